/*
 * Submits a payment for an order through the "api.payment" API using a bank code and an order id,
 * then routes the returned signing data to whichever screen started it. parse records the server's
 * message and pay status in fields that result reads afterwards, so the two share state for each
 * response. The flag set by setFlag decides whether the base class's beforeRequest and
 * finishRequest hooks run.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.basichosptial.model.RegisterSubmitReturnModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.Toaster;

public class RegisterDaySubmitTask extends RequestCallBackAdapter<RegisterSubmitReturnModel> implements
        ListPagerRequestListener {

    private AppHttpRequest<RegisterSubmitReturnModel> appHttpRequest;

    public RegisterDaySubmitTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<RegisterSubmitReturnModel>(context, this);
        appHttpRequest.setApiName("api.payment");
    }

    /**
     * When true, beforeRequest and finishRequest skip the base behaviour. Set it before
     * requestIndex so the hooks see the value.
     */
    private boolean flag;

    public RegisterDaySubmitTask setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public RegisterDaySubmitTask setClass(String bank_code, String order_id) {
        appHttpRequest.add("bank_code", bank_code);
        appHttpRequest.add("order_id", order_id);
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
    public void beforeRequest() {

        if (!flag) {
            super.beforeRequest();
        }
    }

    @Override
    public void finishRequest(Message msg) {
        if (!flag) {
            super.finishRequest(msg);
        }
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * Written by parse and read by result. optString leaves them empty, never null, when the keys
     * are absent.
     */
    private String ret_info;
    private String pay_status;

    @Override
    public void result(RegisterSubmitReturnModel result) {
        Toaster.show(mActivity, ret_info);
        // A pay_status of "3" stops here after the toast, so neither activity is notified. Any
        // other value, including an empty one, goes on to the target.
        if (!"".equals(pay_status) && "3".equals(pay_status)) {
            return;
        }
        Activity activity = (Activity) getTarget();

        if(activity instanceof RegisterSubmitActivity){
            RegisterSubmitActivity activitys = (RegisterSubmitActivity) getTarget();
            activitys.onLoadPayFinish(result);
        }else{
            // Any target that is not a RegisterSubmitActivity is cast to
            // UserRegisterDetailActivity, which throws ClassCastException for other types.
            UserRegisterDetailActivity activitys = (UserRegisterDetailActivity) getTarget();
            activitys.onLoadPayFinish(result);
        }
    }

    @Override
    public RegisterSubmitReturnModel parse(
            JSONObject jsonObject) throws AppPaserException {
        RegisterSubmitReturnModel model = new RegisterSubmitReturnModel();
        ret_info = jsonObject.optString("ret_info");
        pay_status = jsonObject.optString("pay_status");
        model.order_data = jsonObject.optString("order_data");
        model.sign_data = jsonObject.optString("sign_data");
        model.tx_code = jsonObject.optString("tx_code");
        return model;
    }
}
