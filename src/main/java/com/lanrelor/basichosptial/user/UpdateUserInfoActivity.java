/*
 * Screen for editing the user's profile. It fills name, ID card, treate card and address from
 * decrypted AppConfig values, and sets the sex radio buttons from user_sex. submit sends the
 * edited values through UpdateUserInfoTask, and the button stays enabled while the name is not
 * empty. When a RegisterSuccessEvent arrives on the bus while the screen is resumed, the field
 * values are stored back into AppConfig and the activity finishes. It returns RESULT_CODE only if
 * it was opened with a non-zero from extra, and from survives recreation through Bundles.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_update_name)
    EditText name;
    @InjectView(R.id.user_update_treate)
    EditText identifyNo;
    @InjectView(R.id.user_update_address)
    EditText address;
    @InjectView(R.id.user_update_idcard)
    EditText idcard;
    /**
     * Non-zero when the starting intent carried a non-zero "from" extra; it decides whether a
     * successful save sets RESULT_CODE.
     */
    int from;
    /**
     * Result code returned to the caller after a successful save when from is non-zero.
     */
    public static final int RESULT_CODE = 1003;

    private AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        // Injection comes before init, which attaches watchers to the injected views and writes
        // text into them.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_change_info_title);
        config = AppConfig.getInstance(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On first creation the intent extra is read, defaulting to 0. After recreation the
            // saved value is restored instead, and the extra is not read again.
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Watchers are added before the setText calls below, so filling the fields already
        // triggers isEnbale.
        name.addTextChangedListener(submitStatus);
        idcard.addTextChangedListener(submitStatus);
        identifyNo.addTextChangedListener(submitStatus);
        address.addTextChangedListener(submitStatus);

        String idcard_text = config.getDecrypt("id_card");
        String name_text = config.getDecrypt("real_name");
        String treate_card = config.getDecrypt("treate_card");
        address.setText(config.getDecrypt("addresss"));

        // Only the stored value "1" checks man; any other value, including a missing one, checks
        // feman.
        if ("1".equals(config.get("user_sex"))) {
            man.setChecked(true);
        } else {
            feman.setChecked(true);
        }

        name.setText(name_text);
        idcard.setText(idcard_text);
        identifyNo.setText(treate_card);
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        public void afterTextChanged(final Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    private boolean isEnbale() {
        // Only name is required; ID card, treate card and address may be empty.
        return !TextUtils.isEmpty(name.getText());
    }


    @OnClick(R.id.submit)
    public void submit() {
        // Sex is sent as "1" when man is checked and "2" otherwise, the same coding that init
        // reads back from user_sex.
        new UpdateUserInfoTask(this, this).setClass(name.getText().toString(), identifyNo.getText().toString(), idcard.getText().toString(), man.isChecked() ? "1" : "2", address.getText().toString()).requestIndex();
    }

    @Override
    public void onLoadFinish(Void data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes from into the bundle so that init can restore it after recreation.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent data) {
        // The saved values are read from the fields when the event arrives, so edits made after
        // submit would be stored too.
        config.storeEncrypt("real_name", name.getText().toString());
        config.storeEncrypt("id_card", idcard.getText().toString());
        config.storeEncrypt("treate_card", identifyNo.getText().toString());
        config.storeEncrypt("addresss", address.getText().toString());
        config.set("user_sex", man.isChecked() ? "1" : "2");

        // When from is 0, the activity finishes without setting a result code.
        if (from != 0) {
            setResult(RESULT_CODE);
        }
        finish();
    }
}
