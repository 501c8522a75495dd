/*
 * Requests a registration phone check from api.regist.valid, sending the phone number given to
 * setClass once requestIndex is called. getSuccess returns the user_sms_msg string resource. The
 * response body is not read: parse returns null and result does nothing. There is one request
 * only, so requestNext does nothing.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements
        ListPagerRequestListener {
    private AppHttpRequest<Void> appHttpRequest;

    public PhoneValidTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName("api.regist.valid");
    }

    /**
     * Returns this so the call can be chained straight into requestIndex.
     */
    public PhoneValidTask setClass(String id) {
        appHttpRequest.add("phone", id);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_sms_msg;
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
    public void result(Void t) {
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }

}
