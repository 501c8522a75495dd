/*
 * Saves and restores the class_id and class_name fields of HospitalDetailActivity in a Bundle,
 * under keys prefixed with this class's full name, which keeps them apart from other entries in
 * the same Bundle.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity$$Icicle.";

  private HospitalDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(HospitalDetailActivity target, Bundle savedInstanceState) {
    // On a first launch there is no saved Bundle, so both fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }
}
