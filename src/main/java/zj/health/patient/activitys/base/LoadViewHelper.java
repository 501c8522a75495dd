/*
 * Toggles two views of an activity so that one shows and the other is GONE, which also frees the
 * hidden view's layout space.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;
import android.view.View;

/**
 * Switches between a screen's loading view and its content view.
 */
final class LoadViewHelper {

    private LoadViewHelper() {
    }

    static void loading(Activity activity, int loadResId, int contentResId, boolean loading) {
        View load = activity.findViewById(loadResId);
        View content = activity.findViewById(contentResId);
        // A view missing from the layout is skipped, so a screen with only one of the two still
        // toggles that one.
        if (load != null) {
            load.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (content != null) {
            content.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }
}
