/*
 * Stores and reads simple values in one private SharedPreferences file named "qssj". get and put
 * choose the typed getter or setter from the runtime type of the default or the value. put and
 * remove pass their editor to EditorCommitter, which writes the changes.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SharedPreferences工具类
 */
public abstract class SpUtils {
    /**
     * 获取保存的数据
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences("qssj", context.MODE_PRIVATE);

        // The default's type chooses the getter, so it must match how the key was stored; for
        // example, a key stored as a Long and read with an Integer default makes getInt throw
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a default of any other type, yields null without reading the key.
        return null;
    }

    /**
     * 保存数据到SharePerfences中
     *
     * @param object  例如String对象
     */
    public static void put(Context context, String key, Object object) {
        // A null value writes nothing, and the key keeps its old value instead of being removed.
        if (object == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("qssj", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text and comes back from get only as a
            // String.
            editor.putString(key, object.toString());
        }

        EditorCommitter.commitEditor(editor);
    }

    /**
     * 移除一个key
     */
    public static void remove(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("qssj", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);

        EditorCommitter.commitEditor(editor);
    }

    public static abstract class EditorCommitter {
        /**
         * Looked up once when the class is initialized and shared by every later write.
         */
        public static final Method applyMethod = findApplyMethod();

        /**
         * Uses apply if present, otherwise commit.
         */
        public static void commitEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply writes asynchronously and returns at once, whereas commit below writes
                    // synchronously.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply is missing or its reflective call throws; the exception is
            // swallowed and commit is used instead.
            editor.commit();
        }

        public static Method findApplyMethod() {
            try {
                // NoSuchMethodException is the only case that makes this return null.
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }
    }
}
