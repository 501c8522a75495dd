/*
 * Fetches one lab examination report from "api.cqsx.examine", keyed by patient name and barcode.
 * parse sends the specimen, its notes and the requested time to the ReportJYDetailActivity target
 * through setBaseInfo. It then returns the "list" array as JYItemModel rows, which result hands to
 * onLoadFinish. Call setClass before requestIndex; there is no second page.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class JYDetailTask extends RequestCallBackAdapter<ArrayList<JYItemModel>> implements
        ListPagerRequestListener {
    private AppHttpRequest<ArrayList<JYItemModel>> appHttpRequest;

    public JYDetailTask(Activity activity, Object object) {
        super(activity, object);
        appHttpRequest = new AppHttpRequest<ArrayList<JYItemModel>>(activity, this);
        appHttpRequest.setApiName("api.cqsx.examine");
    }

    public JYDetailTask setClass(String patient_name, String barcode) {
        appHttpRequest.add("patient_name", patient_name);
        appHttpRequest.add("barcode", barcode);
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
    public void result(ArrayList<JYItemModel> result) {
        ReportJYDetailActivity activity = (ReportJYDetailActivity) getTarget();
        activity.onLoadFinish(result);
    }

    @Override
    public ArrayList<JYItemModel> parse(JSONObject jsonObject) throws AppPaserException {
        // Header fields reach the activity during parsing, before result delivers the rows;
        // optString gives "" for a missing key.
        ReportJYDetailActivity activity = (ReportJYDetailActivity) getTarget();
        String sampleName = jsonObject.optString("specimen");
        String remark = jsonObject.optString("notes_for_spcm");
        String date = jsonObject.optString("requested_date_time");
        activity.setBaseInfo(sampleName, remark, date);
        JSONArray array = jsonObject.optJSONArray("list");
        // With a null target list, the rows are whatever parseList returns; the list tasks instead
        // pass in their own list.
        return ParseUtil.parseList(null, array, JYItemModel.class);
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
