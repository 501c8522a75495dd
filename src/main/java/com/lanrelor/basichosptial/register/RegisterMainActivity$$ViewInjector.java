/*
 * Binds RegisterMainActivity's list view and its TextView from a view finder, throwing
 * IllegalStateException when either id is not found; reset nulls both fields.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

/**
 * Injector for com.lanrelor.basichosptial.register.RegisterMainActivity.
 */
public class RegisterMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.RegisterMainActivity target, Object source) {
    View view;
    // The list is looked up by the platform id android.R.id.list, so the layout must give its
    // ListView that id.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (ListView) view;
    view = finder.findById(source, R.id.list_for_guahao);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296433' for field 'list_for_guahao' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_for_guahao = (TextView) view;
  }

  public static void reset(com.lanrelor.basichosptial.register.RegisterMainActivity target) {
    target.list_view = null;
    target.list_for_guahao = null;
  }
}
