/*
 * Binds six views of ListJYItemAdapter.ViewHolder: the reference, units, result and name
 * TextViews, the status ImageView and the frame view around the row. Lookups run in a fixed order
 * through the supplied finder. The first null result throws IllegalStateException and leaves the
 * later fields unset. reset clears all six fields so the holder drops its view references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListJYItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296575' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reference = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296576' for field 'units' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.units = (TextView) view;
    view = finder.findById(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296571' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    // frame is a plain View, so it is assigned without a cast; the holder changes only its
    // background and padding.
    target.frame = view;
    view = finder.findById(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296573' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296572' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296574' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    // status is cast to ImageView, so the report_jy_item_status view in the layout must be an
    // ImageView or a subclass, or the cast throws ClassCastException.
    target.status = (ImageView) view;
  }

  public static void reset(com.lanrelor.basichosptial.adapter.ListJYItemAdapter.ViewHolder target) {
    target.reference = null;
    target.units = null;
    target.frame = null;
    target.result = null;
    target.name = null;
    target.status = null;
  }
}
