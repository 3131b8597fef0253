/*
 * Stand-in for the JAnalytics statistics SDK's array helper.
 */
package cn.jiguang.analytics.android.util;

import org.json.JSONArray;

/**
 * Array conversions used by the tracking configs.
 */
public class ArrayUtils {

    private ArrayUtils() {
    }

    /** The values as a JSON array, in order; a null array gives an empty JSON array. */
    public static JSONArray toJsonArray(Integer[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (Integer value : values) {
                array.put(value);
            }
        }
        return array;
    }
}
