/*
 * Tests the health encyclopedia against HospitalServer. Each category is reached through a fresh
 * HealthCategoryActivity hub by clicking its grid position, then building the screen it started.
 * From there, tests follow lists to detail screens, whose rows alternate title and content;
 * sections() pairs them into strings. The vaccine tests set a birth date by writing the year,
 * month and day wheels of WheelDatePicker directly. They then pick the "now" or "all" scope and
 * check which doses and due dates appear. The server's call log confirms the APIs each path used.
 */
package zj.health.patient.activitys.healthpedia;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import stub.server.HospitalServer;
import zj.health.patient.Loop;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity;
import zj.health.patient.adapter.DiseaseLetterAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.healthpedia.PediaScreens.click;
import static zj.health.patient.activitys.healthpedia.PediaScreens.count;
import static zj.health.patient.activitys.healthpedia.PediaScreens.next;
import static zj.health.patient.activitys.healthpedia.PediaScreens.rows;
import static zj.health.patient.activitys.healthpedia.PediaScreens.text;

/**
 * The health encyclopedia from its hub (Home's tile 8, no extras): the lists of each category with
 * their details, the medicines, the vaccines, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PediaJobsTest {

    private HospitalServer server;

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
    }

    private Activity category(int position) {
        // A new hub for each call, so every category starts from a fresh screen.
        HealthCategoryActivity hub = Robolectric.buildActivity(HealthCategoryActivity.class).setup().get();
        click((GridView) hub.findViewById(R.id.health_category_grid), position);
        return next(hub);
    }

    /** The title and content rows of a detail screen, as "title: content". */
    private static List<String> sections(Activity detail) {
        ListView list = rows(detail);
        List<String> sections = new ArrayList<>();
        // Pairs rows (0,1), (2,3) and so on; i + 1 < count drops a trailing title with no content,
        // so five rows give two sections.
        for (int i = 0; i + 1 < count(list); i += 2) {
            sections.add(text(list, i, R.id.detail_title_text) + ": " + text(list, i + 1, R.id.detail_content_text).trim());
        }
        return sections;
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.header_title)).getText().toString();
    }

    @Test
    public void hubOpensTheToolsTheVaccinesAndEachListWithItsDetails() {
        // Grid positions: 0 diseases, 1 medicine classes, 2 assays, 3 first aid, 4 vaccines, 5
        // tools.
        assertTrue(category(5) instanceof ToolListActivity);
        assertTrue(category(4) instanceof VaccineActivity);

        Activity diseases = category(0);
        assertEquals("疾病百科", title(diseases));
        StickyListHeadersListView letters = (StickyListHeadersListView) diseases.findViewById(R.id.disease_letter_list);
        // The disease list loads asynchronously; 70 entries means it is complete.
        Loop.until(() -> letters.getAdapter().getCount() == 70);
        // Position 1 of the wrapped list is the second disease under B.
        click(letters.getWrappedList(), 1);
        Activity disease = next(diseases);
        assertEquals("白内障", title(disease));
        assertEquals(Arrays.asList("概述: 白内障是晶状体混浊导致的视力下降，多见于老年人。", "治疗: 手术是主要的治疗方法。"), sections(disease));

        Activity assays = category(2);
        assertEquals("血常规", text(rows(assays), 0, R.id.list_item_single_key_text));
        click(rows(assays), 2);
        assertEquals("肝功能", title(next(assays)));

        Activity firstAid = category(3);
        click(rows(firstAid), 0);
        Activity cpr = next(firstAid);
        assertEquals("心肺复苏", title(cpr));
        assertTrue(sections(cpr).get(0).startsWith("步骤: 确认环境安全"));
        // containsAll checks that each list API and the shared detail API was called, but not
        // their order.
        assertTrue(server.calls().containsAll(Arrays.asList("api.disease.letter.list", "api.assay.list", "api.first.aid.list",
                "api.healthpedia.detail")));
    }

    @Test
    public void diseaseListGroupsByInitialAndFiltersByName() {
        Activity diseases = category(0);
        StickyListHeadersListView list = (StickyListHeadersListView) diseases.findViewById(R.id.disease_letter_list);
        DiseaseLetterAdapter adapter = (DiseaseLetterAdapter) list.getAdapter();
        Loop.until(() -> adapter.getCount() == 70);
        // Sections are the distinct initials in list order, 18 of them.
        assertArrayEquals(new Character[]{'B', 'C', 'D', 'F', 'G', 'J', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'W', 'X',
                'Y', 'Z'}, adapter.getSections());
        // 病毒性肝炎 白内障 白血病 鼻炎 | 传染性单核细胞增多症 | 多囊卵巢综合征 带状疱疹 | 附睾炎 ...
        assertEquals(5, adapter.getPositionForSection(2));
        assertEquals(3, adapter.getSectionForPosition(7));
        assertEquals('D', adapter.getHeaderId(5));

        EditText search = (EditText) diseases.findViewById(R.id.search_edit);
        // Filtering by a substring of the name leaves three diseases under P and T; row 1's name
        // is passed as the "name" extra.
        search.setText("痛");
        Loop.until(() -> adapter.getCount() == 3);
        assertArrayEquals(new Character[]{'P', 'T'}, adapter.getSections());
        assertEquals("痛经", text(list.getWrappedList(), 2, R.id.list_item_single_key_text));
        click(list.getWrappedList(), 1);
        assertEquals("痛风", shadowOf(diseases).getNextStartedActivity().getStringExtra("name"));

        search.setText("没有的病");
        // A search with no match empties the list; search_quit brings back all 70.
        Loop.until(() -> adapter.getCount() == 0);
        diseases.findViewById(R.id.search_quit).performClick();
        Loop.until(() -> adapter.getCount() == 70);
    }

    @Test
    public void medicineClassesOpenTheirMedicinesAndDetails() {
        Activity classes = category(1);
        ListView list = rows(classes);
        assertEquals(3, count(list));
        assertEquals("消化系统用药", text(list, 1, R.id.list_item_single_key_text));
        click(list, 1);
        Activity medicines = next(classes);
        assertEquals("消化系统用药", title(medicines));
        ListView second = rows(medicines);
        assertEquals(Arrays.asList("奥美拉唑肠溶胶囊", "蒙脱石散", "多潘立酮片"), Arrays.asList(text(second, 0, R.id.list_item_single_key_text),
                text(second, 1, R.id.list_item_single_key_text), text(second, 2, R.id.list_item_single_key_text)));
        click(second, 1);
        Activity detail = next(medicines);
        assertEquals("蒙脱石散", title(detail));
        assertEquals("适应症: 用于成人及儿童急、慢性腹泻。", sections(detail).get(0));
        // The exact list shows the same API serving both the class list and one class's medicines,
        // followed by the shared detail call.
        assertEquals(Arrays.asList("api.drug.common.second.list", "api.drug.common.second.list", "api.healthpedia.detail"),
                server.calls());
    }

    /** The birth date months (and ten days) before today, on the wheels. */
    private static Calendar born(WheelDatePicker picker, int monthsAgo) {
        // Eight months and ten days back (for monthsAgo 8) gives an age of exactly 8 whole months,
        // whatever today's day of the month is.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.MONTH, -monthsAgo);
        birth.add(Calendar.DAY_OF_MONTH, -10);
        return pick(picker, birth);
    }

    private static Calendar pick(WheelDatePicker picker, Calendar date) {
        // Calendar months run from 0, but the month wheel holds 1 to 12. Children 0, 1 and 2 are
        // the year, month and day wheels.
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) picker.getChildAt(i)).setValue(values[i]);
        }
        return date;
    }

    private static String dateAfter(Calendar birth, int months) {
        Calendar date = (Calendar) birth.clone();
        date.add(Calendar.MONTH, months);
        // %tF formats the date as yyyy-MM-dd, the format the due-date view is compared with.
        return String.format(Locale.US, "%tF", date);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            // The name and the age text joined by a space, matching the expected strings.
            names.add(text(list, i, R.id.list_item_vaccine_name) + " " + text(list, i, R.id.list_item_vaccine_age));
        }
        return names;
    }

    @Test
    public void vaccinesDueForTheChildsAgeTheSearchAndTheNotes() {
        VaccineActivity vaccine = (VaccineActivity) category(4);
        Calendar birth = born((WheelDatePicker) vaccine.findViewById(R.id.vaccine_wheel_date_picker), 8);
        vaccine.findViewById(R.id.vaccine_now).performClick();
        VaccineListActivity now = next(vaccine);
        ListView list = rows(now);
        // Eight months old: the doses due from six to ten months.
        assertEquals(Arrays.asList("乙肝疫苗（第3剂） 6月龄", "A群流脑多糖疫苗（第1剂） 6月龄", "麻腮风疫苗（第1剂） 8月龄",
                "乙脑减毒活疫苗（第1剂） 8月龄", "A群流脑多糖疫苗（第2剂） 9月龄"), names(list));
        // Row 2 is the 8-month dose, so its due date is the birth date plus 8 months.
        assertEquals(dateAfter(birth, 8), text(list, 2, R.id.list_item_vaccine_date));
        click(list, 2);
        VaccineDetailActivity detail = next(now);
        assertEquals("麻腮风疫苗（第1剂）", title(detail));
        assertEquals("预防疾病: 预防麻疹、流行性腮腺炎和风疹。", sections(detail).get(0));

        ((EditText) vaccine.findViewById(R.id.search_edit)).setText("流脑");
        // Search results are grouped by vaccine, with each vaccine's dose ages joined in one row.
        vaccine.findViewById(R.id.search_button).performClick();
        Activity found = next(vaccine);
        assertEquals(Arrays.asList("A群流脑多糖疫苗 6月龄、9月龄", "A群C群流脑多糖疫苗 3周岁、6周岁"), names(rows(found)));
        click(rows(found), 1);
        // The second result passes class_id 10 to the screen it opens.
        assertEquals(10L, shadowOf(found).getNextStartedActivity().getLongExtra("class_id", 0));

        vaccine.findViewById(R.id.header_right_small).performClick();
        VaccineAboutActivity about = next(vaccine);
        ListView notes = (ListView) about.findViewById(R.id.list_view);
        // The notes screen lists eight rows; row 4 is a section title.
        assertEquals(8, notes.getCount());
        assertEquals("接种后", text(notes, 4, R.id.detail_title_text));
    }

    private ListView schedule(long scope, int monthsAgo) {
        VaccineActivity vaccine = Robolectric.buildActivity(VaccineActivity.class).setup().get();
        born((WheelDatePicker) vaccine.findViewById(R.id.vaccine_wheel_date_picker), monthsAgo);
        // Scope 3 clicks vaccine_now and any other value clicks vaccine_all. 216 is used for the
        // whole schedule.
        vaccine.findViewById(scope == 3 ? R.id.vaccine_now : R.id.vaccine_all).performClick();
        return rows(next(vaccine));
    }

    @Test
    public void vaccineWindowFollowsTheAgeInMonths() {
        // At 0 months the window runs from the birth doses to the 2-month dose. At 49 months only
        // the 4-year dose is due.
        assertEquals(Arrays.asList("乙肝疫苗（第1剂） 出生时", "卡介苗 出生时", "乙肝疫苗（第2剂） 1月龄", "脊灰灭活疫苗（第1剂） 2月龄"),
                names(schedule(3, 0)));
        assertEquals(Arrays.asList("脊灰减毒活疫苗（第2剂） 4周岁"), names(schedule(3, 49)));

        // The whole schedule: 22 doses, the second page when the list is scrolled to its end.
        ListView all = schedule(216, 30);
        // The first page holds 20 rows; selecting row 19 loads the second page, for 22 in all.
        assertEquals(20, count(all));
        all.setSelection(19);
        Loop.until(() -> count(all) == 22);
        assertEquals("A群C群流脑多糖疫苗（第2剂） 6周岁", names(all).get(21));

        VaccineActivity vaccine = Robolectric.buildActivity(VaccineActivity.class).setup().get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Born tomorrow (the wheels reach this year's last day): refused.
        if (tomorrow.get(Calendar.DAY_OF_YEAR) > 1) {
            pick((WheelDatePicker) vaccine.findViewById(R.id.vaccine_wheel_date_picker), tomorrow);
            vaccine.findViewById(R.id.vaccine_now).performClick();
            next(vaccine);
            // The refusal toast is awaited rather than read once, since the check may answer after
            // the new screen is built.
            Loop.until(() -> "出生日期不能晚于今天".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
