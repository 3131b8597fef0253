package pickerview;

import android.content.Context;

import e2.TimePickerView;

/**
 * The date picker that DatePickerBuilder builds; it is the app's TimePickerView.
 */
public class DatePickerView extends TimePickerView {

    public DatePickerView(Context context, OnDateChosenListener listener) {
        super(context, listener);
    }
}
