/*
 * Checks each typed or pasted character against the ASCII digits and letters.
 */
package common.nurse.app.v3.view.limit;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the redeem code field: only letters and digits are kept.
 */
public class RedeemCodeInputLimit implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // Returning null keeps the input as typed; otherwise the kept characters replace it. So
        // pasting "AB-12 c" enters "AB12c", and full-width or accented characters are dropped.
        return changed ? kept.toString() : null;
    }
}
