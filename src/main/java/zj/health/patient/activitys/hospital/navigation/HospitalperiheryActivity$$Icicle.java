/*
 * Saves the activity's locationModel as a Parcelable into a Bundle and reads it back, under a key
 * prefixed with the class name so it cannot clash with other entries. Restoring from a null Bundle
 * returns early and leaves the field as it was.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.model.HospitalLocationModel;

final class HospitalperiheryActivity$$Icicle {
    private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

    private HospitalperiheryActivity$$Icicle() {
    }

    public static void saveInstanceState(HospitalperiheryActivity target, Bundle state) {
        state.putParcelable(BASE_KEY + "locationModel", target.locationModel);
    }

    public static void restoreInstanceState(HospitalperiheryActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.locationModel = (HospitalLocationModel) state.getParcelable(BASE_KEY + "locationModel");
    }
}
