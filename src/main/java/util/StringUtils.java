/*
 * Stateless text helpers. They cover emptiness tests of several strictnesses, null-to-empty
 * defaults, ASCII letter-and-digit checks, and comma-separated list conversion. They also cover
 * title concatenation and decimal character-code conversion. Several methods are aliases of one
 * shared implementation, so changing split(String, String), concat or fromCharCode changes every
 * alias with it.
 */
package util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers shared across the app. Lists are stored as their items joined with "," (see
 * {@link #join} and {@link #split(String)}), the convention of {@code app.util.JsonUtils}.
 */
public class StringUtils {

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /** True for null, "" and text made only of whitespace. */
    public static boolean isBlank(CharSequence text) {
        // trim removes only characters up to U+0020. So a text of spaces and tabs counts as blank,
        // but other Unicode spaces do not.
        return text == null || text.toString().trim().isEmpty();
    }

    /** True for null, "", and the texts "null" and "NULL" that a server sends for no value. */
    public static boolean isEmptyOrNull(String text) {
        // The comparison is case-sensitive: "Null" is not treated as empty.
        return text == null || text.isEmpty() || "null".equals(text) || "NULL".equals(text);
    }

    /** "" for null or "", otherwise the text itself. */
    public static String emptyIfNull(String text) {
        // Gives the same result as getString for every input, since "" maps to itself.
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /** "" for null, otherwise the text itself. */
    public static String getString(String text) {
        return text == null ? "" : text;
    }

    /** Letters and digits only, at least one. */
    public static boolean isValidPassword(String password) {
        // matches must cover the whole text, so "abc 1" fails on the space. Accented letters and
        // non-ASCII digits fail too.
        return password != null && password.matches("[A-Za-z0-9]+");
    }

    /** Letters and digits only; the empty text passes, so callers check emptiness themselves. */
    public static boolean isValidCharacters(String text) {
        return text != null && text.matches("[A-Za-z0-9]*");
    }

    /** The items joined with ","; "" for a null or empty list. A null item is written "null". */
    public static String join(List<?> items) {
        StringBuilder builder = new StringBuilder();
        if (items == null) {
            return "";
        }
        for (int i = 0; i < items.size(); i++) {
            // The comma goes before every item except the first, so ["a", "b", "c"] gives "a,b,c"
            // with no trailing comma.
            if (i > 0) {
                builder.append(',');
            }
            // append writes each item's String.valueOf text.
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    /**
     * The parts of text between commas; empty for null or "". As with {@link String#split},
     * trailing empty parts are dropped.
     */
    public static ArrayList<String> split(String text) {
        return split(text, ",");
    }

    /** The parts of text between separators (taken literally); empty for null or "". */
    public static ArrayList<String> split(String text, String separator) {
        ArrayList<String> parts = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return parts;
        }
        // Pattern.quote makes the separator literal, so "." or "|" splits on that character
        // instead of acting as a regex. For example, "a,,b," gives ["a", "", "b"]: the inner empty
        // part stays and the trailing one is dropped.
        for (String part : text.split(java.util.regex.Pattern.quote(separator))) {
            parts.add(part);
        }
        return parts;
    }

    /** Same as {@link #split(String, String)}. */
    public static ArrayList<String> getListFromString(String text, String separator) {
        return split(text, separator);
    }

    /** The two texts one after the other, a null one counting as "". */
    public static String concat(String first, String second) {
        // No separator is inserted: ("ab", "cd") gives "abcd", and (null, null) gives "".
        return getString(first) + getString(second);
    }

    /** A group or feedback title: the user name followed by the abnormal type's name. */
    public static String combine(String userName, String abnormalName) {
        return concat(userName, abnormalName);
    }

    /** A group or feedback title: the user name followed by the abnormal type's name. */
    public static String joinTitle(String userName, String abnormalName) {
        return concat(userName, abnormalName);
    }

    /** A group or feedback title: the user name followed by the abnormal type's name. */
    public static String buildTitle(String userName, String abnormalName) {
        return concat(userName, abnormalName);
    }

    /** The character whose code is given in decimal text, e.g. "65" gives "A". */
    public static String fromCharCode(String code) {
        // trim allows spaces around the number. A non-numeric code throws NumberFormatException,
        // and a null code throws NullPointerException. The char cast keeps only the low 16 bits,
        // so "65601" (65536 + 65) also gives "A".
        return String.valueOf((char) Integer.parseInt(code.trim()));
    }

    /** An option's letter label from its character code in decimal text, e.g. "66" gives "B". */
    public static String formatIndex(String code) {
        return fromCharCode(code);
    }
}
