/*
 * Saves the fragment's dept_code field into a Bundle under BASE_KEY plus the field name, and reads
 * it back on restore. Restoring from a null Bundle leaves the field unchanged.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

// Gen'd. Do not modify!
final class RegisterOutpatientListNewFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientListNewFragment$$Icicle.";

  private RegisterOutpatientListNewFragment$$Icicle() {
  }

  public static void saveInstanceState(RegisterOutpatientListNewFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "dept_code", target.dept_code);
  }

  public static void restoreInstanceState(RegisterOutpatientListNewFragment target,
      Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.dept_code = savedInstanceState.getString(BASE_KEY + "dept_code");
  }
}
