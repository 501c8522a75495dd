/*
 * Adds a contact with a treatment card through a single request and hands the server's ret_info
 * message back to UserTreateCardsAddActivity. setClass loads the five form fields, and
 * requestIndex sends them. Then parse pulls out ret_info, and result casts the target to
 * UserTreateCardsAddActivity and passes it to onLoadFinish. The paging methods do nothing, because
 * the reply is a single page.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserTreateCardsAddActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserTreateAddTask extends RequestCallBackAdapter<String>
        implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpRequest;

    public UserTreateAddTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.cqsx.user.contacts.add");
    }

    /**
     * Keys match the server field names, so addr is sent as "address"; returns this so
     * requestIndex can be chained.
     */
    public UserTreateAddTask setClass(String name, String treate_card,
            String id_card, String phone, String addr) {
        appHttpRequest.add("name", name);
        appHttpRequest.add("treate_card", treate_card);
        appHttpRequest.add("id_card", id_card);
        appHttpRequest.add("phone", phone);
        appHttpRequest.add("address", addr);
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
    public void result(String info) {
        UserTreateCardsAddActivity activity = (UserTreateCardsAddActivity) getTarget();
        activity.onLoadFinish(info);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optString returns an empty string when ret_info is absent, so onLoadFinish never
        // receives null from here.
        return obj.optString("ret_info");
    }

}
