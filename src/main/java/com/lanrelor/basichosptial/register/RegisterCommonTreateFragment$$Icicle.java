/*
 * Saves and restores RegisterCommonTreateFragment's position as an int under a key prefixed with
 * this class's full name.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterCommonTreateFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterCommonTreateFragment$$Icicle.";

  private RegisterCommonTreateFragment$$Icicle() {
  }

  public static void saveInstanceState(RegisterCommonTreateFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(RegisterCommonTreateFragment target, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // getInt returns 0 when the key is missing, so position then falls back to the first row.
      target.position = savedInstanceState.getInt(BASE_KEY + "position");
    }
  }
}
