/*
 * Stand-in for Android-PickerView under its obfuscated package (g.c.a): the option picker builder (OptionsPickerBuilder).
 */
package g.c.a.b;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * OptionsPickerBuilder taking the obfuscated listener (null when a custom layout handles the
 * input); a() builds the obfuscated picker view.
 */
public class a extends OptionsPickerBuilder {
    public a(Context context, g.c.a.d.e_2 listener) {
        super(context, listener);
    }

    /** Obfuscated name of build. */
    @Override
    public g.c.a.f.b a() {
        return new g.c.a.f.b(options);
    }
}
