/*
 * Copies the required "model" extra from the launching source into the activity's locationModel
 * field. If the extra is absent it throws IllegalStateException, so the field is never left null.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.f2prateek.dart.Dart;

import zj.health.patient.model.HospitalLocationModel;

public class HospitalperiheryActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, HospitalperiheryActivity target, Object source) {
        Object object;

        object = finder.getExtra(source, "model");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'model' for field 'locationModel' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.locationModel = (HospitalLocationModel) object;
    }
}
