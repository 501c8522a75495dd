/*
 * Reads an EditText's text as a String, giving null for a null field or empty text; text of only
 * whitespace is returned unchanged.
 */
package zj.health.patient.uitls;

import android.widget.EditText;

public final class Utils {

    public static String getText(final EditText edit) {
        String result = null;
        if (edit == null) {
            result = null;
        } else {
            result = edit.getText().toString();
            if (android.text.TextUtils.isEmpty(result)) {
                result = null;
            }
        }
        return result;
    }
}
