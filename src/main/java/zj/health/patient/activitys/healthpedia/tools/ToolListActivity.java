/*
 * Menu screen for the health tools: each of four buttons starts one tool activity. RESULT_STRING
 * is the shared Intent extra key under which the tools pass their text to ToolResultActivity.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolListActivity extends BaseActivity {
	/**
	 * Written by the BMI, date and hepatitis-B tools and read by ToolResultActivity, so changing
	 * it changes the key for all of them together.
	 */
	public static final String RESULT_STRING = "result";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_toolmian);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.tool_title);

	}

	@OnClick(R.id.tool_btn_smoke)
	public void smoke() {
		// Each tool is started without extras; the tools collect their own input.
		Intent i = new Intent(this, ToolSmokeActivity.class);
		startActivity(i);
	}

	@OnClick(R.id.tool_btn_septitesB)
	public void hepatitisB() {
		Intent i = new Intent(this, ToolHeptitesbActivity.class);
		startActivity(i);
	}

	@OnClick(R.id.tool_btn_bmi)
	public void bmi() {
		Intent i = new Intent(this, ToolBMIActivity.class);
		startActivity(i);
	}

	@OnClick(R.id.tool_btn_childbrith)
	public void childbrith() {
		Intent i = new Intent(this, ToolChildbrithActivity.class);
		startActivity(i);
	}
}
