/*
 * Keeps HospitalPartListActivity's id string across recreation by writing it to a Bundle, under a
 * key prefixed with this class's full name, and reading it back. A null saved Bundle, as on a
 * first launch, leaves id as it was.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalPartListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalPartListActivity$$Icicle.";

  private HospitalPartListActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalPartListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(HospitalPartListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getString(BASE_KEY + "id");
  }
}
