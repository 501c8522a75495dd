/*
 * Binds the five TextViews of ListItemRegisterScheduleNewAdapter.ViewHolder (number, name, type,
 * current_no and position) to their register_* views under source. The finder lookups run in a
 * fixed order, and the first one that returns null raises IllegalStateException, leaving the later
 * fields unset. reset returns all five fields to null so the holder no longer references the row's
 * views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemRegisterScheduleNewAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleNewAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296590' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296589' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    // current_no is bound to register_current_number, the only id here outside the
    // register_schedule_* group that the older schedule row also uses.
    view = finder.findById(source, R.id.register_current_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296592' for field 'current_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.current_no = (TextView) view;
    // position holds the view for the doctor-position id; it is a TextView, not a list index.
    view = finder.findById(source, R.id.register_schedule_doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296591' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleNewAdapter.ViewHolder target) {
    target.number = null;
    target.name = null;
    target.type = null;
    target.current_no = null;
    target.position = null;
  }
}
