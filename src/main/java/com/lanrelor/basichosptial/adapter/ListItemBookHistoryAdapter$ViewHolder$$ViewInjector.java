/*
 * Binds the value and key TextViews of a ListItemBookHistoryAdapter.ViewHolder by resource id,
 * throwing IllegalStateException naming the field if either is absent. reset sets both fields to
 * null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemBookHistoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemBookHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296295' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if this id resolves to a view that is not a TextView.
    target.value = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296294' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemBookHistoryAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
