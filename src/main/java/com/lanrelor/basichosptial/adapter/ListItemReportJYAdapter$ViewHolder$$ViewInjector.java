/*
 * Binds the time, key and specimen TextViews of ListItemReportJYAdapter.ViewHolder to the
 * list_jy_time, key and list_jy_specimen views under source. Each lookup is checked before the
 * cast and assignment, so a missing view stops inject with IllegalStateException and the later
 * fields stay unset. reset nulls all three fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemReportJYAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_jy_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296570' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    // The key id is the same one the JC key/value row uses, so both layouts must define a view
    // with that id.
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296294' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.list_jy_specimen);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296569' for field 'specimen' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.specimen = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter.ViewHolder target) {
    target.time = null;
    target.key = null;
    target.specimen = null;
  }
}
