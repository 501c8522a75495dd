/*
 * Switches a view between VISIBLE and GONE or INVISIBLE from a boolean, ignoring a null view.
 */
package zj.health.patient.uitls;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * true: GONE, false: VISIBLE.
     */
    public static void setGone(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * true: INVISIBLE, false: VISIBLE.
     */
    public static void setInvisible(View view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
