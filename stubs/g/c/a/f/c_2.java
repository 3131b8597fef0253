/*
 * Stand-in for Android-PickerView under its obfuscated package (g.c.a): the date/time picker view (TimePickerView).
 */
package g.c.a.f;

import com.bigkoo.pickerview.view.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * TimePickerView built by g.c.a.b.b.
 */
public class c_2 extends TimePickerView {
    public c_2(PickerOptions options) {
        super(options);
    }
}
