/*
 * Holds one SharedPreferences handle for the whole process. getInstance creates it once and
 * returns that same object on every later call, whatever context is passed then. Reads return the
 * stored value or the caller's default. Each write opens its own editor and ends with apply, so
 * the new value is visible at once and the disk write happens later.
 */
package tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's preferences file "qssj" (the file {@code app.util.SpUtils} uses), for
 * values such as "login_status", "scantip", "id" and "orgid".
 */
public class SpManager {

    private static SpManager instance;

    private final SharedPreferences preferences;

    private SpManager(Context context) {
        preferences = context.getSharedPreferences("qssj", Context.MODE_PRIVATE);
    }

    public static synchronized SpManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored instead of the given one; if it comes back null,
            // the given context is used instead.
            Context application = context.getApplicationContext();
            instance = new SpManager(application != null ? application : context);
        }
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
