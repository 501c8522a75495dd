/*
 * Binds the dept, type, name and number TextViews of ListItemRegisterScheduleAdapter.ViewHolder to
 * the register_schedule_* views found under source. Each lookup goes through the supplied finder
 * and is checked before the cast. The first missing id raises IllegalStateException and leaves the
 * remaining fields unset. reset nulls all four fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_schedule_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296588' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296589' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    // The field called name is bound to the doctor-name view id, not to a view named name, and the
    // error message reports the field name.
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296590' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.dept = null;
    target.type = null;
    target.name = null;
    target.number = null;
  }
}
