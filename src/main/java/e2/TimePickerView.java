package e2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsatec.android.personnurse.view.wheel.WheelView;

import core.widget.picker.view.BasePickerView2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A date and time picker: a bar with cancel, title and confirm, over one wheel per shown field
 * (year, month, day, hour, minute, second). The choice is kept within the start and end dates:
 * the months and days offered follow the chosen year and month. Confirm hands the chosen date to
 * the listener and closes the picker; fields that are not shown keep the value of the date the
 * picker was set to.
 */
public class TimePickerView extends BasePickerView2 {

    /**
     * Receives the confirmed date and the confirm button.
     */
    public interface OnDateChosenListener {
        void onDateChosen(Date date, View view);
    }

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    private final OnDateChosenListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar chosen;
    private final boolean[] type;
    private final String[] labels;
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private LinearLayout root;
    private TextView titleView;
    private TextView cancelView;
    private TextView submitView;
    private boolean cyclic;

    public TimePickerView(Context context, OnDateChosenListener listener) {
        super(context);
        this.listener = listener;
        start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = Calendar.getInstance();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        chosen = Calendar.getInstance();
        type = new boolean[]{true, true, true, false, false, false};
        labels = new String[]{"", "", "", "", "", ""};
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<Integer>());
        }
    }

    /**
     * Which of year, month, day, hour, minute and second get a wheel.
     */
    public void setType(boolean[] shown) {
        if (shown != null) {
            for (int i = 0; i < type.length && i < shown.length; i++) {
                type[i] = shown[i];
            }
        }
    }

    /**
     * Text after each field's values, in the order year, month, day, hour, minute, second.
     */
    public void setLabels(String... fieldLabels) {
        if (fieldLabels != null) {
            for (int i = 0; i < labels.length && i < fieldLabels.length; i++) {
                labels[i] = fieldLabels[i] == null ? "" : fieldLabels[i];
            }
        }
    }

    /**
     * The earliest and latest dates that can be chosen; a null end leaves that side open.
     */
    public void setRange(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            start.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            end.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (root != null) {
            refreshAll();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * Texts of the bar: left button, title, right (confirm) button; null keeps a text as it is.
     */
    public void setTitleTexts(String cancelText, String title, String submitText) {
        getContentView();
        if (cancelText != null) {
            cancelView.setText(cancelText);
        }
        if (title != null) {
            titleView.setText(title);
        }
        if (submitText != null) {
            submitView.setText(submitText);
        }
    }

    /**
     * Colour of the confirm text in the bar.
     */
    public void setSubmitColor(int color) {
        getContentView();
        submitView.setTextColor(color);
    }

    @Override
    public void setDate(Calendar date) {
        if (date != null) {
            chosen.setTimeInMillis(date.getTimeInMillis());
        }
        if (root != null) {
            refreshAll();
        }
    }

    /**
     * Shows the picker.
     */
    public void u() {
        show();
    }

    @Override
    protected View getContentView() {
        if (root != null) {
            return root;
        }
        float density = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(12 * density);
        cancelView = barText(android.R.string.cancel, padding);
        titleView = barText(0, padding);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText(android.R.string.ok, padding);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitView);
        root.addView(bar);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDateChosen(chosen.getTime(), v);
                }
                dismiss();
            }
        });

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setPadding(padding, 0, padding, padding);
        for (int field = 0; field < 6; field++) {
            if (!type[field]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            wheel.setCycleDisable(!cyclic);
            wheel.setTextSize(18);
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
        root.addView(wheelRow);
        refreshAll();
        return root;
    }

    private TextView barText(int textRes, int padding) {
        TextView view = new TextView(context);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (textRes != 0) {
            view.setText(textRes);
            view.setTextColor(Color.rgb(0x55, 0x8f, 0xfa));
        } else {
            view.setTextColor(Color.BLACK);
        }
        return view;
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
        List<String> texts = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            fieldValues.add(v);
            String text = field == YEAR ? String.valueOf(v) : String.format(Locale.US, "%02d", v);
            texts.add(text + labels[field]);
        }
        wheel.setItems(texts);
        int index = fieldValues.indexOf(selectedValue);
        wheel.setSelectedIndex(Math.max(index, 0));
    }
}
