/*
 * Deletes one saved contact by id through the "api.cqsx.user.contact.delete" API and hands the
 * server's "ret_info" text to the RegisterCommonTreateFragment passed as target. setParams must
 * run before requestIndex so the id is part of the request.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.RegisterCommonTreateFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterCommonTreateDeleteTask extends
		RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpPageRequest<String> appHttpPageRequest;

	public RegisterCommonTreateDeleteTask(Activity context, Object target) {
		super(context, target);
		appHttpPageRequest = new AppHttpPageRequest<String>(context,
				this);
		appHttpPageRequest.setApiName("api.cqsx.user.contact.delete");
	}
	
    public RegisterCommonTreateDeleteTask setParams(String id) {
    	appHttpPageRequest.add("id", id);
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
		// The first load uses requestMax, while requestNext sends a plain request; hasMore mirrors
		// the page request's isEnd flag.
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
	public void result(String result) {
		// The target must be a RegisterCommonTreateFragment, or this cast throws
		// ClassCastException.
		RegisterCommonTreateFragment registerCommonTreateFragment = (RegisterCommonTreateFragment) getTarget();
		registerCommonTreateFragment.onLoadRegisteCommonTreateDeleteSuccess(result);
	}

	@Override
	public String parse(JSONObject jsonObject) throws AppPaserException {
		// optString gives an empty string when "ret_info" is absent, so result never receives null
		// from here.
		return jsonObject.optString("ret_info");
	}
}
