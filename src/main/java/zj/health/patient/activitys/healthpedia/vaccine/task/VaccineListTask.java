package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged vaccine schedule for a birth date; the target must be a VaccineFragment.
 */
public class VaccineListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

	public VaccineListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
		appHttpPageRequest.setApiName("api.vaccine.list");
	}

	/**
	 * scope is the span of the schedule in months from the child's age: 3 for the vaccines due
	 * now, 216 for all up to 18 years. year, month (1 to 12) and day are the birth date. Call this
	 * before requestIndex; returns this.
	 */
	public VaccineListTask setParams(long scope, long year, long month, long day) {
		appHttpPageRequest.add("scope", scope);
		appHttpPageRequest.add("year", year);
		appHttpPageRequest.add("month", month);
		appHttpPageRequest.add("day", day);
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
	public void result(ArrayList<ListItemVaccineModel> data) {
		VaccineFragment fragment = getTarget();
		fragment.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemVaccineModel> parse(JSONObject jobj) throws AppPaserException {
		JSONArray jarr = jobj.optJSONArray("list");
		ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
		ParseUtil.parseList(datas, jarr, ListItemVaccineModel.class);
		return datas;
	}
}
