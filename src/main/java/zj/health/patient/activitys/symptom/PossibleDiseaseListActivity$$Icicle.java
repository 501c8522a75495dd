/*
 * Saves and restores the two id-list strings of PossibleDiseaseListActivity in a Bundle. Each is
 * stored under a key prefixed with this class's full name, so the entries cannot clash with other
 * bundle keys.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class PossibleDiseaseListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleDiseaseListActivity$$Icicle.";

  private PossibleDiseaseListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.symptom.PossibleDiseaseListActivity target, Bundle outState)    {
    outState.putString(BASE_KEY + "question_option_id_list", target.question_option_id_list);
    outState.putString(BASE_KEY + "symptom_id_list", target.symptom_id_list);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.symptom.PossibleDiseaseListActivity target, Bundle savedInstanceState) {
    // A null bundle leaves both fields as they were.
    if (savedInstanceState == null) {
        return;
    }
    target.question_option_id_list = savedInstanceState.getString(BASE_KEY + "question_option_id_list");
    target.symptom_id_list = savedInstanceState.getString(BASE_KEY + "symptom_id_list");
  }
}
