package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Stores and restores the instance state of
 * com.lanrelor.basichosptial.register.RegisterDetailActivity in a {@link Bundle}.
 */
final class RegisterDetailActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from other entries in the same bundle. Save and restore must
   * build identical key strings.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

  private RegisterDetailActivity$$Icicle() {
  }

  /**
   * Save the instance state fields of the given object into the given bundle.
   *
   * @param outState the state that we are building which will ultimately be
   *                 passed to {@code onCreate}/{@code onRestoreInstanceState}/etc.
   * @param object The object to save the field state for.
   */
  public static void saveInstanceState(RegisterDetailActivity object, Bundle outState) {
	  outState.putStringArray(BASE_KEY + "infos", object.infos);
  }

  /**
   * Restore the instance state field values into the given object.
   *
   * @param object The object to restore field state for.
   * @param state State bundle if you are restoring from the activity.
   */
  public static void restoreInstanceState(RegisterDetailActivity object, Bundle state) {
    // A null state means a fresh start, so infos keeps the value set from the intent.
    if (state == null) {
      return;
    }
    object.infos = state.getStringArray(BASE_KEY + "infos");
  }
}
