/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): the date/time picker.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.dalsatec.android.personnurse.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One wheel per field chosen with setType (year, month, day, hour, minute, second). The choice is
 * kept within the range set on the builder: the months and days offered follow the chosen year
 * and month. Confirm hands the chosen date to the OnTimeSelectListener; fields that are not shown
 * keep the value of the date the picker was set to.
 */
public class TimePickerView extends BasePickerView {
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    private final Calendar start;
    private final Calendar end;
    private final Calendar chosen;
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private LinearLayout wheelRow;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = Calendar.getInstance();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        chosen = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<Integer>());
        }
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        if (options.date != null) {
            chosen.setTimeInMillis(options.date.getTimeInMillis());
        }
    }

    /** Moves the wheels to this date (kept within the range). */
    public void setDate(Calendar date) {
        if (date != null) {
            chosen.setTimeInMillis(date.getTimeInMillis());
        }
        if (wheelRow != null) {
            refreshAll();
        }
    }

    /** Changes the range after the picker is made; a null end leaves that side as it is. */
    protected void setRange(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            start.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            end.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (wheelRow != null) {
            refreshAll();
        }
    }

    @Override
    protected View createBody() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(12 * density);
        wheelRow = new LinearLayout(context);
        wheelRow.setPadding(padding, 0, padding, padding);
        for (int field = 0; field < 6; field++) {
            if (!options.type[field]) {
                continue;
            }
            // These wheels are the app's own WheelView, not the library's own wheel, and only
            // cyclic and text size are passed on; the options' line spacing and centre text colour
            // go unused here.
            WheelView wheel = new WheelView(context);
            wheel.setCycleDisable(!options.cyclic);
            wheel.setTextSize(options.contentTextSize);
            final int changedField = field;
            wheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onItemSelected(int selectedIndex) {
                    onWheelChanged(changedField, selectedIndex);
                }
            });
            wheels[field] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        refreshAll();
        return wheelRow;
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), submitButton);
        }
    }

    private void onWheelChanged(int field, int index) {
        List<Integer> fieldValues = values.get(field);
        if (index < 0 || index >= fieldValues.size()) {
            return;
        }
        setField(field, fieldValues.get(index));
        refreshAll();
    }

    private void setField(int field, int value) {
        switch (field) {
            case YEAR:
                setYearMonth(value, chosen.get(Calendar.MONTH));
                break;
            case MONTH:
                setYearMonth(chosen.get(Calendar.YEAR), value - 1);
                break;
            case DAY:
                chosen.set(Calendar.DAY_OF_MONTH, value);
                break;
            case HOUR:
                chosen.set(Calendar.HOUR_OF_DAY, value);
                break;
            case MINUTE:
                chosen.set(Calendar.MINUTE, value);
                break;
            default:
                chosen.set(Calendar.SECOND, value);
                break;
        }
    }

    /**
     * Changes year and month keeping the day, cut to the last day of a shorter month.
     */
    private void setYearMonth(int year, int month) {
        int day = chosen.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(Calendar.YEAR, year);
        chosen.set(Calendar.MONTH, month);
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Keeps the chosen date within range, then rebuilds every wheel's values for it: the months of
     * the chosen year and the days of the chosen month that lie within range.
     */
    private void refreshAll() {
        if (chosen.before(start)) {
            chosen.setTimeInMillis(start.getTimeInMillis());
        } else if (chosen.after(end)) {
            chosen.setTimeInMillis(end.getTimeInMillis());
        }
        int year = chosen.get(Calendar.YEAR);
        int month = chosen.get(Calendar.MONTH) + 1;
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH) + 1;
        int endMonth = end.get(Calendar.MONTH) + 1;
        int firstMonth = year == startYear ? startMonth : 1;
        int lastMonth = year == endYear ? endMonth : 12;
        int firstDay = year == startYear && month == startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = year == endYear && month == endMonth ? end.get(Calendar.DAY_OF_MONTH)
                : chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(YEAR, startYear, endYear, year);
        fill(MONTH, firstMonth, lastMonth, month);
        fill(DAY, firstDay, lastDay, chosen.get(Calendar.DAY_OF_MONTH));
        fill(HOUR, 0, 23, chosen.get(Calendar.HOUR_OF_DAY));
        fill(MINUTE, 0, 59, chosen.get(Calendar.MINUTE));
        fill(SECOND, 0, 59, chosen.get(Calendar.SECOND));
    }

    private void fill(int field, int from, int to, int selectedValue) {
        WheelView wheel = wheels[field];
        if (wheel == null) {
            return;
        }
        List<Integer> fieldValues = values.get(field);
        fieldValues.clear();
        String label = options.labels[field] == null ? "" : options.labels[field];
        List<String> texts = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            fieldValues.add(v);
            String text = field == YEAR ? String.valueOf(v) : String.format(Locale.US, "%02d", v);
            texts.add(text + label);
        }
        wheel.setItems(texts);
        int index = fieldValues.indexOf(selectedValue);
        wheel.setSelectedIndex(Math.max(index, 0));
    }
}
