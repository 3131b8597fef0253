/*
 * Stores the date picker's settings in fields and applies them to a new DateWheelPickerView only
 * when build runs, so setters called afterwards do not change a picker already built. build wraps
 * the listener and skips the call when it is null. It passes on type, labels, date and theme
 * colour only when they were set, while cyclic, the range and the bar texts are always passed, as
 * false or null when unset.
 */
package pickerbuilder;

import android.content.Context;
import android.view.View;

import pickerview.DateWheelPickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Collects the settings of a date picker and builds it. The listener gets the confirmed date.
 * Every setter returns the builder, so calls can be chained.
 */
public class DatePickerBuilder {

    /**
     * Receives the confirmed date and the confirm button.
     */
    public interface OnDateSelectListener {
        void onDateSelected(Date date, View view);
    }

    private final Context context;
    private final OnDateSelectListener listener;
    /**
     * The Calendars are held by reference and are read only when build runs.
     */
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private boolean[] type;
    private String[] labels;
    private String title;
    private String cancelText;
    private String submitText;
    private boolean cyclic;
    /**
     * An Integer rather than an int, so null can mean "not set" and build then leaves the picker's
     * own colour.
     */
    private Integer themeColor;

    public DatePickerBuilder(Context context, OnDateSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Title, left (cancel) button text and right (confirm) button text of the bar. */
    public DatePickerBuilder setTitleBarTexts(String title, String cancelText, String submitText) {
        this.title = title;
        this.cancelText = cancelText;
        this.submitText = submitText;
        return this;
    }

    /** Colour of the confirm text in the bar. */
    public DatePickerBuilder setThemeColor(int color) {
        this.themeColor = color;
        return this;
    }

    /** The date the picker opens at. */
    public DatePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest dates that can be chosen. */
    public DatePickerBuilder setRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public DatePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Same as setType. */
    public DatePickerBuilder setShownFields(boolean[] type) {
        return setType(type);
    }

    /** Text after each field's values: year, month, day, hour, minute, second. */
    public DatePickerBuilder setLabels(String year, String month, String day, String hour,
                                       String minute, String second) {
        // Stored in field order, so index 0 is the year and index 5 is the second.
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    /** Accepted for the callers' setup; the wheels use their own row height. */
    public DatePickerBuilder setLineSpacing(float lineSpacing) {
        return this;
    }

    /** Accepted for the callers' setup; each label shows beside its wheel. */
    public DatePickerBuilder setCenterLabel(boolean centerLabel) {
        return this;
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public DatePickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public DateWheelPickerView build() {
        DateWheelPickerView picker = new DateWheelPickerView(context, new DateWheelPickerView.OnDateChosenListener() {
            @Override
            public void onDateChosen(Date chosen, View view) {
                if (listener != null) {
                    listener.onDateSelected(chosen, view);
                }
            }
        });
        if (type != null) {
            picker.setType(type);
        }
        if (labels != null) {
            picker.setLabels(labels);
        }
        picker.setCyclic(cyclic);
        // Passed even when unset, so either end may reach the picker as null.
        picker.setRange(startDate, endDate);
        if (date != null) {
            picker.setDate(date);
        }
        // The order here is cancel, title, submit, unlike setTitleBarTexts, which takes the title
        // first.
        picker.setTitleTexts(cancelText, title, submitText);
        if (themeColor != null) {
            picker.setSubmitColor(themeColor);
        }
        return picker;
    }
}
