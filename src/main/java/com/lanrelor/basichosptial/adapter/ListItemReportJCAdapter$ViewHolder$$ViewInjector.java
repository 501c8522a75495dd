/*
 * Binds the value and key TextViews of ListItemReportJCAdapter.ViewHolder to the views with ids
 * value and key under source. A missing view raises IllegalStateException before its field is
 * assigned. Because value is looked up first, a missing value view also leaves key unset. reset
 * nulls both fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemReportJCAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296295' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296294' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
