/*
 * Runs the app's update check for an activity through UpdataManager. It creates a loading dialog
 * that is shown only when isShow is true. It installs a parser that closes the dialog and copies
 * the version, link, description and update status from the server's JSON into the manager. It
 * also installs an exit listener that finishes the activity and brings HomeActivity forward with
 * an exit flag so that it finishes too. Both listeners are set before manager.request starts the
 * check.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.uitls.DialogHelper;

public final class UpdateUitl {

    /**
     * 应用程序更新处理方法
     */
    public static void update(final Activity activity, boolean isShow) {
        UpdataManager manager = UpdataManager.getInstance(activity);
        final Dialog dialog = DialogHelper.loadingDialog(activity);
        if (isShow && !dialog.isShowing()) {
            dialog.show();
        }
        manager.setParseInfoListener(new UpdataManager.ParseInfoListener() {
            @Override
            public void parse(UpdataManager manager, String retStr) {
                // The dismissal is posted to the UI thread and comes before the checks below, so a
                // null or malformed response still closes the dialog.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                if (manager != null && null != retStr) {
                    try {
                        JSONObject retObj = new JSONObject(retStr);
                        // Only return_code 0 with return_params fills the manager. Other codes and
                        // malformed JSON leave it unchanged.
                        if (retObj.optInt("return_code") == 0) {
                            // optInt yields 0 when return_code is missing, so such a response also
                            // reaches this line. getJSONObject throws when return_params is
                            // missing, and the catch absorbs that. Absent fields read by optString
                            // become empty strings.
                            JSONObject paramsObj = retObj.getJSONObject("return_params");
                            String currentVersion = paramsObj.optString("edition");
                            String downloadUrl = paramsObj.optString("link");
                            String describ = paramsObj.optString("content");
                            String is_update = paramsObj.optString("is_update");
                            manager.setCurrentVersion(currentVersion);
                            manager.setDownloadUrl(downloadUrl);
                            manager.setMessage(describ);
                            manager.setUpdateStatus(is_update);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        manager.setOnExitListener(new UpdataManager.OnExitListener() {
            @Override
            public void exit() {
                activity.finish();
                // When HomeActivity itself is exiting, finishing it is enough. Any other screen
                // also starts HomeActivity with CLEAR_TOP and SINGLE_TOP, so an existing instance
                // gets exit=true in onNewIntent and finishes as well.
                if (activity.getClass() != HomeActivity.class) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("exit", true);
                    activity.startActivity(intent);
                }
            }
        });
        manager.request(isShow);
    }
}
