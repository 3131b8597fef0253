/*
 * Scans the changed range one char at a time and rebuilds it without the rejected chars.
 */
package inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops emoji and other pictographic symbols (surrogate pairs and "other
 * symbol" characters) from typed or pasted text; other text passes unchanged.
 */
public class CharacterFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            // Each half of a surrogate pair is of type SURROGATE, so a two-char emoji is dropped
            // whole; "a", emoji, "b" gives "ab".
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                dropped = true;
            } else {
                kept.append(c);
            }
        }
        // null keeps the source as typed, spans included; a rebuilt string carries no spans.
        return dropped ? kept.toString() : null;
    }
}
