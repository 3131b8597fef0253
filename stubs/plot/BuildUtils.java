package plot;

import android.content.res.Resources;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import chartutils.MPPointF;

/**
 * Stand-in for the chart library's (MPAndroidChart's) Utils class as the app's chart renderers
 * call it: axis-interval rounding, polar positions on a radar chart and dp conversion.
 */
public class BuildUtils {

    /**
     * number rounded to one significant digit, e.g. 23.4 gives 20 and 0.0567 gives 0.06; 0 for
     * 0, infinite or NaN.
     */
    public static double roundToNextSignificant(double number) {
        if (number == 0 || Double.isInfinite(number) || Double.isNaN(number)) {
            return 0;
        }
        return new BigDecimal(number).round(new MathContext(1, RoundingMode.HALF_UP)).doubleValue();
    }

    /** The smallest double greater than value (infinities and NaN are returned as they are). */
    public static double nextUp(double value) {
        // Negative infinity stays negative infinity here, where MPAndroidChart's Utils.nextUp,
        // like Math.nextUp, gives -Double.MAX_VALUE.
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }
        return Math.nextUp(value);
    }

    /**
     * Sets out to the point at distance from center in the direction angle, in degrees clockwise
     * from the positive x axis (screen y grows downwards).
     */
    public static void getPosition(MPPointF center, float distance, float angle, MPPointF out) {
        double radians = Math.toRadians(angle);
        out.x = (float) (center.x + distance * Math.cos(radians));
        out.y = (float) (center.y + distance * Math.sin(radians));
    }

    /** dp in pixels at the display's density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
