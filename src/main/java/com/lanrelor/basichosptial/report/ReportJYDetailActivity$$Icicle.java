/*
 * Saves and restores five string fields of ReportJYDetailActivity: the patient name, the barcode
 * and the three sample values. Each is stored under BASE_KEY plus the field name. Restoring from a
 * null bundle does nothing and leaves the fields as they were.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

final class ReportJYDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

  private ReportJYDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportJYDetailActivity target, Bundle outState) {
    // The sample values are kept too, so a recreated screen still has what setBaseInfo stored.
    outState.putString(BASE_KEY + "patient_name", target.patient_name);
    outState.putString(BASE_KEY + "barcode", target.barcode);
    outState.putString(BASE_KEY + "sample_item", target.sample_item);
    outState.putString(BASE_KEY + "sample_name", target.sample_name);
    outState.putString(BASE_KEY + "sample_time", target.sample_time);
  }

  public static void restoreInstanceState(ReportJYDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.patient_name = savedInstanceState.getString(BASE_KEY + "patient_name");
    target.barcode = savedInstanceState.getString(BASE_KEY + "barcode");
    target.sample_item = savedInstanceState.getString(BASE_KEY + "sample_item");
    target.sample_name = savedInstanceState.getString(BASE_KEY + "sample_name");
    target.sample_time = savedInstanceState.getString(BASE_KEY + "sample_time");
  }
}
