/*
 * Reads an EditText's text, giving null for a null field or for text that is empty or only
 * whitespace.
 */
package zj.health.patient.uitls;

import android.widget.EditText;

public final class TextUtils {

    public static String getString(final EditText edit) {
        String result = null;
        if (edit != null) {
            result = edit.getText().toString();
            if (result.trim().length() == 0) {
                result = null;
            }
        }
        return result;
    }
}
