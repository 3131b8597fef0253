/*
 * Stateless helpers that convert dp to pixels with the display density and measure text with a
 * Paint; dpToPx and dp are aliases of dp2px.
 */
package utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** Conversions between dp and pixels with the display density, and text measuring. */
public class DensityUtils {

    /** dp in pixels at the context's display density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        // density is the dp-to-pixel factor. For example, at 2.75, 10 dp is 27.5, which rounds to
        // 28 px rather than being truncated to 27.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Same as {@link #dp2px}. */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Same as {@link #dp2px}. */
    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * The device's own density in dpi, unaffected by the user's display-size setting
     * ({@link DisplayMetrics#DENSITY_DEVICE_STABLE}, API 24 and up).
     */
    public static int getDensityDpi() {
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    /** The advance width of text drawn with paint, in pixels. */
    public static float getTextWidth(String text, Paint paint) {
        // measureText gives the advance width, which can differ from the ink bounds that
        // getTextHeight uses.
        return paint.measureText(text);
    }

    /** The height of the bounds of text drawn with paint, in pixels. */
    public static float getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The bounds cover only the glyphs' ink, so "ace" measures shorter than "Ag" with the same
        // paint. A null text throws at text.length().
        return bounds.height();
    }
}
