/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): the date/time picker. B(Calendar) is the obfuscated name of setDate.
 */
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Wheels for the fields chosen with setType (year, month, day, hour, minute, second), limited to
 * the range set on the builder. Confirm hands the picked date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
    }

    /** Moves the wheels to this date (kept within the range). */
    public void setDate(Calendar date) {
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        clamp(this.date);
        if (wheels[0] != null) {
            showDate();
        }
    }

    /** Obfuscated name of setDate. */
    public void B(Calendar date) {
        setDate(date);
    }

    private void clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) {
            c.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    @Override
    protected View createBody() {
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        body.setGravity(Gravity.CENTER);
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setWrapSelectorWheel(options.cyclic);
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(options.textColorCenter);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
            wheels[i] = wheel;
            if (!options.type[i]) {
                continue;
            }
            body.addView(wheel);
            String label = options.labels[i];
            if (label != null && !label.isEmpty()) {
                TextView text = new TextView(context);
                text.setText(label);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
                body.addView(text);
            }
        }
        clamp(date);
        showDate();
        return body;
    }

    private void showDate() {
        wheels[0].setValue(date.get(Calendar.YEAR));
        wheels[1].setValue(date.get(Calendar.MONTH) + 1);
        updateDayRange();
        wheels[2].setValue(date.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(date.get(Calendar.MINUTE));
        wheels[5].setValue(date.get(Calendar.SECOND));
    }

    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The date on the wheels; fields without a wheel keep the preset date's value. */
    private Calendar picked() {
        Calendar c = (Calendar) date.clone();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
                Calendar.MINUTE, Calendar.SECOND};
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (options.type[i] && i != 2) {
                c.set(fields[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
            }
        }
        int day = options.type[2] ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp(c);
        return c;
    }

    @Override
    protected void onSubmit(View submitButton) {
        date = picked();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), submitButton);
        }
    }
}
