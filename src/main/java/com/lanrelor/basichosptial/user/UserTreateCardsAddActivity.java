/*
 * Form screen for adding a treatment card: the user enters name, card, ID card, phone and address,
 * and a valid submission sends them through UserTreateAddTask. onCreate sets the layout, binds the
 * fields with ButterKnife, then attaches one shared watcher that re-evaluates whether submit is
 * enabled after each edit. submit validates the ID card and phone before sending. onLoadFinish,
 * reached when the task completes, returns RESULT_ADDED to the caller and closes. onResume and
 * onPause register and unregister the activity on the shared bus.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.register.RegisterCommonTreateListActivity;
import com.lanrelor.basichosptial.user.task.UserTreateAddTask;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserTreateCardsAddActivity extends BaseLoadingActivity<String> {
    @InjectView(R.id.user_real_name)
    EditText name;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.user_phone)
    EditText phone;

    @InjectView(R.id.user_treate_card)
    EditText card;

    @InjectView(R.id.user_id_card)
    EditText idCard;

    @InjectView(R.id.user_address)
    EditText addr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_add_treate);
        // Must run after setContentView and before init, since init and the watcher dereference
        // the injected fields.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.treate_card_add_title);
        init();
        initUI();
    }

    /**
     * The address field gets no watcher and isEnbale does not check it, so submit can be enabled
     * while address is empty.
     */
    private void init() {
        name.addTextChangedListener(submitStatus);
        card.addTextChangedListener(submitStatus);
        phone.addTextChangedListener(submitStatus);
        idCard.addTextChangedListener(submitStatus);
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    /**
     * Returns true only when name, card, ID card and phone are all non-empty; for example, text in
     * every field but phone leaves submit disabled.
     */
    private boolean isEnbale() {
        if (TextUtils.isEmpty(name.getText())) {
            return false;
        } else if (TextUtils.isEmpty(card.getText())) {
            return false;
        } else if (TextUtils.isEmpty(idCard.getText())) {
            return false;
        }else if (TextUtils.isEmpty(phone.getText())) {
            return false;
        }else {
            return true;
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The ID card is checked first, so with both fields invalid only the ID card message
        // appears; the ID card check takes the EditText itself, while the phone check takes its
        // trimmed text.
        if (!ValidUtils.isValidIdCard(idCard)) {
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_dl_waiting_update_all);
        } else if (!ValidUtils.isValidPhoneNumber(phone.getText().toString().trim())) {
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_dl_state_sdcard_error);
        } else {
            // Sends the untrimmed text of each field, including an address that may be empty.
            new UserTreateAddTask(this, this)
                    .setClass(name.getText().toString(),
                            card.getText().toString(),
                            idCard.getText().toString(),
                            phone.getText().toString(),
                            addr.getText().toString())
                    .requestIndex();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Recomputes the button state on every resume, because the watcher fires only after an
        // edit and so has not set it on first display.
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initUI() {

    }

    @Override
    public void onLoadFinish(String t) {
        setResult(RegisterCommonTreateListActivity.RESULT_ADDED);
        finish();
    }
}
