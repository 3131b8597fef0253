/*
 * Pairs a ViewPathConfig with the click times and show/hide ranges recorded for that view, and
 * stores them in one flat JSON object. The path fields sit at the top level next to optional
 * "browse" and "click" arrays. fromJson therefore parses the same object first as a ViewPathConfig
 * and then reads the arrays. addClick and addBrowse append in call order, and toJson writes each
 * list in that order.
 */
package cn.jiguang.analytics.android.track;

import android.util.Pair;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewTrackInfo {
    final ViewPathConfig pathInfo;
    private LinkedList<Long> clickTimes;
    private LinkedList<Pair<Long, Long>> browseRanges;

    public ViewTrackInfo(ViewPathConfig pathInfo) {
        this.clickTimes = new LinkedList<>();
        this.browseRanges = new LinkedList<>();
        this.pathInfo = pathInfo;
    }

    public static ViewTrackInfo fromJson(JSONObject json) {
        try {
            // The path data is required. If it cannot be parsed the result is null, and any browse
            // or click arrays are ignored.
            ViewPathConfig pathInfo = ViewPathConfig.fromJson(json);
            if (pathInfo != null) {
                ViewTrackInfo info = new ViewTrackInfo(pathInfo);
                JSONArray browseArray = json.optJSONArray("browse");

                if (browseArray != null) {
                    for (int i = 0; i < browseArray.length(); ++i) {
                        // Each browse entry needs both show and hide as longs. One bad entry
                        // throws, which makes the whole record null, not just that entry.
                        JSONObject item = browseArray.getJSONObject(i);
                        long show = item.getLong("show");
                        long hide = item.getLong("hide");
                        info.browseRanges.add(new Pair<>(show, hide));
                    }
                }

                JSONArray clickTimesArray = json.optJSONArray("click");
                if (clickTimesArray != null) {
                    for (int i = 0; i < clickTimesArray.length(); ++i) {
                        JSONObject item = clickTimesArray.getJSONObject(i);
                        long time = item.getLong("time");
                        info.clickTimes.add(time);
                    }
                }

                return info;
            }
        } catch (Throwable ignore) {
        }

        return null;
    }

    public final JSONObject toJson() {
        JSONObject result = null;
        try {
            // Starts from the path JSON so that the arrays are added to the same object; a null
            // means the path could not be written.
            result = this.pathInfo.toJson();
            if (result == null) {
                return null;
            }

            // An empty list writes no key at all. fromJson reads a missing key back as an empty
            // list through optJSONArray.
            if (this.browseRanges.size() > 0) {
                JSONArray array = new JSONArray();
                for (Pair<Long, Long> time : this.browseRanges) {
                    JSONObject item = new JSONObject();
                    item.put("show", time.first);
                    item.put("hide", time.second);

                    array.put(item);
                }
                result.put("browse", array);
            }

            if (this.clickTimes.size() > 0) {
                JSONArray array = new JSONArray();
                for (Long time : this.clickTimes) {
                    JSONObject item = new JSONObject();
                    item.put("time", time);
                    array.put(item);
                }
                result.put("click", array);
            }
        } catch (Throwable ignore) {

        }
        // If adding an array fails part-way, the partly filled object is returned rather than
        // null.
        return result;
    }

    public final void addClick(long time) {
        this.clickTimes.add(time);
    }

    /**
     * start is written as show and end as hide, and both values are stored exactly as given.
     */
    public final void addBrowse(long start, long end) {
        this.browseRanges.add(new Pair<>(start, end));
    }
}
