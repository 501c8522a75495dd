/*
 * Builds confirmation dialogs that all share one title resource and are returned without being
 * shown, so the caller must call show. Most pair a cancel button that only closes the dialog with
 * an OK button wired to the caller's listener, and they differ only in their message.
 * singleButtonDialog has only OK and takes message text. SystemInfo uses two other button labels
 * on one shared listener.
 */
package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrelor.cq.sanxia.patient.R;

public final class UIHelper {

    /**
     * 退出对话框
     */

    public static Dialog exit(Context context, DialogInterface.OnClickListener listener) {
        // This dialog shows a fixed message. Passing null as the negative listener means cancel
        // just dismisses the dialog.
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    /**
     * Same layout as exit, with a different message resource.
     */
    public static Dialog cancel(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register_2);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    /**
     * 退出对话框
     */

    public static Dialog exit1(Context context, DialogInterface.OnClickListener listener) {
        // Same as exit apart from the message resource.
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register_1);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    /**
     * The message is whatever string resource id the caller passes, with the same cancel and OK
     * buttons.
     */
    public static Dialog mesDialog(Context context, int resId, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(resId);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    /**
     * Takes the message as a String rather than a resource id and has no cancel button, so OK is
     * the only way to close it through a button.
     */
    public static Dialog singleButtonDialog(Context context, String mes, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(mes);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    /**
     * This confirmation shows a fixed message; bank, bank_zfb, bank_icbc and pay differ only in
     * which message resource they show.
     */
    public static Dialog bank(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ccb_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    public static Dialog bank_zfb(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_zfb_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    public static Dialog bank_icbc(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_icbc_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    public static Dialog pay(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ccb_pay_1);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    /**
     * A fixed-message confirmation in the same cancel and OK form.
     */
    public static Dialog getPass(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_find_pass);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

    /**
     * Both buttons report to the same listener, so it must tell them apart by its which argument,
     * DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE.
     */
    public static Dialog SystemInfo(Context context, int resId, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(resId);
        b.setNegativeButton(R.string.tip_know, listener);
        b.setPositiveButton(R.string.tip_none, listener);
        return b.create();
    }
}
