/*
 * Copies the activity's id, dept_code, dept_name and model fields into a Bundle and back. Each
 * value is stored under BASE_KEY plus the field name, so the activity can rebuild its state after
 * it is recreated.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

// Gen'd. Do not modify!
final class RegisterOutpatientListActivity$$Icicle {
  /**
   * The prefix for every key, which keeps these entries apart from other keys in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientListActivity$$Icicle.";

  private RegisterOutpatientListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterOutpatientListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "dept_code", target.dept_code);
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(RegisterOutpatientListActivity target,
      Bundle savedInstanceState) {
    // A null Bundle leaves all four fields unchanged.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getString(BASE_KEY + "id");
    target.dept_code = savedInstanceState.getString(BASE_KEY + "dept_code");
    target.dept_name = savedInstanceState.getString(BASE_KEY + "dept_name");
    target.model = (RegisterInfoModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
