/*
 * Binds the TextView with id list_for_guahao to titleInfo, and reset sets the field back to null.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class HospitalPartListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HospitalPartListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_for_guahao);
    // The view is required, so a layout without it fails here with IllegalStateException instead
    // of leaving titleInfo null for later code.
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296433' for field 'titleInfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleInfo = (TextView) view;
  }

  public static void reset(HospitalPartListActivity target) {
    target.titleInfo = null;
  }
}
