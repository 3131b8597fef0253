/*
 * Stand-in for Android-PickerView under its obfuscated package (g.c.a): the date/time picker builder (TimePickerBuilder).
 */
package g.c.a.b;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * TimePickerBuilder taking the obfuscated listener; a() builds the obfuscated picker view.
 */
public class b extends TimePickerBuilder {
    public b(Context context, g.c.a.d.g_2 listener) {
        super(context, listener);
    }

    /** Obfuscated name of build. */
    public g.c.a.f.c_2 a() {
        return new g.c.a.f.c_2(options);
    }
}
