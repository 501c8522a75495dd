/*
 * Asks api.cqsx.forgot.password to handle a forgotten password for a phone number set through
 * setClass, after which requestIndex sends the request. getSuccess gives the
 * user_chane_pass_success string resource. The response is not used: parse returns null and result
 * does nothing. There is one request only, so requestNext does nothing and hasMore is false.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter<ArticleDetailModel>
		implements ListPagerRequestListener {

	private AppHttpRequest<ArticleDetailModel> appHttpRequest;

	public ForgetPassTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity,
				this);
		appHttpRequest.setApiName("api.cqsx.forgot.password");
	}

	/**
	 * The argument, though named id, is sent as the phone parameter.
	 */
	public ForgetPassTask setClass(String id) {
		appHttpRequest.add("phone", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.user_chane_pass_success;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();

	}

	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(ArticleDetailModel t) {
	}

	@Override
	public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
		return null;
	}

}
