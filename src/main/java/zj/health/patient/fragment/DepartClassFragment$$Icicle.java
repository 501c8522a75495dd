package zj.health.patient.fragment;

import android.os.Bundle;

final class DepartClassFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.fragment.DepartClassFragment$$Icicle.";

  private DepartClassFragment$$Icicle() {
  }

  public static void saveInstanceState(DepartClassFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putLong(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(DepartClassFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.hospital_id = savedInstanceState.getLong(BASE_KEY + "hospital_id");
  }
}
