/*
 * Checks the whole text the edit would produce and rejects the edit outright if that text breaks
 * the rule.
 */
package j6;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a text field a plain decimal number: digits with at most one decimal point, which may not
 * come first.
 */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // An empty result, as when everything is deleted, is allowed.
        if (result.isEmpty()) {
            return null;
        }
        int dots = 0;
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c == '.') {
                dots++;
                if (dots > 1 || i == 0) {
                    // Returning "" drops the new chars; with dest "1.5", typing "." would give
                    // "1.5." and is refused, while "12." is accepted.
                    return "";
                }
            } else if (c < '0' || c > '9') {
                return "";
            }
        }
        return null;
    }
}
