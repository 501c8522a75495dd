/*
 * Writes VaccineListActivity's day, month, year and scope into a Bundle under keys prefixed with
 * BASE_KEY and reads them back. This lets the activity rebuild the same VaccineFragment query
 * after recreation. A null bundle is skipped, and a missing key reads as 0.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity$$Icicle.";

  private VaccineListActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "day", target.day);
    outState.putLong(BASE_KEY + "month", target.month);
    outState.putLong(BASE_KEY + "year", target.year);
    outState.putLong(BASE_KEY + "scope", target.scope);
  }

  public static void restoreInstanceState(VaccineListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.day = savedInstanceState.getLong(BASE_KEY + "day");
    target.month = savedInstanceState.getLong(BASE_KEY + "month");
    target.year = savedInstanceState.getLong(BASE_KEY + "year");
    target.scope = savedInstanceState.getLong(BASE_KEY + "scope");
  }
}
