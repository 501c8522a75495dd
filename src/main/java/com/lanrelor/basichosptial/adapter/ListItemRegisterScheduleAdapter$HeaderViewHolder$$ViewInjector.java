/*
 * Binds the single text field of ListItemRegisterScheduleAdapter.HeaderViewHolder to the
 * sticky_header view under source. It throws IllegalStateException when that view is absent, so a
 * header holder is never left with a null text field. reset sets the field back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemRegisterScheduleAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296597' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
