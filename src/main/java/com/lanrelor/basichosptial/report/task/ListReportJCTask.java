/*
 * Serves a ReportJCFragment with the patient's inspection reports. AppHttpPageRequest holds the
 * paging position and the end flag that hasMore reads. Each page's "list" array becomes
 * ListItemJCModel items that are passed to the fragment's onLoadFinish. setClass must add
 * patient_id before the first request, because parameters live on the same pager object that
 * issues every page request.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged api.cqsx.inspect.list request for one patient. requestIndex calls requestInit for the first
 * load, and requestNext calls request for later loads.
 */
public class ListReportJCTask extends RequestCallBackAdapter<ArrayList<ListItemJCModel>> implements
        ListPagerRequestListener {
    /**
     * One pager per task; requestIndex, requestNext and hasMore all share its paging state.
     */
    private AppHttpPageRequest<ArrayList<ListItemJCModel>> appHttpPageRequest;

    public ListReportJCTask(Activity activity, Object object) {
        super(activity, object);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJCModel>>(activity, this);
        appHttpPageRequest.setApiName("api.cqsx.inspect.list");
    }

    public ListReportJCTask setClass(String patient_id) {
        appHttpPageRequest.add("patient_id", patient_id);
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
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // True until the pager reaches its end.
        return !appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemJCModel> result) {
        // The target must be a ReportJCFragment; any other object passed to the constructor causes
        // ClassCastException here.
        ReportJCFragment fragment = (ReportJCFragment) getTarget();
        fragment.onLoadFinish(result);
    }

    @Override
    public ArrayList<ListItemJCModel> parse(JSONObject jsonObject) throws AppPaserException {
        // A missing "list" gives null; datas starts empty, so the fragment receives whatever
        // parseList added, possibly nothing.
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList<ListItemJCModel> datas = new ArrayList<ListItemJCModel>();
        ParseUtil.parseList(datas, array, ListItemJCModel.class);
        return datas;
    }
}
