/*
 * Binds UpdatePassActivity's views from a layout source. Each of the four required views is looked
 * up through the ButterKnife finder and cast into its field, and a missing view stops binding with
 * an IllegalStateException. The submit button also gets a click listener that calls the activity's
 * submit method, and reset clears the four fields again.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class UpdatePassActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final UpdatePassActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_new_pass);
    // Views are checked one at a time in this order, so a missing view leaves the fields assigned
    // before it already set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296521' for field 'newPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.newPass = (EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // target is final so the anonymous listener can capture it, and each click goes straight to
    // submit().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      }
    );

    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296522' for field 'configPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.configPass = (EditText) view;

    view = finder.findById(source, R.id.user_old_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296520' for field 'oldPass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.oldPass = (EditText) view;
  }

  /**
   * Nulls the four view references but does not remove the listener already set on the submit
   * button.
   */
  public static void reset(UpdatePassActivity target) {
    target.newPass = null;
    target.submit = null;
    target.configPass = null;
    target.oldPass = null;
  }
}
