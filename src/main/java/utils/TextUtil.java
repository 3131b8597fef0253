/*
 * Wraps Android's TextUtils.isEmpty so callers need only this class.
 */
package utils;

import android.text.TextUtils;

/** Emptiness check for texts. */
public class TextUtil {

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
