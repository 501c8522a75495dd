package com.pelvofen.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Checks the server for a newer version of the app. The reply string goes to the
 * ParseInfoListener, which sets the newest version, its download url, its notes and whether the
 * update is forced. A newer version than the app's own is offered in a dialog: "update" opens the
 * download url in the browser, "later" closes the dialog, or, when the update is forced, "quit"
 * calls the OnExitListener. Otherwise a check asked for by the user (isShow) toasts that the app is
 * up to date.
 */
public final class UpdataManager {

    /** Name of the server call that answers the newest version. */
    private static final String API_NAME = "api.app.version";
    /** Update status of a version that must be installed before the app can be used. */
    private static final String UPDATE_FORCED = "1";

    public interface ParseInfoListener {
        /**
         * Called off the UI thread with the server's reply, or null when the request failed.
         */
        void parse(UpdataManager manager, String retStr);
    }

    public interface OnExitListener {
        void exit();
    }

    private static UpdataManager instance;

    private WeakReference<Activity> reference;
    private ParseInfoListener parseInfoListener;
    private OnExitListener onExitListener;
    private String currentVersion;
    private String downloadUrl;
    private String message;
    private String updateStatus;

    private UpdataManager() {
    }

    /**
     * The one manager, now working for the given activity.
     */
    public static synchronized UpdataManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new UpdataManager();
        }
        instance.reference = new WeakReference<Activity>(activity);
        return instance;
    }

    public void setParseInfoListener(ParseInfoListener parseInfoListener) {
        this.parseInfoListener = parseInfoListener;
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    /**
     * The newest version on the server.
     */
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * "1" forces the update; anything else lets the user put it off.
     */
    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

    /**
     * Asks the server off the UI thread. isShow: the user asked, so an up-to-date app or a failed
     * check is told in a toast; otherwise only a newer version shows.
     */
    public void request(final boolean isShow) {
        final Activity activity = reference.get();
        if (activity == null) {
            return;
        }
        currentVersion = null;
        downloadUrl = null;
        message = null;
        updateStatus = null;
        final ParseInfoListener listener = parseInfoListener;
        new Thread("UpdataManager") {
            @Override
            public void run() {
                String retStr = null;
                try {
                    retStr = post();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.parse(UpdataManager.this, retStr);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing()) {
                            check(activity, isShow);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Sends the version request the way every other call goes: the JSON envelope posted by the
     * app's HttpClient.
     */
    private String post() throws Exception {
        AbsHttpContext context = AbsHttpContext.getAppContext();
        HttpClient httpClient = context.getHttpClient();
        JSONObject params = new JSONObject();
        params.put("client_type", "1");
        String paramStr;
        synchronized (HttpClient.mLock) {
            paramStr = httpClient.getRequestParams(API_NAME, params, context.getSession()).toString();
        }
        return httpClient._postString(paramStr);
    }

    /**
     * No version set by the listener means the check failed (no reply, or an error reply).
     */
    private void check(Activity activity, boolean isShow) {
        if (TextUtils.isEmpty(currentVersion)) {
            if (isShow) {
                Toast.makeText(activity, R.string.update_fail, Toast.LENGTH_SHORT).show();
            }
        } else if (compare(currentVersion, AbsHttpContext.getAppContext().getHttpClient().getAppVersion()) > 0) {
            showUpdate(activity);
        } else if (isShow) {
            Toast.makeText(activity, R.string.update_newest, Toast.LENGTH_SHORT).show();
        }
    }

    private void showUpdate(final Activity activity) {
        final boolean forced = UPDATE_FORCED.equals(updateStatus);
        final String url = downloadUrl;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.update_title, currentVersion));
        builder.setMessage(message);
        builder.setCancelable(!forced);
        builder.setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!TextUtils.isEmpty(url)) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        if (forced) {
            builder.setNegativeButton(R.string.update_quit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (onExitListener != null) {
                        onExitListener.exit();
                    }
                }
            });
        } else {
            builder.setNegativeButton(R.string.update_later, null);
        }
        builder.show();
    }

    /**
     * Compares dotted versions part by part, numerically where both parts are numbers:
     * "1.10" is newer than "1.9", "1.0.1" newer than "1.0". A missing version is the oldest.
     */
    static int compare(String a, String b) {
        if (TextUtils.isEmpty(b)) {
            return TextUtils.isEmpty(a) ? 0 : 1;
        }
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            try {
                long d = Long.parseLong(x) - Long.parseLong(y);
                c = d > 0 ? 1 : d < 0 ? -1 : 0;
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
