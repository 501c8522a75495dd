/*
 * Requests api.qd.schedules for one department and delivers a flattened schedule list to
 * RegisterOutpatientListActivity.onLoadFinish. The activity calls setParams and then requestIndex,
 * and the paging methods forward to AppHttpPageRequest. parse turns the nested response into one
 * list of models.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesModel>> appHttpPageRequest;

    public ListRegisterSchedulesTask(Activity activity, Object target) {
        super(activity, target);
        // The request keeps this task as its callback, so parse and result handle its responses.
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.qd.schedules");
    }

    /**
     * dept_name is accepted but not sent; only dept_code becomes a request parameter.
     */
    public ListRegisterSchedulesTask setParams(String dept_name, String dept_code) {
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
    public void result(ArrayList<ListItemSchedulesModel> t) {
        // The target must be a RegisterOutpatientListActivity, or this cast throws
        // ClassCastException.
        RegisterOutpatientListActivity f = (RegisterOutpatientListActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemSchedulesModel> parse(JSONObject obj) throws AppPaserException {

        // The response holds a "schedules" array of groups, each with its own "schedule" array.
        // Entries are flattened in order, and each model's id is set to its group index. For
        // groups [a, b] and [c], the result is a, b, c with ids 0, 0, 1.
        JSONArray list = obj.optJSONArray("schedules");
        ArrayList<ListItemSchedulesModel> datas = new ArrayList<>();
        int size = list.length();
        for (int i = 0; i < size; i++) {
            JSONArray l = list.optJSONObject(i).optJSONArray("schedule");
            int count = l.length();
            for (int j = 0; j < count; j++) {
                JSONObject so = l.optJSONObject(j);
                ListItemSchedulesModel m = new ListItemSchedulesModel(so);
                m.id = i;
                datas.add(m);
            }
        }
        return datas;

    }
}
