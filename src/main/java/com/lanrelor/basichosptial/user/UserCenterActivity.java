/*
 * User center menu. onResume shows either the login button or the name and logout button,
 * depending on AppContext.isLogin. Each menu action first goes through isLogin, which opens
 * LoginActivity instead when no one is logged in. Logout clears the global login flag and session,
 * turns off auto login and closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.register.RegisterCommonTreateListActivity;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

public class UserCenterActivity extends BaseActivity {

    @InjectView(R.id.user_center_name)
    TextView name;
    @InjectView(R.id.submit)
    Button logout;
    @InjectView(R.id.user_center_login)
    Button login;
    private AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center_zoom);
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.user_info_center_title);
        config = AppConfig.getInstance(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is recomputed on every resume, so returning from LoginActivity updates the
        // screen without recreating it.
        ViewUtils.setGone(login, AppContext.isLogin);

        ViewUtils.setGone(name, !AppContext.isLogin);
        ViewUtils.setGone(logout, !AppContext.isLogin);
        if (AppContext.isLogin) {
            String name_text = config.getDecrypt("real_name");
            // A logged-in user with no stored real name sees the user_info_ok string instead.
            if (TextUtils.isEmpty(name_text)) {
                name.setText(R.string.user_info_ok);
            } else {
                name.setText(name_text);
            }

        }
    }

    /**
     * Returns true when logged in. Otherwise it opens LoginActivity and returns false, so callers
     * skip their own action.
     */
    private boolean isLogin() {
        if (!AppContext.isLogin) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.submit)
    public void logout() {
        // Clears the static login state and stores "0" under auto_login before finishing.
        AppConfig config = AppConfig.getInstance(this);
        AppContext.isLogin = false;
        AppContext.session = null;
        config.set("auto_login", "0");
        finish();
    }

    @OnClick({R.id.user_change_user_info, R.id.user_center_name})
    public void info() {
        if (isLogin()) {
            startActivity(new Intent(this, UpdateUserInfoActivity.class));
        }
    }

    @OnClick(R.id.user_change_pass)
    public void updatePass() {
        if (isLogin()) {
            startActivity(new Intent(this, UpdatePassActivity.class));
        }
    }

    @OnClick(R.id.user_book_history)
    public void bookHistory() {
        if (isLogin()) {
            // Only shows a toast from the navisdk string resources; no screen is opened.
            Toaster.show(this, com.baidu.navisdk.R.string.nsdk_string_od_nav_how_to_get_offline_brief);
        }
    }


    @OnClick(R.id.user_treate_card)
    public void treateCard() {
        if (isLogin()) {
            // Passes the extra from=1 to the treate card list screen.
            startActivity(new Intent(this, RegisterCommonTreateListActivity.class).putExtra("from", 1));
        }
    }

    @OnClick(R.id.user_register_history)
    public void registerHistory() {
        if (isLogin()) {
            // Opens the register history with the extra type=1.
            startActivity(new Intent(this, UserRegisterHistoryActivity.class).putExtra("type", 1));
        }
    }

    @OnClick(R.id.user_center_login)
    public void login() {
        // The return value is ignored. When already logged in nothing happens, and onResume hides
        // this button in that state.
        isLogin();
    }

}
