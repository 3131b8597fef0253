/*
 * Both methods read the context's resources at call time, so results follow the current
 * configuration. A font scale of 1.3 turns a size of 14 into 18.2.
 */
package display;

import android.content.Context;

/** Screen measurements. */
public class ScreenUtils {

    /** The width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * size multiplied by the font scale of the context's configuration, for text sizes given in
     * dip that should follow the font scale as sp sizes do.
     */
    public static float scaleSize(Context context, float size) {
        return size * context.getResources().getConfiguration().fontScale;
    }
}
