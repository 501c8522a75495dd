/*
 * Saves QuestionFragment's count and its ListItemQuestion into a Bundle and reads them back, keyed
 * by BASE_KEY plus the field name. The question travels as a Parcelable and is cast back to
 * ListItemQuestion on restore. A null Bundle leaves both fields as they were.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import zj.health.patient.model.ListItemQuestion;

/**
 * Icicle bindings generator for {@link zj.health.patient.activitys.symptom.QuestionFragment}
 */
final class QuestionFragment$$Icicle {
    private static final String BASE_KEY
        = "zj.health.patient.activitys.symptom.QuestionFragment$$Icicle.";

    private QuestionFragment$$Icicle() {
    }

    public static void saveInstanceState(final zj.health.patient.activitys.symptom.QuestionFragment target,
            final Bundle outState) {
        outState.putInt(BASE_KEY + "count", target.count);
        outState.putParcelable(BASE_KEY + "listItemQuestion", target.listItemQuestion);
    }

    public static void restoreInstanceState(final zj.health.patient.activitys.symptom.QuestionFragment target,
            final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // getInt yields 0 if the key is absent from the Bundle.
        target.count = savedInstanceState.getInt(BASE_KEY + "count");
        target.listItemQuestion
                = (ListItemQuestion) savedInstanceState.getParcelable(BASE_KEY + "listItemQuestion");
    }
}
