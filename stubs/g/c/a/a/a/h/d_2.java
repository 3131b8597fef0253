/*
 * Stand-in for an obfuscated log helper of a bundled library (g.c.a.a.a.h): the app calls its
 * error-level log method e(String).
 */
package g.c.a.a.a.h;

import android.util.Log;

/**
 * Static log helper.
 */
public final class d_2 {
    private static final String TAG = "d_2";

    private d_2() {
    }

    /** Writes the message to the error log. */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
