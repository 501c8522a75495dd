/*
 * Saves and restores DepartListFragment's dept_code in a Bundle. The key is prefixed with this
 * class's full name, so it cannot clash with other entries in the same Bundle.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class DepartListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.DepartListFragment$$Icicle.";

  private DepartListFragment$$Icicle() {
  }

  public static void saveInstanceState(DepartListFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "dept_code", target.dept_code);
  }

  public static void restoreInstanceState(DepartListFragment target, Bundle savedInstanceState) {
    // A null Bundle leaves dept_code as it was.
    if (savedInstanceState != null) {
      target.dept_code = savedInstanceState.getString(BASE_KEY + "dept_code");
    }
  }
}
