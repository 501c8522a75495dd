/*
 * Fetches a paged doctor schedule list from the api.cqsx.order.doctor.pt.list API for one
 * department. It hands the parsed models to a RegisterOutpatientListNewFragment. That fragment
 * builds the task with setParams, and its list machinery calls requestIndex, requestNext and
 * hasMore. Responses come back through parse and result.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesNewModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListNewFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterSchedulesNewTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesNewModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesNewModel>> appHttpPageRequest;

    public ListRegisterSchedulesNewTask(Activity activity, Object target) {
        super(activity, target);
        // The request keeps this task as its callback, so parse and result handle its responses.
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.cqsx.order.doctor.pt.list");
    }

    /**
     * Adds dept_code to the request parameters and returns this for chaining. It must run before
     * requestIndex so the code is on the request when it is sent.
     */
    public ListRegisterSchedulesNewTask setParams(String dept_code) {
        appHttpPageRequest.add("dept_code", dept_code);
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
        // The first load uses requestMax, later pages use request, and hasMore stays true until
        // the request reports its end.
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return !appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemSchedulesNewModel> t) {
        // The target must be a RegisterOutpatientListNewFragment, or this cast throws
        // ClassCastException.
        RegisterOutpatientListNewFragment f = (RegisterOutpatientListNewFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemSchedulesNewModel> parse(JSONObject obj) throws AppPaserException {

        // Maps the "list" array to ListItemSchedulesNewModel objects through ParseUtil. A new
        // ArrayList is returned for each response.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemSchedulesNewModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemSchedulesNewModel.class);
        return datas;

    }

}
