/*
 * Shows the report screen as swipeable pages with a tab strip on top, and the pages come from
 * ReportPagerAdapter.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {

    private ReportPagerAdapter adapter;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        // This must follow setContentView so the injector can find tabs and pager, and init relies
        // on both being set.
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.report_title);
        init();
    }

    private void init() {
        adapter = new ReportPagerAdapter(getSupportFragmentManager());
        tabs.setShouldExpand(true);
        // The adapter goes on the pager before setViewPager, because the strip builds its tabs
        // from the pager's adapter.
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
    }


}
