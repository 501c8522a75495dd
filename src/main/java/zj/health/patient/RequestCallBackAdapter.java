/*
 * Base request callback that drives a loading dialog. If the target implements
 * OnLoadingDialogListener, beforeRequest shows it and finishRequest dismisses it with the message;
 * otherwise both do nothing. The one-argument constructor uses the activity itself as the target.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

    protected Activity mActivity;
    protected Object mTarget;

    public RequestCallBackAdapter(Activity activity) {
        this(activity, activity);
    }

    public RequestCallBackAdapter(Activity activity, Object target) {
        mActivity = activity;
        mTarget = target;
    }

    @Override
    public void beforeRequest() {
        if (mTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) mTarget).show();
        }
    }

    /**
     * Reports 0 as the success code, while getError reports -1.
     */
    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void finishRequest(Message msg) {
        if (mTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) mTarget).dismiss(msg);
        }
    }

    public <V> V getTarget() {
        // Unchecked cast: the caller's expected type decides V, and a mismatch fails where the
        // result is used.
        return (V) mTarget;
    }
}
