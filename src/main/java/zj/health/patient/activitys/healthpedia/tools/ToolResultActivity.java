/*
 * Displays one block of result text. On first launch it takes the text from the Intent extra
 * RESULT_STRING; after recreation it uses the saved state, which onSaveInstanceState writes
 * through Icepick.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {
	@InjectView(R.id.tool_result_tv)
	TextView resultTV;
	String result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_result);
		ButterKnife.inject(this);
		// init must run before initUI, because initUI shows whatever result holds at that moment.
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.tool_result);
	}

	private void init(Bundle savedInstanceState) {
		// A null Bundle means a fresh launch; if the extra is absent, getStringExtra returns null
		// and the view shows no text.
		if (savedInstanceState == null) {
			result = getIntent().getStringExtra(ToolListActivity.RESULT_STRING);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	private void initUI() {
		resultTV.setText(result);
	}
}
