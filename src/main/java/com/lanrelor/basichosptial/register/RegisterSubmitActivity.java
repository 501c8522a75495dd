/*
 * Lets a patient confirm a doctor appointment, choose a treatment card, request a phone
 * verification code and pay through Alipay. The appointment model comes from the launching intent
 * or from saved state. A card picked in RegisterCommonTreateListActivity fills curTreateCard.
 * Tapping the Alipay row copies the card into model and opens a confirmation dialog, and
 * confirming it runs RegisterSubmitTask. onLoadFinish receives a String[] result, sets hasPay and
 * starts RegisterDaySubmitTask. onLoadPayFinish keeps the order and signature, starts a 10-second
 * TimeCountLast and hands the signed order to PayTask. hasPay, isRun, infos and the order strings
 * are shared among these steps, the Back handling and the saved state.
 */
package com.lanrelor.basichosptial.register;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.android.app.pay.PayTask;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.model.RegisterSubmitReturnModel;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.register.task.RegisterDaySubmitTask;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTask;
import com.lanrelor.cq.sanxia.patient.R;
import zj.health.patient.uitls.ViewUtils;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.HashMap;
import java.util.Map;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

/**
 * The activity is the listener for its own dialogs, for the title popup and for the four payment
 * rows. Each onClick overload must work out where the call came from.
 */
public class RegisterSubmitActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener, View.OnClickListener {
    /**
     * Each id here matches a lookup in the view injector, which assigns these package-private
     * fields.
     */
    @InjectView(R.id.register_submit_valid) EditText patientVf;
    @InjectView(R.id.register_submit_doctor_depart) TextView registerDepart;
    @InjectView(R.id.register_submit_doctor_name) TextView registerName;
    @InjectView(R.id.register_submit_doctor_position) TextView registerPosition;
    @InjectView(R.id.register_submit_doctor_price) TextView registerPrice;
    @InjectView(R.id.register_submit_doctor_date) TextView registerDate;
    @InjectView(R.id.register_submit_phone) TextView patientPhone;
    @InjectView(R.id.register_submit_v) Button vfButton;
    @InjectView(R.id.register_submit_name) TextView patientName;
    @InjectView(R.id.register_submit_idcard) TextView idCard;
    @InjectView(R.id.register_submit_card) TextView card;
    @InjectView(R.id.register_submit_ghw) LinearLayout submit_ghw;
    @InjectView(R.id.register_submit_zhifubao) LinearLayout submit_zhifubao;
    @InjectView(R.id.register_submit_icbc) LinearLayout submit_icbc;
    @InjectView(R.id.register_submit_ccb) LinearLayout submit_ccb;
    @InjectView(R.id.treatecard_select) TextView treatecard_select;
    @InjectView(R.id.treatecard_layout) View treatecard_layout;
    @InjectView(R.id.tv_last_time) TextView tv_last_time;

    /**
     * The appointment being booked. Before submission it also gets the patient's name, phone,
     * code, card and ID.
     */
    RegisterInfoModel model;
    /**
     * The PayTask of the latest payment attempt. TimeCountLast cancels it if it has not finished.
     */
    PayTask payTask;
    /**
     * Null until a card comes back from the picker. The payment rows refuse to proceed while it is
     * null.
     */
    ListItemCommonTreateModel curTreateCard;

    /**
     * Maps two-digit payment status codes to their display text.
     */
    private static final Map<String, String> sResultStatus = new HashMap<String, String>();

    public static final int REQUEST_FOR_LAST_TREATE_CARD = 100;

    private TextWatcherFactory watcherFactory;
    String fail_mes;
    private Dialog rePayBank_ZFB;
    private Dialog reSubmit;
    /**
     * Filled from the first onLoadPayFinish only, so a retry reuses the same order and signature.
     */
    String order_data;
    String sign_data;

    static {

        sResultStatus.put("00", "支付成功");
        sResultStatus.put("01", "待支付");
        sResultStatus.put("04", "已退款");
        sResultStatus.put("08", "已关闭");
        sResultStatus.put("09", "落单失败");
        sResultStatus.put("99", "取消支付");

    }

    /**
     * Order matters. inject must come before InitDate and putView, which use the views. init must
     * come before InitDate, which reads model. watcherFactory must exist before putView registers
     * views with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_submit);
        new HeaderView(this).setTitle(R.string.register_submit_register);
        ButterKnife.inject(this);
        init(savedInstanceState);
        watcherFactory = new TextWatcherFactory();
        InitDate();
        putView();
    }

    /**
     * Registers the code field and the four payment rows with watcherFactory, which onResume asks
     * to re-check, then makes this activity the click handler of each row.
     */
    private void putView() {
        watcherFactory
                .addEdit(patientVf);
        watcherFactory
                .addSubmit(submit_zhifubao)
                .addSubmit(submit_icbc)
                .addSubmit(submit_ghw)
                .addSubmit(submit_ccb);
        patientPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                    int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // While TimeCount runs it controls the button's enabled state, so phone text
                // changes must not re-enable it early.
                if (!isRun) {
                    isEnable();
                }
            }
        });
        submit_zhifubao.setOnClickListener(this);
        submit_icbc.setOnClickListener(this);
        submit_ghw.setOnClickListener(this);
        submit_ccb.setOnClickListener(this);
    }

    /**
     * Only checks that the phone text is non-empty, not that it holds a valid number.
     */
    private void isEnable() {
        vfButton.setEnabled(!TextUtils.isEmpty(patientPhone.getText()));
    }

    /**
     * Created on the first tap and then reused, so a later tap restarts the same timer instead of
     * adding a second one.
     */
    private TimeCount timeCount;
    @OnClick(R.id.register_submit_v)
    public void valid() {
        // Validates the card's stored phone, not the text of patientPhone, which holds a formatted
        // string. A phone that fails the check only shows a toast.
        if (ValidUtils.isValidPhoneNumber(curTreateCard.phone)) {
            if (timeCount == null) {
                // A 60-second lock with a tick every second. Each tick shows millisUntilFinished /
                // 1000, so 45000 ms shows 45.
                timeCount = new TimeCount(60000, 1000);
            }
            timeCount.start();
            new PhoneValidTask(this, this).setClass("2", curTreateCard.phone).requestIndex();
        } else {
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_dl_state_sdcard_error);
        }
    }

    /**
     * Fills the appointment fields from model. The date and fee are formatted through string
     * resources.
     */
    private void InitDate() {
        registerDepart.setText(model.dept_name);
        registerName.setText(model.doctor_name);
        registerPosition.setText(model.doctor_title);
        registerDate.setText(getString(com.baidu.navisdk.R.string.nsdk_string_od_alert_map_data_download, model.admit_range));
        registerPrice.setText(getString(com.baidu.navisdk.R.string.nsdk_string_od_alert_map_data_iknown, model.fee));
    }

    /**
     * Only a fresh start reads the "model" extra. After recreation, model and the other saved
     * fields come back through Bundles.restoreInstanceState.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            model = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FOR_LAST_TREATE_CARD:
                // Any other result code, such as a picker closed without a choice, keeps the
                // current card.
                if (resultCode == RegisterCommonTreateListActivity.RESULT_FOR_TREATE_CARD) {
                    if (data == null) {
                        return;
                    }
                    Bundle mBundle = data.getExtras();
                    curTreateCard = mBundle.getParcelable("model");
                    if (curTreateCard != null) {
                        // Shows the card summary in place of the prompt, fills in the patient's
                        // name, phone, ID and card number, and clears the code field each time a
                        // card is chosen.
                        ViewUtils.setGone(treatecard_layout, false);
                        ViewUtils.setGone(treatecard_select, true);
                        patientName.setText(curTreateCard.name);
                        patientPhone.setText(getString(com.baidu.navisdk.R.string.nsdk_string_od_alert_data_change_restart, curTreateCard.phone));
                        idCard.setText(getString(com.baidu.navisdk.R.string.nsdk_string_od_alert_back_no_useable_data, curTreateCard.card_id));
                        card.setText(getString(com.baidu.navisdk.R.string.nsdk_string_od_alert_useable_finish_restart, curTreateCard.treate_card));
                        patientVf.setText("");
                    }
                }
                break;
        }
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        if (hasPay) {
            UIHelper.mesDialog(this, R.string.tip_register_3, this).show();
        } else {
            UIHelper.mesDialog(this, R.string.tip_register_1, this).show();
        }
    }

    @OnClick({R.id.treatecard_select, R.id.treatecard_layout})
    public void toSelcetTreatecard() {
        startActivityForResult(new Intent(this, RegisterCommonTreateListActivity.class), REQUEST_FOR_LAST_TREATE_CARD);
    }

    /**
     * Shared handler for the four payment rows. With a valid card it first copies the card and the
     * typed code into model. Only the Alipay row then continues, and the other rows show a toast.
     */
    @Override
    public void onClick(View v) {
        if (curTreateCard != null && ValidUtils.isValidPhoneNumber(curTreateCard.phone)) {
            model.name = curTreateCard.name;
            model.phone = curTreateCard.phone;
            model.valid = patientVf.getText().toString();
            model.treate_card = curTreateCard.treate_card;
            model.idcard = curTreateCard.card_id;

            switch (v.getId()) {
                case R.id.register_submit_zhifubao:
                    // Built once and reused, so the identity check in onClick(DialogInterface,
                    // int) keeps matching it.
                    if (rePayBank_ZFB == null) {
                        rePayBank_ZFB = UIHelper.bank_zfb(this, this);
                    }
                    rePayBank_ZFB.show();
                    break;
                default:
                    Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_od_nav_how_to_get_offline_brief);
                    break;
            }
        } else {
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_dl_state_sdcard_error);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluates the submit rows and the code button after returning to the screen, leaving
        // the button alone while the countdown runs.
        watcherFactory.valid();
        if (!isRun) {
            isEnable();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the fields listed in the Icicle class, so init can restore them after recreation.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        model.admit_range = item.getText().toString();
        model.queue_no = model.queues.get(position).queue_no;
        this.position = position;
    }

    @Override
    public void onLoadFinish(String[] result) {
        hasPay = true;
        infos = result;
        new RegisterDaySubmitTask(this, this).setClass("1", infos[0]).requestIndex();
    }

    /**
     * Kept for the retry path and sent to RegisterDetailActivity after a successful payment.
     */
    String[] infos;

    public void onLoadPayFinish(RegisterSubmitReturnModel result) {
        // While order_data is non-empty, later results do not replace the order or the signature.
        if (order_data == null || "".equals(order_data)) {
            order_data = result.order_data;
            sign_data = result.sign_data;
        }
        // Each payment opens a new 10-second window, ending the previous one. When it ends, a
        // payTask that has not finished is cancelled.
        if (timeCountLast != null) {
            timeCountLast.cancel();
        }
        timeCountLast = new TimeCountLast(10000, 1000);
        timeCountLast.start();
        alixPlay(order_data, sign_data);

    }

    /**
     * Builds the string passed to PayTask: order_data, then &sign="<sign_data>" and
     * &sign_type="RSA". For example, order a=1 and sign xyz give a=1&sign="xyz"&sign_type="RSA".
     */
    private void alixPlay(String order_data, String sign_data) {
        StringBuffer orderInfo = new StringBuffer();
        orderInfo.append(order_data);
        orderInfo.append("&sign=").append("\"").append(sign_data).append("\"");
        orderInfo.append("&").append("sign_type=").append("\"").append("RSA").append("\"");
        alixPlay(orderInfo.toString());
    }

    private void alixPlay(final String orderInfo) {

        // Each attempt creates a new PayTask, and payTask always points at the latest one.
        payTask = new PayTask(this, new PayTask.OnPayListener() {

            @Override
            public void onPaySuccess(Context mContext, String resultStatus, String memo, String result) {
                // The stored infos go to the detail screen. This screen is not finished here.
                Intent intent = new Intent(RegisterSubmitActivity.this, RegisterDetailActivity.class);
                intent.putExtra("infos", infos);
                startActivity(intent);
            }

            @Override
            public void onPayFailed(Context mContext, String resultStatus, String memo, String result) {
                // Each failure builds a new dialog and stores it in reSubmit, so the identity
                // check in onClick(DialogInterface, int) matches the latest one.
                reSubmit = UIHelper.pay(RegisterSubmitActivity.this, RegisterSubmitActivity.this);
                reSubmit.show();
            }

        });
        // The full order string is logged only in debug builds.
        if (AppConfig.DEBUG) {
            Log.d("Sanxia", "orderInfo: " + orderInfo);
        }
        payTask.pay(orderInfo);
    }

    /**
     * Drives the code button. Each tick disables it and sets isRun. onFinish re-enables it
     * whatever the phone text is and clears isRun.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            vfButton.setEnabled(true);
            vfButton.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            vfButton.setEnabled(false);
            isRun = true;
            vfButton.setText(AppContext.getAppContext().getString(R.string.user_next_times,
                    String.valueOf(millisUntilFinished / 1000)));
        }

    }

    private TimeCountLast timeCountLast;
    /**
     * Shows the time left in the current payment window in tv_last_time, and cancels the pending
     * payTask when the window ends.
     */
    class TimeCountLast extends CountDownTimer {
        public TimeCountLast(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The isCancelled check avoids cancelling a task a second time.
            if (payTask != null && !payTask.isCancelled()) {
                payTask.cancel(true);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_last_time.setText(AppContext.getAppContext().getString(com.baidu.navisdk.R.string.nsdk_string_od_has_no_download_data,
                    getTimeForMinutes(millisUntilFinished)));
        }

    }

    /**
     * Formats milliseconds as two-digit minutes and seconds joined by a full-width colon. For
     * example, 9500 ms is 9 s, giving 00：09, and 125000 ms gives 02：05. Minutes above 99 keep all
     * their digits.
     */
    private String getTimeForMinutes(long millisUntilFinished) {
        long secondsLast = millisUntilFinished / 1000;
        String minutes = new StringBuilder().append((secondsLast) / 60).toString();
        String seconds = new StringBuilder().append((secondsLast) % 60).toString();
        if (minutes.length() < 2) {
            minutes = "0" + minutes;
        }
        if (seconds.length() < 2) {
            seconds = "0" + seconds;
        }
        return new StringBuilder().append(minutes).append("：").append(seconds).toString();
    }

    /**
     * True only while TimeCount is ticking. Read by the phone watcher and onResume.
     */
    boolean isRun = false;
    /**
     * Set when an order result arrives and cleared when a dialog starts a new submission or a
     * retry. It selects which Back warning is shown.
     */
    boolean hasPay = false;

    /**
     * Index of the last item picked from the popup. Saved with the instance state.
     */
    int position;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and turned into a confirmation dialog, so the screen closes only
        // through that dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasPay) {
                UIHelper.mesDialog(this, R.string.tip_register_3, this).show();
            } else {
                UIHelper.mesDialog(this, R.string.tip_register_1, this).show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dialogs are told apart by identity. The Alipay dialog clears hasPay and submits the whole
        // model; the retry after a failed payment pays the order already placed again. Any other
        // dialog, such as the back confirmation, closes the screen.
        if (dialog == rePayBank_ZFB) {
            // hasPay is cleared before the new submission, and onLoadFinish sets it again when the
            // result arrives.
            hasPay = false;
            new RegisterSubmitTask(this, this).setClass(model).requestIndex();
        } else if (dialog == reSubmit) {
            hasPay = false;
            onLoadFinish(infos);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers stops their ticks from touching the views of a destroyed
        // activity.
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (timeCountLast != null) {
            timeCountLast.cancel();
        }
    }

    /**
     * Stored for showSubmitFailDialog and also saved with the instance state, so the message
     * survives recreation.
     */
    public void setFailMes(String mes) {
        fail_mes = mes;
    }

    public void showSubmitFailDialog() {
        UIHelper.singleButtonDialog(this, fail_mes, null).show();
    }
}
