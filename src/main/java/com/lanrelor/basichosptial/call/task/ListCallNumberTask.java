/*
 * Wraps one AppHttpPageRequest for the call-queue list. setParams adds the queue type,
 * requestIndex and requestNext drive the paging, and hasMore reports whether the request has
 * reached its end. The request calls parse off the main thread, then result, which hands the list
 * to the CallNumberFragment target.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads one queue type's call numbers for CallNumberFragment through the paged request named
 * "api.call.no" (the older call queue, by service group; "api.cqsx.call.no" is the newer one,
 * by department and doctor).
 */
public class ListCallNumberTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>>
        implements ListPagerRequestListener {

    /**
     * Built once in the constructor with this task as its callback; the paging state lives in it.
     */
    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

    public ListCallNumberTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.call.no");
    }

    /**
     * Returns this so createLoader can chain it; it must run before the first request for the type
     * to be sent.
     */
    public ListCallNumberTask setParams(String type) {
        appHttpPageRequest.add("type", type);
        return this;
    }

    @Override
    public int getSuccess() {
        // 0 asks for no toast when the request succeeds.
        return 0;
    }

    @Override
    public int getError() {
        // -1 shows the server's own message on failure.
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // The inverse of the request's end flag.
        return !appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemCallNumberModel> t) {
        // The cast holds only when the target is a CallNumberFragment, as in
        // CallNumberFragment.createLoader.
        CallNumberFragment f = (CallNumberFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemCallNumberModel> parse(JSONObject obj) throws AppPaserException {
        // Null when "list" is missing or is not an array; it goes to ParseUtil as is.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemCallNumberModel.class);
        return datas;
    }
}
