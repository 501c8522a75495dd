package com.pelvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView around a picture and a ScrollWebView. It takes over a touch only when it turns into
 * a vertical drag, so sideways gestures and taps stay with the web page.
 */
public class WebScrollView extends ScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public WebScrollView(Context context) {
        this(context, null);
    }

    public WebScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                super.onInterceptTouchEvent(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                return dy > touchSlop && dy > dx && super.onInterceptTouchEvent(event);
            default:
                return super.onInterceptTouchEvent(event);
        }
    }
}
