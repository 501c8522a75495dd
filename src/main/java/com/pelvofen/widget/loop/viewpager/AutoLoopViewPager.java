package com.pelvofen.widget.loop.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A ViewPager that turns to its next page by itself (back to the first after the last) while it
 * is switched on by setChange(true) and its screen is resumed. It keeps a row of dot images in
 * step with the current page (the focused image on the current page's dot, the normal image on
 * the others) and shows the current page's title in the note TextView.
 */
public class AutoLoopViewPager extends ViewPager {

    /** Time each page stays before the pager turns to the next one. */
    private static final long INTERVAL = 4000;

    private final ArrayList<ImageView> dots = new ArrayList<ImageView>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView noteText;
    private int focused;
    private int normal;
    /** Switched on by setChange. */
    private boolean change;
    /** Between onResume and onPause. */
    private boolean resumed;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int item = (getCurrentItem() + 1) % adapter.getCount();
                // Turning back to the first page jumps, the others scroll.
                setCurrentItem(item, item != 0);
            }
            schedule();
        }
    };

    public AutoLoopViewPager(Context context) {
        this(context, null);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The timer waits while the user drags, and starts a full interval afterwards.
                if (state == SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(next);
                } else if (state == SCROLL_STATE_IDLE) {
                    schedule();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        showPage(getCurrentItem());
    }

    /**
     * The TextView that shows the current page's title.
     */
    public void setNoteText(TextView noteText) {
        this.noteText = noteText;
        showPage(getCurrentItem());
    }

    /**
     * Image of the current page's dot.
     */
    public void setFocused(int resId) {
        focused = resId;
    }

    /**
     * Image of the other pages' dots.
     */
    public void setNormal(int resId) {
        normal = resId;
    }

    /**
     * Switches the automatic turning on or off.
     */
    public void setChange(boolean change) {
        this.change = change;
        schedule();
    }

    /**
     * Adds the dot of the next page, shown at once as focused or normal.
     */
    public void addDots(ImageView dot) {
        dots.add(dot);
        showDot(dots.size() - 1, getCurrentItem());
    }

    public void clearDots() {
        dots.clear();
    }

    public void onResume() {
        resumed = true;
        schedule();
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    /**
     * Restarts the wait for the next turn, when turning is on and the screen is resumed.
     */
    private void schedule() {
        handler.removeCallbacks(next);
        if (change && resumed) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    private void showPage(int position) {
        for (int i = 0; i < dots.size(); i++) {
            showDot(i, position);
        }
        if (noteText != null) {
            PagerAdapter adapter = getAdapter();
            CharSequence title = adapter != null && position < adapter.getCount() ? adapter.getPageTitle(position) : null;
            noteText.setText(title == null ? "" : title);
        }
    }

    private void showDot(int index, int position) {
        int resId = index == position ? focused : normal;
        if (resId != 0) {
            dots.get(index).setImageResource(resId);
        }
    }
}
