/*
 * Loads one hospital's detail record in a single request and hands it to a HospitalDetailActivity.
 * The constructor builds the request against api.hospital.detail with a fixed id, and requestIndex
 * sends it. parse turns the response's hospital object into a HospitalDetail, and result passes it
 * to onLoadFinish. There is no paging: requestNext does nothing and hasMore is always false.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements ListPagerRequestListener {
    private AppHttpRequest<HospitalDetail> appHttpRequest;

    public HospitalDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<HospitalDetail>(activity, this);
        appHttpRequest.setApiName("api.hospital.detail");//必填项
        // The id is fixed when the task is built, so every instance sends the same id.
        appHttpRequest.add("id",2266L); //请求参数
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
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(HospitalDetail t) {
        // The target given to the constructor must be a HospitalDetailActivity, or this cast
        // throws ClassCastException.
        HospitalDetailActivity activity = (HospitalDetailActivity) getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public HospitalDetail parse(JSONObject obj) throws AppPaserException {
        // optJSONObject gives null when hospital is missing or not an object, and that null goes
        // straight into the HospitalDetail constructor.
        JSONObject hospital = obj.optJSONObject("hospital");
        return new HospitalDetail(hospital);
    }

}
