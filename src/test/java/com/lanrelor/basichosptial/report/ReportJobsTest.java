/*
 * Drives the report search screen with Robolectric, logged in and against a HospitalServer started
 * for each test. Tab 0 searches by patient card and date range and submits to a
 * ReportListActivity; tab 1 searches by a typed or scanned check number and submits straight to an
 * examination detail screen. Each screen is built fresh from the intent the previous one started;
 * results from the card list and the barcode scanner reach the search screen through
 * receiveResult. Static session state and the scanner's frame file are cleared after each test.
 */
package com.lanrelor.basichosptial.report;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.register.RegisterCommonTreateListActivity;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;
import com.pelvofen.zxing.BarCodeActivity;
import com.pelvofen.zxing.camera.CameraFrameSource;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.imageio.ImageIO;

import stub.server.HospitalServer;
import zj.health.patient.AppContext;
import zj.health.patient.Loop;
import zj.health.patient.TestUser;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The report jobs, from the home screen's report tile through the search tabs to the reports of
 * the stand-in server (stubs/data/report.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /**
     * Holds the scanned frame image; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HospitalServer server;
    /**
     * Kept so a test can recreate the search screen; search must then be reread from it.
     */
    private ActivityController<ReportSearchActivity> controller;
    private ReportSearchActivity search;

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
        AppContext.isLogin = false;
        // The session is cleared along with the login flag before TestUser.login, so login starts
        // from a logged-out state.
        AppContext.session = null;
        TestUser.login();
    }

    /**
     * Builds and resumes a new search screen, replacing any one opened before in the same test.
     */
    private void open(Intent intent) {
        controller = Robolectric.buildActivity(ReportSearchActivity.class, intent).setup();
        search = controller.get();
    }

    /** The report search as the home screen's report tile opens it for the logged-in user. */
    private void openFromHome() {
        // The home screen's report tile must start the search screen, which is then opened with
        // that same intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_2).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportSearchActivity.class.getName(), next.getComponent().getClassName());
        open(next);
    }

    @After
    public void tearDown() {
        // Clearing the frame file keeps a later test's scanner from reading this test's image.
        CameraFrameSource.setFrameFile(null);
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    private View tab(int page) {
        // FragmentPagerAdapter tags each page's fragment with the pager's id and the page index;
        // page 0 is the date-range search and page 1 the check-number search.
        return search.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The demo user's patient card, as the patient card list answers it. */
    private void pickCard(View tab) throws Exception {
        // Card number 900001 is the one the server's reports are filed under.
        pickCard(tab, "900001");
    }

    private void pickCard(View tab, String number) throws Exception {
        tab.findViewById(R.id.treatecard_select).performClick();
        // The card list must be the screen started; its result is delivered directly with a model
        // built from JSON instead of driving that list.
        Intent pick = shadowOf(search).getNextStartedActivity();
        assertEquals(RegisterCommonTreateListActivity.class.getName(), pick.getComponent().getClassName());
        ListItemCommonTreateModel card = new ListItemCommonTreateModel(new JSONObject().put("id", "1").put("name", "张三")
                .put("treate_card", number).put("phone", "13800138000").put("card_id", "420500199001011234"));
        shadowOf(search).receiveResult(pick, RegisterCommonTreateListActivity.RESULT_FOR_TREATE_CARD,
                new Intent().putExtra("model", card));
    }

    /** Opens a date row's picker and sets the date (month 1-12). */
    private void pickDate(View tab, int row, int year, int month, int day) {
        tab.findViewById(row).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so pickDate(…, 2024, 12, 1) sets year 2024, month
        // 11, day 1.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date listener's work, including any rejection toast, runs before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent submit(View tab) {
        tab.findViewById(R.id.submit).performClick();
        // The intent the submit click started, or null when the click started nothing.
        return shadowOf(search).getNextStartedActivity();
    }

    private static String today() {
        // The yyyy-MM-dd form the date rows show and the list intent carries, in the default time
        // zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /** The list of a ReportListActivity started with this intent, once its first page has come. */
    private static ListView reportList(Intent intent) {
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, intent).setup().get();
        View fragment = list.getSupportFragmentManager().findFragmentById(R.id.list_container).getView();
        ListView rows = (ListView) fragment.findViewById(R.id.item_list);
        // Ends on either a data row past the footers or the visible empty view, so an empty result
        // also returns.
        Loop.until(() -> rows.getAdapter().getCount() > rows.getFooterViewsCount()
                || fragment.findViewById(R.id.item_list_empty).getVisibility() == View.VISIBLE);
        return rows;
    }

    private static View row(ListAdapter adapter, int position) {
        // Built with no convertView and no parent, for reading a row's fields.
        return adapter.getView(position, null, null);
    }

    @Test
    public void labReportsOfACardBetweenTwoDatesAndOneReportsItems() throws Exception {
        openFromHome();
        View tab = tab(0);
        pickCard(tab);
        // On this tab the card line shows name and number separated by two spaces.
        assertEquals("张三  900001", text(tab, R.id.report_input_name));
        // Only the start date is picked; the end date keeps its default of today.
        pickDate(tab, R.id.lay_jy_start_time, 2024, 12, 1);
        Intent listIntent = submit(tab);
        assertEquals(ReportListActivity.class.getName(), listIntent.getComponent().getClassName());
        assertEquals("900001", listIntent.getStringExtra("patientId"));
        assertEquals("张三", listIntent.getStringExtra("patient_name"));
        assertEquals("2024-12-01", listIntent.getStringExtra("start_date"));
        assertEquals(today(), listIntent.getStringExtra("end_date"));

        ListView list = reportList(listIntent);
        // The card's reports from 2024-12-01 on, newest first: not the earlier one, nor 李四's.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("JY20250110003", ((ListItemJYModel) list.getItemAtPosition(0)).test_no);
        View second = row(list.getAdapter(), 1);
        assertEquals("全血", text(second, R.id.list_jy_specimen));
        assertEquals("血常规", text(second, R.id.key));
        assertEquals("2024-12-02 08:30", text(second, R.id.list_jy_time));

        // Tapping row 1 starts the detail screen with that report's test number as the barcode
        // extra.
        list.performItemClick(second, 1, 1);
        Intent detailIntent = shadowOf((ReportListActivity) list.getContext()).getNextStartedActivity();
        assertEquals("JY20241202002", detailIntent.getStringExtra("barcode"));
        assertEquals("张三", detailIntent.getStringExtra("patient_name"));
        ReportJYDetailActivity detail = Robolectric.buildActivity(ReportJYDetailActivity.class, detailIntent).setup().get();
        LinearListView items = (LinearListView) detail.findViewById(R.id.report_report_jy_list_item);
        // The items adapter is set once the report has loaded, after which the info rows are read
        // too.
        Loop.until(() -> items.getAdapter() != null);
        LinearListView info = (LinearListView) detail.findViewById(R.id.report_report_jy_info);
        assertEquals(Arrays.asList("全血", "血常规", "2024-12-02 08:30"), Arrays.asList(
                ((KeyValueModel) info.getAdapter().getItem(0)).value, ((KeyValueModel) info.getAdapter().getItem(1)).value,
                ((KeyValueModel) info.getAdapter().getItem(2)).value));
        assertEquals("全血", text(info.getChildAt(0), R.id.value));
        assertEquals(3, items.getChildCount());
        View high = items.getChildAt(0);
        assertEquals("白细胞计数", text(high, R.id.report_jy_item_name));
        assertEquals("11.2", text(high, R.id.report_jy_item_result));
        assertEquals("单位：10^9/L", text(high, R.id.report_jy_item_units));
        assertEquals("参考值：3.5-9.5", text(high, R.id.report_jy_item_reference));
        // The three items differ in their status icon: ico_report_height, ico_report_lower, and
        // none for the third.
        assertEquals(R.drawable.ico_report_height, shadowOf(((ImageView) high.findViewById(R.id.report_jy_item_status))
                .getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ico_report_lower, shadowOf(((ImageView) items.getChildAt(1).findViewById(
                R.id.report_jy_item_status)).getDrawable()).getCreatedFromResId());
        assertNull(((ImageView) items.getChildAt(2).findViewById(R.id.report_jy_item_status)).getDrawable());
        assertEquals("210", ((JYItemModel) items.getAdapter().getItem(2)).result);
    }

    @Test
    public void datesMustBeInOrderAndNotAfterToday() {
        open(new Intent());
        View tab = tab(0);
        String today = today();
        // Both dates start as today.
        assertEquals(today, text(tab, R.id.jy_start_time));
        assertEquals(today, text(tab, R.id.jy_end_time));

        // The end picker opens on tomorrow.
        tab.findViewById(R.id.lay_jy_end_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the picker with the day it opens on is rejected as after today, and the end
        // date stays.
        assertEquals(search.getString(R.string.drug_record_time_before_today), ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(tab, R.id.jy_end_time));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // A start date of tomorrow is later than the end date (today), so it is rejected with the
        // ordering message.
        pickDate(tab, R.id.lay_jy_start_time, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1,
                tomorrow.get(Calendar.DAY_OF_MONTH));
        assertEquals(search.getString(R.string.drug_record_time_before), ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(tab, R.id.jy_start_time));

        pickDate(tab, R.id.lay_jy_start_time, 2024, 12, 10);
        assertEquals("2024-12-10", text(tab, R.id.jy_start_time));
        // Cleared so the next assertion sees only the toast from the end-date pick.
        ShadowToast.reset();
        pickDate(tab, R.id.lay_jy_end_time, 2024, 12, 1);
        // An end date of 2024-12-01 comes before the start date of 2024-12-10, so it is rejected
        // and the end stays today.
        assertEquals(search.getString(R.string.drug_record_time_before), ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(tab, R.id.jy_end_time));
        // An end date equal to the start date is accepted.
        pickDate(tab, R.id.lay_jy_end_time, 2024, 12, 10);
        assertEquals("2024-12-10", text(tab, R.id.jy_end_time));
    }

    @Test
    public void noLabReportInTheRangeShowsTheEmptyList() throws Exception {
        open(new Intent());
        View tab = tab(0);
        pickCard(tab);
        pickDate(tab, R.id.lay_jy_start_time, 2024, 11, 6);
        pickDate(tab, R.id.lay_jy_end_time, 2024, 12, 1);
        ListView list = reportList(submit(tab));
        assertEquals(0, list.getAdapter().getCount() - list.getFooterViewsCount());
        // The list request is still made even though the range holds no report.
        assertTrue(server.calls().contains("api.cqsx.examine.list"));

        // A card without a number finds no report either.
        pickCard(tab, "");
        Intent noNumber = submit(tab);
        // An empty card number is passed as it is, and the list again has no rows.
        assertEquals("", noNumber.getStringExtra("patientId"));
        list = reportList(noNumber);
        assertEquals(0, list.getAdapter().getCount() - list.getFooterViewsCount());
    }

    @Test
    public void examinationReportByAScannedCheckNumber() throws Exception {
        openFromHome();
        View tab = tab(1);
        pickCard(tab);
        // On this tab only the name is shown, and submit stays disabled until a check number is
        // entered.
        assertEquals("张三", text(tab, R.id.report_input_name));
        assertFalse(tab.findViewById(R.id.submit).isEnabled());

        // Encodes the check number as a Code 128 barcode 400 by 120 modules in size.
        BitMatrix bars = new Code128Writer().encode("JC20250112002", BarcodeFormat.CODE_128, 400, 120);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) {
                // A set module is black and an unset one white, as a printed barcode looks.
                image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File frame = folder.newFile("frame.png");
        ImageIO.write(image, "png", frame);
        // Set before the scanner is built, so the frame is in place when BarCodeActivity starts.
        CameraFrameSource.setFrameFile(frame);

        tab.findViewById(R.id.report_scan).performClick();
        Intent scan = shadowOf(search).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), scan.getComponent().getClassName());
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan).setup().get();
        // The scanner has already finished during setup; its result code and intent go back to the
        // search screen, which fills in the check number.
        assertTrue(scanner.isFinishing());
        shadowOf(search).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("JC20250112002", text(tab, R.id.report_input));

        // This tab's submit starts the detail screen itself rather than a list.
        Intent detailIntent = submit(tab);
        assertEquals("张三", detailIntent.getStringExtra("patient_name"));
        ReportJCDetailActivity detail = Robolectric.buildActivity(ReportJCDetailActivity.class, detailIntent).setup().get();
        ListView rows = (ListView) detail.findViewById(R.id.list_view);
        Loop.until(() -> rows.getAdapter() != null);
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("胸部正位片", text(row(rows.getAdapter(), 0), R.id.value));
        // Row 1 is labelled with the report_jc_time string; rows 2 and 3 hold the findings and the
        // conclusion.
        assertEquals(search.getString(R.string.report_jc_time), text(row(rows.getAdapter(), 1), R.id.key));
        assertEquals("2025-01-12 10:40", ((KeyValueModel) rows.getAdapter().getItem(1)).value);
        assertEquals("双肺纹理清晰，未见实变影；心影大小形态正常；双侧膈面光整。", ((KeyValueModel) rows.getAdapter().getItem(2)).value);
        assertEquals("心肺膈未见明显异常", ((KeyValueModel) rows.getAdapter().getItem(3)).value);
    }

    @Test
    public void anUnknownCheckNumberGetsTheServersMessage() throws Exception {
        open(new Intent());
        View tab = tab(1);
        pickCard(tab);
        ((TextView) tab.findViewById(R.id.report_input)).setText("JC00000000");
        // Cleared so the wait below ends only on the detail screen's own toast.
        ShadowToast.reset();
        ReportJCDetailActivity detail = Robolectric.buildActivity(ReportJCDetailActivity.class, submit(tab)).setup().get();
        Loop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未找到该检查报告，请核对检查单号和就诊人", ShadowToast.getTextOfLatestToast());
        // The server's message is shown as a toast; no rows are set and the screen stays open.
        assertNull(((ListView) detail.findViewById(R.id.list_view)).getAdapter());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void helpLinksShowTheirPictures() {
        open(new Intent());
        // The help link on tab 0 and the one on tab 1 each start FullCheckHelpActivity with their
        // own title and picture.
        tab(0).findViewById(R.id.tv_help_treate).performClick();
        Intent treate = shadowOf(search).getNextStartedActivity();
        tab(1).findViewById(R.id.tv_help_board).performClick();
        Intent board = shadowOf(search).getNextStartedActivity();
        int[][] expected = {
                {R.string.report_patientcode_help_treate_1, com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_fullview},
                {R.string.report_patientcode_help_board_1, com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_car3d_night}};
        Intent[] intents = {treate, board};
        for (int i = 0; i < 2; i++) {
            assertEquals(FullCheckHelpActivity.class.getName(), intents[i].getComponent().getClassName());
            FullCheckHelpActivity help = Robolectric.buildActivity(FullCheckHelpActivity.class, intents[i]).setup().get();
            // The title is looked up from the decor view; the picture's resource id is read from
            // its bitmap.
            assertEquals(help.getString(expected[i][0]), text(help.getWindow().getDecorView(), R.id.header_title));
            BitmapDrawable picture = (BitmapDrawable) ((ImageView) help.findViewById(R.id.image_front)).getDrawable();
            assertEquals(expected[i][1], shadowOf(picture.getBitmap()).getCreatedFromResId());
        }
        // The screen runs on the main thread, which keeps its priority.
        assertEquals(Process.THREAD_PRIORITY_DEFAULT, Process.getThreadPriority(Process.myTid()));
    }

    @Test
    public void eachTabKeepsItsSearchAfterTheScreenIsRecreated() {
        open(new Intent());
        // recreate replaces the activity, so search is reread and the tabs looked up in the new
        // one.
        controller.recreate();
        search = controller.get();
        // After recreation, tab 1 still shows its input box and hides the date row, and tab 0
        // still hides its input box.
        assertEquals(View.VISIBLE, tab(1).findViewById(R.id.input_layout).getVisibility());
        assertEquals(View.GONE, tab(1).findViewById(R.id.lay_jy_start_time).getVisibility());
        assertEquals(View.GONE, tab(0).findViewById(R.id.input_layout).getVisibility());
    }

    @Test
    public void examinationListOfACardOpensAReport() {
        // Opened without the search screen: type 1 with a card number lists that card's
        // examinations.
        ListView list = reportList(new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class)
                .putExtra("type", 1).putExtra("patientId", "900001"));
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        ListItemJCModel first = (ListItemJCModel) list.getItemAtPosition(0);
        assertEquals("JC20250112002", first.exam_no);
        assertEquals("放射", text(row(list.getAdapter(), 0), R.id.key));
        // Tapping row 1 starts a detail screen for the second examination, whose first value is
        // then awaited and checked.
        list.performItemClick(row(list.getAdapter(), 1), 1, 1);
        Intent detailIntent = shadowOf((ReportListActivity) list.getContext()).getNextStartedActivity();
        ReportJCDetailActivity detail = Robolectric.buildActivity(ReportJCDetailActivity.class, detailIntent).setup().get();
        ListView rows = (ListView) detail.findViewById(R.id.list_view);
        Loop.until(() -> rows.getAdapter() != null);
        assertEquals("腹部彩超", ((KeyValueModel) rows.getAdapter().getItem(0)).value);
    }
}
