/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): builder of the option picker.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerOptions;

/**
 * Collects the picker settings; build() makes the OptionsPickerView.
 */
public class OptionsPickerBuilder {
    protected final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setCancelText(String textContentCancel) {
        options.cancelText = textContentCancel;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
        options.submitText = textContentConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        options.cancelColor = textColorCancel;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        options.submitColor = textColorConfirm;
        return this;
    }

    /** Index the wheel starts on. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.selectOption1 = option1;
        return this;
    }

    public OptionsPickerBuilder setDecorView(android.view.ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /** Shows the app's own layout instead of the bar and wheel; the listener gets the inflated view. */
    public OptionsPickerBuilder setLayoutRes(int res, com.bigkoo.pickerview.listener.CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    /** Centred dialog (true) or a panel at the bottom of the screen (false, the default). */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
