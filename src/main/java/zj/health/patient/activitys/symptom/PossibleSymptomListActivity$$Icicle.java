/*
 * Copies PossibleSymptomListActivity's class_id and class_name into a Bundle and back, so both
 * survive when the activity is recreated. Each key is BASE_KEY plus the field name, so the save
 * and restore sides must use the same suffixes. Restore does nothing when it is given a null
 * Bundle.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

/**
 * Icicle bindings generator for {@link zj.health.patient.activitys.symptom.PossibleSymptomListActivity}
 */
final class PossibleSymptomListActivity$$Icicle {
    /**
     * The prefix keeps these keys apart from other entries in the same Bundle, giving keys such as
     * "...$$Icicle.class_id".
     */
    private static final String BASE_KEY
        = "zj.health.patient.activitys.symptom.PossibleSymptomListActivity$$Icicle.";

    private PossibleSymptomListActivity$$Icicle() {
    }

    public static void saveInstanceState(final zj.health.patient.activitys.symptom.PossibleSymptomListActivity target,
            final Bundle outState) {
        outState.putLong(BASE_KEY + "class_id", target.class_id);
        outState.putString(BASE_KEY + "class_name", target.class_name);
    }

    public static void restoreInstanceState(final zj.health.patient.activitys.symptom.PossibleSymptomListActivity target,
            final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
        target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
    }
}
