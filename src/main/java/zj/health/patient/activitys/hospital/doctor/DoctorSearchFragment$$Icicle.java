/*
 * Keeps DoctorSearchFragment's keyword and hospital_id across recreation. It writes them to a
 * Bundle and reads them back under keys made of this helper's prefix plus each field name.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorSearchFragment$$Icicle
{
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.";


    private DoctorSearchFragment$$Icicle()
    {
    }

    public static void saveInstanceState(DoctorSearchFragment target, Bundle outState)
    {
        outState.putString("zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.keyword", target.keyword);
        outState.putLong("zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.hospital_id", target.hospital_id);
    }

    public static void restoreInstanceState(DoctorSearchFragment target, Bundle savedInstanceState)
    {
        // A null bundle means there is nothing to restore, so the fields stay unchanged.
        if (savedInstanceState == null) {
            return;
        }
        // Missing keys give a null keyword and a hospital_id of 0.
        target.keyword = savedInstanceState.getString("zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.keyword");
        target.hospital_id = savedInstanceState.getLong("zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.hospital_id");
    }
}
