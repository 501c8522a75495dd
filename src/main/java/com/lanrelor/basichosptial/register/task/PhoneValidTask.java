/*
 * Sends one request to the "api.cqsx.regist.valid" API with a type and a phone number, then
 * discards the reply: parse yields null and result ignores it. Callers chain setClass and then
 * requestIndex. Paging is off, since hasMore is false and requestNext does nothing.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends
        RequestCallBackAdapter<Void> implements
        ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpRequest;

    public PhoneValidTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<Void>(context,this);
        appHttpRequest.setApiName("api.cqsx.regist.valid");
    }

    /**
     * Adds both parameters to the pending request; the id argument is sent under the "phone" key.
     * Returns this so requestIndex can be chained.
     */
    public PhoneValidTask setClass(String type, String id) {
        appHttpRequest.add("type", type);
        appHttpRequest.add("phone", id);
        return this;
    }

    @Override
    public int getSuccess() {
        // Returns a string resource id, where the other tasks here return 0.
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
    public void result(Void result) {

    }

    @Override
    public Void parse(JSONObject jsonObject)throws AppPaserException {
        return null;
    }
}
