/*
 * Every method hands one line to android.util.Log at a fixed level: e, error and logError at
 * error, warn at warn, info at info, and the rest at debug. Methods that take a tag use it in
 * place of the shared one.
 */
package common.nurse.app.core.util;

import android.util.Log;

/**
 * Log wrapper that hands every message on to {@link Log}. Calls without a tag log under "Logger";
 * a null message is logged as the text "null".
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Logs format filled in with args, as {@link String#format(String, Object...)} does. */
    public static void d(String tag, String format, Object... args) {
        // String.format throws if format is null or its specifiers do not match args, e.g. "%d"
        // given a String; the result is not passed through String.valueOf.
        Log.d(tag, String.format(format, args));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logMessage(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logValue(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
