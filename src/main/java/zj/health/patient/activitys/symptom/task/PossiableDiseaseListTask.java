/*
 * Fetches, one page at a time, the diseases the server lists as possible for a set of symptoms and
 * question answers. The constructor builds a paged request for the possible-disease API and adds
 * the stored sex and age. setParams adds the symptom and option id lists, so it must run before
 * requestIndex for the first page to carry them. requestIndex and requestNext send the first and
 * later pages. parse turns each response's list array into disease models, and result hands them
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
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * 症状可能患有的疾病
 * */
public class PossiableDiseaseListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest ;

	public PossiableDiseaseListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity,this);
		appHttpPageRequest.setApiName("api.check.possible.disease");
		// A true stored sex flag is sent as M and false as F.
		if(SharedPresUtils.getSymptomSex(mActivity)){
			//男
			appHttpPageRequest.add("sex", "M");
		} else {
			//女
			appHttpPageRequest.add("sex", "F");
		}
		String age = SharedPresUtils.getSymptomAge(mActivity);
		// Age is saved as a string but is sent as the number NumberUtils.toInt gives for it.
		appHttpPageRequest.add("age",NumberUtils.toInt(age));
	}
	
	/**
	 * Both id lists go to the server as the strings given. Returning this lets a caller chain
	 * setParams straight into requestIndex.
	 */
	public PossiableDiseaseListTask setParams(String symptom_id_list, String question_option_id_list) {
		appHttpPageRequest.add("symptom_id_list",symptom_id_list);
		appHttpPageRequest.add("question_option_id_list",question_option_id_list);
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
		// True while pages remain to be asked for.
		return !appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemDiseaseModel> data) {
		// The target given to the constructor must be a PossiableDiseaseFragment, or this cast
		// throws ClassCastException.
		PossiableDiseaseFragment fragment = ((PossiableDiseaseFragment)getTarget());
		fragment.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parse(JSONObject jobj)
			throws AppPaserException {
		// optJSONArray yields null instead of throwing when the response has no list key.
		JSONArray jarr = jobj.optJSONArray("list");
		ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(datas,jarr,ListItemDiseaseModel.class);
		return datas;
	}
}
