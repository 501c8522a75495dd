/*
 * Saves DepartmentListActivity's hosptial_ksys_id into a Bundle and restores it. The key is a
 * class-specific prefix plus the field name, so restore must read exactly the key that save wrote.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DepartmentListActivity$$Icicle
{
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DepartmentListActivity$$Icicle.";


    private DepartmentListActivity$$Icicle()
    {
    }

    public static void saveInstanceState(DepartmentListActivity target, Bundle outState)
    {
        outState.putLong("zj.health.patient.activitys.hospital.doctor.DepartmentListActivity$$Icicle.hosptial_ksys_id", target.hosptial_ksys_id);
    }

    public static void restoreInstanceState(DepartmentListActivity target, Bundle savedInstanceState)
    {
        // A null bundle means a fresh start, so the field keeps the value it already has.
        if (savedInstanceState == null) {
            return;
        }
        // Bundle.getLong returns 0 if the key is missing.
        target.hosptial_ksys_id = savedInstanceState.getLong("zj.health.patient.activitys.hospital.doctor.DepartmentListActivity$$Icicle.hosptial_ksys_id");
    }
}
