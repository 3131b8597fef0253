/*
 * Stand-in for the RongCloud IM SDK's logger: writes to the Android log.
 */
package io.rong.common;

import android.util.Log;

/**
 * Error logging of the IM kit.
 */
public class RLog {

    private RLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
