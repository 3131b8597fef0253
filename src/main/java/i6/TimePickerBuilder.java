package i6;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import e2.TimePickerView;
import pickerlistener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Collects the settings of a TimePickerView and builds it. The listener gets the confirmed date;
 * it is either an OnTimeSelectListener or, written as a lambda, a DateListener. Every setter
 * returns the builder, so calls can be chained.
 */
public class TimePickerBuilder {

    /**
     * Receives the confirmed date and the confirm button; a single method, so it can be given as
     * a lambda.
     */
    public interface DateListener {
        void onDate(Date date, View view);
    }

    private final Context context;
    private final DateListener listener;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private boolean[] type;
    private String[] labels;
    private String cancelText;
    private String submitText;
    private String title;
    private ViewGroup decorView;
    private boolean dialog = true;

    public TimePickerBuilder(Context context, final OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener == null ? null : new DateListener() {
            @Override
            public void onDate(Date date, View view) {
                listener.onTimeSelected(date, view);
            }
        };
    }

    public TimePickerBuilder(Context context, DateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The date the picker opens at. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** Same as setDate. */
    public TimePickerBuilder setSelectedDate(Calendar date) {
        return setDate(date);
    }

    /** The earliest and latest dates that can be chosen. */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Same as setRangeDate. */
    public TimePickerBuilder setRange(Calendar startDate, Calendar endDate) {
        return setRangeDate(startDate, endDate);
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Same as setType. */
    public TimePickerBuilder setVisibleFields(boolean[] type) {
        return setType(type);
    }

    /** Text after each field's values: year, month, day, hour, minute, second. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hour,
                                      String minute, String second) {
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /** A container to show the picker in when dialog mode is off. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /** Whether the picker shows as a dialog; it does unless a container is given and this is off. */
    public TimePickerBuilder setDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerView build() {
        TimePickerView picker = new TimePickerView(context, new TimePickerView.OnDateChosenListener() {
            @Override
            public void onDateChosen(Date chosen, View view) {
                if (listener != null) {
                    listener.onDate(chosen, view);
                }
            }
        });
        if (type != null) {
            picker.setType(type);
        }
        if (labels != null) {
            picker.setLabels(labels);
        }
        picker.setRange(startDate, endDate);
        if (date != null) {
            picker.setDate(date);
        }
        picker.setDecorView(decorView, dialog);
        picker.setTitleTexts(cancelText, title, submitText);
        return picker;
    }
}
