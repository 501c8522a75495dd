/*
 * Walks the symptom self-check through Robolectric against a HospitalServer. Home's third tile
 * opens SymptomCheckActivity, and a body-map tap or a body-part row there opens
 * PossibleSymptomListActivity. A symptom opens QuestionListActivity, finishing its pages opens
 * PossibleListAcvity, and submit opens PossibleDiseaseListActivity. Screens are held as
 * ActivityControllers registered in shown. next reads the intent the current screen started,
 * pauses that screen and builds the following one from the intent, so only the screen in use stays
 * resumed. The shorter tests open one screen from a handmade intent to check map geometry, the
 * stored sex and age, the answers and the disease order.
 */
package zj.health.patient.activitys.symptom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stub.server.HospitalServer;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HomePageConfig;
import zj.health.patient.Loop;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.healthpedia.PediaScreens;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.SharedPresUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The symptom self-check, from Home tile 3 to the possible diseases, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SymptomCheckJobTest {

    /**
     * Started fresh for each test. Its calls list records which API methods were requested, so
     * tests can count them.
     */
    private HospitalServer server;
    /** The screens on show, paused when the test ends so that none stays on the bus. */
    private final List<ActivityController<?>> shown = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
        // The flag is static, so it is set here rather than left to whatever ran earlier in the
        // same process.
        AppContext.isLogin = false;
    }

    @After
    public void tearDown() {
        // Screens the tests paused themselves were removed from the list first, so none is paused
        // twice here.
        for (ActivityController<?> screen : shown) {
            screen.pause();
        }
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return show(Robolectric.buildActivity(type, intent).setup());
    }

    private <T extends Activity> ActivityController<T> show(ActivityController<T> screen) {
        shown.add(screen);
        return screen;
    }

    /** The screen the last one started, built from its intent; the last one is paused. */
    private <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> type) {
        // A wrong destination fails the assertion with both class names. If nothing was started at
        // all, the next line throws on the null intent.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // pause returns the same controller, so one call both pauses the screen and unregisters
        // it.
        shown.remove(from.pause());
        return open(type, intent);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_title)).getText().toString();
    }

    /** A tap on the visible body picture at (x, y) of its 319 x 580 map. */
    private static void tap(BodyPhotoFragment map, float x, float y) {
        // Only one side of the body is visible at a time, and the tap goes to whichever picture
        // that is.
        ImageView photo = map.front.getVisibility() == View.VISIBLE ? map.front : map.rear;
        // The map point is scaled to the drawable's own pixels, then mapPoints applies the image
        // matrix to get view coordinates. For example, with a 638 x 1160 drawable, (160, 180)
        // becomes (320, 360) before the matrix.
        float[] at = {x / 319f * photo.getDrawable().getIntrinsicWidth(), y / 580f * photo.getDrawable().getIntrinsicHeight()};
        photo.getImageMatrix().mapPoints(at);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        Loop.until(() -> true);
    }

    /** The body part a map tap opened, as "id name" (the id read as a long, as the next screen does), or null. */
    private static String picked(Activity check) {
        // getNextStartedActivity also takes the intent off the queue, so each call sees only what
        // the latest tap started. A tap on no part gives null.
        Intent intent = shadowOf(check).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(PossibleSymptomListActivity.class.getName(), intent.getComponent().getClassName());
        // getLongExtra gives -1 when the id was put in under another type, so a wrong extra type
        // shows up as -1 here.
        return intent.getLongExtra("class_id", -1) + " " + intent.getStringExtra("class_name");
    }

    private static BodyPhotoFragment map(Activity check) {
        return (BodyPhotoFragment) ((SymptomCheckActivity) check).getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    /** The list of a screen: a list fragment's, or the screen's own. */
    private static ListView list(Activity screen) {
        View list = screen.findViewById(R.id.item_list);
        // A body-part list fragment has item_list. Screens that own their list use list_view
        // instead.
        return (ListView) (list != null ? list : screen.findViewById(R.id.list_view));
    }

    /** The rows' texts (a paged list's footer left out). */
    private static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        // Footers, such as a paged list's loading row, sit after the data rows, so subtracting
        // their count leaves only data positions.
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A row is either a TextView itself or a group whose first child holds the text.
            TextView text = row instanceof TextView ? (TextView) row : (TextView) ((android.view.ViewGroup) row).getChildAt(0);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    private static View click(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // Runs the list's item click listener with a freshly built row. The row is returned so the
        // caller can read the state the click gave it.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return row;
    }

    private static List<String> loadedRows(Activity screen, int count) {
        // Rows arrive from the server after the screen opens, so this waits until the list exists
        // and holds at least count data rows.
        Loop.until(() -> list(screen) != null && list(screen).getCount() - list(screen).getFooterViewsCount() >= count);
        return rows(list(screen));
    }

    /** The question page on show. */
    private static QuestionFragment page(QuestionListActivity questions) {
        // A one-slot array lets the lambda hand back the fragment it found.
        QuestionFragment[] page = new QuestionFragment[1];
        Loop.until(() -> (page[0] = shown(questions)) != null);
        return page[0];
    }

    /** The page's fragment once its view is there (the pager's adapter keeps the pages it made). */
    private static QuestionFragment shown(QuestionListActivity questions) {
        android.support.v4.view.PagerAdapter pages = questions.pager.getAdapter();
        // Until the pager has an adapter and a child view, no page is up yet.
        if (pages == null || questions.pager.getChildCount() == 0) {
            return null;
        }
        QuestionFragment f = (QuestionFragment) pages.instantiateItem(questions.pager, questions.pager.getCurrentItem());
        // A fragment whose view is not created yet cannot be clicked, so it counts as not shown.
        return f.getView() != null ? f : null;
    }

    @Test
    public void checksSymptomsFromTheBodyMapToThePossibleDiseases() {
        // Reset so the wait below covers this Home's own picture load along with its version call.
        HomePageConfig.hasLoadPic = false;
        ActivityController<HomeActivity> home = open(HomeActivity.class, new Intent());
        Loop.until(() -> HomePageConfig.hasLoadPic && server.calls().contains("api.app.version"));
        home.get().findViewById(R.id.home_item_3).performClick();
        ActivityController<SymptomCheckActivity> check = next(home, SymptomCheckActivity.class);
        assertEquals("症状自查", title(check.get()));
        // On entry, the check screen shows a tips dialog that must be confirmed before the map
        // takes taps.
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loop.until(() -> true);

        // The chest on the man's front picture: its symptoms for a man of 20.
        tap(map(check.get()), 160, 180);
        ActivityController<PossibleSymptomListActivity> symptoms = next(check, PossibleSymptomListActivity.class);
        assertEquals("胸部", title(symptoms.get()));
        assertEquals(Arrays.asList("胸痛", "咳嗽", "心悸"), loadedRows(symptoms.get(), 3));
        // Row 1 is cough, and the question screen receives its class id 6 as a long.
        click(list(symptoms.get()), 1);

        ActivityController<QuestionListActivity> questions = next(symptoms, QuestionListActivity.class);
        Intent cough = questions.getIntent();
        assertEquals(6L, cough.getExtras().get("class_id"));
        QuestionFragment first = page(questions.get());
        assertEquals("症状问答 1/3", title(questions.get()));
        assertEquals("咳嗽有痰吗？", first.title.getText().toString());
        // Checks option 0 of the first question. This is the option sent as 601 in the disease
        // lookup below.
        click(first.listView, 0);
        // Next on page one, then next on page two, then the third page's last button, which reads
        // 完成.
        first.next.performClick();
        page(questions.get()).next.performClick();
        QuestionFragment last = page(questions.get());
        assertEquals("症状问答 3/3", title(questions.get()));
        assertEquals("完成", last.next.getText().toString());
        last.next.performClick();

        ActivityController<PossibleListAcvity> chosen = next(questions, PossibleListAcvity.class);
        assertEquals(Collections.singletonList("咳嗽"), rows(list(chosen.get())));
        // Another part, from the body-part list: 全身 (not on the map), fever, no option checked.
        chosen.get().findViewById(R.id.header_right_small).performClick();
        Intent again = shadowOf(chosen.get()).getNextStartedActivity();
        // CLEAR_TOP with SINGLE_TOP means the existing check screen receives the intent through
        // newIntent instead of being built again, which the next lines mimic.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, again.getFlags());
        shown.remove(chosen.pause());
        show(check.newIntent(again).resume());
        check.get().findViewById(R.id.header_right_small).performClick();
        Loop.until(() -> true);
        ListView parts = list(check.get());
        assertEquals("全身", rows(parts).get(11));
        click(parts, 11);
        symptoms = next(check, PossibleSymptomListActivity.class);
        assertEquals(Arrays.asList("发热", "乏力", "体重下降"), loadedRows(symptoms.get(), 3));
        click(list(symptoms.get()), 0);
        questions = next(symptoms, QuestionListActivity.class);
        // All three pages are passed without checking anything, so this symptom adds no option id.
        for (int i = 0; i < 3; i++) {
            page(questions.get()).next.performClick();
        }
        chosen = next(questions, PossibleListAcvity.class);
        // Chosen symptoms build up across passes: the first pass's symptom stays and the second's
        // is added.
        assertEquals(Arrays.asList("咳嗽", "发热"), rows(list(chosen.get())));
        chosen.get().findViewById(R.id.submit).performClick();

        ActivityController<PossibleDiseaseListActivity> diseases = next(chosen, PossibleDiseaseListActivity.class);
        // Both symptom ids, 6 and 22, and the one checked option go to the lookup as JSON arrays.
        assertEquals("[6,22]", diseases.getIntent().getStringExtra("symptom_id_list"));
        assertEquals("[601]", diseases.getIntent().getStringExtra("question_option_id_list"));
        assertEquals("肺炎", loadedRows(diseases.get(), 20).get(0));
        // Scrolled to the end: the second and last page, then no more asking.
        ListView found = list(diseases.get());
        // Selecting row 19, the last of the 20 on page one, makes the list ask for page two.
        // Reaching 29 rows means that page brought 9.
        found.setSelection(19);
        assertEquals(29, loadedRows(diseases.get(), 29).size());
        // With all 29 rows in, selecting the last one asks for nothing more, which the request
        // count of 2 confirms.
        found.setSelection(28);
        Loop.until(() -> true);
        assertEquals(29, rows(found).size());
        assertEquals(2, Collections.frequency(server.calls(), "api.check.possible.disease"));

        // The first one opens its encyclopedia detail.
        click(found, 0);
        HealthCategoryActivity detail = next(diseases, HealthCategoryActivity.class).get();
        assertEquals("肺炎", title(detail));
        assertEquals("肺炎是肺实质的感染性炎症，常见发热、咳嗽、咳痰和胸痛。",
                PediaScreens.text(PediaScreens.rows(detail), 1, R.id.detail_content_text).trim());
    }

    @Test
    public void mapTapsFollowTheSideAndTheSexAndTheTipsCanBeTurnedOff() {
        ActivityController<SymptomCheckActivity> check = open(SymptomCheckActivity.class, new Intent());
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        tips.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loop.until(() -> true);
        // Confirming the tips stores system_tip as "0", which keeps them from showing on the next
        // visit, as checked at the end.
        assertEquals("0", AppConfig.getInstance(check.get()).get("system_tip"));
        BodyPhotoFragment map = map(check.get());

        // On the man's front, (108, 180) falls on part 3. The corner tap at (5, 5) hits no part
        // and starts nothing.
        tap(map, 108, 180);
        assertEquals("3 胸部", picked(check.get()));
        tap(map, 5, 5);
        assertNull(picked(check.get()));
        // After the flip, the same point falls on part 7 of the back, and a lower point on part 8.
        map.flip.performClick();
        Loop.until(() -> map.rear.getVisibility() == View.VISIBLE && map.front.getVisibility() == View.GONE);
        tap(map, 108, 180);
        assertEquals("7 背部", picked(check.get()));
        tap(map, 160, 270);
        assertEquals("8 腰部", picked(check.get()));

        // A woman is narrower: the same point is her arm, on the back and on the front.
        map.sex.performClick();
        // The woman's outline is narrower, so (108, 180) lands on part 5 on both sides, and (160,
        // 340) on her front is part 10.
        tap(map, 108, 180);
        assertEquals("5 上肢", picked(check.get()));
        map.flip.performClick();
        Loop.until(() -> map.front.getVisibility() == View.VISIBLE);
        tap(map, 108, 180);
        assertEquals("5 上肢", picked(check.get()));
        tap(map, 160, 340);
        assertEquals("10 生殖部位", picked(check.get()));
        // Once the screen is paused, the stored sex is the woman's, kept as false.
        shown.remove(check.pause());
        assertFalse(SharedPresUtils.getSymptomSex(check.get()));

        // The sex is kept, and the tips stay off.
        ActivityController<SymptomCheckActivity> again = open(SymptomCheckActivity.class, new Intent());
        // The new screen reads the stored sex back, so the toggle starts unchecked. With
        // system_tip at "0" no new dialog opens, and the latest one is still the dismissed tips.
        assertFalse(map(again.get()).sex.isChecked());
        assertFalse(tips.isShowing());
        assertEquals(tips, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theMapOrTheListStaysOnShowWhenTheScreenIsRecreated() {
        ActivityController<SymptomCheckActivity> check = open(SymptomCheckActivity.class, new Intent());
        // A recreate right after opening must rebuild the map. Once the list is chosen, a second
        // recreate must keep the list rather than going back to the map.
        check.recreate();
        Loop.until(() -> map(check.get()) != null);
        check.get().findViewById(R.id.header_right_small).performClick();
        Loop.until(() -> shownFragment(check.get()) instanceof BodyFragment);
        check.recreate();
        Loop.until(() -> true);
        assertTrue(shownFragment(check.get()) instanceof BodyFragment);
    }

    private static Object shownFragment(Activity check) {
        return ((SymptomCheckActivity) check).getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    @Test
    public void theSymptomsFollowTheChosenSexAndAge() {
        ActivityController<SymptomCheckActivity> check = open(SymptomCheckActivity.class, new Intent());
        BodyPhotoFragment map = map(check.get());
        // Switches to a woman, then opens the age popup.
        map.sex.performClick();
        map.age.performClick();
        PopupWindow ages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView agesList = (ListView) ages.getContentView().findViewById(R.id.list_view);
        // Position 30 of the popup's list is age 50, shown on the button and stored as "50".
        agesList.performItemClick(null, 30, 30);
        assertEquals("年龄：50岁", map.age.getText().toString());
        assertEquals("50", SharedPresUtils.getSymptomAge(check.get()));

        check.get().findViewById(R.id.header_right_small).performClick();
        Loop.until(() -> true);
        // Body-part row 11 has class id 12. For a 50-year-old woman, its list has a fourth symptom
        // beyond the three given to the default profile in the first test.
        click(list(check.get()), 11);
        ActivityController<PossibleSymptomListActivity> symptoms = next(check, PossibleSymptomListActivity.class);
        assertEquals(12L, symptoms.getIntent().getExtras().get("class_id"));
        assertEquals(Arrays.asList("发热", "乏力", "体重下降", "潮热盗汗"), loadedRows(symptoms.get(), 4));
    }

    @Test
    public void optionsAreCheckedAndUncheckedAndTheQuestionsFollowTheSex() {
        Intent cough = new Intent().putExtra("class_id", 6L).putExtra("class_name", "咳嗽");
        ActivityController<QuestionListActivity> questions = open(QuestionListActivity.class, cough);
        QuestionFragment first = page(questions.get());
        assertFalse(first.last.isEnabled());
        // A checked option's check view is disabled. Clicking option 0 again unchecks it while
        // option 1 stays checked, so only 602 is sent at the end.
        View yellow = click(first.listView, 0);
        assertFalse(yellow.findViewById(R.id.list_item_check).isEnabled());
        click(first.listView, 1);
        yellow = click(first.listView, 0);
        assertTrue(yellow.findViewById(R.id.list_item_check).isEnabled());
        first.next.performClick();
        QuestionFragment second = page(questions.get());
        assertEquals("2/3", second.current.getText().toString());
        assertTrue(second.last.isEnabled());
        // Back from page two returns to page one, so the loop below clicks through all three
        // pages.
        second.last.performClick();
        assertEquals("症状问答 1/3", title(questions.get()));
        for (int i = 0; i < 3; i++) {
            page(questions.get()).next.performClick();
        }
        // The answers travel in the started intent as a parcelable item holding the symptom id and
        // the checked option ids.
        ListItemPossibleSymptomModel item = shadowOf(questions.get()).getNextStartedActivity().getParcelableExtra("item");
        assertEquals(6L, item.id);
        assertEquals(Collections.singletonList(602L), item.ids);

        // Nausea asks a man one question, a woman also whether her period is late.
        Intent nausea = new Intent().putExtra("class_id", 10L).putExtra("class_name", "恶心呕吐");
        QuestionFragment only = page(open(QuestionListActivity.class, nausea).get());
        assertEquals("1/1", only.current.getText().toString());
        assertFalse(only.last.isEnabled());
        assertEquals("完成", only.next.getText().toString());
        // Stores false, the woman, so a question screen for nausea opened after this builds two
        // pages.
        SharedPresUtils.saveSymptomSex(questions.get(), false);
        QuestionListActivity woman = open(QuestionListActivity.class, nausea).get();
        page(woman);
        assertEquals("症状问答 1/2", title(woman));
    }

    @Test
    public void answersCheckedBeforeTheScreenIsRecreatedAreKept() {
        Intent cough = new Intent().putExtra("class_id", 6L).putExtra("class_name", "咳嗽");
        ActivityController<QuestionListActivity> questions = open(QuestionListActivity.class, cough);
        // Checks option 1, which is 602. Finding 602 in the final item after recreate shows the
        // checked answers survive it.
        click(page(questions.get()).listView, 1);
        questions.recreate();
        for (int i = 0; i < 3; i++) {
            page(questions.get()).next.performClick();
        }
        ListItemPossibleSymptomModel item = shadowOf(questions.get()).getNextStartedActivity().getParcelableExtra("item");
        assertEquals(Collections.singletonList(602L), item.ids);
    }

    @Test
    public void theDiseasesComeMostLikelyFirstAndAnEmptyListCannotBeLookedUp() {
        // Symptom 22 is already in the app-wide chosen list, and symptom 6 with three options
        // comes in through the intent, so the list holds both.
        AppContext.appContext().addSymptom(new ArrayList<>(Collections.singletonList(
                new ListItemPossibleSymptomModel(22, "发热", null))));
        Intent cough = new Intent().putExtra("item",
                new ListItemPossibleSymptomModel(6, "咳嗽", new ArrayList<>(Arrays.asList(602L, 605L, 608L))));
        ActivityController<PossibleListAcvity> chosen = open(PossibleListAcvity.class, cough);
        chosen.get().findViewById(R.id.submit).performClick();
        ActivityController<PossibleDiseaseListActivity> diseases = next(chosen, PossibleDiseaseListActivity.class);
        // 肺结核 14 (cough, fever, dry cough, night sweats, long), 肺炎 6, then 4 each by id.
        assertEquals(Arrays.asList("肺结核", "肺炎", "感冒", "流行性感冒", "急性支气管炎"),
                loadedRows(diseases.get(), 20).subList(0, 5));

        // next paused this screen, so it is resumed and registered again. Row 0's delete is then
        // pressed twice, removing both symptoms.
        show(chosen.resume());
        ListView list = list(chosen.get());
        for (int i = 0; i < 2; i++) {
            list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_symptom_delete).performClick();
        }
        assertTrue(rows(list).isEmpty());
        assertFalse(chosen.get().findViewById(R.id.submit).isEnabled());
        assertEquals(View.VISIBLE, chosen.get().findViewById(R.id.emptyview).getVisibility());
    }
}
