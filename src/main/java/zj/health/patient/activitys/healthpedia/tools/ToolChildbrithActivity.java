/*
 * Screen where a date is picked on a wheel; on submit, that date plus 280 days is shown in
 * ToolResultActivity. A picked date later than the current moment is refused with a toast instead.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

/**
 * 怀孕测试
 * 
 * 
 */
public class ToolChildbrithActivity extends BaseActivity {
	@InjectView(R.id.vaccine_wheel_date_picker)
	WheelDatePicker datePicker;
	/**
	 * Number of days added to the picked date, which is 40 weeks.
	 */
	private static final int DURATION_TIME = 280;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_childbrith);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));
	}

	@OnClick(R.id.submit)
	public void submit() {
		Date todayDate = new Date();
		// The picker's time is turned into a Date by DateUtils before it is compared with now.
		Date momSelectDate = DateUtils.yearMonthDay(datePicker.getTime());

		// Only a date strictly after the current moment is refused; any earlier date is accepted,
		// however far back.
		if (todayDate.before(momSelectDate)) {
			Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
		} else {
			String result = getBobybrithDateString(momSelectDate);

			Intent i = new Intent(this, ToolResultActivity.class);
			i.putExtra(ToolListActivity.RESULT_STRING, result);
			startActivity(i);
		}
	}

	private String getBobybrithDateString(Date momSelectDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(momSelectDate);
		// Adding through Calendar carries over month and year ends, so a date late in the year
		// lands in the following year.
		cal.add(Calendar.DAY_OF_YEAR, DURATION_TIME);
		return DateUtils.yearMonthDay(cal.getTime());
	}
}
