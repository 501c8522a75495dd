/*
 * Writes DoctorDetailActivity's class_name and class_id into a Bundle and reads them back. Each
 * value sits under the shared prefix plus its field name, so save and restore must stay in step
 * key for key.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorDetailActivity$$Icicle
{
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.";


    private DoctorDetailActivity$$Icicle()
    {
    }

    public static void saveInstanceState(DoctorDetailActivity target, Bundle outState)
    {
        outState.putString("zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.class_name", target.class_name);
        outState.putLong("zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.class_id", target.class_id);
    }

    public static void restoreInstanceState(DoctorDetailActivity target, Bundle savedInstanceState)
    {
        // Null means nothing was saved, so the fields are left as they are.
        if (savedInstanceState == null) {
            return;
        }
        // getString returns null and getLong returns 0 for a missing key.
        target.class_name = savedInstanceState.getString("zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.class_name");
        target.class_id = savedInstanceState.getLong("zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.class_id");
    }
}
