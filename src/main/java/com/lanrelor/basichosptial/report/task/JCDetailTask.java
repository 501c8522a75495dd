/*
 * Fetches one inspection report from the "api.cqsx.inspect" API, keyed by patient name and check
 * number, and turns it into four labelled rows for a ReportJCDetailActivity. A caller builds the
 * task, calls setClass to add the two parameters, then calls requestIndex to send them. The
 * request calls back into parse with the response JSON, then into result, which hands the rows to
 * the target activity. There is only one page, so requestNext does nothing and hasMore is false.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class JCDetailTask extends RequestCallBackAdapter<ArrayList<KeyValueModel>> implements
        ListPagerRequestListener {
    private AppHttpRequest<ArrayList<KeyValueModel>> appHttpRequest;

    public JCDetailTask(Activity activity, Object object) {
        super(activity, object);
        // The request gets this task as its callback, so parse and result below run on its
        // responses.
        appHttpRequest = new AppHttpRequest<ArrayList<KeyValueModel>>(activity, this);
        appHttpRequest.setApiName("api.cqsx.inspect");
    }

    /**
     * Parameters are added to the request held by this task, so setClass must run before
     * requestIndex.
     */
    public JCDetailTask setClass(String name, String check_no) {
        appHttpRequest.add("patient_name", name);
        appHttpRequest.add("check_no", check_no);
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
    public void result(ArrayList<KeyValueModel> result) {
        // getTarget is cast without a check, so the object passed to the constructor must be a
        // ReportJCDetailActivity or this throws ClassCastException.
        ReportJCDetailActivity activity = (ReportJCDetailActivity) getTarget();
        activity.onLoadFinish(result);
    }

    @Override
    public ArrayList<KeyValueModel> parse(JSONObject jsonObject) throws AppPaserException {

        // optJSONObject gives null when "items" is absent or is not an object; how value(null,
        // ...) then behaves depends on KeyValueModel.
        JSONObject json = jsonObject.optJSONObject("items");
        ArrayList<KeyValueModel> datas = new ArrayList<KeyValueModel>();
        // Rows always come out in this order: check name, check time, description from "result",
        // then conclusion; each one is tagged type 1.
        KeyValueModel model = new KeyValueModel();
        model.key(R.string.report_jc_sampleitem);
        model.value(json, "check_name");
        model.type = 1;
        datas.add(model);

        KeyValueModel model1 = new KeyValueModel();
        model1.type = 1;
        model1.key(R.string.report_jc_time);
        model1.value(json, "check_time");
        datas.add(model1);

        KeyValueModel model2 = new KeyValueModel();
        model2.type = 1;
        model2.key(R.string.report_jc_description);
        model2.value(json, "result");
        datas.add(model2);

        KeyValueModel model3 = new KeyValueModel();
        model3.type = 1;
        model3.key(R.string.report_jc_result);
        model3.value(json, "conclusion");
        datas.add(model3);

        return datas;
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
