package com.pelvofen.widget.imagemap;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Turns one image over to show another, like a card: the shown image turns about its vertical
 * axis until it stands edge-on, then is hidden, and the other image is shown and turns from
 * edge-on back to flat.
 */
public final class AnimationAply {

    private static final long HALF_DURATION = 300;
    private static final float DEPTH = 300f;

    private AnimationAply() {
    }

    /**
     * Turns from's image from start to end degrees (e.g. 0 to -90 or 0 to 90), then hides it and
     * turns to's image, now visible, from -end back to start. The views' visibility is what tells
     * which side is up once the turn is over.
     */
    public static void applyRotation(PhotoViewAttacher from, PhotoViewAttacher to, final float start, final float end) {
        final ImageView fromView = from.getImageView();
        final ImageView toView = to.getImageView();
        Rotate3d away = new Rotate3d(start, end, fromView.getWidth() / 2f, fromView.getHeight() / 2f, true);
        away.setDuration(HALF_DURATION);
        away.setFillAfter(true);
        away.setInterpolator(new AccelerateInterpolator());
        away.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fromView.clearAnimation();
                fromView.setVisibility(View.GONE);
                toView.setVisibility(View.VISIBLE);
                Rotate3d back = new Rotate3d(-end, start, toView.getWidth() / 2f, toView.getHeight() / 2f, false);
                back.setDuration(HALF_DURATION);
                back.setInterpolator(new DecelerateInterpolator());
                toView.startAnimation(back);
            }
        });
        fromView.startAnimation(away);
    }

    /**
     * Turns a view about the vertical axis through (centerX, centerY), moving it away from the
     * viewer while it turns away and back while it turns in.
     */
    private static final class Rotate3d extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final float centerX;
        private final float centerY;
        private final boolean away;
        private Camera camera;

        Rotate3d(float fromDegrees, float toDegrees, float centerX, float centerY, boolean away) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.centerX = centerX;
            this.centerY = centerY;
            this.away = away;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
            float z = away ? DEPTH * interpolatedTime : DEPTH * (1f - interpolatedTime);
            Matrix matrix = t.getMatrix();
            camera.save();
            camera.translate(0f, 0f, z);
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
