/*
 * Keeps a lazily created SpStore named "record" behind static methods that read one string, list
 * all entries, write a string and clear the store. Every method calls ensureInit first. While the
 * store is still null, getValue and getAll return null and save and clear do nothing.
 */
package cn.jiguang.analytics.android.track;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.analytics.android.common.storage.SpStore;

public final class RecordSpCache {

    private static SpStore cache;
    private static final Object lock = new Object();

    public static String getValue(String keyParams) {
        ensureInit(null);
        return cache!=null?cache.getString(keyParams,null):null;
    }

    public static Map<String, ?> getAll(Context context) {
        ensureInit(context);
        SharedPreferences preferences =  cache!=null?cache.getPreferences():null;
        return preferences!=null?preferences.getAll():null;
    }

    public static void save(String keyParams,String jsonStr) {
        ensureInit(null);
        Logger.debug("RecordSp","save key:"+keyParams +"  , jsonStr:"+jsonStr);
        if (cache!=null) {
            cache.putString(keyParams,jsonStr);
        }
    }

    public static void clear(Context context) {
        ensureInit(context);
        if (cache!=null) {
            cache.clear();
        }
    }


    /**
     * Creates the store once, checking again under the lock. getValue and save pass null as the
     * context, so the context that reaches SpStore.getInstance depends on which method runs first.
     */
    private static void  ensureInit(Context context){
            if (cache==null){
                synchronized (lock) {
                    if (cache == null) {
                        cache = SpStore.getInstance(context, "record");
                    }
                }
            }
    }
}
