package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanrelor.cq.sanxia.patient.BuildConfig;

import zj.health.patient.uitls.AesUtils;

/**
 * The app's settings: login flags, the remembered user and the profile, whose fields are stored
 * encrypted.
 */
public final class AppConfig {

    public static boolean DEBUG = BuildConfig.DEBUG;

    private static final String NAME = "app_config";
    private static final String KEY = "patient_profile";
    private static AppConfig instance;

    private final Context application;
    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        application = context.getApplicationContext();
        preferences = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The settings of the running application.
     */
    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new AppConfig(context);
        }
        return instance;
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void set(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void setUserName(String userName) {
        set("user_name", userName);
    }

    public void storeEncrypt(String key, String value) {
        set(key, TextUtils.isEmpty(value) ? null : AesUtils.encryptValue(KEY, value));
    }

    public String getDecrypt(String key) {
        return AesUtils.decryptValue(KEY, get(key));
    }

    /**
     * The profile is full once the name, the ID card and the treatment card are stored.
     */
    public boolean isFull() {
        return !TextUtils.isEmpty(getDecrypt("real_name")) && !TextUtils.isEmpty(getDecrypt("id_card"))
                && !TextUtils.isEmpty(getDecrypt("treate_card"));
    }
}
