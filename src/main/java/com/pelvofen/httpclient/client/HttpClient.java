/*
 * Sends POST requests to a configured URL over a pooled Apache HttpClient and returns the response
 * body as a string. A plain request goes as one URL-encoded form field; a request with files goes
 * as a multipart entity. At construction it copies settings and JSON key names from the shared
 * HttpConfig and builds one DefaultHttpClient over a thread-safe pool of 10 connections.
 * getRequestParams builds the request JSON, either wrapped in a cached common object or, when
 * changeMode is set, by adding short keys to the caller's params. _postString and _postFile send a
 * string through _post, whose loop is the only retry logic, since the library's own retries are
 * turned off; close shuts the pool and clears the singleton.
 */
package com.pelvofen.httpclient.client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.pelvofen.httpclient.R;
import com.pelvofen.httpclient.exception.AppHttpException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.channels.ClosedByInterruptException;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpClient {
    private static final String TAG = HttpClient.class.getSimpleName();
    /**
     * Copied from HttpConstants.DEBUG once, when this class is initialised, so a later
     * HttpConstants.debug call doesn't change logging here.
     */
    private static final boolean DEBUG = HttpConstants.DEBUG;

    /**
     * Shared HttpConfig instance; the constructor copies from it, getJson reads the user-type type
     * from it live, and updateDebug(Context, boolean) delegates to it.
     */
    private HttpConfig httpConfig;

    /* HttpCore 配置 */
    private static final String UTF_8 = "UTF-8";
    /**
     * 16 * 1024 = 16384 bytes, set as the socket buffer size in getHttpParams.
     */
    private static final int SOCKET_BUFFER_SIZE = 16 * 1024;
    private static final int TIMEOUT_GET_CONNECTION = 1000;//获取连接
    /**
     * Milliseconds, used both as the connect timeout and as the read timeout; setTimeOut replaces
     * both.
     */
    public static final int TIMEOUT = 20000; //读数据
    public static final int UPLOAD_FILE = 50000;
    private static final int CONNECTION_POOL_SIZE = 10;//总连接数
    /**
     * Total attempts _post makes; with 1, the first IOException or pool timeout is thrown at once,
     * so the sleep-and-retry paths never run.
     */
    private static final int RETRY_TIME = 1;

    private BasicHttpParams httpParams = null;

    private ThreadSafeClientConnManager cm = null;

    /**
     * Set to null by close, after which this instance has no client to post with.
     */
    private DefaultHttpClient httpClient = null;

    /**
     * Singleton handed out by getDefaultInstance; close clears it so the next call builds a new
     * client with a new pool.
     */
    private static HttpClient client;

    /**
     * Key names fixed from HttpConstants: channel, API name, params, session, request-data form
     * field and multipart file part.
     */
    private String paramAppChannel;
    private String paramAppApiName;
    private String paramAppParams;
    private String paramAppSession;
    private String paramAppRequestData;
    private String paramAppFile;
    private String url;
    /**
     * Values from HttpConfig; appChannel, appId and appKey go into the common JSON, and appKey
     * also into the K header in changeMode.
     */
    private String appId;
    private String appKey;
    private String appChannel;
    private String appUserType;
    private String appVersion;

    /**
     * Key names from HttpConfig; a null paramAppUserType or paramAppClientMobile makes getJson
     * leave that field out.
     */
    private String paramAppVersion;
    private String paramAppId;
    private String paramAppKey;
    private String paramAppUserType;
    private String paramAppClientMobile;
    /**
     * Must be set before the first getJson call when a client-mobile key is configured, because
     * the value is cached with the common JSON.
     */
    private String clientMobile;


    //是否切换到新的字段格式
    public boolean changeMode = false;

    /**
     * Called by getRequestParams after building, with the action, the caller's params and the
     * wrapping object, which is null in changeMode.
     */
    public static interface InterceptListener {
        void params(String action, JSONObject requestParams, JSONObject oldFormatParams);
    }

    private InterceptListener interceptListener;

    /**
     * Built once by getJson and then modified by every old-format getRequestParams call, so all
     * callers share and receive this same object.
     */
    private JSONObject commonJson;

    public static final Object mLock = new Object();

    public HttpClient(Context mContext) {
        httpConfig = HttpConfig.newInstace(mContext);
        getCurrentVersion(mContext);


        paramAppChannel = HttpConstants.API_CHANNEL;
        paramAppApiName = HttpConstants.API_NAME;
        paramAppParams = HttpConstants.PARAMS;
        paramAppSession = HttpConstants.SESSION_ID;
        paramAppRequestData = HttpConstants.REQUEST_DATA;
        paramAppFile = HttpConstants.ATTACHMENT_;


        url = httpConfig.getUrl();
        appId = httpConfig.getAppId();
        appKey = httpConfig.getAppKey();
        appChannel = httpConfig.getApiChannel();
        appUserType = httpConfig.getUserType();

        paramAppVersion = httpConfig.getParamsClientVersion();
        paramAppId = httpConfig.getParamsAppId();
        paramAppKey = httpConfig.getParamsAppKey();
        paramAppUserType = httpConfig.getParamsUserType();
        paramAppClientMobile = httpConfig.getParamsClientMobile();


        // httpParams comes first because both the connection manager and the DefaultHttpClient are
        // created from it.
        httpParams = getHttpParams();
        cm = getCMWithDefaultSSL(httpParams);
        httpClient = new DefaultHttpClient(cm, httpParams);


        httpClient.setHttpRequestRetryHandler(new HttpRequestRetryHandler() {
            @Override
            public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
                if (DEBUG)
                    Log.d(TAG, "retry request times: " + executionCount);
                // Returning false for every failure disables the library's retries, leaving
                // _post's loop to count attempts.
                return false;
            }
        });
    }

    /**
     * 获取单例
     *
     * @param mContext
     * @return
     */
    public static synchronized HttpClient getDefaultInstance(Context mContext) {
        // Synchronized so two threads can't both see null and build two pools; the Context passed
        // after the first call is ignored.
        if (client == null)
            client = new HttpClient(mContext);
        return client;
    }

    public void updateDebug(String url){
        // Replaces only the URL this client posts to; HttpConfig keeps its own value.
        this.url = url;
    }

    public void updateDebug(Context mContext, boolean debug) {
        // Reloads the URL inside HttpConfig only; this client copied its url in the constructor,
        // so it keeps posting to that address unless updateDebug(String) is also called.
        httpConfig.updateDebug(mContext,debug);
    }

    /**
     * 获取版本号
     *
     * @param context
     */
    private void getCurrentVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            // Fallback when the package lookup fails; appVersion feeds the common JSON and the V
            // key.
            appVersion = "1.0.0";
            if (DEBUG) {
                Log.e(TAG, "get current version exception");
            }
        }
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getClientMobile() {
        return clientMobile;
    }

    public void setClientMobile(String clientMobile) {
        this.clientMobile = clientMobile;
    }

    public String getAppUserType() {
        return appUserType;
    }

    public String getUrl() {
        return url;
    }

    public void setInterceptListener(InterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    /**
     * 获取HttpParams
     *
     * @return
     */
    private BasicHttpParams getHttpParams() {
        // Stale checking makes the pool test a reused connection before sending, so a socket the
        // server already closed is not written to.
        BasicHttpParams httpParams = new BasicHttpParams();
        // 设置连接超时和 Socket 超时
        HttpConnectionParams.setStaleCheckingEnabled(httpParams, true);
        HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
        // If none of the 10 pooled connections frees up within 1000 ms,
        // ConnectionPoolTimeoutException is raised. _post counts it as an attempt, and sleeps 1 s
        // and tries again while attempts remain.
        ConnManagerParams.setTimeout(httpParams, TIMEOUT_GET_CONNECTION);
        // Ten is the limit across all hosts; a request that waits past TIMEOUT_GET_CONNECTION
        // (1000 ms) for one fails on that first ConnectionPoolTimeoutException, since RETRY_TIME
        // is 1.
        ConnManagerParams.setMaxTotalConnections(httpParams, CONNECTION_POOL_SIZE);

        // The same 20000 ms bounds connecting and each wait for data.
        HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT);
        HttpConnectionParams.setSocketBufferSize(httpParams, SOCKET_BUFFER_SIZE);

        // Don't handle redirects -- return them to the caller.
        HttpClientParams.setRedirecting(httpParams, false);
        // With redirects off, a 3xx response reaches _post, which treats any status other than 200
        // as an error; authentication challenges are not answered either.
        HttpClientParams.setAuthenticating(httpParams, false);
        HttpProtocolParams.setUserAgent(httpParams, "health");
        return httpParams;
    }

    /**
     * Construct ThreadSafeClientConnManager.
     *
     * @param httpParams
     * @return
     */
    private ThreadSafeClientConnManager getCMWithDefaultSSL(BasicHttpParams httpParams) {
        // Ports 80 and 443 are only the defaults used when a URL gives no port.
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", getUSF(), 443));

        return new ThreadSafeClientConnManager(httpParams, schemeRegistry);
    }

    /**
     * 获取默认的 SSL SocketFactory
     *
     * @return
     */
    @SuppressWarnings("unused")
    public SocketFactory getDefaultSF() {
        // Sets the browser-compatible verifier on this factory and, through
        // setDefaultHostnameVerifier, for every HttpsURLConnection in the process; the pool uses
        // getUSF instead.
        SSLSocketFactory sslsf = SSLSocketFactory.getSocketFactory();
        X509HostnameVerifier hostnameVerifier = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
        sslsf.setHostnameVerifier(hostnameVerifier);
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier); //HttpsURLConnection也使用同一个HostnameVerifier
        return sslsf;
    }

    private SocketFactory getUSF() {
        // Returns the library's default SSL factory unchanged; this is what the https scheme in
        // getCMWithDefaultSSL uses.
        return SSLSocketFactory.getSocketFactory();
    }


    /********************************************************** public **********************************************************************/
    /**
     * 设置超时
     *
     * @param timeout
     */
    public void setTimeOut(int timeout) {
        // Writes one value to the pool wait, read and connect timeouts on the params object the
        // pool and client were built with; after close, httpParams is null and only a debug log
        // results.
        if (httpParams == null) {
            if (DEBUG) {
                Log.e(TAG, "httpParams is null");
            }
        } else {
            ConnManagerParams.setTimeout(httpParams, timeout);
            HttpConnectionParams.setSoTimeout(httpParams, timeout);
            HttpConnectionParams.setConnectionTimeout(httpParams, timeout);
        }
    }

    public void close() {
        if (httpClient == null) {
            if (DEBUG) {
                Log.e(TAG, "httpClient is null");
            }
        } else {
            // Shutting down closes the pooled connections; clearing client lets getDefaultInstance
            // build a fresh instance.
            httpClient.getConnectionManager().shutdown();
            httpClient = null;
            client = null;
            cm = null;
            httpParams = null;
        }
    }


    /********************************************************** request body **********************************************************************/
    /**
     * 获取HttpPost
     *
     * @param url
     * @return
     */
    private HttpPost getHttpPost(String url) {
        // _post calls this on every attempt, so an aborted request is never sent again.
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("Accept", "application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
        // In changeMode the app key travels only in this header, because the new-format params
        // carry no key.
        if (changeMode) {
            httpPost.addHeader("K", appKey);
        }
        return httpPost;
    }

    /**
     * 获取Json
     *
     * @return
     * @throws JSONException
     */
    private JSONObject getJson() throws JSONException {
        // Built on first use only; clientMobile, appVersion or appUserType changed afterwards
        // never reach the cached object.
        if (commonJson == null) {
            commonJson = new JSONObject();

            commonJson.put(paramAppChannel, appChannel);
            commonJson.put(paramAppVersion, appVersion);

            commonJson.put(paramAppId, appId);
            commonJson.put(paramAppKey, appKey);


            // A configured user-type key requires a user_type value; unless the type setting is
            // String, the value is parsed as an int, and a non-numeric one throws
            // NumberFormatException.
            if (paramAppUserType != null) {
                if (appUserType == null)
                    throw new NullPointerException("user_type is null");
                if (HttpConfig.TYPE_STRING.equals(httpConfig.getParamsUserTypeType())) {
                    commonJson.put(paramAppUserType, appUserType);
                } else {
                    commonJson.put(paramAppUserType, Integer.parseInt(appUserType));
                }
            }
            //增加ClientMobile
            if (paramAppClientMobile != null) {
                // setClientMobile has to run before the first getJson call when
                // params_client_mobile is configured, otherwise this throws.
                if (clientMobile == null)
                    throw new NullPointerException("clientMobile is null");
                commonJson.put(paramAppClientMobile, clientMobile);
            }
        }

        return commonJson;
    }

    /**
     * Old-format example with default keys: action "login", params {"u":"a"} and a null session
     * put api_name "login" and params {"u":"a"} into the shared object and remove any session_id
     * left by an earlier call.
     */
    public JSONObject getRequestParams(String action, JSONObject params, String session) {
        JSONObject obj = null;
        try {
            // The caller's params object itself is modified and returned here; getJson is not
            // touched.
            if (changeMode) {
                //YM新规范
                params.put("TX", action);
                params.put("T", appChannel);
                params.put("V", appVersion);
                if (session != null) {
                    params.put("S", session);
                }
            } else {
                //旧规范
                obj = getJson();
                obj.put(paramAppApiName, action);
                obj.put(paramAppParams, params);
                //session_id可以为空
                if (session != null)
                    obj.put(paramAppSession, session);
                else
                    obj.remove(paramAppSession);
            }

            if (interceptListener != null) {
                interceptListener.params(action, params, obj);
            }
        } catch (JSONException e) {
            // JSON errors are only printed; the method then returns what was built, which is null
            // in old format if getJson failed.
            e.printStackTrace();
        }
        return !changeMode ? obj : params;
    }

    /**
     * Example: params {"a":1} becomes the body requestData=%7B%22a%22%3A1%7D, the whole string in
     * one UTF-8 URL-encoded field.
     */
    private UrlEncodedFormEntity getRequestEntity(String params) throws UnsupportedEncodingException {
        ArrayList<NameValuePair> nvps = new ArrayList<NameValuePair>();
        //设置请求体
        nvps.add(new BasicNameValuePair(paramAppRequestData, params));

        return new UrlEncodedFormEntity(nvps, UTF_8);
    }

    /**
     * The request string goes under the request-data name and the file list under the attachment_
     * name of the package's MultipartEntity.
     */
    private MultipartEntity getRequestFileEntity(String params, ArrayList<File> files) throws UnsupportedEncodingException {
        MultipartEntity me = new MultipartEntity();
        me.addPart(paramAppRequestData, params);
        me.addPart(paramAppFile, files);
        return me;
    }

	/*********************************************  post ********************************************************************************/

    /**
     * 发送请求，可批量上传文件
     *
     * @param url
     * @param params
     * @param files
     * @return
     * @throws AppHttpException
     */
    public String _post(String url, String params, ArrayList<File> files) throws AppHttpException {
        if (DEBUG) {
            Log.i(TAG, params);
        }
        String retVal = null;
        HttpPost httpRequest = null;
        // Counts failed attempts; the loop repeats while it stays below RETRY_TIME, and success
        // leaves through break.
        int time = 0;

        do {
            try {
                // Allocate an HttpPost object.
                httpRequest = getHttpPost(url);

                // A null or empty list sends the form body; only that branch sets a Content-type
                // header here.
                if (files != null && files.size() > 0) {
                    httpRequest.setEntity(getRequestFileEntity(params, files));
                } else {
                    httpRequest.addHeader("Content-type", "application/x-www-form-urlencoded;charset=utf-8");
                    httpRequest.setEntity(getRequestEntity(params));
                }
                HttpResponse httpResponse = httpClient.execute(httpRequest);
                // Any status other than 200, redirects included, aborts the request to free its
                // connection and throws the status error.
                if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                    httpRequest.abort();
                    throw new AppHttpException(R.string.http_status_code_error);
                }
                HttpEntity entity = httpResponse.getEntity();
                retVal = EntityUtils.toString(entity);
                // Makes sure the entity is fully read so the connection can return to the pool for
                // the next request.
                entity.consumeContent();
                break;
            } catch (ClosedByInterruptException e) { // 线程停止时终止请求
                // ClosedByInterruptException and ConnectionPoolTimeoutException are both
                // IOExceptions, so their catches must stay ahead of the general one; an interrupt
                // ends the call without another attempt.
                if (httpRequest != null) {
                    httpRequest.abort();
                }
                if (DEBUG) {
                    Log.i(TAG, "stop thread");
                }
                httpRequest = null;
                throw AppHttpException.net(e);
            } catch (ConnectionPoolTimeoutException e) {
                // A wait for a pooled connection counts as an attempt, like an IOException.
                time++;
                // With RETRY_TIME 1, time becomes 1 here and the exception is thrown immediately.
                if (time >= RETRY_TIME) {
                    throw AppHttpException.net(e);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    // Restores the interrupt flag so the caller can still see the thread was
                    // interrupted.
                    Thread.currentThread().interrupt();
                    throw AppHttpException.net(e1);
                }
                httpRequest = null;
            } catch (IOException e) {
                time++;
                if (httpRequest != null) {
                    httpRequest.abort(); //请求终止
                }
                if (DEBUG) {
                    Log.d(TAG, "catch exception: " + e.getMessage());
                }
                // Same counting as the pool case: with RETRY_TIME 1 the first IOException is
                // wrapped and thrown.
                if (time < RETRY_TIME) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                    }
                    httpRequest = null;
                } else {
                    e.printStackTrace();
                    throw AppHttpException.net(e);
                }
            }
        } while (time < RETRY_TIME);
        // The loop ends only through break, after retVal is set, or by a throw.
        if (DEBUG) {
            Log.i(TAG, retVal);
        }
        return retVal;
    }

    /**
     * 发送字符模式的请求
     *
     * @param params
     * @return
     * @throws AppHttpException
     */
    public String _postString(String params) throws AppHttpException {
        // Posts to the current url, which updateDebug(String) may have replaced.
        return this._post(url, params, null);
    }

    public String _postFile(String params, ArrayList<File> files) throws AppHttpException {
        // A null or empty list falls back to the form-encoded body.
        return this._post(url, params, files);
    }
}
