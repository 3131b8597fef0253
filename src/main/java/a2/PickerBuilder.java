/*
 * Each setter only stores a value; nothing reaches a picker until build runs. build creates a new
 * WheelPickerView and applies, in order, the look, the display mode with its container and
 * outside-cancel flag, the change listener and, last, the custom layout when one was set. A
 * builder can be reused, and each build gives a new picker from the values stored at that moment.
 */
package a2;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import picker.WheelPickerView;

/**
 * Collects the settings of an options picker and builds it: a custom layout in place of the
 * button bar, dialog or in-container display, colours, visible rows and text size, and a listener
 * for every change of the wheels. The confirm listener gets the confirmed positions. Every setter
 * returns the builder, so calls can be chained.
 */
public class PickerBuilder {

    private final Context context;
    private final WheelPickerView.OnOptionsSelectListener listener;
    /**
     * This stays 0 until setLayoutRes is called, which means no custom layout. build then skips
     * setCustomLayout, so customListener has no effect without a layout.
     */
    private int layoutRes;
    private WheelPickerView.CustomListener customListener;
    /**
     * Defaults used when a setter is not called: dialog mode on, outside touch cancels, white
     * background, black selected text, five rows and 18 sp.
     */
    private boolean dialog = true;
    private boolean outsideCancelable = true;
    private int backgroundColor = Color.WHITE;
    private int centerTextColor = Color.BLACK;
    /**
     * Null unless setDecorView is called; it is passed to setDisplay together with the dialog
     * flag.
     */
    private ViewGroup decorView;
    private int visibleCount = 5;
    private int textSizeSp = 18;
    /**
     * May stay null; build hands it to setChangeListener either way.
     */
    private WheelPickerView.OnOptionsSelectChangeListener changeListener;

    public PickerBuilder(Context context, WheelPickerView.OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** A layout shown in place of the button bar; the listener gets it once inflated. */
    public PickerBuilder setLayoutRes(int layoutRes, WheelPickerView.CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** Whether the picker shows as a dialog; it does unless a container is given and this is off. */
    public PickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public PickerBuilder setOutSideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    public PickerBuilder setBgColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** Colour of the selected item's text. */
    public PickerBuilder setTextColorCenter(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        return this;
    }

    /** A container to show the picker in when dialog mode is off. */
    public PickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /** How many rows each wheel shows. */
    public PickerBuilder setItemVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        return this;
    }

    /** Text size in sp. */
    public PickerBuilder setContentTextSize(int textSizeSp) {
        this.textSizeSp = textSizeSp;
        return this;
    }

    /** Accepted for the callers' setup; the wheels use their own row height. */
    public PickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public PickerBuilder setOptionsSelectChangeListener(WheelPickerView.OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    /**
     * Setter calls made after this do not change a picker that was already built.
     */
    public WheelPickerView build() {
        WheelPickerView picker = new WheelPickerView(context, listener);
        picker.setLook(backgroundColor, centerTextColor, visibleCount, textSizeSp);
        picker.setDisplay(decorView, dialog, outsideCancelable);
        picker.setChangeListener(changeListener);
        // Only a non-zero resource id is applied, and it is applied after every other setting.
        if (layoutRes != 0) {
            picker.setCustomLayout(layoutRes, customListener);
        }
        return picker;
    }
}
