/*
 * Loads the whole A-Z disease list from api.disease.letter.list in one request for
 * DiseaseLetterFragment. requestIndex sends the request. Each reply's list array is parsed into
 * ListItemDiseaseModel objects, and result passes them to the target fragment's onLoadFinish.
 * Unlike the paged tasks it has no next page to request.
 */
package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DiseaseLetterFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the whole A-Z disease list in one request. The server sends it ordered by key, which the
 * letter sections need. The target must be a DiseaseLetterFragment.
 */
public class DiseaseLetterListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> {

	/**
	 * A single non-paged request; any parameters would have to be added to it before requestIndex.
	 */
	private AppHttpRequest<ArrayList<ListItemDiseaseModel>> appHttpRequest;

	public DiseaseLetterListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		appHttpRequest.setApiName("api.disease.letter.list");
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	/**
	 * Each call sends the same request again.
	 */
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(ArrayList<ListItemDiseaseModel> datas) {
		// The target given to the constructor is read back as a DiseaseLetterFragment, so it has
		// to be one.
		DiseaseLetterFragment fragment = getTarget();
		fragment.onLoadFinish(datas);
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject jobj) throws AppPaserException {
		// optJSONArray returns null when the reply has no list array, and that null is what
		// parseList receives.
		JSONArray jarr = jobj.optJSONArray("list");
		ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(datas, jarr, ListItemDiseaseModel.class);
		return datas;
	}
}
