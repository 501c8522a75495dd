/*
 * Saves and restores the check_no and patient_name fields of ReportJCDetailActivity in a Bundle,
 * under keys prefixed with BASE_KEY so they cannot clash with other entries.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

final class ReportJCDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

  private ReportJCDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportJCDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "check_no", target.check_no);
    outState.putString(BASE_KEY + "patient_name", target.patient_name);
  }

  public static void restoreInstanceState(ReportJCDetailActivity target, Bundle savedInstanceState) {
    // A null bundle leaves the fields untouched.
    if (savedInstanceState == null) {
      return;
    }
    target.check_no = savedInstanceState.getString(BASE_KEY + "check_no");
    target.patient_name = savedInstanceState.getString(BASE_KEY + "patient_name");
  }
}
