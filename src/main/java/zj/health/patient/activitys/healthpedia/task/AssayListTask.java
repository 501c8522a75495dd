/*
 * Loads the laboratory tests page by page from api.assay.list for AssayListFragment. requestIndex
 * starts again from the first page, requestNext fetches the following one, and hasMore tells the
 * list whether the last page has been reached. Each reply's list array is parsed into
 * ListItemAssayModel objects, which result hands to the target fragment's onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged list of the laboratory tests; the target must be an AssayListFragment.
 */
public class AssayListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>>
		implements ListPagerRequestListener {

	/**
	 * The one request shared by requestIndex, requestNext and hasMore, so all three act on the
	 * same paging.
	 */
	private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

	public AssayListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(activity, this);
		appHttpPageRequest.setApiName("api.assay.list");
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
	public void result(ArrayList<ListItemAssayModel> data) {
		// The target given to the constructor is read back as an AssayListFragment, so it has to
		// be one.
		AssayListFragment fragment = getTarget();
		fragment.onLoadFinish(data);
	}

	@Override
	public ArrayList<ListItemAssayModel> parse(JSONObject jobj) throws AppPaserException {
		// optJSONArray returns null when the reply has no list array, and that null is what
		// parseList receives.
		JSONArray jarr = jobj.optJSONArray("list");
		ArrayList<ListItemAssayModel> datas = new ArrayList<ListItemAssayModel>();
		ParseUtil.parseList(datas, jarr, ListItemAssayModel.class);
		return datas;
	}
}
