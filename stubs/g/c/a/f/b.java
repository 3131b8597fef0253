/*
 * Stand-in for Android-PickerView under its obfuscated package (g.c.a): the option picker view (OptionsPickerView).
 */
package g.c.a.f;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerOptions;

/**
 * OptionsPickerView built by g.c.a.b.a.
 */
public class b extends OptionsPickerView {
    public b(PickerOptions options) {
        super(options);
    }
}
