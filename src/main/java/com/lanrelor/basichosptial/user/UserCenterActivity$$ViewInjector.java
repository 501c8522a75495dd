/*
 * Binds UserCenterActivity's views. Only name, logout and login are cast into fields, and every
 * looked-up view gets a click listener that calls one of the activity's methods. Any lookup that
 * returns null throws an IllegalStateException, so all eight ids must exist in the layout. The
 * name text and the user_change_user_info view both route to info, and the view with id submit
 * routes to logout.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class UserCenterActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final UserCenterActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_center_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296509' for field 'name' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    // Tapping the displayed name starts the same info flow as the change-info entry.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.info();
        }
      }
    );

    // The layout's submit id backs both the logout field and the logout method.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for field 'logout' and method 'logout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.logout = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.logout();
        }
      }
    );

    view = finder.findById(source, R.id.user_center_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296508' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.login = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.login();
        }
      }
    );

    // The remaining five views are not stored in fields; only their click listeners are set on
    // them.
    view = finder.findById(source, R.id.user_change_user_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296510' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.info();
        }
      }
    );

    view = finder.findById(source, R.id.user_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296504' for method 'treateCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.treateCard();
        }
      }
    );

    view = finder.findById(source, R.id.user_register_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for method 'registerHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.registerHistory();
        }
      }
    );

    view = finder.findById(source, R.id.user_book_history);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296512' for method 'bookHistory' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.bookHistory();
        }
      }
    );

    view = finder.findById(source, R.id.user_change_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296511' for method 'updatePass' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.updatePass();
        }
      }
    );
  }

  /**
   * Clears only the three field references; the listeners on all eight views stay attached.
   */
  public static void reset(UserCenterActivity target) {
    target.name = null;
    target.logout = null;
    target.login = null;
  }
}
