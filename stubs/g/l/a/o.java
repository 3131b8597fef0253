/*
 * Stand-in for the CalendarView library's week bar under the short (obfuscated) name of another
 * copy of the library in the app: the app's main copy (com.haibin.calendarview.WeekBar), whose
 * a, c and d it shares.
 */
package g.l.a;

import android.content.Context;

import com.haibin.calendarview.WeekBar;

/**
 * The bar of weekday names above the calendar.
 */
public class o extends WeekBar {

    public o(Context context) {
        super(context);
    }
}
