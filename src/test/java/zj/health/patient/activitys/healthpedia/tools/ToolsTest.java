/*
 * Drives each health-tool screen through Robolectric by filling its fields, pickers or radio
 * groups and clicking submit. It then reads the outcome either as the result string carried by the
 * started screen's intent or as the toast shown when the input is refused. The helpers are used in
 * one order: fields are set first, then submit clears the toast record and takes the next started
 * intent, so each check sees only what its own click produced. The expected values are worked out
 * by hand from the tools' formulas, including the edges of the BMI bands and of the due-date
 * calendar.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.healthpedia.PediaScreens.next;

/**
 * The health tools, computed on the phone: each opened from the tool list, its formula and its
 * input checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Replaces the field's whole text, so a later call with "" clears an earlier value; the id
     * must name an EditText.
     */
    private static void type(Activity tool, int id, String text) {
        ((EditText) tool.findViewById(id)).setText(text);
    }

    /** The result text the tool's submit shows, or null when it refused (with a toast). */
    private static String submit(Activity tool) {
        // Clears earlier toasts so that assertRefused compares against this click's toast only,
        // not one left from a previous submit.
        ShadowToast.reset();
        tool.findViewById(R.id.submit).performClick();
        // Each call takes the started intent off the shadow's queue, so a refusal reads as null
        // even after earlier successful submits.
        Intent result = shadowOf(tool).getNextStartedActivity();
        return result == null ? null : result.getStringExtra(ToolListActivity.RESULT_STRING);
    }

    /**
     * A refusal means both that no screen was started and that the latest toast equals the given
     * string resource.
     */
    private static void assertRefused(Activity tool, int message) {
        assertNull(submit(tool));
        assertEquals(tool.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets the wheel's first three children as year, month and day; Calendar.MONTH is zero-based,
     * so December (11) becomes 12 on the picker.
     */
    private static void pick(Activity tool, Calendar date) {
        WheelDatePicker picker = (WheelDatePicker) tool.findViewById(R.id.vaccine_wheel_date_picker);
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH)};
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) picker.getChildAt(i)).setValue(values[i]);
        }
    }

    @Test
    public void eachToolOpensFromTheListAndShowsItsResult() {
        ToolListActivity tools = Robolectric.buildActivity(ToolListActivity.class).setup().get();

        // With 170 cm and 65 kg the index is 65 / 2.89 ≈ 22.5, which the band cases below place in
        // band 2.
        tools.findViewById(R.id.tool_btn_bmi).performClick();
        Activity bmi = next(tools);
        type(bmi, R.id.tool_bmi_edt_high, "170");
        type(bmi, R.id.tool_bmi_edt_weight, "65");
        bmi.findViewById(R.id.submit).performClick();
        ToolResultActivity result = next(bmi);
        assertEquals(bmi.getString(R.string.tool_bmi_result_2), ((TextView) result.findViewById(R.id.tool_result_tv)).getText());

        // Submitted without touching the picker, so the expected date is today plus 280 days,
        // written as year-month-day by %tF.
        tools.findViewById(R.id.tool_btn_childbrith).performClick();
        Activity childbirth = next(tools);
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_YEAR, 280);
        assertEquals(String.format(Locale.US, "%tF", due), submit(childbirth));

        // All five marker groups keep their first button, the all-negative combination, which the
        // lookup maps to reading 0.
        tools.findViewById(R.id.tool_btn_septitesB).performClick();
        Activity hepatitis = next(tools);
        assertEquals(hepatitis.getResources().getStringArray(R.array.tool_heptitesb_result)[0], submit(hepatitis));

        tools.findViewById(R.id.tool_btn_smoke).performClick();
        Activity smoke = next(tools);
        type(smoke, R.id.tool_smoke_edt_time, "10");
        type(smoke, R.id.tool_smoke_edt_acount, "20");
        // The middle tar level is checked at first: 10 years * 365 * 20 a day / 60 * 7 / 24.
        assertEquals("吸烟有害健康！按您的烟龄、吸烟量和香烟的焦油含量估算，吸烟已使您的寿命缩短约354.86108天，建议您尽早戒烟。",
                submit(smoke));
    }

    @Test
    public void bmiBandsAndInputChecks() {
        // Missing height is reported before missing weight, so only the height is filled before
        // the second check.
        Activity bmi = Robolectric.buildActivity(ToolBMIActivity.class).setup().get();
        assertRefused(bmi, R.string.tool_bmi_input_nohigh);
        type(bmi, R.id.tool_bmi_edt_high, "170");
        assertRefused(bmi, R.string.tool_bmi_input_noweight);
        // Each case is height, weight and expected band, null meaning refused. At 170 cm the
        // weight is divided by 2.89: 53 gives 18.34 (band 1), 53.5 gives 18.51 and 69.3 gives
        // 23.98 (band 2), 69.4 gives 24.01 and 80.9 gives 27.99 (band 3), 81 gives 28.03 (band 4).
        // Heights 100 and 250 and weights 30 and 115 pass, while 99 cm, 29.9 kg and 121 kg are
        // refused.
        String[][] cases = {{"170", ".", null}, {"99", "60", null}, {"170", "121", null}, {"170", "29.9", null},
                {"170", "53", "1"}, {"170", "53.5", "2"}, {"170", "69.3", "2"}, {"170", "69.4", "3"}, {"170", "80.9", "3"},
                {"170", "81", "4"}, {"250", "115", "1"}, {"100", "30", "4"}};
        for (String[] c : cases) {
            type(bmi, R.id.tool_bmi_edt_high, c[0]);
            type(bmi, R.id.tool_bmi_edt_weight, c[1]);
            if (c[2] == null) {
                assertRefused(bmi, R.string.tool_bmi_input_wrong);
            } else {
                // Band numbers reach the string resources tool_bmi_result_1 to _4 by name; the
                // height/weight pair is the failure message.
                int band = bmi.getResources().getIdentifier("tool_bmi_result_" + c[2], "string", bmi.getPackageName());
                assertEquals(c[0] + "/" + c[1], bmi.getString(band), submit(bmi));
            }
        }
    }

    @Test
    public void dueDateIs280DaysAfterTheLastPeriodNotAfterToday() {
        Activity childbirth = Robolectric.buildActivity(ToolChildbrithActivity.class).setup().get();
        Calendar date = Calendar.getInstance();
        // The day is set explicitly, so the picked date falls in December of last year whatever
        // today is.
        date.set(date.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 1);
        pick(childbirth, date);
        // 1 December of last year: the 250th day of this year.
        int year = date.get(Calendar.YEAR) + 1;
        // Counting from 1 January, the first eight months hold 243 days, or 244 in a leap year, so
        // day 250 is 7 September, or 6 September when this year is a leap year.
        assertEquals(year + (isLeap(year) ? "-09-06" : "-09-07"), submit(childbirth));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // On 31 December tomorrow lies in next year and this check is skipped; otherwise tomorrow,
        // a date after today, must be refused.
        if (tomorrow.get(Calendar.YEAR) == date.get(Calendar.YEAR) + 1) {
            pick(childbirth, tomorrow);
            assertRefused(childbirth, R.string.tool_childbrith_input_wrong);
        }
    }

    private static boolean isLeap(int year) {
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    @Test
    public void hepatitisBMarkersLookUpTheirReading() {
        Activity hepatitis = Robolectric.buildActivity(ToolHeptitesbActivity.class).setup().get();
        String[] readings = hepatitis.getResources().getStringArray(R.array.tool_heptitesb_result);
        int[] groups = {R.id.tool_heptitesb_rg_a, R.id.tool_heptitesb_rg_b, R.id.tool_heptitesb_rg_c,
                R.id.tool_heptitesb_rg_d, R.id.tool_heptitesb_rg_e};
        // HBsAg, anti-HBs, HBeAg, anti-HBe, anti-HBc, then the reading's index. The combinations
        // the lookup has no row for get the "rare, test again" reading (15).
        String table = "-----0 ----+1 ---+-20 ---++2 --+--9 --+-+17 --++-15 --+++18 -+---10 -+--+4 -+-+-19 -+-++11"
                + " -++--15 -++-+15 -+++-15 -++++15 +----5 +---+3 +--+-6 +--++12 +-+--14 +-+-+13 +-++-15 +-+++7"
                + " ++---8 ++--+8 ++-+-15 ++-++15 +++--15 +++-+16 ++++-15 +++++15";
        // The 32 rows cover every sign combination of the five groups once; '+' checks a group's
        // second button, '-' its first, and the digits after the fifth sign index the reading
        // array.
        for (String row : table.split(" ")) {
            for (int i = 0; i < 5; i++) {
                RadioGroup group = (RadioGroup) hepatitis.findViewById(groups[i]);
                ((RadioButton) group.getChildAt(row.charAt(i) == '+' ? 1 : 0)).setChecked(true);
            }
            // The row itself is the failure message, so a wrong reading names the combination that
            // produced it.
            assertEquals(row, readings[Integer.parseInt(row.substring(5))], submit(hepatitis));
        }
    }

    @Test
    public void smokingChecksItsInputsAndWeighsTheTar() {
        Activity smoke = Robolectric.buildActivity(ToolSmokeActivity.class).setup().get();
        // Refusals are checked in the order the tool applies them: empty or unparseable years
        // count as missing, a missing count is reported even when the years are out of range (91),
        // and only then do the ranges apply, with -1 and 61 hitting the two count messages.
        assertRefused(smoke, R.string.tool_smoke_input_notime);
        type(smoke, R.id.tool_smoke_edt_time, ".");
        type(smoke, R.id.tool_smoke_edt_acount, "20");
        assertRefused(smoke, R.string.tool_smoke_input_notime);
        type(smoke, R.id.tool_smoke_edt_time, "10");
        type(smoke, R.id.tool_smoke_edt_acount, "-");
        assertRefused(smoke, R.string.tool_smoke_input_noacount);
        type(smoke, R.id.tool_smoke_edt_acount, "");
        type(smoke, R.id.tool_smoke_edt_time, "91");
        assertRefused(smoke, R.string.tool_smoke_input_noacount);
        type(smoke, R.id.tool_smoke_edt_acount, "20");
        assertRefused(smoke, R.string.tool_smoke_input_wrongtime);
        type(smoke, R.id.tool_smoke_edt_time, "10");
        type(smoke, R.id.tool_smoke_edt_acount, "-1");
        assertRefused(smoke, R.string.tool_smoke_input_wrongacount_1);
        type(smoke, R.id.tool_smoke_edt_acount, "61");
        assertRefused(smoke, R.string.tool_smoke_input_wrongacount_2);

        type(smoke, R.id.tool_smoke_edt_acount, "20");
        ((RadioButton) smoke.findViewById(R.id.tool_smoke_ra_h)).setChecked(true);
        // With the other tar levels the middle result 354.86108 scales by 11/7 to 557.63885 and by
        // 5/7 to 253.47221.
        assertTrue(submit(smoke).contains("约557.63885天"));
        ((RadioButton) smoke.findViewById(R.id.tool_smoke_ra_l)).setChecked(true);
        assertTrue(submit(smoke).contains("约253.47221天"));
    }
}
