/*
 * Shows one booking or registration order, fetched by id, as a list of labelled rows. A type of 0
 * or any other value picks the header, tip text and query mode. When the loaded status allows it,
 * a button asks the server for payment data, which is then sent to Alipay's PayTask. A successful
 * payment reloads the detail. A dialog callback can also cancel the order, using order_id and
 * phone set through the public setters. type and id come from the intent on first creation and
 * from Bundles after recreation.
 */
package com.lanrelor.basichosptial.user;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.android.app.pay.PayTask;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.model.RegisterSubmitReturnModel;
import com.lanrelor.basichosptial.register.task.RegisterDaySubmitTask;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ViewUtils;

public class UserRegisterDetailActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener {

	/**
	 * 0 selects the booking variant; any other value selects the registration variant and is the
	 * only case where the action button can appear.
	 */
	int type;

	long id;

	String order_id;

	String phone;

	@InjectView(R.id.list_view)
	LinearListView list;

	@InjectView(R.id.submit)
	Button submit;

	@InjectView(R.id.register_tip)
	TextView tag;

	String order_data;

	String sign_data;

	@Override 
	protected void onCreate(Bundle bundle) { 
		super.onCreate(bundle); 
		setContentView(R.layout.layout_register_detail); 
		ButterKnife.inject(this); 
		init(bundle);
		init(); 
	}

	private void init(Bundle bundle) {
		// A fresh launch reads both extras, each defaulting to 0. A recreated activity restores
		// its saved state instead.
		if (bundle == null) {
			type = getIntent().getIntExtra("type", 0);
			id = getIntent().getLongExtra("id", 0);
		} else {
			Bundles.restoreInstanceState(this, bundle);
		}
		// The action button always gets the same label; book() then decides whether it is visible.
		submit.setText(R.string.register_repay);
	}
	private void init() {
		switch (type) {
			case 0:
				tag.setText(R.string.register_detail_tag);
				new HeaderView(this).setTitle(R.string.register_info);
				// The same detail task runs in both branches. Only the mode argument differs (0 or
				// 1), and the final false differs from the reload after payment, which passes
				// true.
				new UserBookHistoryDetailTask(this, this, 0, false)
					.setClass(id)
					.requestIndex();
				break;
			default:
				tag.setText(R.string.register_detail_tag_1);
				new HeaderView(this).setTitle(R.string.register_info_1);
				new UserBookHistoryDetailTask(this, this, 1, false)
					.setClass(id)
					.requestIndex();
				break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(String[] info) {
		switch (type) {
			case 0:
				book(info);
				break;
			default:
				book(info);
				break;
		}
	}

	private void book(String[] info) {
		// The button's gone flag is set to false only when type is 1 and info[11] is "0" or "2".
		// For example, type 1 with info[11] "1" hides it.
		if (("0".equals(info[11])||"2".equals(info[11])) &&1 == type) {
			ViewUtils.setGone(submit, false);
		} else {
			ViewUtils.setGone(submit, true);
		}

		// info needs at least 13 entries, since indices 0 to 12 are read. A shorter array throws
		// ArrayIndexOutOfBoundsException. info[8] is never displayed, and info[11] only drives the
		// button.
		ArrayList<KeyValueModel> items = new ArrayList<KeyValueModel>();

		KeyValueModel m = new KeyValueModel();
		m.key(R.string.register_doctor_dept_1);
		m.value = info[0];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_doctor_name_1);
		m.value = info[1];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_doctor_look_time);
		m.value = info[2];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_patient_name);
		m.value = info[3];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_patient_idcard);
		m.value = info[4];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_patient_phone);
		m.value = info[5];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_patient_card);
		m.value = info[6];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_fee);
		// The fee row and the status row are the only rows given type 1. The other rows keep the
		// default type.
		m.type = 1;
		m.value = info[7];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_address_1);
		m.value = info[9];
		items.add(m);

		m = new KeyValueModel();
		m.key(R.string.register_order);
		m.value = info[10];
		items.add(m);

        m = new KeyValueModel();
        m.key(R.string.register_status);
        m.type = 1;
        m.value = info[12];
        items.add(m);

		list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
	}

    @OnClick(R.id.submit)
    public void cancle() {
		// The request sends "1" and order_id. Its result is expected back through onLoadPayFinish,
		// which starts the payment.
		new RegisterDaySubmitTask(this, this)
			.setClass("1", order_id)
			.requestIndex();
    }

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setOrderId(String orded_id) {
		this.order_id = orded_id;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button triggers cancellation; any other button just dismisses the
		// dialog.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			new CancelRegisterTask(this, this)
				.setClass(order_id, phone)
				.requestIndex();
		}
	}

	private void alixPlay(String order_data, String sign_data) {
		// For example, order_data a=1 and sign_data xyz produce a=1&sign="xyz"&sign_type="RSA".
		// Both values are appended as given, without escaping.
		StringBuffer sb = new StringBuffer();
		sb.append(order_data);
		sb.append("&sign=");
		sb.append("\"");
        sb.append(sign_data);
		sb.append("\"");

		sb.append("&");
		sb.append("sign_type=");
		sb.append("\"");
        sb.append("RSA");
		sb.append("\"");
        alixPlay(sb.toString());
    }

	private void alixPlay(String orderInfo) {
        // On success the detail is reloaded in mode 1 with true, so the screen shows the updated
        // status. A failed payment changes nothing.
        PayTask alipay = new PayTask(this, new PayTask.OnPayListener() {
            @Override
            public void onPaySuccess(Context context, String resultStatus, String memo, String result) {
                new UserBookHistoryDetailTask(UserRegisterDetailActivity.this, UserRegisterDetailActivity.this, 1, true)
                    .setClass(id)
                    .requestIndex();
            }

            @Override
            public void onPayFailed(Context context, String resultStatus, String memo, String result) {
            }
        });
        // The full order string is logged only when AppConfig.DEBUG is set.
        if (AppConfig.DEBUG) {
            Log.d("Sanxia", "orderInfo: " + orderInfo);
        }
        alipay.pay(orderInfo);
    }

    public void onLoadPayFinish(RegisterSubmitReturnModel info) {
        // The first non-empty result is cached. Later calls reuse the cached order and signature
        // even if info carries new ones.
        if (order_data == null || "".equals(order_data)) {
            order_data = info.order_data;
            sign_data = info.sign_data;
        }
        alixPlay(order_data, sign_data);
    }
}
