package com.pelvofen.widget.slidinglayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel that slides in from the right edge over the screen and out again. It starts closed
 * (hidden, keeping its size); touches on the open panel stay in it.
 */
public class SlidingLayer extends FrameLayout {

    private static final long DURATION = 250;

    private boolean opened;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        setVisibility(INVISIBLE);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * @param smoothAnim slide in rather than appear at once.
     */
    public void openLayer(boolean smoothAnim) {
        opened = true;
        animate().cancel();
        setVisibility(VISIBLE);
        if (smoothAnim && getWidth() > 0) {
            setTranslationX(getWidth());
            animate().translationX(0).setDuration(DURATION).setListener(null);
        } else {
            setTranslationX(0);
        }
    }

    /**
     * @param smoothAnim slide out rather than vanish at once.
     */
    public void closeLayer(boolean smoothAnim) {
        opened = false;
        animate().cancel();
        if (smoothAnim && getWidth() > 0 && getVisibility() == VISIBLE) {
            animate().translationX(getWidth()).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!opened) {
                        setVisibility(INVISIBLE);
                    }
                }
            });
        } else {
            setTranslationX(getWidth());
            setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!opened) {
            setTranslationX(w);
        }
    }
}
