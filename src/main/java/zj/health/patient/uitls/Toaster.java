/*
 * Shows toasts through the application context, short or long, with the text given directly or as
 * a string resource. Each overload does nothing when the context is null.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {

    public static void show(final Context context, final String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final int textId) {
        if (context != null) {
            // The null check comes before the lookup because the string is read from the context.
            show(context, context.getApplicationContext().getString(textId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(final Context context, final String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showLong(final Context context, final int textId) {
        if (context != null) {
            show(context, context.getApplicationContext().getString(textId), Toast.LENGTH_LONG);
        }
    }

    public static void show(final Context context, final String message, final int time) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), message, time).show();
        }
    }
}
