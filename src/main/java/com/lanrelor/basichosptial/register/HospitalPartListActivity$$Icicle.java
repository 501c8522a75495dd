/*
 * Writes HospitalPartListActivity's type and hosptial_type_id into a Bundle and reads them back.
 * Each key is prefixed with this class's full name.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class HospitalPartListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.HospitalPartListActivity$$Icicle.";

  private HospitalPartListActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalPartListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "hosptial_type_id", target.hosptial_type_id);
  }

  public static void restoreInstanceState(HospitalPartListActivity target, Bundle savedInstanceState) {
    // A null Bundle leaves both fields at their current values. A present Bundle overwrites both,
    // and getString yields null for any key it lacks.
    if (savedInstanceState != null) {
      target.type = savedInstanceState.getString(BASE_KEY + "type");
      target.hosptial_type_id = savedInstanceState.getString(BASE_KEY + "hosptial_type_id");
    }
  }
}
