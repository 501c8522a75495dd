/*
 * Loads request settings from the raw resource named by HttpConstants.CONFIG_NAME into a
 * Properties object and keeps them in one shared instance. load picks test_url or url according to
 * HttpConstants.TEST, requires url, app_channel, app_id and app_key, and fills defaults for the
 * JSON key names. HttpClient copies most values in its constructor; updateDebug later re-reads
 * only the URL.
 */
package com.pelvofen.httpclient.client;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * loading http config.
 */
public class HttpConfig {
    /**
     * Property names looked up in the config file; the PARAMS_ ones name the JSON keys HttpClient
     * writes, not the values sent.
     */
    public static final String URL = "url";
    public static final String TEST_URL = "test_url";
    public static final String APPID = "app_id";
    public static final String PASSWD = "app_key";
    public static final String API_CHANNEL = "app_channel";
    public static final String USER_TYPE = "user_type";
    public static final String PARAMS_USER_TYPE_TYPE = "params_user_type_type";
    public static final String PARAMS_USER_TYPE = "params_user_type";
    public static final String PARAMS_APPID = "params_app_id";
    public static final String PARAMS_PASSWD = "params_app_key";
    public static final String PARAMS_CLIENT_VERSION = "params_client_version";
    public static final String PARAMS_CLIENT_MOBILE = "params_client_mobile";

    private static final String TAG = HttpConfig.class.getSimpleName();
    private static final boolean DEBUG = HttpConstants.DEBUG;

    private String url;
    private String apiChannel;
    private String appId;
    private String appKey;
    private String userType;

    private String paramsClientVersion;
    private String paramsAppId;
    private String paramsAppKey;
    private String paramsUserType;
    private String paramsClientMobile;


    /**
     * Values for params_user_type_type; anything other than String makes HttpClient parse
     * user_type as an int.
     */
    public static final String TYPE_INT = "int";
    public static final String TYPE_STRING = "String";
    private String paramsUserTypeType;

    private static HttpConfig instance = null;

    public static HttpConfig newInstace(Context mContext) {
        // Not synchronized, but HttpClient reaches it through the synchronized getDefaultInstance;
        // only the first Context is ever loaded.
        if (instance == null) {
            instance = new HttpConfig(mContext);
        }
        return instance;
    }

    private HttpConfig(Context mContext) {
        load(mContext);
    }

    public void updateDebug(Context mContext, boolean debug) {
        // Acts only when the flag changes, then stores the new DEBUG and re-reads the URL chosen
        // by TEST as load does; this class's own DEBUG, fixed at class load, stays as it was.
        if (HttpConstants.DEBUG != debug) {
            HttpConstants.debug(debug);
            Properties proper = loadPro(mContext);
            if (HttpConstants.TEST) {
                url = proper.getProperty(TEST_URL);
                if (url == null)
                    throw new NullPointerException("test_url is null");
            } else {
                url = proper.getProperty(URL);
                if (url == null)
                    throw new NullPointerException("url is null");
            }
        }
    }

    private void load(Context mContext) {
        Properties proper = loadPro(mContext);
        // TEST decides which address key is read; a missing one throws NullPointerException, as do
        // missing app_channel, app_id or app_key.
        if (HttpConstants.TEST) {
            url = proper.getProperty(TEST_URL);
            if (url == null)
                throw new NullPointerException("test_url is null");
        } else {
            url = proper.getProperty(URL);
            if (url == null)
                throw new NullPointerException("url is null");
        }
        apiChannel = proper.getProperty(API_CHANNEL);
        appId = proper.getProperty(APPID);
        appKey = proper.getProperty(PASSWD);
        if (apiChannel == null || appId == null || appKey == null)
            throw new NullPointerException("api_channel is null or app_id is null or app_key is null");
        // user_type may be absent here; HttpClient requires it only when params_user_type is set.
        userType = proper.getProperty(USER_TYPE);

        // Key-name defaults are client_version, app_id, app_key and String; params_client_mobile
        // and params_user_type default to null so HttpClient omits those fields.
        paramsClientVersion = proper.getProperty(PARAMS_CLIENT_VERSION, HttpConstants.CLIENT_VERSION);
        paramsClientMobile = proper.getProperty(PARAMS_CLIENT_MOBILE);
        paramsAppId = proper.getProperty(PARAMS_APPID, HttpConstants.APPID);
        paramsAppKey = proper.getProperty(PARAMS_PASSWD, HttpConstants.PASSWD);
        paramsUserType = proper.getProperty(PARAMS_USER_TYPE);
        paramsUserTypeType = proper.getProperty(PARAMS_USER_TYPE_TYPE, TYPE_STRING);
    }

    private Properties loadPro(Context mContext) {
        Properties props = new Properties();
        // Only IOException is caught; then an empty Properties comes back and load throws for the
        // missing url.
        try {
            // Looked up by name among the app package's raw resources, so the file must be
            // res/raw/http_config.
            int id = mContext.getResources().getIdentifier(HttpConstants.CONFIG_NAME, "raw", mContext.getPackageName());
            try (InputStream in = mContext.getResources().openRawResource(id)) {
                props.load(in);
            }
        } catch (IOException e) {
            if (DEBUG) {
                Log.e(TAG, "Could not find the properties file. #file name#" + HttpConstants.CONFIG_NAME);
            }
        }
        return props;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters change only this shared object; HttpClient copied the values in its constructor, so
     * only clients built later see them.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getApiChannel() {
        return apiChannel;
    }

    public void setApiChannel(String apiChannel) {
        this.apiChannel = apiChannel;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getParamsClientVersion() {
        return paramsClientVersion;
    }

    public void setParamsClientVersion(String paramsClientVersion) {
        this.paramsClientVersion = paramsClientVersion;
    }

    public String getParamsClientMobile() {
        return paramsClientMobile;
    }

    public void setParamsClientMobile(String paramsClientMobile) {
        this.paramsClientMobile = paramsClientMobile;
    }

    public String getParamsAppId() {
        return paramsAppId;
    }

    public void setParamsAppId(String paramsAppId) {
        this.paramsAppId = paramsAppId;
    }

    public String getParamsAppKey() {
        return paramsAppKey;
    }

    public void setParamsAppKey(String paramsAppKey) {
        this.paramsAppKey = paramsAppKey;
    }

    public String getParamsUserType() {
        return paramsUserType;
    }

    public void setParamsUserType(String paramsUserType) {
        this.paramsUserType = paramsUserType;
    }

    public String getParamsUserTypeType() {
        return paramsUserTypeType;
    }

    /**
     * HttpClient reads this value from the config inside getJson, so a change counts if made
     * before the common JSON is first built.
     */
    public void setParamsUserTypeType(String paramsUserTypeType) {
        this.paramsUserTypeType = paramsUserTypeType;
    }
}
