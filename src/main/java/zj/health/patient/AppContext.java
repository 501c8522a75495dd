/*
 * Supplies the HTTP layer with its client and the current session. It also holds app-wide login
 * state in static fields and keeps the self-check symptoms in a list on the application instance.
 * onCreate replaces the default version string with the installed one.
 */
package zj.health.patient;

import android.content.pm.PackageManager;

import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import java.util.ArrayList;
import java.util.Collection;

import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The application: hands out the HttpClient and the session, and keeps the login state and the
 * symptoms chosen in the self-check.
 */
public class AppContext extends AbsHttpContext {

    public static boolean isLogin = false;
    public static String session;
    public static String mVersion = "1.0.0";

    private final ArrayList<ListItemPossibleSymptomModel> symptoms = new ArrayList<ListItemPossibleSymptomModel>();

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The manifest's versionName replaces the default; if the package lookup fails,
            // "1.0.0" stays.
            mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static AppContext appContext() {
        return (AppContext) getAppContext();
    }

    @Override
    public RequestFail getRequestFail() {
        return null;
    }

    @Override
    public HttpClient getHttpClient() {
        return HttpClient.getDefaultInstance(this);
    }

    @Override
    public String getSession() {
        return session;
    }

    public Collection<ListItemPossibleSymptomModel> getSymptomList() {
        // The live list is returned, not a copy, so changes made through it alter the stored
        // symptoms.
        return symptoms;
    }

    public void addSymptom(ArrayList<ListItemPossibleSymptomModel> list) {
        // Appends without checking, so adding the same symptoms twice keeps both copies until
        // cleanSymptom.
        symptoms.addAll(list);
    }

    public void cleanSymptom() {
        symptoms.clear();
    }
}
