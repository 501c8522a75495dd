package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Goes back to a screen of the stack: the screens above it close and it gets the intent in
 * onNewIntent.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Context context, Class<? extends Activity> clazz) {
        startActivity(context, clazz, null);
    }

    public static void startActivity(Context context, Class<? extends Activity> clazz, OnIntentPutListener listener) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (listener != null) {
            listener.put(intent);
        }
        context.startActivity(intent);
    }

    public interface OnIntentPutListener {
        void put(Intent intent);
    }
}
