/*
 * Runs a paged vaccine search for a list screen. The fragment drives it through the
 * ListPagerRequestListener methods, and each of them delegates to the one AppHttpPageRequest built
 * in the constructor. That request calls back into this task, where parse turns the response's
 * list array into models and result hands them to the target fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged search of vaccines by name; the target must be a VaccineSearchFragment.
 */
public class VaccineSearchTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>>
		implements ListPagerRequestListener {

	/**
	 * Built once per task, with this task as its callback, so the keyword and the paging position
	 * stay with this task.
	 */
	private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

	public VaccineSearchTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
		// Every page this task requests goes to the same API name.
		appHttpPageRequest.setApiName("api.vaccine.search");
	}

	/**
	 * Vaccines whose name contains keyword. Call this before requestIndex; returns this.
	 */
	public VaccineSearchTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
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
		// The first load goes through requestInit and later pages through request, so the two
		// kinds of load use separate entry points of the page request.
		appHttpPageRequest.requestInit();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		// The page request keeps isEnd, and more pages exist exactly while it is false.
		return !appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemVaccineModel> data) {
		VaccineSearchFragment fragment = getTarget();
		fragment.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemVaccineModel> parse(JSONObject jobj) throws AppPaserException {
		// optJSONArray gives null instead of throwing when list is missing or is not an array, so
		// a missing list does not throw at this step.
		JSONArray jarr = jobj.optJSONArray("list");
		ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
		ParseUtil.parseList(datas, jarr, ListItemVaccineModel.class);
		return datas;
	}
}
