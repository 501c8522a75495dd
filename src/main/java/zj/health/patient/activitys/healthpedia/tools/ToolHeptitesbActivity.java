/*
 * Screen with five two-way radio groups; their combined answers pick one entry from the string
 * array tool_heptitesb_result, which is then shown in ToolResultActivity. onCreate binds the
 * groups and loads the array through init(). On submit, getRgCheckState() reduces each group to
 * L_B or R_B, and submit() matches the five values against a fixed table of combinations.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

/**
 * 乙型肝炎测试
 * 
 *
 */
public class ToolHeptitesbActivity extends BaseActivity {
	@InjectView(R.id.tool_heptitesb_rg_a)
	RadioGroup rgA;
	@InjectView(R.id.tool_heptitesb_rg_b)
	RadioGroup rgB;
	@InjectView(R.id.tool_heptitesb_rg_c)
	RadioGroup rgC;
	@InjectView(R.id.tool_heptitesb_rg_d)
	RadioGroup rgD;
	@InjectView(R.id.tool_heptitesb_rg_e)
	RadioGroup rgE;
	/**
	 * Each holds L_B when the matching group's first button is checked and R_B otherwise; they are
	 * refreshed at the start of every submit.
	 */
	private int choiceA, choiceB, choiceC, choiceD, choiceE;
	/**
	 * Loaded once in init(); submit() reads indexes up to 20, so the array needs at least 21
	 * entries or it throws ArrayIndexOutOfBoundsException.
	 */
	private String[] resultArray;

	/**
	 * L_B means the group's first child is checked; R_B covers every other state, including no
	 * button checked at all.
	 */
	private static final int L_B = 1;
	private static final int R_B = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_heptitiesb);
		ButterKnife.inject(this);
		init();
		new HeaderView(this).setTitle(getString(R.string.tool_heptitesb_title_header));
	}

	private void init() {
		choiceA = L_B;
		choiceB = L_B;
		choiceC = L_B;
		choiceD = L_B;
		choiceE = L_B;
		resultArray = SimpleResGeter
				.getStringArray(this, R.array.tool_heptitesb_result);
	}

	/**
	 * Only child 0 of each group is inspected, so that child must be a RadioButton, and a group
	 * with nothing checked counts as R_B.
	 */
	private void getRgCheckState() {
		if (((RadioButton) rgA.getChildAt(0)).isChecked()) {
			choiceA = L_B;
		} else {
			choiceA = R_B;
		}

		if (((RadioButton) rgB.getChildAt(0)).isChecked()) {
			choiceB = L_B;
		} else {
			choiceB = R_B;
		}

		if (((RadioButton) rgC.getChildAt(0)).isChecked()) {
			choiceC = L_B;
		} else {
			choiceC = R_B;
		}

		if (((RadioButton) rgD.getChildAt(0)).isChecked()) {
			choiceD = L_B;
		} else {
			choiceD = R_B;
		}

		if (((RadioButton) rgE.getChildAt(0)).isChecked()) {
			choiceE = L_B;
		} else {
			choiceE = R_B;
		}
	}

	@OnClick(R.id.submit)
	public void submit() {
		String result;
		getRgCheckState();
		// Branches are tested in order and the first match wins: all five on L_B gives entry 0,
		// and changing only E to R_B gives entry 1. Most branches fix all five values, but three
		// ignore choiceE: A=R_B, B=R_B, C=L_B with D=L_B or D=R_B, and A=L_B, B=R_B, C=R_B, D=L_B.
		if ((choiceA == L_B) && (choiceB == L_B) && (choiceC == L_B)
				&& (choiceD == L_B) && (choiceE == L_B)) {
			result = resultArray[0];
		} else if ((choiceA == L_B) && (choiceB == L_B) && (choiceC == L_B)
				&& (choiceD == L_B) && (choiceE == R_B)) {
			result = resultArray[1];
		} else if ((choiceA == L_B) && (choiceB == L_B) && (choiceC == L_B)
				&& (choiceD == R_B) && (choiceE == R_B)) {
			result = resultArray[2];
		} else if ((choiceA == L_B) && (choiceB == R_B) && (choiceC == L_B)
				&& (choiceD == L_B) && (choiceE == L_B)) {
			result = resultArray[10];
		} else if ((choiceA == L_B) && (choiceB == R_B) && (choiceC == L_B)
				&& (choiceD == R_B) && (choiceE == R_B)) {
			result = resultArray[11];
		} else if ((choiceA == R_B) && (choiceB == L_B) && (choiceC == L_B)
				&& (choiceD == L_B) && (choiceE == R_B)) {
			result = resultArray[3];
		} else if ((choiceA == L_B) && (choiceB == R_B) && (choiceC == L_B)
				&& (choiceD == L_B) && (choiceE == R_B)) {
			result = resultArray[4];
		} else if ((choiceA == R_B) && (choiceB == L_B) && (choiceC == L_B)
				&& (choiceD == R_B) && (choiceE == R_B)) {
			result = resultArray[12];
		} else if ((choiceA == R_B) && (choiceB == L_B) && (choiceC == R_B)
				&& (choiceD == L_B) && (choiceE == R_B)) {
			result = resultArray[13];
		} else if ((choiceA == R_B) && (choiceB == L_B) && (choiceC == L_B)
				&& (choiceD == L_B) && (choiceE == L_B)) {
			result = resultArray[5];
		} else if ((choiceA == R_B) && (choiceB == L_B) && (choiceC == L_B)
				&& (choiceD == R_B) && (choiceE == L_B)) {
			result = resultArray[6];
		} else if ((choiceA == R_B) && (choiceB == L_B) && (choiceC == R_B)
				&& (choiceD == L_B) && (choiceE == L_B)) {
			result = resultArray[14];
		} else if ((choiceA == R_B) && (choiceB == L_B) && (choiceC == R_B)
				&& (choiceD == R_B) && (choiceE == R_B)) {
			result = resultArray[7];
		} else if ((choiceA == R_B) && (choiceB == R_B) && (choiceC == L_B)
				&& (choiceD == L_B)) {
			// With E ignored here, both settings of E give entry 8 for this A, B, C, D pattern.
			result = resultArray[8];
		} else if ((choiceA == R_B) && (choiceB == R_B) && (choiceC == L_B)
				&& (choiceD == R_B)) {
			result = resultArray[15];
		} else if ((choiceA == R_B) && (choiceB == R_B) && (choiceC == R_B)
				&& (choiceD == L_B) && (choiceE == R_B)) {
			result = resultArray[16];
		} else if ((choiceA == L_B) && (choiceB == L_B) && (choiceC == R_B)
				&& (choiceD == L_B) && (choiceE == L_B)) {
			result = resultArray[9];
		} else if ((choiceA == L_B) && (choiceB == L_B) && (choiceC == R_B)
				&& (choiceD == L_B) && (choiceE == R_B)) {
			result = resultArray[17];
		} else if ((choiceA == L_B) && (choiceB == L_B) && (choiceC == R_B)
				&& (choiceD == R_B) && (choiceE == R_B)) {
			result = resultArray[18];
		} else if ((choiceA == L_B) && (choiceB == R_B) && (choiceC == L_B)
				&& (choiceD == R_B) && (choiceE == L_B)) {
			result = resultArray[19];
		} else if ((choiceA == L_B) && (choiceB == R_B) && (choiceC == R_B)
				&& (choiceD == L_B)) {
			result = resultArray[15];
		} else if ((choiceA == L_B) && (choiceB == L_B) && (choiceC == L_B)
				&& (choiceD == R_B) && (choiceE == L_B)) {
			result = resultArray[20];
		} else {
			// Every combination not listed above ends here, for example all five on R_B; entry 15
			// is also reached from two earlier branches.
			result = resultArray[15];
		}
		// The chosen text travels under ToolListActivity.RESULT_STRING, the key ToolResultActivity
		// reads.
		Intent i = new Intent(this, ToolResultActivity.class);
		i.putExtra(ToolListActivity.RESULT_STRING, result);
		startActivity(i);
	}

}
