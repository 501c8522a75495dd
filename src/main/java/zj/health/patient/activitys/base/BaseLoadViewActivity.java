package zj.health.patient.activitys.base;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.OnLoadingDialogListener;

/**
 * A screen that shows its loading view in place of its content while a request runs.
 */
public abstract class BaseLoadViewActivity<E> extends Activity implements OnLoadingDialogListener<E> {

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
