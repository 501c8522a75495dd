/*
 * Keeps QuestionListActivity's class name, checked answer ids, current page position and class id
 * across recreation. It writes them into a Bundle under BASE_KEY-prefixed keys and reads them
 * back. The ids list is stored with putSerializable and cast back to an ArrayList of Long on
 * restore. A list that is still null is saved and restored as null.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

/**
 * Icicle bindings generator for {@link zj.health.patient.activitys.symptom.QuestionListActivity}
 */
final class QuestionListActivity$$Icicle {
    private static final String BASE_KEY
        = "zj.health.patient.activitys.symptom.QuestionListActivity$$Icicle.";

    private QuestionListActivity$$Icicle() {
    }

    public static void saveInstanceState(final zj.health.patient.activitys.symptom.QuestionListActivity target,
            final Bundle outState) {
        outState.putString(BASE_KEY + "class_name", target.class_name);
        outState.putSerializable(BASE_KEY + "ids", target.ids);
        // current_position is the 1-based question number shown in the header, not the pager's
        // 0-based index.
        outState.putInt(BASE_KEY + "current_position", target.current_position);
        outState.putLong(BASE_KEY + "class_id", target.class_id);
    }

    public static void restoreInstanceState(final zj.health.patient.activitys.symptom.QuestionListActivity target,
            final Bundle savedInstanceState) {
        // A null Bundle leaves all four fields unchanged.
        if (savedInstanceState == null) {
            return;
        }
        target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
        target.ids = (java.util.ArrayList<Long>) savedInstanceState.getSerializable(BASE_KEY + "ids");
        target.current_position = savedInstanceState.getInt(BASE_KEY + "current_position");
        target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    }
}
