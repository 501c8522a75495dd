package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Butterknife: binds the views of the checked-in $$ViewInjector classes.
 */
public final class BK {

    private BK() {
    }

    public static void inject(Activity target) {
        ButterKnife.inject(target);
    }

    public static void inject(Object target, View source) {
        ButterKnife.inject(target, source);
    }

    public static void inject(Object target, Activity source) {
        ButterKnife.inject(target, source);
    }

    public static void reset(Object target) {
        ButterKnife.reset(target);
    }
}
