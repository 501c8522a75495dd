/*
 * Creates, without showing it, a LoadingDialog whose message comes from a string resource id; the
 * one-argument form passes a fixed default resource.
 */
package zj.health.patient.uitls;

import android.app.Dialog;
import android.content.Context;

import com.baidu.navisdk.R;
import com.pelvofen.widget.LoadingDialog;

public final class DialogHelper {

    private DialogHelper() {
    }

    public static Dialog loadingDialog(final Context context) {
        return loadingDialog(context, R.string.nsdk_string_od_sdcard_status_valid);
    }

    public static Dialog loadingDialog(final Context context, int res) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setResId(res);
        return dialog;
    }
}
