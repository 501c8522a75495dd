/*
 * Screen that reads a height in centimetres and a weight from two fields and checks them. It then
 * computes a body-mass index and opens ToolResultActivity with one of four result strings, chosen
 * by BMI band. onCreate inflates the layout and binds the fields, which must happen before bmi(),
 * the submit button's click handler, can read them.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

/**
 * BMI指数
 * 
 *
 */
public class ToolBMIActivity extends BaseActivity {
	@InjectView(R.id.tool_bmi_edt_weight)
	EditText edtWeight;
	@InjectView(R.id.tool_bmi_edt_high)
	EditText edtHigh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_bmi);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));

	}

	@OnClick(R.id.submit)
	public void bmi(Button btn) {
		String hightString = edtHigh.getText().toString().trim();
		String weightString = edtWeight.getText().toString().trim();
		// Blank input is checked after trimming, and height is checked first, so with both fields
		// empty only the height message shows.
		if (hightString.length() == 0) {
			Toaster.showLong(this, R.string.tool_bmi_input_nohigh);
		} else if (weightString.length() == 0) {
			Toaster.showLong(this, R.string.tool_bmi_input_noweight);
		} else {
			float h, w;
			// A value that is not a number, such as "." alone, is wrong input.
			try {
				h = Float.parseFloat(hightString);
				w = Float.parseFloat(weightString);
			} catch (NumberFormatException e) {
				Toaster.showLong(this, R.string.tool_bmi_input_wrong);
				return;
			}
			// Accepted ranges are 100 to 250 for height and 30 to 120 for weight, both ends
			// included; anything outside shows the same wrong-input message as unparsable text.
			if (h < 100 || h > 250 || w < 30 || w > 120) {
				Toaster.showLong(this, R.string.tool_bmi_input_wrong);
			} else {
				// Height is divided by 100 to get metres, and weight is divided by that twice: 170
				// and 65 give 65 / 1.7 / 1.7, about 22.5.
				float bmi = w / (h / 100) / (h / 100);
				Intent i = new Intent(this, ToolResultActivity.class);
				String resultString;
				// Bands are tested in order and the first match wins, so 22.5 from the example
				// lands in the second band and any value of 28 or more reaches the last branch.
				if (bmi < 18.5) {
					resultString = getApplicationContext().getString(
							R.string.tool_bmi_result_1);
				} else if (bmi >= 18 && bmi <= 24) {
					resultString = getApplicationContext().getString(
							R.string.tool_bmi_result_2);
				} else if (bmi > 24 && bmi < 28) {
					resultString = getApplicationContext().getString(
							R.string.tool_bmi_result_3);
				} else {
					resultString = getApplicationContext().getString(
							R.string.tool_bmi_result_4);
				}

				// ToolResultActivity reads the text back under this shared key.
				i.putExtra(ToolListActivity.RESULT_STRING, resultString);
				startActivity(i);
			}
		}
	}
}
