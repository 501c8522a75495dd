/*
 * Saves VaccineDetailActivity's id and name into a Bundle under keys prefixed with BASE_KEY and
 * reads them back. The Icepick Bundles calls in that activity go through these two methods.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity$$Icicle.";

  private VaccineDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(VaccineDetailActivity target, Bundle savedInstanceState) {
    // A null bundle leaves both fields as they were; a missing key reads back as 0 for id and null
    // for name.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getLong(BASE_KEY + "id");
    target.name = savedInstanceState.getString(BASE_KEY + "name");
  }
}
