/*
 * Sends edited profile details (name, treatment card, ID card, sex and address) to
 * api.cqsx.info.modify. setClass stores them as request parameters, and requestIndex sends them
 * once. parse ignores the body and returns 1, and result then posts a RegisterSuccessEvent on the
 * shared bus, the same event type that UpdatePassTask posts.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.baidu.navisdk.R;
import com.lanrelor.basichosptial.Events;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdateUserInfoTask extends RequestCallBackAdapter<Integer>
		implements ListPagerRequestListener {
	private AppHttpRequest<Integer> appHttpRequest;

	public UpdateUserInfoTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<Integer>(activity, this);
		appHttpRequest.setApiName("api.cqsx.info.modify");
	}

	public UpdateUserInfoTask setClass(String name, String patient_id, String id_card, String sex,
			String address) {
		appHttpRequest.add("name", name);
        // The patient_id argument is sent under the treate_card key.
        appHttpRequest.add("treate_card", patient_id);
        appHttpRequest.add("id_card", id_card);
        appHttpRequest.add("sex", sex);
        appHttpRequest.add("address", address);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.nsdk_string_dl_newver_dlg_msg;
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
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
	}

	@Override
	public Integer parse(JSONObject obj) throws AppPaserException {
		return 1;
	}
}
