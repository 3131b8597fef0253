package pickerlistener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date chosen in a time picker, with the view that was clicked. Listeners implement
 * it as {@link #onTimeSelected} or {@link #onTimeSelect}.
 */
public interface OnTimeSelectListener {

    default void onTimeSelected(Date date, View v) {
        onTimeSelect(date, v);
    }

    default void onTimeSelect(Date date, View v) {
    }
}
