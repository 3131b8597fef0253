/*
 * Thin static front over SpUtils for reading and writing preference values by key; each call goes
 * straight through, so storage and type handling are SpUtils's own.
 */
package g.b.d;

import android.content.Context;

import app.util.SpUtils;

/**
 * Static access to the app's preferences file "qssj"; hands on to {@link SpUtils}, so values
 * written here are read back by every other preference helper of the app.
 */
public class PrefsHelper {

    /**
     * The stored value of key, read with the getter that the default's type picks (String,
     * Integer, Boolean, Float or Long); defaultValue when the key is absent.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        return SpUtils.get(context, key, defaultValue);
    }

    /** Stores value under key with the putter its type picks; other types are stored as text. */
    public static void put(Context context, String key, Object value) {
        SpUtils.put(context, key, value);
    }

    /**
     * Same as put with an int; the value is boxed to Integer, so the integer putter stores it.
     */
    public static void putInt(Context context, String key, int value) {
        SpUtils.put(context, key, value);
    }
}
