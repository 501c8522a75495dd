/*
 * Fetches a paged list of hospitals around a point and delivers each page to a
 * HospitalperiheryFragment. Callers build the task and add the flag, plus coordinates if needed,
 * through a setParams overload. They then call requestIndex for the first load and requestNext for
 * later pages while hasMore is true. Each response's hospitalList array is parsed into a fresh
 * list of ListItemHospitalPeriheryModel, and result hands it to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;

    public HospitalPeriheryListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hospital.around");
    }

    /**
     * Adds the flag and both coordinates, and returns this so the call can be chained before
     * requestIndex.
     */
    public HospitalPeriheryListTask setParams(int flag, double longitude, double latitude) {
        appHttpPageRequest.add("flag", flag);
        appHttpPageRequest.add("longitude", longitude);
        appHttpPageRequest.add("latitude", latitude);
        return this;
    }

    /**
     * Adds only the flag, for queries that send no coordinates.
     */
    public HospitalPeriheryListTask setParams(int flag) {
        appHttpPageRequest.add("flag", flag);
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
        // The first load goes through requestInit, while requestNext uses request for later pages.
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // Paging continues until the page request reports its end.
        return !appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemHospitalPeriheryModel> t) {
        // The target must be a HospitalperiheryFragment, or this cast throws ClassCastException.
        HospitalperiheryFragment f = (HospitalperiheryFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray gives null when hospitalList is missing or not an array, and that null is
        // passed on to ParseUtil.parseList.
        JSONArray list = obj.optJSONArray("hospitalList");
        ArrayList<ListItemHospitalPeriheryModel> datas = new ArrayList<ListItemHospitalPeriheryModel>();
        ParseUtil.parseList(datas, list, ListItemHospitalPeriheryModel.class);
        return datas;
    }
}
