/*
 * Saves HospitalPartListFragment's hospital_id into a Bundle under a key prefixed with this
 * class's full name, and on restore reads it back, doing nothing when there is no saved Bundle.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalPartListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalPartListFragment$$Icicle.";

  private HospitalPartListFragment$$Icicle() {
  }

  public static void saveInstanceState(HospitalPartListFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(HospitalPartListFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.hospital_id = savedInstanceState.getString(BASE_KEY + "hospital_id");
  }
}
