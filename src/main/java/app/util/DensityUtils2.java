/*
 * Both helpers go through TypedValue.applyDimension with the context's current display metrics.
 * The results follow the device density and, for sp, the user's font scale.
 */
package app.util;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Unit conversions that use the display metrics of the given context.
 */
public final class DensityUtils2 {

    private DensityUtils2() {
    }

    /**
     * dp to whole pixels, rounded: 40dp at 3x density gives 120.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Width in pixels of text drawn at textSizeSp, so a view can be sized to the text.
     */
    public static float getTextWidth(Context context, String text, int textSizeSp) {
        Paint paint = new Paint();
        // The size is in pixels after sp scaling: 14sp at a scaled density of 3 gives 42. The
        // paint keeps its default typeface, so the width fits text drawn without a custom font.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
        return text == null ? 0f : paint.measureText(text);
    }
}
