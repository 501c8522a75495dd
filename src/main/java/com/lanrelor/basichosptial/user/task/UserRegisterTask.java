/*
 * Registers a user by phone number and, once the request ends in result, posts a
 * RegisterSuccessEvent on the shared bus instead of calling the target. setParams must run before
 * requestIndex so the request carries phone, password, validation code and recommender number. The
 * reply body is not read, because parse always yields an empty string.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UserRegisterTask extends RequestCallBackAdapter<String>
        implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpRequest;

    public UserRegisterTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.cqsx.user.regist");
    }

    public UserRegisterTask setParams(String name, String pass, String valid,String recommon) {
        appHttpRequest.add("phone", name);
        // Only the password goes through AesUtils.encryptPass; the other fields are sent as given.
        appHttpRequest.add("password", AesUtils.encryptPass(pass.toString()));
        appHttpRequest.add("valid", valid);
        appHttpRequest.add("recommend_no", recommon);
        return this;
    }

    @Override
    public int getSuccess() {
        // Success is reported as a string resource id rather than 0.
        return R.string.user_sign_success;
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
    public void result(String t) {
        // The parsed value is ignored; other screens learn of the registration only through this
        // bus event.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return "";
    }

}
