/*
 * Stores and reads single values in the private shared preferences file named qssj. The typed
 * setter or getter is chosen from the runtime class of the value or of the default. putPref writes
 * through EditorCommitter, which finds the editor's apply method once by reflection. It falls back
 * to commit when that method is missing or its call fails.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class PrefsUtils {
    public static void putPref(Context context, String key, Object obj) {
        SharedPreferences prefs = context.getSharedPreferences("qssj",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            // Any other type is stored as its toString() text, so getPref must be given a String
            // default to read it back. A null obj throws NullPointerException here.
            editor.putString(key, obj.toString());
        }

        EditorCommitter.applyOrCommit(editor);
    }

    public static Object getPref(Context context, String key, Object def) {

        SharedPreferences prefs = context.getSharedPreferences("qssj",
                Context.MODE_PRIVATE);

        if (def instanceof String) {
            return prefs.getString(key, (String) def);
        } else if (def instanceof Integer) {
            return prefs.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) def);
        } else if (def instanceof Float) {
            return prefs.getFloat(key, (Float) def);
        } else if (def instanceof Long) {
            return prefs.getLong(key, (Long) def);
        } else {
            // A default of any other type, or a null default, returns null without reading, even
            // when the key exists.
            return null;
        }

    }

    public abstract static class EditorCommitter {
        /**
         * Resolved once when the class loads; it is null if Editor has no apply method.
         */
        public static final Method apply = getApplyMethod();

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (apply != null) {
                    apply.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // Reached when apply is null or its invocation threw, so the write is still saved
            // synchronously.
            editor.commit();
        }

        public static Method getApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }
            return null;
        }
    }
}
