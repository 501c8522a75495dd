package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.report.ReportSearchFragment;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.AppContext;

/**
 * The two report searches of ReportSearchActivity: page 0 lab tests (检验, by patient card and
 * dates), page 1 examinations (检查, by check number).
 */
public class ReportPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
        titles = AppContext.getAppContext().getResources().getStringArray(R.array.report_search_tabs);
    }

    @Override
    public Fragment getItem(int i) {
        return ReportSearchFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
