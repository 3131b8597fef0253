/*
 * Stand-in for the Android-PickerView library's time picker under the short (obfuscated) names of
 * an older copy of the library in the app; hands on to the app's time picker
 * (com.bigkoo.pickerview.view.TimePickerView), whose show is also named u.
 */
package g.b.a.f;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * A built time picker.
 */
public class c_2 {

    private final TimePickerView view;

    public c_2(TimePickerView view) {
        this.view = view;
    }

    /** Sets the date shown (setDate). */
    public void B(java.util.Calendar date) {
        view.B(date);
    }

    /** Shows the picker. */
    public void u() {
        view.u();
    }
}
