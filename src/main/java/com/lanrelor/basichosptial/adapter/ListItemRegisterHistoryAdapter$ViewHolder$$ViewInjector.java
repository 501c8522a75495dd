/*
 * Binds the four TextViews of ListItemRegisterHistoryAdapter.ViewHolder to views found by id under
 * source, and clears them again. inject looks up each id through the supplied finder and throws
 * IllegalStateException on the first one missing, so a layout lacking date, dept, name or status
 * fails before the later fields are set. reset nulls the same four fields so the holder no longer
 * references the row's views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemRegisterHistoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterHistoryAdapter.ViewHolder target, Object source) {
    View view;
    // The one view variable is reused for every lookup, so each result is checked and cast before
    // the next findById overwrites it.
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296586' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296583' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296585' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296584' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterHistoryAdapter.ViewHolder target) {
    target.date = null;
    target.dept = null;
    target.name = null;
    target.status = null;
  }
}
