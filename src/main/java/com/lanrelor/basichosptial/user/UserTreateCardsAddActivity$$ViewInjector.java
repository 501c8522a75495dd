/*
 * Binds UserTreateCardsAddActivity's six view fields to the views found by id in source, and makes
 * the submit button's click call the activity's submit method. inject looks up each id through the
 * finder and throws IllegalStateException, naming the id and field, when a view is absent. A
 * layout that lacks any of the six ids therefore fails at injection time rather than later with a
 * null field. reset sets all six fields back to null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class UserTreateCardsAddActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.user.UserTreateCardsAddActivity target, Object source) {
    View view;
    // The one view variable is reused for every lookup, and each result is cast to the field's
    // widget type right after its null check, so a view of the wrong type throws
    // ClassCastException.
    view = finder.findById(source, R.id.user_real_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_real_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The listener goes on the submit button itself, and because target is final the anonymous
    // class calls submit on that same activity instance.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        target.submit();
      }
    });
    view = finder.findById(source, R.id.user_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_phone + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_treate_card + "' for field 'card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.card = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_id_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_id_card + "' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_address + "' for field 'addr' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addr = (android.widget.EditText) view;
  }

  /**
   * Only the field references are cleared; the click listener that inject set stays on the button.
   */
  public static void reset(com.lanrelor.basichosptial.user.UserTreateCardsAddActivity target) {
    target.name = null;
    target.submit = null;
    target.phone = null;
    target.card = null;
    target.idCard = null;
    target.addr = null;
  }
}
