/*
 * Copies the four query fields of a ReportJYFragment into a Bundle and back, each under BASE_KEY
 * plus the field name, so they survive recreation without clashing with other keys in the same
 * Bundle.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

// Generated code from Icepick. Do not modify!
final class ReportJYFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYFragment$$Icicle.";

  private ReportJYFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportJYFragment target, Bundle state) {
    state.putString(BASE_KEY + "end_date", target.end_date);
    state.putString(BASE_KEY + "patient_name", target.patient_name);
    state.putString(BASE_KEY + "start_date", target.start_date);
    state.putString(BASE_KEY + "patientId", target.patientId);
  }

  /**
   * A null Bundle leaves the fields untouched, and a missing key reads as null.
   */
  public static void restoreInstanceState(ReportJYFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.end_date = state.getString(BASE_KEY + "end_date");
    target.patient_name = state.getString(BASE_KEY + "patient_name");
    target.start_date = state.getString(BASE_KEY + "start_date");
    target.patientId = state.getString(BASE_KEY + "patientId");
  }
}
