/*
 * Changes the logged-in user's password through api.cqsx.change.password and then logs the user
 * out locally. setClass passes both the old and the new password through AesUtils.encryptPass, and
 * requestIndex sends the request once. On success, result clears the stored re_pass and pass_word
 * settings, resets the login flag and session in AppContext, and posts a RegisterSuccessEvent on
 * the shared bus.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter<Integer> implements
        ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpRequest;

    public UpdatePassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpRequest.setApiName("api.cqsx.change.password");
    }

    public UpdatePassTask setClass(String old, String pass) {
        // old is encrypted as given and pass after toString, so pass must not be null.
        appHttpRequest.add("old_psw", AesUtils.encryptPass(old));
        appHttpRequest.add("new_psw", AesUtils.encryptPass(pass.toString()));
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_change_pass_success;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();

    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(Integer t) {
        // The settings and the login state are cleared before the event is posted, so anything
        // handling the event sees the user as logged out.
        AppConfig config = AppConfig.getInstance(mActivity);
        config.set("re_pass", "0");
        config.set("pass_word", "");
        AppContext.isLogin = false;
        AppContext.session = null;
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException {
        return 1;
    }

}
