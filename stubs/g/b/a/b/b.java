/*
 * Stand-in for the Android-PickerView library's time picker builder under the short (obfuscated)
 * names of an older copy of the library in the app; hands on to the app's time picker builder
 * (com.bigkoo.pickerview.builder.TimePickerBuilder): f = setDate, i = setRangDate, n = setType,
 * g = setLabel, m = setTitle, c = setCancelColor, j = setSubmitColor, a = build; e, h, b, d and
 * k are the same short names on that builder. The title colour (l) is kept with the builder.
 */
package g.b.a.b;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import g.b.a.d.g_2;
import g.b.a.f.c_2;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a time picker; the listener hears the date the user confirms.
 */
public class b {

    private final TimePickerBuilder builder;
    private int titleColor;

    public b(Context context, final g_2 listener) {
        this.builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if (listener != null) {
                    listener.a(date, view);
                }
            }
        });
    }

    /** The date shown first. */
    public b f(Calendar date) {
        builder.setDate(date);
        return this;
    }

    /** The earliest and latest dates that can be chosen. */
    public b i(Calendar startDate, Calendar endDate) {
        builder.setRangDate(startDate, endDate);
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public b n(boolean[] type) {
        builder.setType(type);
        return this;
    }

    /** Labels after the year, month, day, hour, minute and second wheels. */
    public b g(String year, String month, String day, String hours, String mins, String seconds) {
        builder.setLabel(year, month, day, hours, mins, seconds);
        return this;
    }

    public b e(int size) {
        builder.e(size);
        return this;
    }

    public b h(float multiplier) {
        builder.h(multiplier);
        return this;
    }

    public b b(boolean on) {
        builder.b(on);
        return this;
    }

    /** Text of the cancel button. */
    public b d(String text) {
        builder.d(text);
        return this;
    }

    /** Text of the confirm button. */
    public b k(String text) {
        builder.k(text);
        return this;
    }

    /** Title shown above the wheels. */
    public b m(String title) {
        builder.setTitle(title);
        return this;
    }

    /** Colour of the title. */
    public b l(int color) {
        this.titleColor = color;
        return this;
    }

    /** Colour of the cancel button. */
    public b c(int color) {
        builder.setCancelColor(color);
        return this;
    }

    /** Colour of the confirm button. */
    public b j(int color) {
        builder.setSubmitColor(color);
        return this;
    }

    /** The picker. */
    public c_2 a() {
        return new c_2(builder.build());
    }
}
