/*
 * One shared instance wraps the preferences file. getInstance builds it on first use from the
 * application context, falling back to the given context when that is null; contexts passed later
 * are ignored.
 */
package common.core.app.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int flags kept in the app's preferences file "qssj" (the file {@code app.util.SpUtils} uses),
 * such as "set_read", "set_rong" and "set_jigaung".
 */
public class PreferenceHelper {

    private static PreferenceHelper instance;

    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("qssj", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            // Building on the application context means the shared instance holds on to no
            // activity.
            Context application = context.getApplicationContext();
            instance = new PreferenceHelper(application != null ? application : context);
        }
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply stores the value in memory at once and writes the file in the background, so a
        // getInt right after already sees it.
        preferences.edit().putInt(key, value).apply();
    }
}
