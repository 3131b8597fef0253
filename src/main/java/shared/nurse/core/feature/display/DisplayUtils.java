/*
 * Uses Resources.getSystem(), which needs no Context and reflects the device display rather than
 * any activity's configuration.
 */
package shared.nurse.core.feature.display;

import android.content.res.Resources;

/**
 * Screen density helpers.
 */
public class DisplayUtils {

    /** The density (dpi) of the device's screen, before the app sets any density of its own. */
    public static int getDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }
}
