/*
 * Holds one view path, its track type codes, an optional position and an optional text, and
 * converts them to and from JSON. fromJson requires view_path and track_types, treats pos and text
 * as optional, and returns null on any parse failure; toJson also returns null on failure. equals
 * and hashCode use all four fields and compare the array by content, so equal configs can act as
 * the same map or set key.
 */
package cn.jiguang.analytics.android.track;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.jiguang.analytics.android.util.ArrayUtils;
import cn.jiguang.analytics.android.common.TextEncoder;

public final class ViewPathConfig {
    final String viewPath;
    final Integer[] trackTypes;
    final String pos;
    final String text;

    public ViewPathConfig(String viewPath, Integer[] trackTypes, String pos, String text) {
        this.viewPath = viewPath;
        this.trackTypes = trackTypes;
        this.pos = pos;
        this.text = text;
    }

    public static ViewPathConfig fromJson(JSONObject json) {
        try {
            String viewPath = json.getString("view_path");
            JSONArray array = json.getJSONArray("track_types");
            // Copies the array into boxed Integers. If getInt cannot read an element it throws,
            // and the whole parse yields null.
            Integer[] trackTypes = new Integer[array.length()];
            for (int i = 0; i < array.length(); ++i) {
                trackTypes[i] = array.getInt(i);
            }
            // optString returns an empty string for a missing key, so pos read from JSON is never
            // null.
            String pos = json.optString("pos");
            String text = json.optString("text");
            // The text is encoded on read, so instances built from JSON hold encoded text; toJson
            // writes it back decoded, so a saved record reloads with the same text.
            text = TextEncoder.encode(text);
            return new ViewPathConfig(viewPath, trackTypes, pos, text);
        } catch (Throwable ignore) {
            return null;
        }
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("view_path", this.viewPath);
            json.put("track_types", ArrayUtils.toJsonArray(this.trackTypes));
            // A null or empty pos is left out of the output, so reading it back with fromJson
            // gives an empty pos.
            if (!TextUtils.isEmpty(this.pos)) {
                json.put("pos", this.pos);
            }

            if (!TextUtils.isEmpty(this.text)) {
                json.put("text", TextEncoder.decode(this.text));
            }

            return json;
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * viewPath is dereferenced directly, so it is expected to be non-null on this side. pos and
     * text are compared in a null-safe way, and two nulls count as equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ViewPathConfig)) {
            return false;
        } else {
            ViewPathConfig that = (ViewPathConfig)o;
            if (!this.viewPath.equals(that.viewPath)) {
                return false;
            } else if (!Arrays.equals(this.trackTypes, that.trackTypes)) {
                return false;
            } else {
                if (this.pos != null) {
                    if (!this.pos.equals(that.pos)) {
                        return false;
                    }
                } else if (that.pos != null) {
                    return false;
                }

                if (this.text != null) {
                    return this.text.equals(that.text);
                } else {
                    return that.text == null;
                }
            }
        }
    }

    /**
     * Combines the same four fields as equals in a multiply-by-31 chain, so configs that are equal
     * also hash equally.
     */
    public final int hashCode() {
        int result = this.viewPath.hashCode();
        result = 31 * result + Arrays.hashCode(this.trackTypes);
        result = 31 * result + (this.pos != null ? this.pos.hashCode() : 0);
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }
}
