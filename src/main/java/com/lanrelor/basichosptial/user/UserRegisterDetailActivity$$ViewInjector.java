/*
 * Binds the order-detail screen's list, action button and tip text to the activity's fields,
 * failing fast when a view id is missing. The action button is also wired to the activity's
 * cancle() method. reset clears the three field references.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;

public class UserRegisterDetailActivity$$ViewInjector {
  /**
   * Views are looked up in a fixed order. A missing id throws IllegalStateException, and any
   * fields bound before it stay set.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'cancle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The click listener ignores the view and calls target.cancle(). target is final so the
    // anonymous class can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.cancle();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.register_tip + "' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
  }

  /**
   * Clears only the field references; the click listener stays on the button.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterDetailActivity target) {
    target.list = null;
    target.submit = null;
    target.tag = null;
  }
}
