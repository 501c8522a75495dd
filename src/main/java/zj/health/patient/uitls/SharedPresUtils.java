/*
 * Stores two symptom answers in a private preference file named symptom_info: a boolean under
 * symptom_sex and a string under symptom_age.
 */
package zj.health.patient.uitls;

import android.content.Context;

public final class SharedPresUtils {

    /**
     * Returns true when nothing is stored yet.
     */
    public static boolean getSymptomSex(Context context) {
        return context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).getBoolean("symptom_sex", true);
    }

    public static String getSymptomAge(Context context) {
        // When no age has been stored, the string "20" is returned.
        return context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).getString("symptom_age", "20");
    }

    public static void saveSymptomSex(Context context, boolean value) {
        // commit writes to disk synchronously on the calling thread before returning.
        context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).edit().putBoolean("symptom_sex", value).commit();
    }

    public static void saveSymptomAge(Context context, String value) {
        context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).edit().putString("symptom_age", value).commit();
    }
}
