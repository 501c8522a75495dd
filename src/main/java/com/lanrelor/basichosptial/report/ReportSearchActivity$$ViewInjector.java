/*
 * Binds the tab strip and the view pager of a ReportSearchActivity by looking up their ids in
 * source through the given Finder. reset clears both references again.
 */
package com.lanrelor.basichosptial.report;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

// Generated code from Butter Knife. Do not modify!
public class ReportSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tabs);
    // Both views are required: a missing id stops injection with an IllegalStateException instead
    // of leaving the field null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296442' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (PagerSlidingTabStrip) view;

    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296282' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (ViewPager) view;
  }

  public static void reset(com.lanrelor.basichosptial.report.ReportSearchActivity target) {
    // After reset, the fields stay null until inject runs again.
    target.tabs = null;
    target.pager = null;
  }
}
