/*
 * Screen for changing the user's password. All three text fields share one watcher, which enables
 * the submit button only when none of them is empty. submit validates the entries and sends the
 * old and new password through UpdatePassTask. The activity is registered on the event bus while
 * resumed, and a RegisterSuccessEvent posted there sets result 1002 and closes it.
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

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdatePassTask;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePassActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_new_pass) EditText newPass;
    @InjectView(R.id.submit)    Button submit;
    @InjectView(R.id.user_config_pass) EditText configPass;
    @InjectView(R.id.user_old_pass) EditText oldPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_pass);
        new HeaderView(this).setTitle(R.string.user_change_pass_title);
        // Must run after setContentView so the injector can find the views, and before init, which
        // attaches the watcher to the injected fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        oldPass.addTextChangedListener(submitStatus);
        newPass.addTextChangedListener(submitStatus);
        configPass.addTextChangedListener(submitStatus);
    }

    /**
     * One watcher instance serves all three fields, so editing any of them recomputes the button
     * state from all three.
     */
    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        public void afterTextChanged(final Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    private boolean isEnbale() {

        // TextUtils treats null and zero length as empty. For example, old "a", new "b" and
        // confirm "" gives false and keeps submit disabled.
        return !TextUtils.isEmpty(oldPass.getText())
                && !TextUtils.isEmpty(newPass.getText())
                && !TextUtils.isEmpty(configPass.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Every entry must pass ValidUtils.isValidPass before the match check. The confirm text is
        // then compared with the new text, and only the old and new values go to the task.
        if (ValidUtils.isValidPass(oldPass.getText().toString()) && ValidUtils.isValidPass(newPass.getText().toString()) && ValidUtils.isValidPass(configPass.getText().toString())) {
            if (ValidUtils.isSame(newPass.getText().toString(), configPass.getText().toString())) {
                new UpdatePassTask(this, this).setClass(oldPass.getText().toString(), newPass.getText().toString()).requestIndex();
            }else {
                Toaster.show(this, R.string.user_pass_not_same);
            }
        } else {
            // Reached when any of the three entries fails isValidPass.
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_dl_newver_dlg_btn_confirm);
        }
    }


    @Override
    public void onLoadFinish(Void data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so success events reach this activity
        // only while it is resumed. The button state is recomputed on each resume from the current
        // field contents.
        BusProvider.getInstance().register(this);
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent data) {
        // The caller receives result code 1002 before the activity finishes.
        setResult(1002);
        finish();
    }
}
