/*
 * Binds the number, depart and doctor TextViews of a ListItemCallNumberNewAdapter.ViewHolder by
 * resource id. If any of the three is missing, it throws IllegalStateException naming that field.
 * reset sets all three fields to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemCallNumberNewAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCallNumberNewAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.call_number_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296546' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
    view = finder.findById(source, R.id.call_number_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296548' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
    view = finder.findById(source, R.id.call_number_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296547' for field 'doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This lookup makes call_number_doctor a required id in the layout this holder is bound to.
    target.doctor = (TextView) view;
  }

  public static void reset(ListItemCallNumberNewAdapter.ViewHolder target) {
    target.number = null;
    target.depart = null;
    target.doctor = null;
  }
}
