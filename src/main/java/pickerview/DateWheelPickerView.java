/*
 * Adds nothing to DatePickerView; its constructor passes the context and listener straight
 * through, so both behave alike.
 */
package pickerview;

import android.content.Context;

/**
 * The date picker as DatePickerBuilder returns it; screens hold it under this name or as a
 * DatePickerView.
 */
public class DateWheelPickerView extends DatePickerView {

    public DateWheelPickerView(Context context, OnDateChosenListener listener) {
        super(context, listener);
    }
}
