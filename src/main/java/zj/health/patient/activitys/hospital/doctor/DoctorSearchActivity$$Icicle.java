/*
 * Saves DoctorSearchActivity's keywrod and hospital_id into a Bundle and restores them. Each key
 * is this helper's prefix plus the field name, spelled keywrod as the field is.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorSearchActivity$$Icicle
{
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.";


    private DoctorSearchActivity$$Icicle()
    {
    }

    public static void saveInstanceState(DoctorSearchActivity target, Bundle outState)
    {
        outState.putString("zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.keywrod", target.keywrod);
        outState.putLong("zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.hospital_id", target.hospital_id);
    }

    public static void restoreInstanceState(DoctorSearchActivity target, Bundle savedInstanceState)
    {
        // With no saved bundle, both fields stay as they were.
        if (savedInstanceState == null) {
            return;
        }
        // A missing key restores null for keywrod and 0 for hospital_id.
        target.keywrod = savedInstanceState.getString("zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.keywrod");
        target.hospital_id = savedInstanceState.getLong("zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.hospital_id");
    }
}
