/*
 * Runs the smoking self-test: the user enters two numbers and picks one of three radio options.
 * submit checks the input, computes a single figure and opens ToolResultActivity with a text built
 * around it. The views come from ButterKnife injection in onCreate, and init loads the three
 * result title strings before any submit can run.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolSmokeActivity extends BaseActivity {

    @InjectView(R.id.tool_smoke_edt_acount)
    EditText edtAcount;
    @InjectView(R.id.tool_smoke_edt_time)
    EditText edtTime;
    @InjectView(R.id.tool_smoke_ra_n)
    RadioButton radioNormal;
    @InjectView(R.id.tool_smoke_ra_h)
    RadioButton radioHigh;
    @InjectView(R.id.tool_smoke_ra_l)
    RadioButton radioLow;

    /**
     * Static, so every instance shares them; init refills them from resources on each onCreate.
     */
    private static String SMOKE_TITLE_1;
    private static String SMOKE_TITLE_2;
    private static String SMOKE_TITLE_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_smoke);
        ButterKnife.inject(this);
        init();
        new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));
    }

    private void init() {
        SMOKE_TITLE_1 = SimpleResGeter.getString(this,R.string.tool_smoke_result_title_1);
        SMOKE_TITLE_2 = SimpleResGeter.getString(this,R.string.tool_smoke_result_title_2);
        SMOKE_TITLE_3 = SimpleResGeter.getString(this,R.string.tool_smoke_result_title_3);
    }

    @OnClick(R.id.submit)
    public void submit() {
        String time = edtTime.getText().toString().trim();
        String acount = edtAcount.getText().toString().trim();
        if(time.length() == 0) {
            Toaster.showLong(this, R.string.tool_smoke_input_notime);
        } else if(acount.length() == 0) {
            Toaster.showLong(this, R.string.tool_smoke_input_noacount);
        } else {
            Float timeF, acountF;
            // A value that is not a number, such as "." alone, counts as not entered.
            try {
                timeF = Float.parseFloat(time);
            } catch (NumberFormatException e) {
                Toaster.showLong(this, R.string.tool_smoke_input_notime);
                return;
            }
            try {
                acountF = Float.parseFloat(acount);
            } catch (NumberFormatException e) {
                Toaster.showLong(this, R.string.tool_smoke_input_noacount);
                return;
            }
            // Accepted ranges are inclusive: time from 0 to 90 and count from 0 to 60. Anything
            // outside shows a message and stops.
            if(timeF > 90 || timeF < 0) {
                Toaster.showLong(this, R.string.tool_smoke_input_wrongtime);
                return;
            }
            if(acountF < 0) {
                Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_1);
                return;
            }
            if(acountF > 60) {
                Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_2);
                return;
            }

            String resString;
            Float reF;
            // Starts at 1, so a result is still produced when no option is checked. If several
            // buttons reported checked, the last check (low, 5) would win.
            int tarcontentLv = 1;
            if(radioHigh.isChecked()) {
                tarcontentLv = 11;
            }
            if(radioNormal.isChecked()) {
                tarcontentLv = 7;
            }
            if(radioLow.isChecked()) {
                tarcontentLv = 5;
            }

            // Evaluated left to right in float. For time 10, count 20 and the normal option (7):
            // 10*365 = 3650, *20 = 73000, /60 = 1216.67, *7 = 8516.67, /24 ≈ 354.86.
            reF = timeF*365*acountF/60*tarcontentLv/24;
            resString = SMOKE_TITLE_1 + SMOKE_TITLE_2 + reF + SMOKE_TITLE_3;
            Intent it = new Intent(this, ToolResultActivity.class);
            // The receiving screen must read the text under this same
            // ToolListActivity.RESULT_STRING key.
            it.putExtra(ToolListActivity.RESULT_STRING, resString);
            startActivity(it);
        }
    }
}
