/*
 * Login screen. On start it reads a saved user name, remember-password flag and auto-login flag
 * from AppConfig, fills the fields, and may log in at once. On success it writes those flags and
 * the password back, then closes. ButterKnife click methods wire up validation, the remember and
 * auto checkboxes, registration, the forgot-password dialog and back. LoginTask reports success
 * through onLoadFinish, the dialog's positive button starts ForgetPassTask, and a non-zero from
 * sets RESULT_CODE on finish.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.ForgetPassTask;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> implements
        DialogInterface.OnClickListener {

    /**
     * Each view field here is set by ButterKnife.inject in onCreate and is null before that call.
     */
    @InjectView(R.id.user_name)
    EditText name;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_rember_psw)
    CheckBox rember;
    @InjectView(R.id.user_auto_login)
    CheckBox auto;
    /**
     * Set as the result only when the screen was opened with a non-zero "from" extra.
     */
    public static final int RESULT_CODE = 1002;
    /**
     * Package-private so LoginActivity$$Icicle can save and restore it; 0 means no result is set.
     */
    int from;
    private LoginTask loginTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        // Injection must come before init, because init reads and writes the bound views.
        ButterKnife.inject(this);
        title.setText(R.string.user_login_title);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        // On first launch the extra is read, defaulting to 0; after recreation the saved value is
        // used instead.
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The watchers are added before the setText calls below, so filling in the saved name and
        // password also updates submit's enabled state.
        name.addTextChangedListener(login);
        pass.addTextChangedListener(login);
        // 判断re_pass
        AppConfig config = AppConfig.getInstance(this);
        String re_pass = config.get("re_pass");
        String user_name = config.get("user_name");
        String auto_login = config.get("auto_login");

        name.setText(user_name);

        if ("1".equals(re_pass)) {
            rember.setChecked(true);
            // decryptValue gets the saved user name, the same value that onLoadFinish passes to
            // encryptValue.
            pass.setText(AesUtils.decryptValue(user_name, config.get("pass_word")));
        }

        if ("1".equals(auto_login)) {
            auto.setChecked(true);
            // Auto-login fires only when both saved values pass the same checks submit applies;
            // otherwise the fields are just filled in.
            if (ValidUtils.isValidPhoneNumber(name.getText().toString())
                    && ValidUtils.isValidPass(pass.getText().toString())) {
                login();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the name with its "phone" extra and clears the password, which
        // disables submit through the watcher.
        name.setText(intent.getStringExtra("phone"));
        pass.setText(null);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    private void login() {
        // A new LoginTask is built for each attempt with this activity as target, so its result
        // arrives at onLoadFinish.
        loginTask = new LoginTask(this, this);
        loginTask.setClass(name.getText().toString(), pass.getText().toString());
        loginTask.requestIndex();
    }

    private boolean loginEnabled() {
        // Only emptiness is checked here; the format checks happen in submit.
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(pass.getText());
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled((loginEnabled()));
        }
    };

    @OnClick(R.id.submit)
    public void submit() {
        // The phone number is checked first and the password second; a failed check shows its own
        // toast and stops the login.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_dl_state_sdcard_error);

        } else if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_dl_newver_dlg_btn_confirm);

        } else {
            AppConfig config = AppConfig.getInstance(this);
            // The name is stored before the request is sent, so it persists even if the login
            // fails.
            config.setUserName(name.getText().toString());
            login();
        }
    }

    @OnClick(R.id.user_register)
    public void register() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    @OnClick(R.id.user_password_find)
    public void pass() {
        // The dialog opens only for a valid phone number; this activity is its listener, handled
        // in onClick.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_dl_state_sdcard_error);
        } else {
            UIHelper.getPass(this, this).show();
        }
    }

    @OnClick(R.id.user_auto_login)
    public void auto(CheckBox v) {
        // Ticking auto always ticks remember as well; unticking auto leaves remember as it is.
        rember.setChecked(true);
    }

    @OnClick(R.id.user_rember_psw)
    public void rember() {
        // The box has already toggled when the click runs, so isChecked is the new state;
        // unticking remember also clears auto, which relies on a stored password.
        if (!rember.isChecked()) {
            rember.setChecked(false);
            auto.setChecked(false);
        } else {
            rember.setChecked(true);
        }
    }

    @Override
    public void onLoadFinish(UserModel result) {
        // Example: with auto ticked, re_pass and auto_login are both "1"; with only remember
        // ticked they are "1" and "0"; either way the encrypted password is saved.
        AppConfig config = AppConfig.getInstance(this);
        String user_name = name.getText().toString();
        config.setUserName(name.getText().toString());
        // If neither box is ticked, remembering and auto-login are turned off and the password dropped.
        if (auto.isChecked()) {
            config.set("re_pass", "1");
            config.set("auto_login", "1");
            config.set("pass_word", AesUtils.encryptValue(user_name, pass.getText().toString()));
        } else if (rember.isChecked()) {
            config.set("re_pass", "1");
            config.set("auto_login", "0");
            config.set("pass_word", AesUtils.encryptValue(user_name, pass.getText().toString()));
        } else {
            config.set("re_pass", "0");
            config.set("auto_login", "0");
            config.set("pass_word", "");
        }

        // The returned user model is stored with this context before the screen closes.
        result.store(this);
        // When from is 0, the default, the screen finishes without setting a result.
        if (from != 0) {
            setResult(RESULT_CODE);
        }
        finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button sends a reset request for the current name; other buttons do
        // nothing here.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            new ForgetPassTask(this, this).setClass(name.getText().toString()).requestIndex();
        }
    }

}
