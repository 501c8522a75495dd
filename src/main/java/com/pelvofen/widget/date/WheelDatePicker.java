package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker of three wheels: year, month, day. It starts on today. The years run from 100
 * years back to the current year; the day wheel follows the length of the picked month.
 */
public class WheelDatePicker extends LinearLayout {

    private static final int YEARS_BACK = 100;

    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public WheelDatePicker(Context context) {
        super(context);
        init(context);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        year = wheel(context, thisYear - YEARS_BACK, thisYear, thisYear);
        month = wheel(context, 1, 12, today.get(Calendar.MONTH) + 1);
        day = wheel(context, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
    }

    private NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        addView(picker, params);
        return picker;
    }

    /**
     * Gives the day wheel as many days as the picked month has, keeping the day where it fits.
     */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int value = Math.min(day.getValue(), max);
        day.setMaxValue(max);
        day.setValue(value);
    }

    /**
     * The picked date as "yyyy-MM-dd", e.g. "2014-03-08".
     */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
    }

    /**
     * The picked date as {year, month, day}, the month counted from 1 (January) to 12.
     */
    public long[] getLongArrayTime() {
        return new long[]{year.getValue(), month.getValue(), day.getValue()};
    }
}
