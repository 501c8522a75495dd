/*
 * Writes the activity's longitude, latitude and hosptial_yydh_id fields into a Bundle and reads
 * them back, so these values outlive recreation of the activity. Save and restore must build the
 * same keys.
 */
package zj.health.patient.activitys.hospital.navigation;

final class HospitalWebDetailActivity$$Icicle {
  /**
   * Prefixing every key with this class name keeps these entries apart from any other keys stored
   * in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity$$Icicle.";

  private HospitalWebDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "longitude", target.longitude);
    outState.putLong(BASE_KEY + "hosptial_yydh_id", target.hosptial_yydh_id);
    outState.putString(BASE_KEY + "latitude", target.latitude);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target, android.os.Bundle savedInstanceState) {
    // With no saved Bundle, all three fields are left untouched.
    if (savedInstanceState == null) {
      return;
    }
    target.longitude = savedInstanceState.getString(BASE_KEY + "longitude");
    // Bundle.getLong returns 0 when the key is absent.
    target.hosptial_yydh_id = savedInstanceState.getLong(BASE_KEY + "hosptial_yydh_id");
    target.latitude = savedInstanceState.getString(BASE_KEY + "latitude");
  }
}
