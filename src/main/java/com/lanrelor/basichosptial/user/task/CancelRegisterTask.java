/*
 * Sends an order cancellation to api.qd.cancel.order and, on success, finishes the calling
 * activity with result code 1002. A loading dialog built in the constructor is shown before the
 * request and dismissed when it finishes. Callers set the order number and phone with setClass,
 * then call requestIndex; there is only one page, so requestNext does nothing and hasMore is
 * false.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class CancelRegisterTask extends RequestCallBackAdapter<Integer> implements
		ListPagerRequestListener {
	private AppHttpRequest<Integer> appHttpRequest;
	private Dialog loading;

	public CancelRegisterTask(Activity activity, Object target) {
		super(activity, target);
		loading = DialogHelper.loadingDialog(activity);
		appHttpRequest = new AppHttpRequest<Integer>(activity, this);
		appHttpRequest.setApiName("api.qd.cancel.order");
	}
	
	public CancelRegisterTask setClass(String no, String phone) {
		appHttpRequest.add("order_id", no);
		appHttpRequest.add("phone", phone);
		return this;
	}

	@Override
	public void beforeRequest() {
		// The isShowing checks stop show and dismiss from being repeated when the dialog is
		// already in that state.
		if (!loading.isShowing()) {
			loading.show();
		}
	}

	@Override
	public void finishRequest(Message msg) {
		if (loading.isShowing()) {
			loading.dismiss();
		}
	}

	@Override
	public int getSuccess() {
		return -1;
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
	public void result(Integer t) {
		Intent intent = new Intent();
		mActivity.setResult(1002, intent);
		mActivity.finish();
	}

	@Override
	public Integer parse(JSONObject obj) throws AppPaserException {
		// The response body is not read; every parsed response yields 1, which result ignores.
		return 1;
	}
}
