/*
 * Binds the sticky_header TextView into a FloorListAdapter.HeaderViewHolder, throwing
 * IllegalStateException if the layout lacks it. reset sets the field back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class FloorListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296597' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under this id is not a TextView.
    target.text = (TextView) view;
  }

  public static void reset(FloorListAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
