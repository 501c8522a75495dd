package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Stores and restores the instance state of
 * com.lanrelor.basichosptial.register.RegisterMainActivity in a {@link Bundle}.
 */
final class RegisterMainActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterMainActivity$$Icicle.";

  private RegisterMainActivity$$Icicle() {
  }

  /**
   * Save the instance state fields of the given object into the given bundle.
   *
   * @param outState the state that we are building which will ultimately be
   *                 passed to {@code onCreate}/{@code onRestoreInstanceState}/etc.
   * @param object The object to save the field state for.
   */
  public static void saveInstanceState(RegisterMainActivity object, Bundle outState) {
	  // Both values are saved under prefixed keys. restoreInstanceState below must read back the
	  // exact same keys.
	  outState.putInt(BASE_KEY + "is_register", object.is_register);
	  outState.putString(BASE_KEY + "hosptial_type_id", object.hosptial_type_id);
  }

  /**
   * Restore the instance state field values into the given object.
   *
   * @param object The object to restore field state for.
   * @param state State bundle if you are restoring from the activity.
   */
  public static void restoreInstanceState(RegisterMainActivity object, Bundle state) {
    // A null state means a fresh start, so the fields keep whatever the extras set.
    if (state == null) {
      return;
    }
    // Missing keys yield 0 and null, the same values an absent extra leaves.
    object.is_register = state.getInt(BASE_KEY + "is_register");
    object.hosptial_type_id = state.getString(BASE_KEY + "hosptial_type_id");
  }
}
