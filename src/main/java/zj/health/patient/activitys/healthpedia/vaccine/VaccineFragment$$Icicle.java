/*
 * Saves and restores VaccineFragment's year, month, day and scope under keys prefixed with
 * BASE_KEY, so the query the fragment was built for survives recreation. Restore does nothing for
 * a null bundle, and a key that was never written reads as 0.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment$$Icicle.";

  private VaccineFragment$$Icicle() {
  }

  public static void saveInstanceState(VaccineFragment target, Bundle outState) {
    outState.putLong(BASE_KEY + "year", target.year);
    outState.putLong(BASE_KEY + "month", target.month);
    outState.putLong(BASE_KEY + "day", target.day);
    outState.putLong(BASE_KEY + "scope", target.scope);
  }

  public static void restoreInstanceState(VaccineFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.year = savedInstanceState.getLong(BASE_KEY + "year");
    target.month = savedInstanceState.getLong(BASE_KEY + "month");
    target.day = savedInstanceState.getLong(BASE_KEY + "day");
    target.scope = savedInstanceState.getLong(BASE_KEY + "scope");
  }
}
