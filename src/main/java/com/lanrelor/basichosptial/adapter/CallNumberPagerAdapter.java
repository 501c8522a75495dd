/*
 * Supplies four pager pages, each a CallNumberFragment built from its page index as a string. Page
 * titles are read from the array passed to the constructor.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.call.CallNumberFragment;

public class CallNumberPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public CallNumberPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        // A null or empty titles array fails at construction with a RuntimeException, not later
        // when a title is read.
        if (titles == null || titles.length == 0) {
            throw new RuntimeException("titles can not null and lenght can not 0");
        }
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // For example, page 2 is created with newInstance("2").
        return CallNumberFragment.newInstance(String.valueOf(i));
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is taken from titles at the same index as the page position.
        return titles[position];
    }

}
