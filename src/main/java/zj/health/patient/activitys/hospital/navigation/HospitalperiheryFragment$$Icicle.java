/*
 * Saves the fragment's latitude, longitude and category flag into a Bundle under class-prefixed
 * keys and reads them back. A null Bundle leaves the fields unchanged, and a missing key reads as
 * 0 or 0.0.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalperiheryFragment$$Icicle {
    private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

    private HospitalperiheryFragment$$Icicle() {
    }

    public static void saveInstanceState(HospitalperiheryFragment target, Bundle state) {
        state.putDouble(BASE_KEY + "latitude", target.latitude);
        state.putDouble(BASE_KEY + "longitude", target.longitude);
        state.putInt(BASE_KEY + "flag", target.flag);
    }

    public static void restoreInstanceState(HospitalperiheryFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.latitude = state.getDouble(BASE_KEY + "latitude");
        target.longitude = state.getDouble(BASE_KEY + "longitude");
        target.flag = state.getInt(BASE_KEY + "flag");
    }
}
