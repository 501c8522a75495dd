/*
 * Binds UpdateUserInfoActivity's seven views. Each required id is looked up with the ButterKnife
 * finder and cast to its field type, and a lookup that returns null stops binding with an
 * IllegalStateException naming the field. Only submit gets a click listener, which routes to the
 * activity's submit method. reset sets all seven fields back to null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class UpdateUserInfoActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final UpdateUserInfoActivity target, Object source) {
    View view;
    // The user_update_sex_1 view goes into feman and user_update_sex goes into man. The activity
    // reads man.isChecked() to pick the sex code.
    view = finder.findById(source, R.id.user_update_sex_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296516' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feman = (RadioButton) view;

    view = finder.findById(source, R.id.user_update_sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.man = (RadioButton) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The captured final target lets the listener call submit on each click.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      }
    );

    view = finder.findById(source, R.id.user_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;

    // The user_update_treate view is stored in identifyNo, which the activity fills from the
    // treate_card config key and saves back to it.
    view = finder.findById(source, R.id.user_update_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296519' for field 'identifyNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.identifyNo = (EditText) view;

    view = finder.findById(source, R.id.user_update_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296517' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (EditText) view;

    view = finder.findById(source, R.id.user_update_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296518' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idcard = (EditText) view;
  }

  /**
   * Clears only the view fields; the listener on the submit button is not removed.
   */
  public static void reset(UpdateUserInfoActivity target) {
    target.feman = null;
    target.man = null;
    target.submit = null;
    target.name = null;
    target.identifyNo = null;
    target.address = null;
    target.idcard = null;
  }
}
