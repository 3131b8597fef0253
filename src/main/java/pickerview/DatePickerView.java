/*
 * Wraps the library's time picker behind plain setters. The constructor gives it a fresh
 * PickerOptions, colours both bar buttons alike and routes the library's time-select callback to
 * an OnDateChosenListener. Every setter then writes into that same inherited options object;
 * partial arrays and null texts leave earlier values in place.
 */
package pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.view.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * The date picker that DatePickerBuilder builds: Android-PickerView's TimePickerView, set up
 * through the calls DatePickerBuilder makes.
 */
public class DatePickerView extends TimePickerView {

    /**
     * Receives the confirmed date and the confirm button.
     */
    public interface OnDateChosenListener {
        void onDateChosen(Date date, View view);
    }

    public DatePickerView(Context context, final OnDateChosenListener listener) {
        super(new PickerOptions(context));
        // One colour for both bar buttons; setSubmitColor can later replace the confirm button's
        // colour.
        int barColor = Color.rgb(0x55, 0x8f, 0xfa);
        options.cancelColor = barColor;
        options.submitColor = barColor;
        // With a null listener no time-select callback is set, so confirming reports nothing.
        if (listener != null) {
            options.timeSelectListener = (date, view) -> listener.onDateChosen(date, view);
        }
    }

    /**
     * Which of year, month, day, hour, minute and second get a wheel.
     */
    public void setType(boolean[] shown) {
        if (shown != null) {
            // Copies only the entries both arrays have: a three-element array sets the first three
            // and keeps the rest as they were.
            for (int i = 0; i < options.type.length && i < shown.length; i++) {
                options.type[i] = shown[i];
            }
        }
    }

    /**
     * Text after each field's values, in the order year, month, day, hour, minute, second.
     */
    public void setLabels(String... fieldLabels) {
        if (fieldLabels != null) {
            for (int i = 0; i < options.labels.length && i < fieldLabels.length; i++) {
                // A null label is stored as an empty string; entries past either array's end are
                // left alone.
                options.labels[i] = fieldLabels[i] == null ? "" : fieldLabels[i];
            }
        }
    }

    /**
     * The earliest and latest dates that can be chosen; a null end leaves that side open.
     */
    @Override
    public void setRange(Calendar startDate, Calendar endDate) {
        super.setRange(startDate, endDate);
    }

    public void setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
    }

    /**
     * Texts of the bar: left button, title, right (confirm) button; null keeps a text as it is.
     */
    public void setTitleTexts(String cancelText, String title, String submitText) {
        if (cancelText != null) {
            options.cancelText = cancelText;
        }
        if (title != null) {
            options.titleText = title;
        }
        if (submitText != null) {
            options.submitText = submitText;
        }
    }

    /**
     * Colour of the confirm text in the bar.
     */
    public void setSubmitColor(int color) {
        options.submitColor = color;
    }
}
