/*
 * Static pass-throughs to android.util.Log at four levels. d, debug and log write at debug, and
 * logDetail at verbose. info writes at info, while e, error and logError write at error.
 * One-argument forms use the fixed tag; two-argument forms use the caller's tag.
 */
package util;

import android.util.Log;

/**
 * Log wrapper that hands every message on to {@link Log}. Calls without a tag log under
 * "Logger2"; a null message is logged as the text "null".
 */
public class Logger2 {

    private static final String TAG = "Logger2";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * The caller's tag is passed on as given; a null tag is not replaced with the default.
     */
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDetail(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
