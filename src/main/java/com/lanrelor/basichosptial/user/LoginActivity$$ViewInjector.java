/*
 * Binds LoginActivity's views for ButterKnife.inject. Each id is looked up in the source, and a
 * missing one throws IllegalStateException naming the field or method. Found views are cast into
 * their fields, and click listeners forward to the activity's submit, rember, auto, pass, register
 * and back methods. Every lookup is required, so the layout must contain every id or injection
 * stops at the first absent one. reset nulls the six view fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class LoginActivity$$ViewInjector {
  /**
   * Views are bound in a fixed order, so when several ids are missing only the first one reached
   * is reported.
   */
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.user_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so clicks keep reaching that activity even after reset nulls
    // its fields.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.submit();
      }
    });

    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.header_title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;

    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.user_pass + "' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pass = (EditText) view;

    view = finder.findById(source, R.id.user_rember_psw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.user_rember_psw + "' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rember = (CheckBox) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.rember();
      }
    });

    view = finder.findById(source, R.id.user_auto_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.user_auto_login + "' for field 'auto' and method 'auto' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.auto = (CheckBox) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The clicked view itself is cast and passed to auto.
        target.auto((CheckBox) view);
      }
    });

    // These three ids only get listeners and no field holds them, so reset has nothing to clear
    // for them.
    view = finder.findById(source, R.id.user_password_find);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.user_password_find + "' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.pass();
      }
    });

    view = finder.findById(source, R.id.user_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.user_register + "' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.register();
      }
    });

    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.header_left_small + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        target.back();
      }
    });
  }

  /**
   * Only the fields are nulled; listeners set in inject stay on the views.
   */
  public static void reset(LoginActivity target) {
    target.name = null;
    target.submit = null;
    target.title = null;
    target.pass = null;
    target.rember = null;
    target.auto = null;
  }
}
