/*
 * Stand-in for the JAnalytics statistics SDK's logger: writes to the Android log.
 */
package cn.jiguang.analytics.android.common.log;

import android.util.Log;

/**
 * Log levels used by the tracking code: detail (verbose), debug and info.
 */
public class Logger {

    private Logger() {
    }

    public static void detail(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
