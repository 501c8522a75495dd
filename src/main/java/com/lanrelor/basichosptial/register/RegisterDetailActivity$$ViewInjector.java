/*
 * Binds RegisterDetailActivity's three view fields from a view finder and wires the submit
 * button's click to the activity's home method, while reset clears the same fields. inject looks
 * up each id in turn and throws IllegalStateException at the first missing one, so fields after it
 * are never set.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;

/**
 * Injector for com.lanrelor.basichosptial.register.RegisterDetailActivity.
 */
public class RegisterDetailActivity$$ViewInjector {
  /**
   * Each found view is cast to the field's declared type, so a view of another class under that id
   * fails here with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.RegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296283' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so every click reaches home() on the same activity instance
    // passed to inject.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.home();
        }
      });
  }

  /**
   * Only the view references are cleared; the click listener set in inject stays attached to the
   * submit view.
   */
  public static void reset(com.lanrelor.basichosptial.register.RegisterDetailActivity target) {
    target.tag = null;
    target.list = null;
    target.submit = null;
  }
}
