/*
 * Stand-in for the Android-PickerView library's time-selected listener under the short
 * (obfuscated) names of an older copy of the library in the app: a = a date was chosen.
 */
package g.b.a.d;

import android.view.View;

import java.util.Date;

/**
 * Hears the date and time the user confirmed in a time picker.
 */
public interface g_2 {

    void a(Date date, View view);
}
