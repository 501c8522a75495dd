/*
 * Fetches a paged department list from the api.cqsx.order.dept.pt.list API and hands the parsed
 * models to a DepartListFragment. The caller sets the code with setParams and then drives loading
 * through requestIndex, requestNext and hasMore. Responses come back through parse and result.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DepartListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterDepartTask(Activity activity, Object target) {
        super(activity, target);
        // The request keeps this task as its callback, so parse and result handle its responses.
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.cqsx.order.dept.pt.list");
    }

    /**
     * The id argument is sent under the key yq_code. The method returns this for chaining and
     * belongs before requestIndex so the key is on the request when it is sent.
     */
    public ListRegisterDepartTask setParams(String id) {
        appHttpPageRequest.add("yq_code", id);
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
    public void result(ArrayList<ListItemRegisterDepartModel> t) {
        // The target must be a DepartListFragment, or this cast throws ClassCastException.
        DepartListFragment f = (DepartListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject obj) throws AppPaserException {

        // Maps the "list" array to ListItemRegisterDepartModel objects through ParseUtil. A new
        // ArrayList is returned for each response.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);
        return datas;

    }

}
