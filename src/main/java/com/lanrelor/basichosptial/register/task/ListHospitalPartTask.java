/*
 * Fetches a paged list from the api.cqsx.hospital.no API, filtered by a type parameter, and hands
 * the parsed models to a HospitalPartListFragment. The caller sets the type with setParams and
 * then drives loading through requestIndex, requestNext and hasMore. Responses come back through
 * parse and result.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemHospitalPartModel;
import com.lanrelor.basichosptial.register.HospitalPartListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListHospitalPartTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPartModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPartModel>> appHttpPageRequest;

    public ListHospitalPartTask(Activity activity, Object target) {
        super(activity, target);
        // The request keeps this task as its callback, so parse and result handle its responses.
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.cqsx.hospital.no");
    }

    /**
     * Adds type to the request parameters and returns this for chaining. Call it before
     * requestIndex so the parameter is on the request when it is sent.
     */
    public ListHospitalPartTask setParams(String type) {
        appHttpPageRequest.add("type", type);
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
    public void result(ArrayList<ListItemHospitalPartModel> t) {
        // The target must be a HospitalPartListFragment, or this cast throws ClassCastException.
        HospitalPartListFragment f = (HospitalPartListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemHospitalPartModel> parse(JSONObject obj) throws AppPaserException {

        // Maps the "list" array to ListItemHospitalPartModel objects through ParseUtil. A new
        // ArrayList is returned for each response.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemHospitalPartModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemHospitalPartModel.class);
        return datas;

    }

}
