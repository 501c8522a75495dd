/*
 * Drives the account screens (register, login, password recovery and change, profile and user
 * center) with Robolectric, checking toasts, started intents, the AppConfig store and the calls
 * the HospitalServer started in setUp recorded. Each test builds activities itself, types into
 * their fields and clicks, then uses Loop.until to pump the main looper while requests answer on
 * background threads. Login state lives in static AppContext fields, so it is cleared before and
 * after each test to keep one test's session out of the next. The private helpers cover the
 * repeated steps: typing, reading, taking the next started intent, waiting for a toast and logging
 * in on a new screen.
 */
package com.lanrelor.basichosptial.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.RegisterCommonTreateListActivity;
import com.lanrelor.cq.sanxia.patient.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.HospitalServer;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.Loop;
import zj.health.patient.TestUser;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.AesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs, started as a user starts them, against the stand-in hospital server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Phone used for new accounts; the first test registers it successfully, unlike
     * TestUser.PHONE, which the server reports as already registered.
     */
    private static final String NEW_PHONE = "13900139000";

    private HospitalServer server;
    /**
     * Settings store of the Robolectric application; tests read the keys the login and profile
     * screens write, such as user_name, re_pass, auto_login and the encrypted profile fields.
     */
    private AppConfig config;

    @Before
    public void setUp() throws Exception {
        // server.calls() then lists the API names the app sent, which tests use to prove a request
        // was or was not made.
        server = HospitalServer.start();
        // Without this reset a session left by an earlier test would make the login screen treat
        // the user as logged in.
        AppContext.isLogin = false;
        AppContext.session = null;
        config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one started
     * activity; the intent is returned so a test can build the target screen from it or read its
     * extras.
     */
    private static Intent next(Activity activity, Class<? extends Activity> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the action and returns the toast it brings (at once or once the server answered). */
    private static String toast(Runnable action) {
        // Resetting first makes the wait below stop only on a toast raised by this action; the
        // action may toast at once (form checks) or after a background reply.
        ShadowToast.reset();
        action.run();
        // If no toast ever appears, Loop.until fails the test after its 15-second limit.
        Loop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Gives a request the screen might have sent time to reach the server. */
    private static void settle() {
        // About 500 ms of wall time while pumping the looper, for asserts that something did not
        // happen (no extra server call, no auto-login), where there is no condition to wait on.
        long end = System.currentTimeMillis() + 500;
        Loop.until(() -> System.currentTimeMillis() > end);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks and waits for the screen to close (a request answered). */
    private static void submitAndWaitClose(Activity activity) {
        activity.findViewById(R.id.submit).performClick();
        // A refused request leaves the screen open, so this wait then fails on the timeout instead
        // of returning.
        Loop.until(activity::isFinishing);
    }

    /** Fills the register form and submits it. */
    private static void register(UserRegisterActivity register, String phone, String pass, String confirm, String code) {
        type(register, R.id.user_phone, phone);
        type(register, R.id.user_pass, pass);
        type(register, R.id.user_config_pass, confirm);
        type(register, R.id.user_ver, code);
        // Only clicks submit; callers wrap it in toast(...) or Loop.until to wait for the outcome.
        register.findViewById(R.id.submit).performClick();
    }

    /** Logs in on a new login screen: true when it closed, false when the server refused. */
    private static boolean logsIn(String phone, String password) {
        // Without this reset an older toast would end the wait at once and the method would report
        // a refusal.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, phone);
        type(login, R.id.user_pass, password);
        login.findViewById(R.id.submit).performClick();
        // Either outcome ends the wait: finishing means the login succeeded, a toast means a check
        // or the server refused it.
        Loop.until(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    // Register an account, from the login screen and back to it with the phone filled in.
    @Test
    public void registerAnAccountAndComeBackToLoginWithThePhone() {
        // The controller is kept so the same login instance can later be handed the register
        // screen's result intent through newIntent.
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginController.get();
        login.findViewById(R.id.user_register).performClick();
        // Robolectric records started intents without launching them, so the register screen is
        // built here from the intent the login screen started.
        UserRegisterActivity register = Robolectric.buildActivity(UserRegisterActivity.class,
                next(login, UserRegisterActivity.class)).setup().get();

        Button code = (Button) register.findViewById(R.id.user_config_num);
        type(register, R.id.user_phone, NEW_PHONE);
        // Asking for a code with only the phone filled toasts the SMS-sent message, and the first
        // recorded server call must be the registration check.
        assertEquals(register.getString(R.string.user_sms_msg), toast(code::performClick));
        assertEquals("api.cqsx.regist.valid", server.calls().get(0));
        // While the countdown runs the button is disabled and its label ends with the countdown
        // suffix.
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().endsWith("秒后重新获取"));

        type(register, R.id.user_recomment_doctor, "D01");
        // TestUser.lastSms reads the code the server recorded for this phone, so the real code is
        // submitted.
        register(register, NEW_PHONE, "abc123", "abc123", TestUser.lastSms(server, NEW_PHONE));
        // peekNextStartedActivity leaves the intent in place, so next() below can still consume
        // and check it.
        Loop.until(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(register.getString(R.string.user_sign_success), ShadowToast.getTextOfLatestToast());
        Intent back = next(register, LoginActivity.class);
        // CLEAR_TOP|SINGLE_TOP: the register screen closes and the login screen below gets the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                back.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // A password typed beforehand shows that the returned intent clears the password box as
        // well as filling in the phone.
        type(login, R.id.user_pass, "old");
        // Delivers the intent to onNewIntent of the kept login instance, as the device would for a
        // SINGLE_TOP activity on top.
        loginController.newIntent(back);
        assertEquals(NEW_PHONE, text(login, R.id.user_name));
        assertEquals("", text(login, R.id.user_pass));

        // Logging in with the new password proves the registration reached the server.
        type(login, R.id.user_pass, "abc123");
        submitAndWaitClose(login);
        assertTrue(AppContext.isLogin);
    }

    // The form's checks, then the server refuses a wrong code and a registered phone.
    @Test
    public void registerChecksTheFormAndTheServerTheCodeAndThePhone() {
        UserRegisterActivity register = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        // Three local checks in turn: a ten-digit phone, a three-character password, then a
        // mismatched confirmation; each only toasts.
        assertEquals(register.getString(R.string.invalid_phone),
                toast(() -> register(register, "1380013800", "abc123", "abc123", "1")));
        assertEquals(register.getString(R.string.invlid_pass),
                toast(() -> register(register, NEW_PHONE, "abc", "abc", "1")));
        assertEquals(register.getString(R.string.invlid_confipass),
                toast(() -> register(register, NEW_PHONE, "abc123", "abc124", "1")));
        // None of the refused forms sent a request.
        assertTrue(server.calls().isEmpty());

        type(register, R.id.user_phone, NEW_PHONE);
        // Requests a real code for NEW_PHONE; the toast wait only lets the request finish.
        toast(() -> click(register, R.id.user_config_num));
        String code = TestUser.lastSms(server, NEW_PHONE);
        // Always picks a six-digit code different from the real one: if the real code is 000000
        // this is 111111, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", toast(() -> register(register, NEW_PHONE, "abc123", "abc123", wrong)));
        // The correct code with an already registered phone is refused by the server with its own
        // message.
        assertEquals("该手机号已注册", toast(() -> register(register, TestUser.PHONE, "abc123", "abc123", code)));
        assertNull(shadowOf(register).getNextStartedActivity());
        // The refused attempts created no account, so NEW_PHONE cannot log in.
        assertFalse(logsIn(NEW_PHONE, "abc123"));
        Button button = (Button) register.findViewById(R.id.user_config_num);
        assertFalse(button.isEnabled());
        // Advances the emulated clock 61 seconds so the countdown, driven by main-looper messages,
        // runs out and restores the button and its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals(register.getString(R.string.user_ver_tip), button.getText().toString());

        // On a new screen a code request for a registered phone is refused up front, and lastSms
        // returning null shows no SMS was recorded.
        UserRegisterActivity again = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        type(again, R.id.user_phone, TestUser.PHONE);
        assertEquals("该手机号已注册", toast(() -> click(again, R.id.user_config_num)));
        assertNull(TestUser.lastSms(server, TestUser.PHONE));
    }

    // Log in with both boxes ticked; the next start of the login screen logs in by itself.
    @Test
    public void logInStoresSessionProfileAndAutoLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox remember = (CheckBox) login.findViewById(R.id.user_rember_psw);
        CheckBox auto = (CheckBox) login.findViewById(R.id.user_auto_login);
        // Only auto is clicked, yet both boxes end up ticked.
        auto.performClick();
        assertTrue(remember.isChecked() && auto.isChecked());
        type(login, R.id.user_name, TestUser.PHONE);
        type(login, R.id.user_pass, TestUser.PASSWORD);
        submitAndWaitClose(login);

        assertTrue(AppContext.isLogin);
        assertNotNull(AppContext.session);
        // After login the phone and both flags are stored as plain values, the password is stored
        // encrypted (AesUtils with the phone passed in), and the name from the server's profile is
        // stored encrypted.
        assertEquals(TestUser.PHONE, config.get("user_name"));
        assertEquals("1", config.get("re_pass"));
        assertEquals("1", config.get("auto_login"));
        assertEquals(TestUser.PASSWORD, AesUtils.decryptValue(TestUser.PHONE, config.get("pass_word")));
        assertEquals("张三", config.getDecrypt("real_name"));
        assertEquals("1", config.get("user_sex"));
        assertTrue(config.isFull());

        // Clears only the in-memory session; the stored flags remain, so the next login screen
        // logs in by itself.
        AppContext.isLogin = false;
        AppContext.session = null;
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Loop.until(next::isFinishing);
        assertTrue(AppContext.isLogin);
        // Exactly two server calls: the typed login and the automatic one.
        assertEquals(2, server.calls().size());
    }

    // Remember alone fills the password next time without logging in; unticking remember
    // unticks auto, and a login with neither ticked forgets the password; a wrong password shows the
    // server's message and stays logged out.
    @Test
    public void rememberWithoutAutoAndAWrongPassword() {
        // A refused login stores nothing, not even the remember flag.
        assertFalse(logsIn(TestUser.PHONE, "654321"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertNull(config.get("re_pass"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox remember = (CheckBox) login.findViewById(R.id.user_rember_psw);
        CheckBox auto = (CheckBox) login.findViewById(R.id.user_auto_login);
        // Auto is ticked first so that the next click, unticking remember, can be seen to untick
        // auto as well.
        auto.performClick();
        remember.performClick();
        assertFalse(remember.isChecked() || auto.isChecked());
        // Remember is ticked again on its own, so this login stores re_pass 1 and auto_login 0.
        remember.performClick();
        type(login, R.id.user_name, TestUser.PHONE);
        type(login, R.id.user_pass, TestUser.PASSWORD);
        submitAndWaitClose(login);
        assertEquals("1", config.get("re_pass"));
        assertEquals("0", config.get("auto_login"));

        AppContext.isLogin = false;
        // Counts the calls so far; settle then gives any automatic login time to reach the server,
        // and an unchanged count proves none was sent.
        int calls = server.calls().size();
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        assertEquals(TestUser.PHONE, text(next, R.id.user_name));
        assertEquals(TestUser.PASSWORD, text(next, R.id.user_pass));
        assertTrue(((CheckBox) next.findViewById(R.id.user_rember_psw)).isChecked());
        assertFalse(((CheckBox) next.findViewById(R.id.user_auto_login)).isChecked());
        assertFalse(next.isFinishing());
        assertEquals(calls, server.calls().size());

        // Unticking remember and logging in again: the next start fills in the phone only.
        ((CheckBox) next.findViewById(R.id.user_rember_psw)).performClick();
        // Submits the fields filled from storage with remember unticked, so the stored password is
        // dropped.
        submitAndWaitClose(next);
        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        assertEquals(TestUser.PHONE, text(third, R.id.user_name));
        assertEquals("", text(third, R.id.user_pass));
        assertFalse(((CheckBox) third.findViewById(R.id.user_rember_psw)).isChecked());
        assertFalse(((CheckBox) third.findViewById(R.id.user_auto_login)).isChecked());
    }

    // The find-password dialog; the server sets a new password and sends it by SMS.
    @Test
    public void forgotPasswordSendsANewOneBySms() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the phone box empty, the find-password link only toasts a string resource from
        // another package's R class and opens no dialog.
        assertEquals(login.getString(com.baidu.navisdk.R.string.nsdk_string_dl_state_sdcard_error),
                toast(() -> click(login, R.id.user_password_find)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        type(login, R.id.user_name, TestUser.PHONE);
        click(login, R.id.user_password_find);
        // ShadowAlertDialog keeps the latest shown dialog, so its confirm button can be clicked
        // directly.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirming makes the server set a new password, which is then read back from the SMS it
        // recorded.
        assertEquals(login.getString(R.string.user_chane_pass_success),
                toast(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        String password = TestUser.lastSms(server, TestUser.PHONE);
        assertNotNull(password);

        // The previous password now fails and the one from the SMS works.
        assertFalse(logsIn(TestUser.PHONE, TestUser.PASSWORD));
        assertTrue(logsIn(TestUser.PHONE, password));
    }

    // Change password from the user center: the old one is checked, then logged out and only
    // the new one logs in.
    @Test
    public void changePasswordLogsOutAndOnlyTheNewOneLogsIn() {
        // TestUser.login() gives the test a logged-in session before the user center opens.
        TestUser.login();
        ActivityController<UserCenterActivity> centerController = Robolectric.buildActivity(UserCenterActivity.class).setup();
        UserCenterActivity center = centerController.get();
        click(center, R.id.user_change_pass);
        UpdatePassActivity update = Robolectric.buildActivity(UpdatePassActivity.class,
                next(center, UpdatePassActivity.class)).setup().get();

        // A mismatched confirmation is caught on the screen; then a wrong old password is refused
        // by the server and the screen stays open with the user still logged in.
        type(update, R.id.user_old_pass, "654321");
        type(update, R.id.user_new_pass, "newpass1");
        type(update, R.id.user_config_pass, "newpass2");
        assertEquals(update.getString(R.string.user_pass_not_same), toast(() -> click(update, R.id.submit)));
        type(update, R.id.user_config_pass, "newpass1");
        assertEquals("原密码错误", toast(() -> click(update, R.id.submit)));
        assertTrue(AppContext.isLogin);
        assertFalse(update.isFinishing());

        type(update, R.id.user_old_pass, TestUser.PASSWORD);
        // Success also logs out, drops the session and sets re_pass to 0, so the old password is
        // not filled in again.
        submitAndWaitClose(update);
        assertEquals(update.getString(R.string.user_change_pass_success), ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertEquals("0", config.get("re_pass"));
        // pause/resume runs the center's resume logic again, which shows the login row once the
        // session has ended.
        centerController.pause().resume();
        assertEquals(View.VISIBLE, center.findViewById(R.id.user_center_login).getVisibility());

        assertFalse(logsIn(TestUser.PHONE, TestUser.PASSWORD));
        assertTrue(logsIn(TestUser.PHONE, "newpass1"));
    }

    // The profile, asked for by Home when it is not full; stored locally (encrypted) and on the
    // server.
    @Test
    public void profileIsAskedForWhenNotFullAndSavedOnBothSides() {
        TestUser.login();
        // An empty card number makes isFull false, which is why tapping the Home item opens
        // UpdateUserInfoActivity.
        config.storeEncrypt("treate_card", "");
        assertFalse(config.isFull());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.home_item_2);
        UpdateUserInfoActivity info = Robolectric.buildActivity(UpdateUserInfoActivity.class,
                next(home, UpdateUserInfoActivity.class)).setup().get();
        // The form is filled in from the stored profile, decrypted.
        assertEquals("张三", text(info, R.id.user_update_name));
        assertEquals("420500199001011234", text(info, R.id.user_update_idcard));
        assertTrue(((RadioButton) info.findViewById(R.id.user_update_sex)).isChecked());

        type(info, R.id.user_update_name, "李四");
        type(info, R.id.user_update_treate, "900002");
        // Chooses the second sex option, which is stored as 2.
        click(info, R.id.user_update_sex_1);
        submitAndWaitClose(info);
        assertEquals(info.getString(com.baidu.navisdk.R.string.nsdk_string_dl_newver_dlg_msg), ShadowToast.getTextOfLatestToast());
        // On success the screen sets RESULT_CODE as its result for the caller.
        assertEquals(UpdateUserInfoActivity.RESULT_CODE, shadowOf(info).getResultCode());
        assertEquals("李四", config.getDecrypt("real_name"));
        assertEquals("2", config.get("user_sex"));
        assertTrue(config.isFull());
        // The raw stored value differs from the plain name, showing real_name is kept encrypted.
        assertNotEquals("李四", config.get("real_name"));

        // Wiping the local copies and logging in again reloads them from the server, proving the
        // edit was saved there as well.
        config.storeEncrypt("real_name", null);
        config.storeEncrypt("treate_card", null);
        TestUser.login();
        assertEquals("李四", config.getDecrypt("real_name"));
        assertEquals("900002", config.getDecrypt("treate_card"));
        assertEquals("2", config.get("user_sex"));
    }

    // The user center by login state, every row behind login, and log out.
    @Test
    public void userCenterRowsNeedLoginAndLogOutEndsTheSession() {
        // Logged out, the center shows the login row and hides the name and the logout button
        // (submit).
        ActivityController<UserCenterActivity> controller = Robolectric.buildActivity(UserCenterActivity.class).setup();
        UserCenterActivity center = controller.get();
        assertEquals(View.VISIBLE, center.findViewById(R.id.user_center_login).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.user_center_name).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.submit).getVisibility());
        // Every row, the login row included, sends a logged-out user to LoginActivity; next()
        // consumes one intent per click.
        for (int row : new int[]{R.id.user_change_user_info, R.id.user_change_pass, R.id.user_book_history,
                R.id.user_register_history, R.id.user_treate_card, R.id.user_center_login}) {
            click(center, row);
            next(center, LoginActivity.class);
        }

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Auto is ticked so the logout below can be seen to reset auto_login to 0 while keeping
        // the remembered password.
        click(login, R.id.user_auto_login);
        type(login, R.id.user_name, TestUser.PHONE);
        type(login, R.id.user_pass, TestUser.PASSWORD);
        submitAndWaitClose(login);
        controller.pause().resume();
        assertEquals(View.GONE, center.findViewById(R.id.user_center_login).getVisibility());
        assertEquals("张三", text(center, R.id.user_center_name));
        assertEquals(View.VISIBLE, center.findViewById(R.id.submit).getVisibility());

        click(center, R.id.user_change_user_info);
        next(center, UpdateUserInfoActivity.class);
        click(center, R.id.user_center_name);
        next(center, UpdateUserInfoActivity.class);
        click(center, R.id.user_change_pass);
        next(center, UpdatePassActivity.class);
        click(center, R.id.user_register_history);
        // Register history opens with extra type 1, and the treatment card list with extra from 1.
        assertEquals(1, next(center, UserRegisterHistoryActivity.class).getIntExtra("type", 0));
        click(center, R.id.user_treate_card);
        assertEquals(1, next(center, RegisterCommonTreateListActivity.class).getIntExtra("from", 0));
        // Booking history only toasts a string resource from another package's R class and starts
        // nothing.
        assertEquals(center.getString(com.baidu.navisdk.R.string.nsdk_string_od_nav_how_to_get_offline_brief),
                toast(() -> click(center, R.id.user_book_history)));
        assertNull(shadowOf(center).getNextStartedActivity());

        // submit is the logout button: it finishes the center, ends the session and sets
        // auto_login to 0.
        click(center, R.id.submit);
        assertTrue(center.isFinishing());
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertEquals("0", config.get("auto_login"));
        int calls = server.calls().size();
        // The next login screen fills in the remembered password but neither logs in nor sends a
        // request.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        assertFalse(next.isFinishing());
        assertEquals(TestUser.PASSWORD, text(next, R.id.user_pass));
        assertEquals(calls, server.calls().size());
    }
}
