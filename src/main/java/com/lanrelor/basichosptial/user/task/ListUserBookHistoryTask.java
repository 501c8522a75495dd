/*
 * Loads the user's registration records page by page from api.hang.number.records.list for a list
 * fragment. requestIndex starts over through requestInit, requestNext fetches the following page,
 * and hasMore reports whether the page request has reached its end. Each response's list array is
 * parsed into ListItemRegisterHistoryModel objects, and result hands them to the target fragment's
 * onLoadFinish.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.lanrelor.basichosptial.user.UserRegisterHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserBookHistoryTask extends
		RequestCallBackAdapter<ArrayList<ListItemRegisterHistoryModel>>
		implements ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemRegisterHistoryModel>> appHttpPageRequest;

	public ListUserBookHistoryTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterHistoryModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.hang.number.records.list");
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
	public void result(ArrayList<ListItemRegisterHistoryModel> t) {
		// A UserBookHistoryFragment target gets nothing here; any other target is cast to
		// UserRegisterHistoryFragment and receives the page.
		if (!(getTarget() instanceof UserBookHistoryFragment)) {
			UserRegisterHistoryFragment f = (UserRegisterHistoryFragment) getTarget();
			f.onLoadFinish(t);
		}
	}

	@Override
	public ArrayList<ListItemRegisterHistoryModel> parse(JSONObject obj)
			throws AppPaserException {
		// optJSONArray yields null when "list" is absent or not an array; the empty result list is
		// passed to ParseUtil.parseList in either case.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemRegisterHistoryModel> datas = new ArrayList<ListItemRegisterHistoryModel>();
		ParseUtil.parseList(datas, list,
				ListItemRegisterHistoryModel.class);
		return datas;
	}
}
