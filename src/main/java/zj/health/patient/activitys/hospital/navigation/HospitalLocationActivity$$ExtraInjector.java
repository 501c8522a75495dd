/*
 * Reads the required "model" extra from source through the Dart finder and stores it in the
 * activity's locationModel, throwing IllegalStateException when it is absent so a missing extra
 * fails at injection time.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.f2prateek.dart.Dart;

import zj.health.patient.model.HospitalLocationModel;

public class HospitalLocationActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalLocationActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "model");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'model' for field 'locationModel' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.locationModel = (HospitalLocationModel) (value);
  }
}
