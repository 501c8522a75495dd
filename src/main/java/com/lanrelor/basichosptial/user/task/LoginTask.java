/*
 * Logs a user in through api.cqsx.login and records the session in AppContext. setClass adds the
 * login name and the password after passing it through AesUtils.encryptPass, and requestIndex
 * sends the request once. parse stores session_id in AppContext.session and sets isLogin to true,
 * then builds a UserModel from the user object. result forwards that model to
 * LoginActivity.onLoadFinish.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class LoginTask extends RequestCallBackAdapter<UserModel> implements
        ListPagerRequestListener {
    private AppHttpRequest<UserModel> appHttpRequest;

    public LoginTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<UserModel>(activity, this);
        appHttpRequest.setApiName("api.cqsx.login");
    }

    public LoginTask setClass(String name, String pass) {
        appHttpRequest.add("login_name", name);
        // pass must not be null, since toString is called on it here.
        appHttpRequest.add("password", AesUtils.encryptPass(pass.toString()));
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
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
    public void result(UserModel t) {
        if (mTarget instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) getTarget();
            loginActivity.onLoadFinish(t);
        }
    }

    @Override
    public UserModel parse(JSONObject obj) throws AppPaserException {
        // These global fields are set while parsing, before result runs and whether or not the
        // target is a LoginActivity; a missing session_id stores an empty string.
        AppContext.session = obj.optString("session_id");
        AppContext.isLogin = true;
        JSONObject user = obj.optJSONObject("user");
        return new UserModel(user);

    }

}
