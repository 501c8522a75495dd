/*
 * Searches one hospital's doctors by keyword, page by page, and feeds each page to
 * DoctorSearchFragment. It follows the same request, parse and result cycle as the faculty doctor
 * list, but it calls a name-search API with hospital_id and keyword as its parameters.
 * requestIndex begins the listing, requestNext fetches more, and hasMore turns false once the
 * paged request says it has reached its end.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

	public DoctorSearchListTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(context, this);
		appHttpPageRequest.setApiName("api.doctor.list.name");
	}

	/**
	 * Both parameters stay on the request for all later pages. The name is sent as the keyword
	 * exactly as given, so any trimming or blank check is up to the caller.
	 */
	public DoctorSearchListTask setParams(long id,String name) {
		appHttpPageRequest.add("hospital_id", id);
		appHttpPageRequest.add("keyword", name);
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
	public void result(ArrayList<ListItemDoctor> t) {
		DoctorSearchFragment fragment = (DoctorSearchFragment) getTarget();
		fragment.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemDoctor> datas = new ArrayList<ListItemDoctor>();
		ParseUtil.parseList(datas, list, ListItemDoctor.class);
		return datas;
	}
}
