/*
 * Fetches a paged list from the api.cqsx.call.no API and hands the parsed models to a
 * CallNumListFragment. The list UI drives it through requestIndex, requestNext and hasMore, which
 * forward to the paging request. Responses come back through parse and result.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemCallNumModel;
import com.lanrelor.basichosptial.register.CallNumListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumListTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemCallNumModel>> appHttpPageRequest;

    public CallNumListTask(Activity activity, Object target) {
        super(activity, target);
        // The request keeps this task as its callback, so parse and result handle its responses.
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.cqsx.call.no");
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
    public void result(ArrayList<ListItemCallNumModel> t) {
        // The target given to the constructor must be a CallNumListFragment, or this cast throws
        // ClassCastException.
        CallNumListFragment f = (CallNumListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemCallNumModel> parse(JSONObject obj) throws AppPaserException {

        // Reads the "list" array and maps its entries to ListItemCallNumModel objects through
        // ParseUtil. A new ArrayList is returned for each response.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemCallNumModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemCallNumModel.class);
        return datas;

    }

}
