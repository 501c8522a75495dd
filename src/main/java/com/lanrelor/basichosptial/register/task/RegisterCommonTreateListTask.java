/*
 * Loads the user's saved contacts from the "api.cqsx.user.contacts" API as a paged request and
 * delivers them to the RegisterCommonTreateFragment passed as target. requestIndex starts with
 * requestMax, requestNext asks for the next page, and hasMore stays true until the page request
 * reports its end. parse turns each response's "list" array into ListItemCommonTreateModel objects
 * and result hands them on.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.basichosptial.register.RegisterCommonTreateFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class RegisterCommonTreateListTask extends
		RequestCallBackAdapter<ArrayList<ListItemCommonTreateModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemCommonTreateModel>> appHttpPageRequest;

	public RegisterCommonTreateListTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCommonTreateModel>>(
				context, this);
		appHttpPageRequest.setApiName("api.cqsx.user.contacts");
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
		appHttpPageRequest.requestMax();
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
	public void result(ArrayList<ListItemCommonTreateModel> result) {
		// The cast to RegisterCommonTreateFragment throws ClassCastException for any other target.
		RegisterCommonTreateFragment registerCommonTreateFragment = (RegisterCommonTreateFragment) getTarget();
		registerCommonTreateFragment.onLoadFinish(result);
	}

	@Override
	public ArrayList<ListItemCommonTreateModel> parse(
			JSONObject jsonObject) throws AppPaserException {
		// optJSONArray returns null when "list" is missing or not an array. parse builds a fresh
		// list on each call, so each page yields its own result.
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemCommonTreateModel> list = new ArrayList<ListItemCommonTreateModel>();
		ParseUtil.parseList(list, array,
				ListItemCommonTreateModel.class);
		return list;
	}
}
