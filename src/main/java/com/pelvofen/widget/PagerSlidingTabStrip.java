/*
 * Builds one TextView tab per page of a ViewPager in a row that can scroll sideways, and keeps the
 * current page's tab highlighted. setViewPager must come before notifyDataSetChanged, which reads
 * the pager's adapter. setViewPager installs a page-change listener that calls select, and it
 * replaces any listener set earlier on the pager. Tapping a tab sets the pager's current item,
 * which in turn fires that listener. setShouldExpand only affects tabs built by the next
 * notifyDataSetChanged.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager, titled by the pager adapter's page titles. A tap
 * opens its page; the current page's tab is marked.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int SELECTED = 0xFF2E7D32;
    private static final int NORMAL = 0xFF555555;

    private final LinearLayout tabs;
    private ViewPager pager;
    private boolean shouldExpand;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        // fillViewport together with MATCH_PARENT lets the row stretch to the strip's width, so
        // expanded tabs can share that width.
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        int count = pager.getAdapter().getCount();
        // This is 12 dp in pixels; for example, it is 24 px at density 2.0.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Expanded tabs have width 0 and weight 1, so they split the row evenly; otherwise
            // each tab is as wide as its title.
            LinearLayout.LayoutParams params = shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabs.addView(tab, params);
        }
        // Mark the current page right away, because no page-change event fires for the page
        // already shown.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == position ? SELECTED : NORMAL);
            tab.setBackgroundColor(i == position ? 0xFFE8F5E9 : Color.TRANSPARENT);
        }
    }
}
