/*
 * Loads a paged list of medicine items for one class id from the "api.drug.common.second.list"
 * endpoint and hands each parsed page to a MedicineTopListFragment. The constructor builds an
 * AppHttpPageRequest with this object as its callback, so responses come back through parse() and
 * then result(). Callers set the class id with setParams() and then call requestIndex() for the
 * first load. They call requestNext() for later pages, checking hasMore() in between.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineTopSecondListTask extends
		RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements
		ListPagerRequestListener {

	/**
	 * Holds the paging state; every request and paging method of this class delegates to it.
	 */
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

	public MedicineTopSecondListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.drug.common.second.list");
	}

	/**
	 * Returns this so the call can be chained right after the constructor.
	 */
	public MedicineTopSecondListTask setParams(long parentId) {
		appHttpPageRequest.add("class_id", parentId);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0x000;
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
	public void result(ArrayList<ListItemMedicineModel> all) {
		// The target given to the constructor must be a MedicineTopListFragment, or this cast
		// throws ClassCastException.
		MedicineTopListFragment fragment = (MedicineTopListFragment) getTarget();
		fragment.onLoadFinish(all);
	}

	@Override
	public ArrayList<ListItemMedicineModel> parse(JSONObject json)
			throws AppPaserException {
		// optJSONArray gives null instead of throwing when the response has no "list" key.
		JSONArray array = json.optJSONArray("list");
		ArrayList<ListItemMedicineModel> all = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(all, array, ListItemMedicineModel.class);
		return all;
	}

}
