/*
 * Pages through the patient's lab examination reports from "api.cqsx.examine.list", filtered by
 * patient id, name, and a start and end date, for a ReportJYFragment. requestIndex starts the
 * pager with requestInit, and requestNext fetches each following page with request. hasMore
 * reports whether the pager has reached its end. Each response's "list" array is parsed into
 * ListItemJYModel items and handed to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJYTask extends RequestCallBackAdapter<ArrayList<ListItemJYModel>> implements
        ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemJYModel>> appHttpPageRequest;

    public ListReportJYTask(Activity activity, Object object) {
        super(activity, object);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(activity, this);
        appHttpPageRequest.setApiName("api.cqsx.examine.list");
    }

    /**
     * All four parameters go onto the pager, so call this before requestIndex; the date strings
     * are passed through without any check here.
     */
    public ListReportJYTask setClass(String patient_id, String patient_name, String start_date,
            String end_date) {
        appHttpPageRequest.add("patient_id", patient_id);
        appHttpPageRequest.add("patient_name", patient_name);
        appHttpPageRequest.add("start_date", start_date);
        appHttpPageRequest.add("end_date", end_date);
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
        // The first load uses requestInit rather than request; later pages come through
        // requestNext.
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
    public void result(ArrayList<ListItemJYModel> result) {
        // The target must be a ReportJYFragment, or this cast throws ClassCastException.
        ReportJYFragment fragment = (ReportJYFragment) getTarget();
        fragment.onLoadFinish(result);
    }

    @Override
    public ArrayList<ListItemJYModel> parse(JSONObject jsonObject) throws AppPaserException {
        JSONArray array = jsonObject.optJSONArray("list");
        // Each page is parsed into a fresh list, so the fragment gets only the current page's
        // items.
        ArrayList<ListItemJYModel> datas = new ArrayList<ListItemJYModel>();
        ParseUtil.parseList(datas, array, ListItemJYModel.class);
        return datas;
    }
}
