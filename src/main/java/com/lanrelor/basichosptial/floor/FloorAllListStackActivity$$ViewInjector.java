package com.lanrelor.basichosptial.floor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FloorAllListStackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorAllListStackActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.floor_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.floor_list + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (StickyListHeadersListView) view;
    view = finder.findById(source, R.id.floor_empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.floor_empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
  }

  public static void reset(FloorAllListStackActivity target) {
    target.list = null;
    target.empty = null;
  }
}
