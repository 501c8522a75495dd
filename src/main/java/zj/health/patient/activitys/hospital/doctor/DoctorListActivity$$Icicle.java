/*
 * Stores DoctorListActivity's class_id and class_name in a Bundle and restores them. The keys are
 * this helper's prefix plus each field name, so save and restore must agree on every key.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorListActivity$$Icicle
{
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.";


    private DoctorListActivity$$Icicle()
    {
    }

    public static void saveInstanceState(DoctorListActivity target, Bundle outState)
    {
        outState.putLong("zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.class_id", target.class_id);
        outState.putString("zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.class_name", target.class_name);
    }

    public static void restoreInstanceState(DoctorListActivity target, Bundle savedInstanceState)
    {
        // With no saved bundle, both fields stay unchanged.
        if (savedInstanceState == null) {
            return;
        }
        // A missing key gives 0 for class_id and null for class_name.
        target.class_id = savedInstanceState.getLong("zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.class_id");
        target.class_name = savedInstanceState.getString("zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.class_name");
    }
}
