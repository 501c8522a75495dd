/*
 * Loading-dialog hooks; RequestCallBackAdapter calls show before a request and dismiss after it.
 */
package zj.health.patient;

import android.os.Message;

public interface OnLoadingDialogListener<E> {

    public void dismiss(Message msg);

    public int getLoadingText();

    public void onLoadFinish(E result);

    public void show();
}
