/*
 * Binds the two LinearListView fields of ReportJYDetailActivity, infoItem and listItem, to views
 * looked up in source; reset sets both back to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;

public class ReportJYDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_report_jy_info);
    // Each view is required. A missing one raises IllegalStateException and stops binding, so
    // listItem is not set when infoItem fails.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296469' for field 'infoItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.infoItem = (LinearListView) view;
    view = finder.findById(source, R.id.report_report_jy_list_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296470' for field 'listItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listItem = (LinearListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportJYDetailActivity target) {
    target.infoItem = null;
    target.listItem = null;
  }
}
