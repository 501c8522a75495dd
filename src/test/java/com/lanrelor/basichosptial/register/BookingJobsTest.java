/*
 * Drives the booking screens with Robolectric as a user taps through them, against a
 * HospitalServer started for each test whose calls() collection is counted to check which API
 * requests were made. The helpers open, next, back and pause mimic the activity lifecycle with
 * three shared maps: every opened screen keeps its controller and launch intent; next pauses the
 * screen that started another and opens the started intent; back pauses a finished screen,
 * delivers its result and resumes the one below. The static login flag and the PayTask paid answer
 * are reset around each test because they outlive a test.
 */
package com.lanrelor.basichosptial.register;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.android.app.pay.PayTask;
import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.lanrelor.basichosptial.user.UserRegisterHistoryActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsAddActivity;
import com.lanrelor.cq.sanxia.patient.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import stub.server.HospitalServer;
import zj.health.patient.AppContext;
import zj.health.patient.Loop;
import zj.health.patient.TestUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The booking jobs, started as the user starts them, against the stand-in server: booking and
 * paying a registration, patient cards, the call queue and the registration history; then the
 * rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    /**
     * Started fresh in setUp, so call counts in one test never include another test's requests.
     */
    private HospitalServer server;
    /**
     * Keyed by the activity instance so pause, back and tearDown can move a screen through its
     * lifecycle later.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    /** Screens in front (resumed), paused when the next one opens. */
    private final Set<Activity> resumed = new LinkedHashSet<>();
    /**
     * The intent each screen was opened with; back hands it to receiveResult so the result reaches
     * the screen that started that intent.
     */
    private final Map<Activity, Intent> startedWith = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
        // Tests that need a user call TestUser.login themselves; the call-queue test runs logged
        // out.
        AppContext.isLogin = false;
        // Every payment answers unpaid unless a test flips this, which is how the pay-failed
        // dialogs are reached.
        PayTask.answerPaidForTest(false);
    }

    @After
    public void tearDown() {
        PayTask.answerPaidForTest(false);
        AppContext.isLogin = false;
        // Screens still in front are paused so none is left resumed; the linked set pauses them in
        // the order they were opened.
        for (Activity screen : resumed) {
            controllers.get(screen).pause();
        }
    }

    @Test
    public void bookAndPayARegistration() {
        TestUser.login();
        RegisterNoteActivity note = open(RegisterNoteActivity.class, new Intent());
        note.findViewById(R.id.register_note_submit_1).performClick();
        HospitalPartListActivity branches = next(note, HospitalPartListActivity.class);
        // Two branches; tapping row 0 opens that branch's departments.
        ListView list = rows(branches, 2);
        assertEquals("本部院区", text(list, 0, R.id.list_item_single_key_text));

        list.performItemClick(null, 0, 0);
        RegisterDepartListActivity depts = next(branches, RegisterDepartListActivity.class);
        // The list first shows six departments, then typing into the search box narrows it, and
        // rows waits until only three remain.
        list = rows(depts, 6);
        ((EditText) depts.findViewById(R.id.search_edit)).setText("内科");
        list = rows(depts, 3);
        assertEquals("心血管内科", text(list, 0, R.id.list_item_single_key_text));

        list.performItemClick(null, 0, 0);
        RegisterOutpatientListNewActivity doctors = next(depts, RegisterOutpatientListNewActivity.class);
        assertEquals("心血管内科", ((TextView) doctors.findViewById(R.id.header_title)).getText().toString());
        list = rows(doctors, 4);
        assertEquals("王建国", text(list, 0, R.id.register_schedule_doctor_name));
        assertEquals("18", text(list, 0, R.id.register_schedule_number));

        list.performItemClick(null, 0, 0);
        RegisterSubmitActivity submit = next(doctors, RegisterSubmitActivity.class);
        // The date line is today's date plus the morning half, so the schedule at row 0 is today's
        // morning one.
        assertEquals("就诊时间：" + LocalDate.now() + " 上午", text(submit, R.id.register_submit_doctor_date));
        assertEquals("挂号费用：15.0元", text(submit, R.id.register_submit_doctor_price));
        pickCard(submit, 0);
        assertEquals("张三", text(submit, R.id.register_submit_name));
        // A null code makes payByAlipay type the SMS code the server sent to the chosen card's
        // phone.
        payByAlipay(submit, null);

        // The billing stand-in answers unpaid: the pay-failed dialog offers to pay again.
        AlertDialog failed = dialog(submit.getString(R.string.tip_ccb_pay_1));
        // Flipped before pressing OK, so the retry from the pay-failed dialog is answered paid and
        // the submit screen moves on.
        PayTask.answerPaidForTest(true);
        ok(failed);
        Loop.until(() -> shadowOf(submit).peekNextStartedActivity() != null);
        // Paying again pays the order already placed.
        assertEquals(1, Collections.frequency(server.calls(), "api.cqsx.order.pt"));
        // Two payment calls: the first answered unpaid and the retry answered paid, both for the
        // one order counted above.
        assertEquals(2, Collections.frequency(server.calls(), "api.payment"));

        RegisterDetailActivity detail = next(submit, RegisterDetailActivity.class);
        // Keyed by the Chinese row labels; the values are checked as the detail screen shows them.
        Map<String, String> rows = detailRows(detail);
        assertEquals("王建国", rows.get("就诊医生"));
        assertEquals(LocalDate.now() + " 08:00-12:00", rows.get("就诊时间"));
        assertEquals("张三", rows.get("就诊人"));
        assertEquals("15.00元", rows.get("费用"));
        assertEquals("本部院区门诊楼二楼A区", rows.get("就诊地点"));
        assertEquals("13", rows.get("挂号序号"));
    }

    @Test
    public void patientCardsAreListedAddedAndDeleted() {
        TestUser.login();
        UserCenterActivity center = open(UserCenterActivity.class, new Intent());
        // Opened from the user centre, the card list is in managing mode rather than picking mode,
        // unlike in pickCard.
        center.findViewById(R.id.user_treate_card).performClick();
        RegisterCommonTreateListActivity cards = next(center, RegisterCommonTreateListActivity.class);
        ListView list = rows(cards, 2);
        assertEquals("李四", text(list, 1, R.id.key));
        assertEquals("身份证号：420500198505052345", text(list, 1, R.id.value_1));
        // Opened to manage the cards, a tap picks nothing.
        list.performItemClick(null, 0, 0);
        assertFalse(cards.isFinishing());

        // The header's right button opens the add-card form.
        cards.findViewById(R.id.header_right_small).performClick();
        UserTreateCardsAddActivity add = next(cards, UserTreateCardsAddActivity.class);
        type(add, R.id.user_real_name, "王五");
        type(add, R.id.user_treate_card, "900003");
        // A 10-digit ID number: the form still enables submit and only the click shows the
        // ID-number toast, which comes before the phone check.
        type(add, R.id.user_id_card, "4205001992");
        type(add, R.id.user_phone, "1380013800");
        assertTrue(add.findViewById(R.id.submit).isEnabled());
        add.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.user_id_card, "42050019920303345X");
        add.findViewById(R.id.submit).performClick();
        // With the ID number fixed, the 10-digit phone is the next rejection.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.user_phone, "13800138002");
        add.findViewById(R.id.submit).performClick();
        // The form finishes once the server accepts the card; back then returns its result so the
        // list reloads to three rows.
        Loop.until(add::isFinishing);
        back(add, cards);
        list = rows(cards, 3);
        assertEquals("王五", text(list, 2, R.id.key));

        // A long press on row 0 asks for confirmation; after OK the delete request is awaited
        // before the list is counted again.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ok(dialog(cards.getString(R.string.register_last_treate_delete_tip)));
        Loop.until(() -> server.calls().contains("api.cqsx.user.contact.delete"));
        list = rows(cards, 2);
        assertEquals("李四", text(list, 0, R.id.key));
    }

    @Test
    public void callQueueShowsTheNumberCalledForTodaysDoctors() {
        RegisterNoteActivity note = open(RegisterNoteActivity.class, new Intent());
        // The second button of the notice screen opens the call queue; no login is needed.
        note.findViewById(R.id.register_note_submit_2).performClick();
        CallNumberNewActivity queue = next(note, CallNumberNewActivity.class);
        ListView list = rows(queue, 3);
        // Today's paid bookings not yet seen: 王建国's 1 and 2 are seen and 3 is unpaid, so 4;
        // 孙强 has no paid booking and no row.
        String[][] expected = {{"心血管内科", "王建国", "4"}, {"呼吸内科", "陈静", "2"}, {"内科", "周红", "4"}};
        // Each row is compared as department, doctor and number called, in the order the server
        // returns them.
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(list, i, R.id.call_number_depart));
            assertEquals(expected[i][1], text(list, i, R.id.call_number_doctor));
            assertEquals(expected[i][2], text(list, i, R.id.call_number_text));
        }
    }

    @Test
    public void registrationHistoryShowsTheBookingsAndPaysAnUnpaidOneAgain() {
        TestUser.login();
        UserCenterActivity center = open(UserCenterActivity.class, new Intent());
        // The booking-history entry shows a toast and starts nothing.
        center.findViewById(R.id.user_book_history).performClick();
        assertEquals("该功能暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(center).peekNextStartedActivity());

        center.findViewById(R.id.user_register_history).performClick();
        UserRegisterHistoryActivity history = next(center, UserRegisterHistoryActivity.class);
        // Newest first: tomorrow's booking on top, the one from seven days ago at row 2.
        ListView list = rows(history, 3);
        assertEquals(LocalDate.now().plusDays(1).toString(), text(list, 0, R.id.date));
        assertEquals("王建国", text(list, 0, R.id.name));
        assertEquals(LocalDate.now().minusDays(7).toString(), text(list, 2, R.id.date));

        list.performItemClick(null, 2, 0);
        UserRegisterDetailActivity paid = next(history, UserRegisterDetailActivity.class);
        assertEquals("已支付", detailRows(paid).get("支付状态"));
        // A paid record hides the pay-again button.
        assertEquals(View.GONE, paid.findViewById(R.id.submit).getVisibility());

        list.performItemClick(null, 0, 0);
        UserRegisterDetailActivity unpaid = next(history, UserRegisterDetailActivity.class);
        Map<String, String> rows = detailRows(unpaid);
        assertEquals("未支付", rows.get("支付状态"));
        assertEquals("900001", rows.get("诊疗卡号"));
        assertEquals("3", rows.get("挂号序号"));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.submit).getVisibility());

        // Paid again: the billing stand-in answers unpaid and the screen stays as it was.
        unpaid.findViewById(R.id.submit).performClick();
        Loop.until(() -> "请在支付宝中完成支付".equals(ShadowToast.getTextOfLatestToast()));
        // The unpaid answer adds no records request beyond the two already counted, so the screen
        // keeps what it shows.
        assertEquals(2, Collections.frequency(server.calls(), "api.hang.number.records"));
        // Answered paid, the record is loaded again.
        PayTask.answerPaidForTest(true);
        unpaid.findViewById(R.id.submit).performClick();
        // The paid answer reloads the record, raising the count to three.
        Loop.until(() -> Collections.frequency(server.calls(), "api.hang.number.records") == 3);
    }

    @Test
    public void theLastNumberIsTakenOnceThenTheScheduleIsFull() {
        TestUser.login();
        // Row 3 has one number left; this first booking takes it and reaches the pay-failed
        // dialog, so the order is placed.
        RegisterSubmitActivity submit = submitFor(3, "1");
        pickCard(submit, 0);
        payByAlipay(submit, null);
        dialog(submit.getString(R.string.tip_ccb_pay_1));

        // Reopened, the list shows none left; a second card's order is refused as full before any
        // payment call.
        submit = submitFor(3, "0");
        pickCard(submit, 1);
        payByAlipay(submit, null);
        dialog("该医生号源已满，请选择其他医生");
        // Only the first order reached payment.
        assertEquals(1, Collections.frequency(server.calls(), "api.payment"));
    }

    @Test
    public void submitChecksTheCardThePhoneAndTheCode() throws Exception {
        TestUser.login();
        // Row 0 with 18 numbers left; with no card chosen and no code typed, both buttons start
        // disabled.
        RegisterSubmitActivity submit = submitFor(0, "18");
        View alipay = submit.findViewById(R.id.register_submit_zhifubao);
        View getCode = submit.findViewById(R.id.register_submit_v);
        assertFalse(alipay.isEnabled());
        assertFalse(getCode.isEnabled());
        // A code typed before a card is chosen.
        type(submit, R.id.register_submit_valid, "123456");
        // A code alone enables the pay button, but with no card the phone check rejects the click.
        assertTrue(alipay.isEnabled());
        alipay.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // A card whose phone is not a mobile number.
        ListItemCommonTreateModel card = new ListItemCommonTreateModel(new JSONObject().put("id", "9").put("name", "王五")
                .put("phone", "0717-1234567").put("card_id", "42050019920303345X").put("treate_card", "900009"));
        submit.findViewById(R.id.treatecard_select).performClick();
        // The result is delivered directly with a card model whose phone is a landline number,
        // instead of picking from the list.
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivity(), RegisterCommonTreateListActivity.RESULT_FOR_TREATE_CARD, new Intent().putExtra("model", card));
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The code request is refused locally, so the server never sees it.
        assertFalse(server.calls().contains("api.cqsx.regist.valid"));

        // A wrong code: the server refuses the order.
        pickCard(submit, 0);
        // payByAlipay still requests a real code for the new card, then types "wrong" instead of
        // it.
        payByAlipay(submit, "wrong");
        dialog("验证码错误");
        // The order is refused, so payment is never requested.
        assertFalse(server.calls().contains("api.payment"));
    }

    @Test
    public void theScheduleListIsTitledWithTheDepartmentItWasOpenedFor() {
        RegisterOutpatientListActivity schedules = open(RegisterOutpatientListActivity.class,
                new Intent().putExtra("dept_code", "0101").putExtra("dept_name", "心血管内科"));
        assertEquals("心血管内科", text(schedules, R.id.header_title));
        // The department code is read from the launch intent into the activity's field.
        assertEquals("0101", schedules.dept_code);
    }

    /**
     * The submit screen for a row of 心血管内科's schedules, opened from the list, which shows
     * the numbers left.
     */
    private RegisterSubmitActivity submitFor(int row, String left) {
        RegisterOutpatientListNewActivity doctors = open(RegisterOutpatientListNewActivity.class,
                new Intent().putExtra("dept_code", "0101").putExtra("dept_name", "心血管内科"));
        ListView list = rows(doctors, 4);
        assertEquals(left, text(list, row, R.id.register_schedule_number));
        list.performItemClick(null, row, 0);
        return next(doctors, RegisterSubmitActivity.class);
    }

    /**
     * Picks a card from the patient list opened by the submit screen.
     */
    private void pickCard(RegisterSubmitActivity submit, int row) {
        submit.findViewById(R.id.treatecard_select).performClick();
        RegisterCommonTreateListActivity cards = next(submit, RegisterCommonTreateListActivity.class);
        // Two cards are listed; the picked row finishes the list with RESULT_FOR_TREATE_CARD, and
        // back hands that result to the submit screen.
        rows(cards, 2).performItemClick(null, row, 0);
        assertTrue(cards.isFinishing());
        assertEquals(RegisterCommonTreateListActivity.RESULT_FOR_TREATE_CARD, shadowOf(cards).getResultCode());
        back(cards, submit);
    }

    /**
     * Asks for the SMS code, types it (or the given wrong one), taps Alipay and confirms.
     */
    private void payByAlipay(RegisterSubmitActivity submit, String wrongCode) {
        // Read from the card already chosen, so pickCard must run first; the server's last SMS for
        // this phone is the valid code.
        String phone = submit.curTreateCard.phone;
        submit.findViewById(R.id.register_submit_v).performClick();
        // The SMS-sent toast is awaited before the code is read, so the server has already
        // answered.
        Loop.until(() -> submit.getString(R.string.user_sms_msg).equals(ShadowToast.getTextOfLatestToast()));
        type(submit, R.id.register_submit_valid, wrongCode == null ? TestUser.lastSms(server, phone) : wrongCode);
        submit.findViewById(R.id.register_submit_zhifubao).performClick();
        // The confirmation dialog must be accepted before the order is sent.
        ok(dialog(submit.getString(R.string.tip_zfb_pay)));
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the screen through create, start and resume, so the returned screen is
        // already in front and in resumed.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.put(controller.get(), controller);
        startedWith.put(controller.get(), intent);
        resumed.add(controller.get());
        return controller.get();
    }

    /**
     * The screen that `from` started, opened from its intent; `from` goes to the background.
     */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is opened once; the launch intent's extras carry over to the opened screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        pause(from);
        return open(screen, intent);
    }

    /**
     * `from` has finished: its result goes back to `to`, which comes to the front again.
     */
    private void back(Activity from, Activity to) {
        // The finished screen leaves the front before its result reaches the screen below.
        pause(from);
        shadowOf(to).receiveResult(startedWith.get(from), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        controllers.get(to).resume();
        resumed.add(to);
    }

    private void pause(Activity screen) {
        // Pauses only a screen that is still in front, so a screen is never paused twice in a row.
        if (resumed.remove(screen)) {
            controllers.get(screen).pause();
        }
    }

    private static ListView rows(Activity screen, int count) {
        ListView list = (ListView) screen.findViewById(R.id.item_list);
        // Footer rows, such as a loading row, are not counted; the wait ends only at exactly this
        // many data rows.
        Loop.until(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == count);
        return list;
    }

    private static String text(ListView list, int position, int id) {
        // A fresh row view is built from the adapter with no convertView, so off-screen rows can
        // be read too.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The key/value rows of a detail screen, once loaded.
     */
    private static Map<String, String> detailRows(Activity screen) {
        ViewGroup list = (ViewGroup) screen.findViewById(R.id.list_view);
        Loop.until(() -> list.getChildCount() > 0);
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A label that repeats keeps only its last value.
            rows.put(((TextView) list.getChildAt(i).findViewById(R.id.key)).getText().toString(),
                    ((TextView) list.getChildAt(i).findViewById(R.id.value)).getText().toString());
        }
        return rows;
    }

    private static AlertDialog dialog(String message) {
        Loop.until(() -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            // String.valueOf also handles a dialog without a message; the wait needs the latest
            // dialog to be showing with exactly this text.
            return latest != null && latest.isShowing() && message.equals(String.valueOf(shadowOf(latest).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button's listener posted before the test
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
