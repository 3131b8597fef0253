/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): builder of the date/time picker. Callers use the library's named setters and, in several
 * variants, its obfuscated names; each name hands on to the same setting.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the picker settings; build() makes the TimePickerView.
 */
public class TimePickerBuilder {
    protected final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** The date the wheels start on. */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setSelectedDate(Calendar date) {
        return setDate(date);
    }

    /** Obfuscated name of setDate. */
    public TimePickerBuilder g(Calendar date) {
        return setDate(date);
    }

    /** The earliest and latest pickable dates. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        return setRangDate(startDate, endDate);
    }

    public TimePickerBuilder setRange(Calendar startDate, Calendar endDate) {
        return setRangDate(startDate, endDate);
    }

    /** Obfuscated name of setRangDate. */
    public TimePickerBuilder k(Calendar startDate, Calendar endDate) {
        return setRangDate(startDate, endDate);
    }

    /** Which of year, month, day, hours, minutes, seconds get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setVisibleFields(boolean[] type) {
        return setType(type);
    }

    /** Obfuscated name of setType. */
    public TimePickerBuilder p(boolean[] type) {
        return setType(type);
    }

    /** Unit labels shown after the year, month, day, hours, minutes and seconds wheels. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Obfuscated name of setLabel. */
    public TimePickerBuilder i(String year, String month, String day, String hours, String mins, String seconds) {
        return setLabel(year, month, day, hours, mins, seconds);
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        options.contentTextSize = textSizeContent;
        return this;
    }

    /** Obfuscated name of setContentTextSize. */
    public TimePickerBuilder e(int textSizeContent) {
        return setContentTextSize(textSizeContent);
    }

    /** Obfuscated name of setContentTextSize. */
    public TimePickerBuilder f(int textSizeContent) {
        return setContentTextSize(textSizeContent);
    }

    /** Obfuscated name of setContentTextSize. */
    public TimePickerBuilder o(int textSizeContent) {
        return setContentTextSize(textSizeContent);
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** Obfuscated name of setLineSpacingMultiplier. */
    public TimePickerBuilder h(float lineSpacingMultiplier) {
        return setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    /** Obfuscated name of setLineSpacingMultiplier. */
    public TimePickerBuilder j(float lineSpacingMultiplier) {
        return setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    /** Centred dialog (true) or a panel at the bottom of the screen (false, the default). */
    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setDialog(boolean isDialog) {
        return isDialog(isDialog);
    }

    /** Obfuscated name of isDialog. */
    public TimePickerBuilder b(boolean isDialog) {
        return isDialog(isDialog);
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setCancelText(String textContentCancel) {
        options.cancelText = textContentCancel;
        return this;
    }

    /** Obfuscated name of setCancelText. */
    public TimePickerBuilder d(String textContentCancel) {
        return setCancelText(textContentCancel);
    }

    /** Obfuscated name of setCancelText. */
    public TimePickerBuilder e(String textContentCancel) {
        return setCancelText(textContentCancel);
    }

    public TimePickerBuilder setSubmitText(String textContentConfirm) {
        options.submitText = textContentConfirm;
        return this;
    }

    /** Obfuscated name of setSubmitText. */
    public TimePickerBuilder k(String textContentConfirm) {
        return setSubmitText(textContentConfirm);
    }

    /** Obfuscated name of setSubmitText. */
    public TimePickerBuilder m(String textContentConfirm) {
        return setSubmitText(textContentConfirm);
    }

    public TimePickerBuilder setCancelColor(int textColorCancel) {
        options.cancelColor = textColorCancel;
        return this;
    }

    /** Obfuscated name of setCancelColor. */
    public TimePickerBuilder d(int textColorCancel) {
        return setCancelColor(textColorCancel);
    }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) {
        options.submitColor = textColorConfirm;
        return this;
    }

    /** Obfuscated name of setSubmitColor. */
    public TimePickerBuilder l(int textColorConfirm) {
        return setSubmitColor(textColorConfirm);
    }

    public TimePickerBuilder setBgColor(int bgColorWheel) {
        options.backgroundColor = bgColorWheel;
        return this;
    }

    /** Obfuscated name of setBgColor. */
    public TimePickerBuilder c(int bgColorWheel) {
        return setBgColor(bgColorWheel);
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    /** Obfuscated name of setTextColorCenter. */
    public TimePickerBuilder n(int textColorCenter) {
        return setTextColorCenter(textColorCenter);
    }

    public TimePickerBuilder setTitle(String textContentTitle) {
        options.titleText = textContentTitle;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /** Obfuscated name of setDecorView. */
    public TimePickerBuilder h(ViewGroup decorView) {
        return setDecorView(decorView);
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
