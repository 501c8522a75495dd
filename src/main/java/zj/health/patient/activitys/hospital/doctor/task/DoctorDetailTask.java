/*
 * Fetches one doctor's detail record with a single, unpaged request and hands it to
 * DoctorDetailActivity. The constructor fixes the API name, setClass adds the doctor id, and
 * requestIndex sends the request; the response JSON then goes through parse, and the resulting
 * DoctorDetail goes to result. The paging side of ListPagerRequestListener does nothing here,
 * because requestNext is empty and hasMore is always false.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements ListPagerRequestListener {
	private AppHttpRequest<DoctorDetail> appHttpRequest;

	public DoctorDetailTask(Activity context, Object target) {
		super(context, target);
		appHttpRequest = new AppHttpRequest<DoctorDetail>(context, this);
		appHttpRequest.setApiName("api.doctor.detail");
	}

	public DoctorDetailTask setClass(long id) {
		appHttpRequest.add("id",id);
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
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {

	}


	@Override
	public boolean hasMore()
	{
		return false;
	}
	@Override
	public void result(DoctorDetail t) {
		// The target given to the constructor has to be a DoctorDetailActivity, otherwise this
		// cast throws ClassCastException.
		DoctorDetailActivity activity = (DoctorDetailActivity)getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public DoctorDetail parse(JSONObject obj)throws AppPaserException
	{
		obj=obj.optJSONObject("doctor");
		return new DoctorDetail(obj);
	}
}
