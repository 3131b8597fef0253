/*
 * Rebuilds the text the edit would produce and keeps the edit only when that text is empty or
 * parses as an int no larger than max.
 */
package shared.nurse.app.base.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for a blood pressure field: it lets through only digits that keep the whole value
 * at or under the given limit (R.integer.pressure_data_limit on the record screen).
 */
public class PressureInputFilter implements InputFilter {

    public final int max;
    public final Context context;

    public PressureInputFilter(int max, Context context) {
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // For example, with max 250, typing 9 after 25 gives 259, which is refused by returning
        // the empty string; returning null keeps the edit as typed.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(result) <= max ? null : "";
        } catch (NumberFormatException e) {
            // Non-digits and values beyond int range both fail to parse and are refused.
            return "";
        }
    }
}
