/*
 * Binds the number and depart TextViews of a ListItemCallNumberAdapter.ViewHolder by resource id,
 * throwing IllegalStateException naming the field if either is missing. reset sets both fields to
 * null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.call_number_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296546' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under call_number_text is not a TextView.
    target.number = (TextView) view;
    view = finder.findById(source, R.id.call_number_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296548' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
  }

  public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
    target.number = null;
    target.depart = null;
  }
}
