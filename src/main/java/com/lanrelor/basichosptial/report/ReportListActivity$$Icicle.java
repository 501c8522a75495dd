/*
 * Saves the report type and the patient and date fields of a ReportListActivity into a Bundle and
 * restores them, each under BASE_KEY plus the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

// Generated code from Icepick. Do not modify!
final class ReportListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.";

  private ReportListActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportListActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "start_date", target.start_date);
    state.putString(BASE_KEY + "patient_name", target.patient_name);
    state.putString(BASE_KEY + "end_date", target.end_date);
    state.putString(BASE_KEY + "patientId", target.patientId);
  }

  public static void restoreInstanceState(ReportListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A missing type key reads as 0, which makes ReportListActivity pick the ReportJYFragment
    // branch. Missing strings read as null.
    target.type = state.getInt(BASE_KEY + "type");
    target.start_date = state.getString(BASE_KEY + "start_date");
    target.patient_name = state.getString(BASE_KEY + "patient_name");
    target.end_date = state.getString(BASE_KEY + "end_date");
    target.patientId = state.getString(BASE_KEY + "patientId");
  }
}
