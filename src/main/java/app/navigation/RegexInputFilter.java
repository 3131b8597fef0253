/*
 * Android hands the filter each inserted range of text; returning null keeps it unchanged, and any
 * other return is inserted instead.
 */
package app.navigation;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter of the name and remark fields: typed or pasted text keeps only letters (of any
 * script) and digits; anything else, such as symbols and emoji, is dropped.
 */
public class RegexInputFilter implements InputFilter {

    private static final Pattern NOT_ALLOWED = Pattern.compile("[^\\p{L}\\p{N}]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        String kept = NOT_ALLOWED.matcher(text).replaceAll("");
        // Example: pasting ab#1 inserts ab1; a deletion has an empty source, which is unchanged
        // and so accepted.
        return kept.equals(text) ? null : kept;
    }
}
