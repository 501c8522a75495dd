/*
 * Submits a registration for a schedule to the "api.cqsx.order.pt" API with the patient's card,
 * identity, name, phone and verification values, and hands the outcome to the
 * RegisterSubmitActivity passed as target. parse turns the reply into an 18-slot string array and
 * sets the flag field when the server reports failure. result then reads that flag and either
 * passes the array on or shows the failure dialog. On failure, parse also pushes the message
 * straight into the activity before result runs.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements
        ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpRequest;

    public RegisterSubmitTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<String[]>(context, this);
        appHttpRequest
                .setApiName("api.cqsx.order.pt");
    }

    /**
     * Copies six model fields into request parameters: schedult_id is sent as "id" and idcard as
     * "id_card". Call it before requestIndex.
     */
    public RegisterSubmitTask setClass(RegisterInfoModel model) {
        appHttpRequest.add("id", model.schedult_id);
        appHttpRequest.add("treate_card", model.treate_card);
        appHttpRequest.add("id_card", model.idcard);
        appHttpRequest.add("name", model.name);
        appHttpRequest.add("phone", model.phone);
        appHttpRequest.add("valid", model.valid);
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
    public boolean hasMore() {
        return false;
    }

    /**
     * Shared between parse, which sets it for each response, and result, which branches on it.
     */
    boolean flag = false;

    @Override
    public void result(String[] result) {
        RegisterSubmitActivity activity = (RegisterSubmitActivity) getTarget();
        if (!flag) {
            activity.onLoadFinish(result);
        } else {
            activity.showSubmitFailDialog();
        }
    }

    @Override
    public String[] parse(JSONObject jsonObject) throws AppPaserException {
        // The slot order is the contract with onLoadFinish, from 0 order_id and 1 id through 17
        // or_no, as filled below.
        String[] orderInfoArray = new String[18];
        if (jsonObject.has("flag")) {
            // optInt yields 0 for a missing or non-numeric value, so only an explicit -1 counts as
            // failure. For example, flag -1 with some ret_info passes that text to setFailMes,
            // returns 18 nulls, and result then shows the dialog.
            if (jsonObject.optInt("flag") == -1) {
                flag = true;
                RegisterSubmitActivity activity = (RegisterSubmitActivity) getTarget();
                activity.setFailMes(jsonObject.optString("ret_info"));
                return orderInfoArray;
            }
        }
        // Reset on success so a task reused after a failure does not keep showing the dialog.
        flag = false;
        orderInfoArray[0] = jsonObject.optString("order_id");
        orderInfoArray[1] = jsonObject.optString("id");
        orderInfoArray[2] = jsonObject.optString("reg_id");
        orderInfoArray[3] = jsonObject.optString("clinic_date");
        orderInfoArray[4] = jsonObject.optString("clinic_time");
        orderInfoArray[5] = jsonObject.optString("doct_name");
        orderInfoArray[6] = jsonObject.optString("dept_name");
        orderInfoArray[7] = jsonObject.optString("last_count");
        orderInfoArray[8] = jsonObject.optString("queue_count");
        orderInfoArray[9] = jsonObject.optString("register_fee");
        orderInfoArray[10] = jsonObject.optString("clinic_fee");
        orderInfoArray[11] = jsonObject.optString("source");
        orderInfoArray[12] = jsonObject.optString("name");
        orderInfoArray[13] = jsonObject.optString("phone");
        orderInfoArray[14] = jsonObject.optString("id_card");
        orderInfoArray[15] = jsonObject.optString("card_no");
        orderInfoArray[16] = jsonObject.optString("address");
        orderInfoArray[17] = jsonObject.optString("or_no");
        return orderInfoArray;
    }
}
