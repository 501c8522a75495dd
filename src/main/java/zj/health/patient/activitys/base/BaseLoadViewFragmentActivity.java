/*
 * Swaps its loading view and content view through LoadViewHelper when a request starts and ends,
 * using the ids its subclass returns.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.OnLoadingDialogListener;

/**
 * BaseLoadViewActivity for a screen that holds fragments.
 */
public abstract class BaseLoadViewFragmentActivity<E> extends FragmentActivity implements OnLoadingDialogListener<E> {

    /**
     * Looked up again at each show and dismiss; an id not found in the current layout is skipped.
     */
    protected abstract int loadResId();

    protected abstract int contentResId();

    @Override
    public void show() {
        LoadViewHelper.loading(this, loadResId(), contentResId(), true);
    }

    @Override
    public void dismiss(Message msg) {
        LoadViewHelper.loading(this, loadResId(), contentResId(), false);
    }

    @Override
    public int getLoadingText() {
        return R.string.loading;
    }
}
