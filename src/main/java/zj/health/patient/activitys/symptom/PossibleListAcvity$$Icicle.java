/*
 * Saves and restores PossibleListAcvity's datas list as a parcelable array list under a key
 * prefixed with this class's name. A null bundle changes nothing.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class PossibleListAcvity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleListAcvity$$Icicle.";

  private PossibleListAcvity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossibleListAcvity target, Bundle outState)    {
    outState.putParcelableArrayList(BASE_KEY + "datas", target.datas);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossibleListAcvity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
        return;
    }
    target.datas = savedInstanceState.getParcelableArrayList(BASE_KEY + "datas");
  }
}
