package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;

/**
 * Loads the detail of one encyclopedia item (a disease, a test, a first-aid topic, a vaccine, a
 * medicine) as its sections: each section of the reply's list gives a title row and an HTML
 * content row. The target must be a DetailFragment.
 */
public class DetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> {

	private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

	public DetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpRequest.setApiName("api.healthpedia.detail");
	}

	/**
	 * id of the item and its type (DetailFragment.TYPE_*). Call this before requestIndex.
	 */
	public DetailTask setParams(long id, int type) {
		appHttpRequest.add("id", id);
		appHttpRequest.add("type", type);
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

	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void result(ArrayList<DetailModel> datas) {
		DetailFragment fragment = getTarget();
		fragment.onLoadFinish(datas);
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject jobj) throws AppPaserException {
		ArrayList<DetailModel> datas = new ArrayList<DetailModel>();
		JSONArray jarr = jobj.optJSONArray("list");
		if (jarr == null) {
			return datas;
		}
		for (int i = 0, size = jarr.length(); i < size; i++) {
			JSONObject section = jarr.optJSONObject(i);
			if (section == null) {
				continue;
			}
			DetailModel title = new DetailModel();
			title.text = section.optString("title");
			DetailModel content = new DetailModel();
			content.type = 1;
			content.contentType = 0;
			content.text = section.optString("content");
			datas.add(title);
			datas.add(content);
		}
		return datas;
	}
}
