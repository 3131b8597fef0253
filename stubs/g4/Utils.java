package g4;

import android.os.Build;

/**
 * Stand-in for the chart library's (MPAndroidChart's) Utils class, under the obfuscated name the
 * app's chart helpers call: only the platform API level, which decides whether a chart's fill may
 * be a drawable.
 */
public class Utils {

    /** The API level of the running platform. */
    public static int s() {
        return Build.VERSION.SDK_INT;
    }
}
