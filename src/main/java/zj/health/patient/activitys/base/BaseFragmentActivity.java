package zj.health.patient.activitys.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Base of the screens that hold fragments. Saves the screen's $$Icicle fields.
 */
public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
