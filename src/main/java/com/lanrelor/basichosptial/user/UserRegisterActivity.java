/*
 * Runs the patient sign-up screen: phone number, password with confirmation, an SMS verification
 * code and an optional referral field. Requesting a code starts a 60-second countdown that locks
 * the code button. A text watcher on the phone field re-enables that button only while no
 * countdown runs. Submitting validates the inputs locally, then hands them to UserRegisterTask.
 * The activity listens on the Otto bus only while resumed, and a RegisterSuccessEvent opens
 * LoginActivity with the phone number filled in.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity<Void> {

	@InjectView(R.id.user_phone)
	EditText name;

	@InjectView(R.id.user_pass)
	EditText pass;

	@InjectView(R.id.user_config_pass)
	EditText Configpass;

	@InjectView(R.id.user_recomment_doctor)
	EditText recommoned_no;

	@InjectView(R.id.submit)
	Button submit;

	@InjectView(R.id.user_config_num)
	Button number;

    @InjectView(R.id.user_ver)
    EditText user_ver;

	private TextWatcherFactory watcherFactory;

	private TimeCount timeCount;

	/**
	 * Format string with one placeholder, filled with the seconds left on each countdown tick.
	 */
	private String nextTimes;

    /**
     * True from the first tick until the countdown finishes. It stops the phone watcher from
     * re-enabling the code button mid-countdown.
     */
    boolean isRun = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_register);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.user_register_title);
		watcherFactory = new TextWatcherFactory();
		init();
	}

	private void init() {
		nextTimes = getString(R.string.user_next_times);
		// All four text fields and the submit button are registered with the same factory.
		// onResume calls its valid() each time the screen returns.
		watcherFactory.addEdit(name).addEdit(user_ver).addEdit(pass).addEdit(Configpass);
		watcherFactory.addSubmit(submit);
		// The only watcher this class adds itself. It drives the code button, not the submit
		// button.
		name.addTextChangedListener(login);
	}

	private void update() {
		// The code button is enabled whenever the phone field is non-empty. The full phone-number
		// check happens only when it is pressed.
		number.setEnabled(validName());
	}

	private boolean validName() {
		return !TextUtils.isEmpty(name.getText());
	}

	private TextWatcher login = new TextWatcherAdapter() {
		public void afterTextChanged(final Editable s) {
            // Without this guard, typing during the countdown would re-enable the button while it
            // still shows the seconds left.
            if(!isRun) {
                UserRegisterActivity.this.update();
            }
        }
	};
	
	@OnClick(R.id.submit)
	public void submit() {
		// Checks run in order and only the first failure is shown: phone format, then password
		// rules, then that both password fields match. The verification code and referral fields
		// are not checked here and are sent as typed.
		if(!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
			Toaster.show(this, R.string.invalid_phone);
		}else if(!ValidUtils.isValidPass(pass.getText().toString())) {
			Toaster.show(this, R.string.invlid_pass);
		}else if(!ValidUtils.isSame(pass.getText().toString(), Configpass.getText().toString())) {
			Toaster.show(this, R.string.invlid_confipass);
		}else {
            UserRegisterTask registerTask=new UserRegisterTask(this,this);
            // The argument order is phone, password, verification code, referral.
            registerTask.setParams(name.getText().toString(),pass.getText().toString(),user_ver.getText().toString(),recommoned_no.getText().toString());
            registerTask.requestIndex();
		}
	}
	
	@OnClick(R.id.user_config_num)
	public void getNum() {
		if(!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
			Toaster.show(this, R.string.invalid_phone);
		}else {
			// The code request is sent, and the countdown starts, only after the phone number
			// passes validation.
			new PhoneValidTask(this, this).setClass("0", name.getText().toString()).requestIndex();;
			start();
		}
	}

	public void start() {
		// Lasts 60 000 ms and ticks every 1 000 ms. Each call creates a new timer and stores it in
		// timeCount, which onDestroy cancels.
		timeCount=new TimeCount(60 * 1000, 1000);
		timeCount.start();
	}

    @Override
	protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the activity is gone.
        if(timeCount!=null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override public void onFinish() {// 计时完毕时触发
			number.setEnabled(true);
			number.setText(R.string.user_ver_tip);
            isRun = false;
		}

		@Override public void onTick(long millisUntilFinished) {// 计时过程显示
			number.setEnabled(false);
            isRun = true;
			// Integer division drops the fraction. For example, 59 500 ms left shows 59, and the
			// final ticks show 0 or 1 before onFinish restores the original label.
			number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000)));
		}
	}
	@Override
	public void onLoadFinish(Void result) {}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means success events arrive only while the
		// screen is in the foreground.
		BusProvider.getInstance().register(this);
		watcherFactory.valid();
		// Brings the code button's state back in line with the phone field, for example after
		// returning from another screen.
		update();
	}
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}
    
    @Subscribe
    public void success(Events.RegisterSuccessEvent success) {
        ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override public void put(Intent intent) {
                // LoginActivity gets the registered number under the "phone" extra, read from the
                // phone field at the moment the event arrives.
                intent.putExtra("phone", name.getText().toString());
            }
        });
    }
}
