/*
 * Saves and restores RegisterDepartListActivity's id and name in a Bundle. Each key is prefixed
 * with this class's full name, so it cannot clash with other entries.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterDepartListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartListActivity$$Icicle.";

  private RegisterDepartListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDepartListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(RegisterDepartListActivity target, Bundle savedInstanceState) {
    // A null Bundle leaves both fields as they were. A present Bundle overwrites both, and a
    // missing key yields null.
    if (savedInstanceState != null) {
      target.id = savedInstanceState.getString(BASE_KEY + "id");
      target.name = savedInstanceState.getString(BASE_KEY + "name");
    }
  }
}
