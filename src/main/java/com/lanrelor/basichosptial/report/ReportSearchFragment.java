/*
 * Runs a report lookup screen in one of two modes chosen by the "type" argument. Mode 0 finds
 * reports by treatment card and a start/end date range; any other mode pairs a chosen patient name
 * with a scanned or typed barcode. onViewCreated binds views, shows the widgets for the mode and
 * builds the date dialogs. Picks from the card list and the scanner return through
 * onActivityResult. Date picks go through updateDate, which checks the order of the two dates.
 * Text watchers keep submit enabled only when the mode's inputs are filled, and submit opens the
 * result activity after a login and profile check.
 */
package com.lanrelor.basichosptial.report;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.basichosptial.register.RegisterCommonTreateListActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.cq.sanxia.patient.R;
import zj.health.patient.uitls.ViewUtils;
import com.pelvofen.zxing.BarCodeActivity;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

public class ReportSearchFragment extends BaseFragment {
    /**
     * Each request code pairs with one result code: onActivityResult accepts scan data only for
     * 100 with 200, and a card only for 101 with 201. Any other result is ignored.
     */
    public static final int REQUEST_FOR_TREATE_CARD = 101;
    public static final int RESULT_FOR_SCAN = 200;
    public static final int RESULT_FOR_TREATE_CARD = 201;
    public static final int REQUEST_FOR_SCAN = 100;

    @InjectView(R.id.jc_remind_tv)
    TextView jc_remind_tv;
    @InjectView(R.id.report_input)
    TextView input;
    @InjectView(R.id.input_layout)
    View input_layout;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.report_input_name)
    TextView input_name;
    @InjectView(R.id.treatecard_select)
    TextView treatecard_select;
    @InjectView(R.id.tv_help_treate)
    TextView tv_help_treate;
    @InjectView(R.id.lay_jy_start_time)
    View lay_start_time;
    @InjectView(R.id.lay_jy_end_time)
    View lay_end_time;
    @InjectView(R.id.tv_help_board)
    TextView tv_help_board;
    @InjectView(R.id.jy_start_time)
    TextView start_time;
    @InjectView(R.id.jy_end_time)
    TextView end_time;

    /**
     * 0 means card mode (date range, ReportListActivity); any other value means barcode mode
     * (ReportJCDetailActivity). It defaults to 0 when no arguments are set.
     */
    int type;
    private DatePickerDialog enddatePickerDialog;
    private DatePickerDialog datePickerDialog;
    /**
     * calendar holds the start pick, and through getDate it also supplies the first date shown by
     * both dialogs. endcalendar only receives end picks.
     */
    Calendar calendar;
    Calendar endcalendar;
    /**
     * updateDate compares this text with end_time's text to choose which check applies to a new
     * start date.
     */
    String toToday;
    String number;

    /**
     * Stores the mode in the arguments bundle, which onCreate reads back on every creation.
     */
    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment f = new ReportSearchFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is read from the arguments on every creation: they survive recreation, while
        // this fragment saves no state of its own (it has no $$Icicle).
        Bundle args = getArguments();
        if (args != null)
            type = args.getInt("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.baidu.navisdk.R.layout.nsdk_layout_rg_selectpt_view, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are null until this call, so it must come before the button state, the date setup
        // and the mode switch.
        ButterKnife.inject(this, view);
        submit.setEnabled(isEnable());
        initDatePickerDialog();
        // Each ViewUtils.setGone call in this branch takes the opposite flag from its twin in the
        // other branch, so the two modes swap the same six views.
        if (type == 0) {
            input.setHint(R.string.user_treate_card_tip);
            ViewUtils.setGone(input_layout, true);
            ViewUtils.setGone(lay_start_time, false);
            ViewUtils.setGone(lay_end_time, false);
            ViewUtils.setGone(jc_remind_tv, true);
            ViewUtils.setGone(tv_help_treate, false);
            ViewUtils.setGone(tv_help_board, true);
        } else {
            input.setHint(R.string.user_treate_barcode_tip);
            ViewUtils.setGone(input_layout, false);
            ViewUtils.setGone(lay_start_time, true);
            ViewUtils.setGone(lay_end_time, true);
            ViewUtils.setGone(jc_remind_tv, false);
            ViewUtils.setGone(tv_help_treate, true);
            ViewUtils.setGone(tv_help_board, false);
        }
        // Both watchers re-run isEnable after each edit, so the submit state always matches the
        // current name and barcode text.
        input_name.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                submit.setEnabled(isEnable());
            }
        });
        input.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                submit.setEnabled(isEnable());
            }
        });
    }
    /**
     * Results with no Intent are dropped, so cancelling the scanner or the card list changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FOR_SCAN && resultCode == RESULT_FOR_SCAN && data != null) {
            input.setText(data.getStringExtra("barcode"));
        } else if (requestCode == REQUEST_FOR_TREATE_CARD && resultCode == RESULT_FOR_TREATE_CARD && data != null) {
            ListItemCommonTreateModel treateModel = data
                    .getParcelableExtra("model");
            if (treateModel != null) {
                // The picker label and the name field are swapped, so the name field, which also
                // opens the card list, takes over as the tap target.
                ViewUtils.setGone(input_name, false);
                ViewUtils.setGone(treatecard_select, true);
                input_name.setText(treateModel.name);
                if (type == 0) {
                    // Overwrites the plain name just set with "name  card", the two-space format
                    // that submit splits.
                    input_name.setText(treateModel.name + "  "
                            + treateModel.treate_card);
                } else {
                    // Clears any earlier barcode, so in barcode mode submit stays disabled until a
                    // barcode is entered again for the new patient.
                    input.setText("");
                }
            }
        }
    }

    /**
     * Writes the pick into calendar before checking it, so a rejected pick still moves calendar,
     * though start_time keeps its old text.
     */
    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDate();
        }
    };
    private DatePickerDialog.OnDateSetListener endlistener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            endcalendar.set(Calendar.YEAR, year);
            endcalendar.set(Calendar.MONTH, monthOfYear);
            endcalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDate();
        }
    };

    /**
     * Set by start or stop just before a dialog opens; updateDate uses it to choose the checks and
     * the TextView to fill.
     */
    private TextView currentText;

    private void initDatePickerDialog() {
        toToday = getString(R.string.user_treate_today);
        calendar = Calendar.getInstance();
        endcalendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(getActivity(), listener, getDate(Calendar.YEAR),
                getDate(Calendar.MONTH), getDate(Calendar.DATE));
        // The end dialog opens one day ahead; the start calendar is restored afterwards.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        enddatePickerDialog = new DatePickerDialog(getActivity(), endlistener, getDate(Calendar.YEAR),
                getDate(Calendar.MONTH), getDate(Calendar.DATE));
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        start_time.setText(DateUtils.yearMonthDay(calendar.getTime()));
        end_time.setText(DateUtils.yearMonthDay(endcalendar.getTime()));
    }

    @OnClick({R.id.treatecard_select, R.id.report_input_name})
    public void treate_card() {
        Intent intent_findTreate = new Intent(getActivity(),
                RegisterCommonTreateListActivity.class);
        startActivityForResult(intent_findTreate, REQUEST_FOR_TREATE_CARD);
    }

    @OnClick(R.id.lay_jy_start_time)
    public void start() {
        currentText = start_time;
        datePickerDialog.show();
    }

    @OnClick(R.id.lay_jy_end_time)
    public void stop() {
        currentText = end_time;
        enddatePickerDialog.show();
    }

    /**
     * Checks the new date against the other field and today. On failure it shows a toast and
     * returns, leaving the field unchanged.
     */
    private void updateDate() {
        String time;
        if (currentText == end_time) {
            time = DateUtils.yearMonthDay(endcalendar.getTime());
            // End pick: start must not be later than end, and end must not be later than today.
            // With start on the 10th, picking the 9th is refused; picking the 10th passes, because
            // isBefore allows equal days.
            if (!isBefore(start_time.getText().toString(), time)) {
                Toaster.show(getActivity(), R.string.drug_record_time_before);
                return;
            }
            String date = DateUtils.yearMonthDay(new Date());
            if (!isBefore(time, date)) {
                Toaster.show(getActivity(), R.string.drug_record_time_before_today);
                return;
            }
        } else {
            time = DateUtils.yearMonthDay(calendar.getTime());
            // Start pick: if end_time holds a date, start must not be later than it. If end_time
            // shows the toToday text, start is checked against today instead.
            if (!toToday.equals(end_time.getText().toString())) {
                if (!isBefore(time, end_time.getText().toString())) {
                    Toaster.show(getActivity(), R.string.drug_record_time_before);
                    return;
                }
            } else {
                String date = DateUtils.yearMonthDay(new Date());
                if (!isBefore(time, date)) {
                    Toaster.show(getActivity(), R.string.drug_record_time_before_today);
                    return;
                }
            }
        }
        currentText.setText(time);
    }

    /**
     * Counts whole days from start to end; integer division drops partial days. It returns true
     * only above 31: 32 days gives true, 31 gives false. A parse error gives false.
     */
    private boolean isVaileDistance(String start, String end) {
        try {
            Date sta = DateUtils.yearMonthDay(start);
            Date en = DateUtils.yearMonthDay(end);
            long dist = en.getTime() - sta.getTime();
            int days = (int) (dist / (1000 * 60 * 60 * 24));
            if (days > 31)
                return true;
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * Returns false only when start is strictly later than end, so the same day passes. A
     * ParseException is caught and the method returns true.
     */
    private boolean isBefore(String start, String end) {
        try {
            Date sta = DateUtils.yearMonthDay(start);
            Date en = DateUtils.yearMonthDay(end);
            if (sta.after(en))
                return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Always reads calendar, never endcalendar, whichever dialog is being built.
     */
    private int getDate(int type) {
        return calendar.get(type);
    }

    /**
     * Card mode needs only the name text; barcode mode needs both the name and the barcode.
     */
    private boolean isEnable() {
        boolean isEnabled = false;
        if (type == 0)
            isEnabled = !TextUtils.isEmpty(input_name.getText());
        else
            isEnabled = !TextUtils.isEmpty(input_name.getText())
                    && !TextUtils.isEmpty(input.getText());
        return isEnabled;
    }

    @OnClick(R.id.submit)
    public void submit() {
        // isLogin may start the login or profile screen itself; in that case nothing else happens
        // here.
        if (isLogin()) {
            Intent intent = new Intent();
            if (type == 0) {
                // Expects "name  card" as written by onActivityResult in mode 0. For example, "A
                // 123" splits to ["A", "123"], and a card without a number to ["A", ""].
                String[] arr = input_name.getText().toString()
                        .split("  ", -1);
                // The start and end dates are sent exactly as the TextViews show them, in
                // DateUtils.yearMonthDay format.
                intent.setClass(getActivity(), ReportListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("patientId", arr[1]);
                intent.putExtra("patient_name", arr[0]);
                intent.putExtra("start_date", start_time.getText().toString());
                intent.putExtra("end_date", end_time.getText().toString());
                startActivity(intent);
            } else {
                intent.setClass(getActivity(), ReportJCDetailActivity.class);
                intent.putExtra("patient_name", input_name.getText()
                        .toString());
                intent.putExtra("check_no", input.getText().toString());
                startActivity(intent);
            }
        }
    }


    /**
     * The scanner's result comes back through onActivityResult with REQUEST_FOR_SCAN.
     */
    @OnClick(R.id.report_scan)
    public void scan() {
        Intent intent = new Intent(getActivity(), BarCodeActivity.class);
        startActivityForResult(intent, REQUEST_FOR_SCAN);
    }

    @OnClick(R.id.tv_help_treate)
    public void help_treate() {
        Intent intent = new Intent(getActivity(), FullCheckHelpActivity.class);
        // Help page 0 goes with card mode; help_board sends 1 for barcode mode.
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @OnClick(R.id.tv_help_board)
    public void help_board() {
        Intent intent = new Intent(getActivity(), FullCheckHelpActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Returns true only when AppContext.isLogin is set and AppConfig reports the profile as full.
     * Otherwise it opens LoginActivity or UpdateUserInfoActivity with "from" set to 1, then
     * returns false.
     */
    private boolean isLogin() {
        boolean isLogin = false;
        if (AppContext.isLogin) {
            if (!AppConfig.getInstance(getActivity()).isFull()) {
                Intent intent = new Intent(getActivity(),
                        UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            } else {
                isLogin = true;
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        }
        return isLogin;
    }
}
