/*
 * Holds default key names, the config resource name and mutable static flags. HttpClient and
 * HttpConfig copy DEBUG into static final fields at initialisation, and TEST is read only when
 * HttpConfig loads or reloads its URL.
 */
package com.pelvofen.httpclient.client;

/**
 * a collection of constants.
 */
public final class HttpConstants {
    /**
     * HttpClient uses the first six names directly; HttpConfig falls back to the last three when
     * the config omits the PARAMS_ keys.
     */
    public static final String API_CHANNEL = "api_Channel";
    public static final String API_NAME = "api_name";
    public static final String PARAMS = "params";
    public static final String SESSION_ID = "session_id";
    public static final String REQUEST_DATA = "requestData";
    public static final String ATTACHMENT_ = "attachment_";
    public static final String CLIENT_VERSION = "client_version";
    public static final String APPID = "app_id";
    public static final String PASSWD = "app_key";

    public static final String PARSE_NO_DATA = "服务器错误";
    public static final String PARSE_UNKNOW_STYLE = "服务器错误";

    public static final int PAGE_SIZE = 20;
    public static final String CONFIG_NAME = "http_config";
    public static boolean DEBUG = false;
    /**
     * 是否使用测试环境
     */
    public static boolean TEST = false;
    public static boolean SLEEP = false;

    public static void debug(boolean flag) {
        HttpConstants.DEBUG = flag;
    }

    public static void test(boolean test) {
        HttpConstants.TEST = test;
    }

    public static void sleep(boolean sleep) {
        HttpConstants.SLEEP = sleep;
    }

}
