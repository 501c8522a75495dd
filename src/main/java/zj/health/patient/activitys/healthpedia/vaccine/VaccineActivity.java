/*
 * Starts vaccine lookups through a search box, a date picker and two buttons, and each action
 * starts another activity. A search sends the typed text to VaccineSearchActivity under "keyword",
 * and the header's right button opens the notes screen. Both list buttons send the picked date and
 * a scope number to VaccineListActivity, which hands them on to VaccineFragment.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineActivity extends BaseActivity implements CustomSearchView.OnSearchListener {
    @InjectView(R.id.vaccine_wheel_date_picker)
    WheelDatePicker datePicker;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vaccine);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.vaccine_title).setRightBackgroud(R.drawable.ico_vaccine_note);
        searchView = new CustomSearchView(this);
        // The search view calls back into search and verify here; verify accepts every text, so
        // nothing is filtered before search.
        searchView.setEmpty(R.string.vaccine_search_tip).setOnSearchListener(this).setHint(R.string.vaccine_search_tip);
    }

    @Override
    public void search(String text) {
        Intent intent = new Intent(this, VaccineSearchActivity.class);
        intent.putExtra("keyword", text);
        startActivity(intent);
    }

    @Override
    public boolean verify(String text) {
        return true;
    }

    @OnClick(R.id.header_right_small)
    public void note() {
        startActivity(new Intent(this, VaccineAboutActivity.class));
    }

    @OnClick(R.id.vaccine_all)
    public void all() {
        Intent intent = new Intent(this, VaccineListActivity.class);
        // The array is read by position as year, month and day, so it must hold at least three
        // entries.
        long[] times = datePicker.getLongArrayTime();
        intent.putExtra("year", times[0]);
        intent.putExtra("month", times[1]);
        intent.putExtra("day", times[2]);
        // all and now differ only in this scope value (216 here, 3 in now). The L suffix matters:
        // VaccineListActivity reads it with getLongExtra, which would return its default of 0 for
        // an int extra.
        intent.putExtra("scope", 216L);
        startActivity(intent);
    }

    @OnClick(R.id.vaccine_now)
    public void now() {
        Intent intent = new Intent(this, VaccineListActivity.class);
        long[] times = datePicker.getLongArrayTime();
        intent.putExtra("year", times[0]);
        intent.putExtra("month", times[1]);
        intent.putExtra("day", times[2]);
        intent.putExtra("scope", 3L);
        startActivity(intent);
    }
}
