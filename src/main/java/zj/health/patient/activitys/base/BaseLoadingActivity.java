/*
 * Keeps one loading dialog per activity, built on the first show and reused afterwards, and closes
 * it when the activity is destroyed.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

/**
 * A screen that shows a modal loading dialog while a request runs.
 */
public abstract class BaseLoadingActivity<E> extends Activity implements OnLoadingDialogListener<E> {

    private Dialog dialog;

    @Override
    public void show() {
        if (dialog == null) {
            // The text is read only here, so a later change of getLoadingText does not reach a
            // dialog already built.
            dialog = DialogHelper.loadingDialog(this, getLoadingText());
        }
        // Skipping a finishing activity avoids showing a dialog whose window is about to go;
        // isShowing keeps repeated calls from showing it twice.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void dismiss(Message msg) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public int getLoadingText() {
        return R.string.loading;
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before destruction keeps it from outliving its window.
        dismiss(null);
        super.onDestroy();
    }
}
