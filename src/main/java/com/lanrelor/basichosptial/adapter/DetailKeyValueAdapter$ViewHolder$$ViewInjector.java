/*
 * Binds the key, value and row-layout views of a DetailKeyValueAdapter.ViewHolder by resource id,
 * and can clear them again. inject looks up each view in source through the finder. If any of the
 * three ids is absent, it throws IllegalStateException naming the field, so the layout fails when
 * it is bound rather than later.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class DetailKeyValueAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296294' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under this id is not a TextView.
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296295' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.list_item_detail_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296296' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame = view;
  }

  /**
   * reset sets all three fields to null, so the holder no longer holds references to the row's
   * views.
   */
  public static void reset(DetailKeyValueAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
    target.frame = null;
  }
}
