/*
 * Loads the buildings of one hospital through the paged request api.bulid.by.hospital.id.list and
 * delivers them to a HospitalPartListFragment. setParams must add hospital_id before requestIndex
 * is called. requestIndex starts with requestMax, requestNext asks for further pages, and hasMore
 * follows the request's end flag. parse reads the response's list array into a new ArrayList of
 * ListItemBuildModel, and result passes it to the fragment's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalPartListFragment;
import zj.health.patient.model.ListItemBuildModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListPartFloorTask extends RequestCallBackAdapter<ArrayList<ListItemBuildModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemBuildModel>> appHttpPageRequest;

    public ListPartFloorTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemBuildModel>>(activity, this);
        appHttpPageRequest.setApiName("api.bulid.by.hospital.id.list");

    }

    /**
     * The id is sent as a string under hospital_id, and the task is returned for chaining.
     */
    public ListPartFloorTask setParams(String id) {
        appHttpPageRequest.add("hospital_id", id);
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
        // The first load here uses requestMax rather than requestInit.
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
    public void result(ArrayList<ListItemBuildModel> t) {
        // A target of any other type makes this cast throw ClassCastException.
        HospitalPartListFragment f = (HospitalPartListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemBuildModel> parse(JSONObject obj) throws AppPaserException {

        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemBuildModel> datas = new ArrayList<ListItemBuildModel>();
        ParseUtil.parseList(datas, list, ListItemBuildModel.class);
        return datas;
    }
}
