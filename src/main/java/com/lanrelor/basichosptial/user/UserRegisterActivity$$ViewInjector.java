/*
 * Binds the registration screen's views to its fields and wires its two buttons to its methods,
 * using ButterKnife's Finder so the same code works for any source it can search. inject looks up
 * each view id in turn, fails fast if one is absent, casts it to the field's type and assigns it.
 * The submit button and the verification-code button also get click listeners that call back into
 * the activity. reset undoes the field assignments.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class UserRegisterActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners below capture it. Lookups run in a fixed
   * order, so if one view is missing, the fields bound before it stay assigned and the rest stay
   * null.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserRegisterActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_ver);
    // Every binding here is required: a null lookup throws at once instead of leaving a null field
    // that would fail later inside the activity.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_ver + "' for field 'user_ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_ver = (EditText) view;
    view = finder.findById(source, R.id.user_recomment_doctor);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_recomment_doctor + "' for field 'recommoned_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recommoned_no = (EditText) view;
    view = finder.findById(source, R.id.user_config_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_config_pass + "' for field 'Configpass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.Configpass = (EditText) view;
    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_pass + "' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (EditText) view;
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_phone + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // Each click ignores the clicked view and just calls the activity's submit(), so the activity
    // needs no listener code of its own.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.user_config_num);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_config_num + "' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (Button) view;
    // The verification-code button routes clicks to getNum() in the same way.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.getNum();
        }
      });
  }

  /**
   * Only the seven field references are cleared; the click listeners set in inject stay attached
   * to the views.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserRegisterActivity target) {
    target.user_ver = null;
    target.recommoned_no = null;
    target.Configpass = null;
    target.pass = null;
    target.name = null;
    target.submit = null;
    target.number = null;
  }
}
