/*
 * Copies the optional "hosptial_ksys_id" intent extra into DepartmentListActivity. When the extra
 * is absent, the field keeps its current value.
 */
package zj.health.patient.activitys.hospital.doctor;

import com.f2prateek.dart.Dart;

public class DepartmentListActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, DepartmentListActivity target, Object source)
    {
        Object object;

        object = finder.getExtra(source, "hosptial_ksys_id");
        if (object != null) {
            // An extra of any other type under this key throws ClassCastException at this cast.
            target.hosptial_ksys_id = ((Long)object).longValue();
        }
    }
}
