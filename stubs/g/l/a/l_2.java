/*
 * Stand-in for the CalendarView library's month view under the short (obfuscated) names of another
 * copy of the library in the app, whose names are shifted against the app's main copy
 * (com.haibin.calendarview.MonthView, which does the drawing): q = preview hook, p(x, y) = cell
 * hook, u = draw scheme, v = draw selected, w = draw text.
 */
package g.l.a;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month grid whose day cells subclasses draw.
 */
public abstract class l_2 extends MonthView {

    public l_2(Context context) {
        super(context);
    }

    /** Called before each drawing pass. */
    public void q() {
    }

    /** Called before each cell is drawn, with its top-left corner. */
    public void p(int x, int y) {
    }

    /** Draws the scheme (marker) of a day. */
    public abstract void u(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selection; returning true also draws the scheme of a selected day with one. */
    public abstract boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's text. */
    public abstract void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected);

    @Override
    public final void p() {
        q();
    }

    @Override
    public final void o(int x, int y) {
        p(x, y);
    }

    @Override
    public final void t(Canvas canvas, Calendar calendar, int x, int y) {
        u(canvas, calendar, x, y);
    }

    @Override
    public final boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return v(canvas, calendar, x, y, hasScheme);
    }

    @Override
    public final void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected) {
        w(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
