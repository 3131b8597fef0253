/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): builder of the option picker. Callers use the library's obfuscated names in several
 * variants; each hands on to the same setting.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerOptions;

/**
 * Collects the picker settings; a() (build) makes the OptionsPickerView.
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

    /** Obfuscated name of setCancelText. */
    public OptionsPickerBuilder c(String textContentCancel) {
        return setCancelText(textContentCancel);
    }

    /** Obfuscated name of setCancelText. */
    public OptionsPickerBuilder d(String textContentCancel) {
        return setCancelText(textContentCancel);
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
        options.submitText = textContentConfirm;
        return this;
    }

    /** Obfuscated name of setSubmitText. */
    public OptionsPickerBuilder g(String textContentConfirm) {
        return setSubmitText(textContentConfirm);
    }

    /** Obfuscated name of setSubmitText. */
    public OptionsPickerBuilder j(String textContentConfirm) {
        return setSubmitText(textContentConfirm);
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        options.cancelColor = textColorCancel;
        return this;
    }

    /** Obfuscated name of setCancelColor. */
    public OptionsPickerBuilder c(int textColorCancel) {
        return setCancelColor(textColorCancel);
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        options.submitColor = textColorConfirm;
        return this;
    }

    /** Obfuscated name of setSubmitColor. */
    public OptionsPickerBuilder i(int textColorConfirm) {
        return setSubmitColor(textColorConfirm);
    }

    /** Index the wheel starts on. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.selectOption1 = option1;
        return this;
    }

    /** Obfuscated name of setSelectOptions. */
    public OptionsPickerBuilder f(int option1) {
        return setSelectOptions(option1);
    }

    /** Obfuscated name of setSelectOptions. */
    public OptionsPickerBuilder h(int option1) {
        return setSelectOptions(option1);
    }

    public OptionsPickerBuilder setDecorView(android.view.ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /** Obfuscated name of setDecorView. */
    public OptionsPickerBuilder e(android.view.ViewGroup decorView) {
        return setDecorView(decorView);
    }

    /** Shows the app's own layout instead of the bar and wheel; the listener gets the inflated view. */
    public OptionsPickerBuilder setLayoutRes(int res, g.c.a.d.a listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    /** setLayoutRes under the older library copy's short name. */
    public OptionsPickerBuilder d(int res, g.c.a.d.a listener) {
        return setLayoutRes(res, listener);
    }

    /** setOutSideCancelable under the older library copy's short name. */
    public OptionsPickerBuilder e(boolean cancelable) {
        return setOutSideCancelable(cancelable);
    }

    /** Obfuscated name of setLayoutRes. */
    public OptionsPickerBuilder f(int res, g.c.a.d.a listener) {
        return setLayoutRes(res, listener);
    }

    /** Centred dialog (true) or a panel at the bottom of the screen (false, the default). */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** Obfuscated name of isDialog. */
    public OptionsPickerBuilder b(boolean isDialog) {
        return isDialog(isDialog);
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    /** Obfuscated name of setOutSideCancelable. */
    public OptionsPickerBuilder g(boolean cancelable) {
        return setOutSideCancelable(cancelable);
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }

    /** Obfuscated name of build. */
    public OptionsPickerView a() {
        return build();
    }
}
