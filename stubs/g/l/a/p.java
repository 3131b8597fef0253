/*
 * Stand-in for the CalendarView library's week view under the short (obfuscated) names of another
 * copy of the library in the app, whose names are shifted against the app's main copy
 * (com.haibin.calendarview.WeekView, which does the drawing): p = preview hook, u = draw scheme,
 * v = draw selected, w = draw text.
 */
package g.l.a;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Week row whose day cells subclasses draw.
 */
public abstract class p extends WeekView {

    public p(Context context) {
        super(context);
    }

    /** Called before each drawing pass. */
    public void p() {
    }

    /** Draws the scheme (marker) of a day. */
    public abstract void u(Canvas canvas, Calendar calendar, int x);

    /** Draws the selection; returning true also draws the scheme of a selected day with one. */
    public abstract boolean v(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws a day's text. */
    public abstract void w(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
            boolean isSelected);

    @Override
    public final void o() {
        p();
    }

    @Override
    public final void t(Canvas canvas, Calendar calendar, int x) {
        u(canvas, calendar, x);
    }

    @Override
    public final boolean u(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return v(canvas, calendar, x, hasScheme);
    }

    @Override
    public final void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
            boolean isSelected) {
        w(canvas, calendar, x, hasScheme, isSelected);
    }
}
