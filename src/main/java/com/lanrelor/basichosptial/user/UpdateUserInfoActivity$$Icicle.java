/*
 * Saves and restores UpdateUserInfoActivity's from field in a Bundle, under a key prefixed with
 * this class's name, so the value survives activity recreation.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UpdateUserInfoActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UpdateUserInfoActivity$$Icicle.";

  private UpdateUserInfoActivity$$Icicle() {}

  public static void saveInstanceState(UpdateUserInfoActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(UpdateUserInfoActivity target, Bundle state) {
    // A null bundle leaves from unchanged.
    if (state == null) {
      return;
    }
    target.from = state.getInt(BASE_KEY + "from");
  }
}
