/*
 * Saves and restores LoginActivity's from field in a Bundle, under a key prefixed with this
 * class's name, for the Icepick Bundles calls made in that activity.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class LoginActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() {
  }

  public static void saveInstanceState(LoginActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(LoginActivity target, Bundle state) {
    // A null bundle leaves from unchanged.
    if (state == null) {
      return;
    }
    target.from = state.getInt(BASE_KEY + "from");
  }
}
