/*
 * Fetches one booking record by id and turns the JSON reply into a fixed 13-slot string array for
 * UserRegisterDetailActivity. The constructor sets the API name and the quiet-mode flag, setClass
 * adds the id, and requestIndex sends the request. The parse callback also pushes phone and order
 * id straight into the target activity, and result hands the array to that activity's
 * onLoadFinish. Both callbacks cast the target, so the target must be a
 * UserRegisterDetailActivity.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.os.Message;

import com.baidu.navisdk.R;
import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserBookHistoryDetailTask extends RequestCallBackAdapter<String[]>
	implements ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpRequest;

    /**
     * When true, beforeRequest and finishRequest skip the superclass behaviour for this task.
     */
    private boolean flag;

    public UserBookHistoryDetailTask(Activity activity, Object target,
            int action, boolean flag) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);

        this.flag = flag;
        // With action 0 no API name is set here, so the records endpoint is used only for a
        // non-zero action.
        if (action != 0) {
            appHttpRequest.setApiName("api.hang.number.records");
        }

    }

    /**
     * Returns this so calls can chain, e.g. new UserBookHistoryDetailTask(a, t, 1,
     * false).setClass(id).requestIndex().
     */
    public UserBookHistoryDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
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

    /**
     * The record arrives in one reply, so there is no next page: this does nothing and hasMore
     * reports false.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void beforeRequest() {
        // Both hooks are gated on the same flag, so the superclass start and finish steps always
        // run together or not at all.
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
    public void result(String[] infos) {
        UserRegisterDetailActivity registerActivity = (UserRegisterDetailActivity) getTarget();
        registerActivity.onLoadFinish(infos);
    }

    @Override
    public String[] parse(JSONObject result) throws AppPaserException {
        // Phone and order id are stored on the activity before the array is built; phone also goes
        // into slot 5.
        UserRegisterDetailActivity registerActivity = (UserRegisterDetailActivity) getTarget();
        registerActivity.setPhone(result.optString("phone"));
        registerActivity.setOrderId(result.optString("order_id"));
        String[] infos = new String[13];
        infos[0] = result.optString("dept_name");
        infos[1] = result.optString("doct_name");
        infos[2] = result.optString("clinic_date") + " "
                + result.optString("clinic_time");
        infos[3] = result.optString("name");
        infos[4] = result.optString("id_card");
        infos[5] = result.optString("phone");
        infos[6] = result.optString("card_no");
        String clinic_fee=result.optString("clinic_fee");
        String register_fee=result.optString("register_fee");
        float fee1=0;
        float fee2=0;
        // An empty fee string counts as 0, e.g. clinic_fee "12.5" with register_fee "" gives fee
        // 12.5.
        if (!"".equals(clinic_fee)) {
        	fee1=Float.valueOf(result.optString("clinic_fee"));
		}
        if (!"".equals(register_fee)) {
        	fee2=Float.valueOf(result.optString("register_fee"));
		}
        float fee=fee1+fee2;
        // The summed fee is passed as the format argument of this string resource.
        infos[7] = AppContext.getAppContext().getString(R.string.nsdk_string_od_sdcard_status_invalid, fee);
        infos[9] = result.optString("address");
        infos[10] = result.optString("or_no");
        infos[11] = result.optString("pay_status");
        // Codes 0, 1 and 2 map to pay-status texts 1, 2 and 3, and any other number maps to text
        // 4; the raw code stays in slot 11.
        switch (Integer.valueOf(result.optString("pay_status"))) {
        case 0:
            infos[12] = AppContext.getAppContext().getString(
                    com.lanrelor.cq.sanxia.patient.R.string.register_pay_status_1);
            break;
        case 1:
            infos[12] = AppContext.getAppContext().getString(
                    com.lanrelor.cq.sanxia.patient.R.string.register_pay_status_2);
            break;
        case 2:
            infos[12] = AppContext.getAppContext().getString(
                    com.lanrelor.cq.sanxia.patient.R.string.register_pay_status_3);
            break;

        default:
            infos[12] = AppContext.getAppContext().getString(
                    com.lanrelor.cq.sanxia.patient.R.string.register_pay_status_4);
            break;
        }

        return infos;
    }
}
