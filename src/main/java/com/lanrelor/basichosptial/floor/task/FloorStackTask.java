/*
 * Loads the floor listing from "api.floor.list" and flattens it into one model per faculty. The
 * constructor builds a page request that calls back into this object, and setParams adds the id to
 * that request. requestIndex, requestNext and hasMore drive paging through the request. parse
 * turns a response object into the model list, and result hands a list to the target activity's
 * onLoadFinish.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorAllListStackActivity;
import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FloorStackTask extends RequestCallBackAdapter<ArrayList<ListItemStackFloorModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemStackFloorModel>> appHttpPageRequest;

    /**
     * The target must be a FloorAllListStackActivity, because result casts it to that type.
     */
    public FloorStackTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.floor.list");
    }

    /**
     * Returns this so the call can be chained after the constructor, before any request is made.
     */
    public FloorStackTask setParams(String id) {
        appHttpPageRequest.add("id", id);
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

    /**
     * requestIndex calls requestMax and requestNext calls request on the same page request, so
     * both share the parameters set earlier.
     */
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
        return !appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemStackFloorModel> t) {
        FloorAllListStackActivity f = (FloorAllListStackActivity) getTarget();
        f.onLoadFinish(t);
    }

    /**
     * Builds one model per entry of each floor's "obj_arr". For example, two floors with 3 and 2
     * faculties give 5 models, with _id 0,0,0,1,1.
     */
    @Override
    public ArrayList<ListItemStackFloorModel> parse(JSONObject response) throws AppPaserException {
        JSONArray list = response.optJSONArray("list");
        ArrayList<ListItemStackFloorModel> listShowDatas = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {

            JSONObject jsonOb = list.optJSONObject(i);
            JSONArray jsonAr = jsonOb.optJSONArray("obj_arr");
                for (int j = 0; j < jsonAr.length(); j++) {
                    JSONObject jsonObject = jsonAr.optJSONObject(j);
                    ListItemStackFloorModel model = new ListItemStackFloorModel();
                    // _id is the index of the floor entry, not of the faculty, so every faculty on
                    // one floor gets the same value.
                    model._id = i;
                    model.faculty_id = jsonObject.optString("faculty_id");
                    model.faculty_name = jsonObject.optString("faculty_name");
                    model.floor = jsonOb.optString("floor");
                    listShowDatas.add(model);
                }
        }
        return listShowDatas;
    }
}
