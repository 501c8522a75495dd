package uk.co.senab.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView's PhotoViewAttacher (uk.co.senab.photoview, not on Maven Central as a
 * jar). It keeps the part the app uses: a tap on the picture of an ImageView is reported to an
 * OnPhotoTapListener with the tap's place as fractions of the displayed picture (0,0 its top left
 * corner, 1,1 its bottom right). Taps beside the picture are not reported. It does not zoom or
 * pan: the picture stays as the ImageView's scale type lays it out.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener onPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
        imageView.setOnTouchListener(this);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private boolean onTap(float x, float y) {
        RectF rect = getDisplayRect();
        if (onPhotoTapListener == null || rect == null || !rect.contains(x, y)) {
            return false;
        }
        onPhotoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        return true;
    }

    /**
     * Where the picture is drawn inside the view, in the view's pixels; null without a picture.
     */
    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }

    /**
     * Told of a tap on the picture.
     */
    public interface OnPhotoTapListener {
        /**
         * x and y are fractions of the displayed picture's width and height.
         */
        void onPhotoTap(View view, float x, float y);
    }
}
