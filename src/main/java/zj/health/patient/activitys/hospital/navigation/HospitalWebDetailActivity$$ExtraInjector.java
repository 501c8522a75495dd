/*
 * Copies three intent extras, longitude, latitude and hosptial_yydh_id, from the source into the
 * matching fields of the target activity.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.f2prateek.dart.Dart;

public class HospitalWebDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target, Object source) {
    Object result;
    result = finder.getExtra(source, "longitude");
    // Each field is assigned only when its extra is present, so a missing key keeps the field's
    // current value; the id arrives as a Long and is unboxed into the long field.
    if (result != null) {
      target.longitude = (java.lang.String) result;
    }
    result = finder.getExtra(source, "latitude");
    if (result != null) {
      target.latitude = (java.lang.String) result;
    }
    result = finder.getExtra(source, "hosptial_yydh_id");
    if (result != null) {
      target.hosptial_yydh_id = (Long) result;
    }
  }
}
