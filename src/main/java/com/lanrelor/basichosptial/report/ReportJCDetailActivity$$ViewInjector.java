/*
 * Binds the activity's listview field to the list_view view found in source, and reset clears it
 * again.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ReportJCDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    // The view is required, so a layout without it fails here with IllegalStateException instead
    // of leaving the field null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296283' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportJCDetailActivity target) {
    target.listview = null;
  }
}
