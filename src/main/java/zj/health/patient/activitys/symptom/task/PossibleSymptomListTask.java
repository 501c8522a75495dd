/*
 * Fetches, page by page, the symptoms the server lists for one body part, filtered by the stored
 * sex and age. The constructor builds the paged request and adds sex and age. setParams adds the
 * body part id and should run before requestIndex starts the first page, and requestNext asks for
 * later ones. parse turns each response's list array into symptom models, and result passes them
 * to the target fragment.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossibleSymptomFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * 可能的症状
 * */
public class PossibleSymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpPageRequest ;

	public PossibleSymptomListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>>(activity,this);
		appHttpPageRequest.setApiName("api.check.symptom.list");
		// As in the disease list task, a true stored flag sends M and false sends F.
		if(SharedPresUtils.getSymptomSex(mActivity)){
			//男
			appHttpPageRequest.add("sex", "M");
		} else {
			//女
			appHttpPageRequest.add("sex", "F");
		}
		String age = SharedPresUtils.getSymptomAge(mActivity);
		// A stored age of "35" goes out as the number 35.
		appHttpPageRequest.add("age",NumberUtils.toInt(age));
	}
	
	/**
	 * Adds the body part id as a long and returns this for chaining.
	 */
	public PossibleSymptomListTask setParams(long human_body_id) {
		appHttpPageRequest.add("human_body_id",human_body_id);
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
	public void result(ArrayList<ListItemPossibleSymptomModel> data) {
		// Throws ClassCastException unless the constructor's target is a PossibleSymptomFragment.
		PossibleSymptomFragment fragment = ((PossibleSymptomFragment)getTarget());
		fragment.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject jobj)
			throws AppPaserException {
		// A missing list key gives null here instead of an exception.
		JSONArray jarr = jobj.optJSONArray("list");
		ArrayList<ListItemPossibleSymptomModel> datas = new ArrayList<ListItemPossibleSymptomModel>();
		ParseUtil.parseList(datas,jarr,ListItemPossibleSymptomModel.class);
		return datas;
	}
}
