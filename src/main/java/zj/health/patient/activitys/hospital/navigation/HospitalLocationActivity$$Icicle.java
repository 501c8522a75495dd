/*
 * Saves the activity's isLoading flag and locationModel into a Bundle and reads them back, using
 * keys prefixed with BASE_KEY so they cannot collide with other entries; both methods must build
 * the same keys.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.model.HospitalLocationModel;

final class HospitalLocationActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity$$Icicle.";

  private HospitalLocationActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalLocationActivity target, Bundle outState) {
    outState.putBoolean(BASE_KEY + "isLoading", target.isLoading);
    outState.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(HospitalLocationActivity target, Bundle savedInstanceState) {
    // With no saved bundle the fields keep whatever values they already have.
    if (savedInstanceState == null) {
      return;
    }
    target.isLoading = savedInstanceState.getBoolean(BASE_KEY + "isLoading");
    target.locationModel = (HospitalLocationModel) savedInstanceState.getParcelable(BASE_KEY + "locationModel");
  }
}
