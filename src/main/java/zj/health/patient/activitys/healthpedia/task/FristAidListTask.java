/*
 * Loads the first-aid topics page by page from api.first.aid.list for FristAidListFragment.
 * requestIndex starts again from the first page, requestNext fetches the following one, and
 * hasMore tells the list whether the last page has been reached. Each reply's list array is parsed
 * into ListItemFristAid objects, which result hands to the target fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.FristAidListFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged list of the first-aid topics; the target must be a FristAidListFragment.
 */
public class FristAidListTask extends RequestCallBackAdapter<ArrayList<ListItemFristAid>>
		implements ListPagerRequestListener {

	/**
	 * The one request shared by requestIndex, requestNext and hasMore, so all three act on the
	 * same paging.
	 */
	private AppHttpPageRequest<ArrayList<ListItemFristAid>> appHttpPageRequest;

	public FristAidListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFristAid>>(activity, this);
		appHttpPageRequest.setApiName("api.first.aid.list");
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
	public void result(ArrayList<ListItemFristAid> data) {
		// The target given to the constructor is read back as a FristAidListFragment, so it has to
		// be one.
		FristAidListFragment fragment = getTarget();
		fragment.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemFristAid> parse(JSONObject jobj) throws AppPaserException {
		// optJSONArray returns null when the reply has no list array, and that null is what
		// parseList receives.
		JSONArray jarr = jobj.optJSONArray("list");
		ArrayList<ListItemFristAid> datas = new ArrayList<ListItemFristAid>();
		ParseUtil.parseList(datas, jarr, ListItemFristAid.class);
		return datas;
	}
}
