/*
 * Stand-in for the JAnalytics statistics SDK's preference store: one named SharedPreferences
 * file per name.
 */
package cn.jiguang.analytics.android.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A named preference file holding string values.
 */
public class SpStore {

    private static final Map<String, SpStore> STORES = new HashMap<>();

    private final SharedPreferences preferences;

    private SpStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The store for the given name. A store not yet opened needs a context; without one the
     * result is null.
     */
    public static synchronized SpStore getInstance(Context context, String name) {
        SpStore store = STORES.get(name);
        if (store == null && context != null) {
            store = new SpStore(context.getApplicationContext()
                    .getSharedPreferences(name, Context.MODE_PRIVATE));
            STORES.put(name, store);
        }
        return store;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
