/*
 * Shows registration notes with a collapsible section and two actions: starting a hospital-part
 * list for registration, and opening a number-calling screen. The registration action goes through
 * isLogin, which itself opens the login or profile screen when the user cannot go on yet.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * 预约通告
 *
 */
public class RegisterNoteActivity extends BaseActivity {

    @InjectView(R.id.register_note_open) ImageView open;
    @InjectView(R.id.register_note_more) View more;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        ButterKnife.inject(this);

        new HeaderView(this)
                .setHome()
                .setTitle(com.baidu.navisdk.R.string.nsdk_string_common_alert_cancel);
    }

    /**
     * Opens HospitalPartListActivity with type id "1" and type "2" only when isLogin returns true;
     * otherwise isLogin has already started another screen.
     */
    @OnClick(R.id.register_note_submit_1) public void submit() {
        if (isLogin()) {
            Intent intent = new Intent(this, HospitalPartListActivity.class);
            intent.putExtra("hosptial_type_id", "1");
            intent.putExtra("type","2");
            startActivity(intent);
        }
    }

    @OnClick(R.id.register_note_submit_2) public void call() {
        startActivity(new Intent(this, CallNumberNewActivity.class));
    }

    @OnClick(R.id.register_note_open) public void open() {

        // Calls ViewUtils.setGone with true when more is visible and with false otherwise, and
        // sets a different image in each branch so the arrow follows the section's state.
        if (more.getVisibility() == View.VISIBLE) {
            ViewUtils.setGone(more, true);
            open.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_turn_branch_right_straight);
        } else {
            ViewUtils.setGone(more, false);
            open.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_turn_branch_right_s);
        }
    }

    /**
     * Returns true only when AppContext.isLogin is set and the config reports a full profile. When
     * not logged in it opens LoginActivity, and when logged in without a full profile it opens
     * UpdateUserInfoActivity, both with "from" set to 1.
     */
    private boolean isLogin() {
        boolean isLogin = false;
        if (AppContext.isLogin) {
            if (AppConfig.getInstance(this).isFull()) {
                isLogin = true;
            } else {
                Intent intent = new Intent(this, UpdateUserInfoActivity.class);
                intent.putExtra("from",1);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from",1);
            startActivity(intent);
        }
        return isLogin;
    }
}
