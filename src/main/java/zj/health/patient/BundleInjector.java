package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Fills an activity's fields from its intent extras ($$ExtraInjector), then from the saved state
 * ($$Icicle) when there is one.
 */
public final class BundleInjector {

    private BundleInjector() {
    }

    public static void restoreInstanceState(Activity target, Bundle savedInstanceState) {
        Dart.inject(target);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(target, savedInstanceState);
        }
    }
}
