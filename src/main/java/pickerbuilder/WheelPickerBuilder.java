/*
 * Collects a context and a selection listener once and passes both unchanged to a new
 * WheelPickerView on every build call, so repeated calls give separate pickers that share the same
 * listener.
 */
package pickerbuilder;

import android.content.Context;

import picker.WheelPickerView;

/**
 * Builds an options picker shown as a dialog along the bottom of the screen; the listener gets
 * the confirmed positions.
 */
public class WheelPickerBuilder {

    private final Context context;
    private final WheelPickerView.OnOptionsSelectListener listener;

    public WheelPickerBuilder(Context context, WheelPickerView.OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public WheelPickerView build() {
        return new WheelPickerView(context, listener);
    }
}
