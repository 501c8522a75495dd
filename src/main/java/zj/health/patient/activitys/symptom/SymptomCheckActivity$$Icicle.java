/*
 * Stores SymptomCheckActivity's type flag in a Bundle under a BASE_KEY-prefixed key and reads it
 * back. Restore returns early on a null Bundle, leaving type at its current value.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

/**
 * Icicle bindings generator for {@link zj.health.patient.activitys.symptom.SymptomCheckActivity}
 */
final class SymptomCheckActivity$$Icicle {
    private static final String BASE_KEY
        = "zj.health.patient.activitys.symptom.SymptomCheckActivity$$Icicle.";

    private SymptomCheckActivity$$Icicle() {
    }

    public static void saveInstanceState(final zj.health.patient.activitys.symptom.SymptomCheckActivity target,
            final Bundle outState) {
        outState.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(final zj.health.patient.activitys.symptom.SymptomCheckActivity target,
            final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.type = savedInstanceState.getInt(BASE_KEY + "type");
    }
}
