/*
 * Pages through the departments of one hospital and delivers them to DepartClassFragment. The
 * constructor names the faculty-list API, setParams adds hospital_id, and the list UI drives
 * requestIndex, requestNext and hasMore as with the doctor lists. parse reads the list array from
 * each response and fills a fresh ArrayList of ListItemDepartModel, which result then hands to the
 * fragment's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

	public HospitalDepartListTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(context, this);
		appHttpPageRequest.setApiName("api.hospital.faculty.list");
	}

	public HospitalDepartListTask setParams(long id) {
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
		appHttpPageRequest.requestInit();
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
	public void result(ArrayList<ListItemDepartModel> t) {
		DepartClassFragment fragment = (DepartClassFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDepartModel> parse(JSONObject obj) throws AppPaserException {
		// When the response has no list key, optJSONArray returns null instead of throwing, so
		// that null is what reaches ParseUtil.parseList.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
		ParseUtil.parseList(datas, list, ListItemDepartModel.class);
		return datas;
	}
}
