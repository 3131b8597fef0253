/*
 * Static shortcuts over android.util.Log. The d, debug and log variants write at debug level, info
 * at info level, and e and error at error level.
 */
package logging;

import android.util.Log;

/**
 * Log wrapper that hands every message on to {@link Log}. Calls without a tag log under
 * "LogUtils"; a null message is logged as the text "null".
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * The tag-taking overloads pass the caller's tag through unchanged; only the one-argument
     * forms fall back to the shared TAG.
     */
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
