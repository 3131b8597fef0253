/*
 * Stand-in for the MPAndroidChart library's transformer under its short (obfuscated) names: maps
 * chart values to pixels inside the view port's content area; h = map points in place, a = the
 * pixel positions of a line set's entries.
 */
package g4;

import android.graphics.Matrix;
import android.graphics.RectF;

import b4.d_2;
import com.github.mikephil.charting.data.Entry;

/**
 * Value-to-pixel mapping of one y axis.
 */
public class g_2 {

    private final j_2 viewPortHandler;
    private final Matrix valueToPixel = new Matrix();

    public g_2(j_2 viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Sets the mapping so that x from xChartMin over deltaX spans the content width and y from
     * yChartMin over deltaY spans the content height, upwards.
     */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY,
            float yChartMin) {
        RectF content = viewPortHandler.o();
        float scaleX = deltaX == 0f ? 1f : content.width() / deltaX;
        float scaleY = deltaY == 0f ? 1f : content.height() / deltaY;
        valueToPixel.reset();
        valueToPixel.postTranslate(-xChartMin, -yChartMin);
        valueToPixel.postScale(scaleX, -scaleY);
        valueToPixel.postTranslate(content.left, content.bottom);
    }

    /** Maps the x, y pairs of values to pixels, in place. */
    public void h(float[] points) {
        valueToPixel.mapPoints(points);
    }

    /**
     * Pixel positions (x, y pairs) of the set's entries from index min to max (inclusive), with
     * x scaled by phaseX's share of the range and y by phaseY.
     */
    public float[] a(d_2 dataSet, float phaseX, float phaseY, int min, int max) {
        int count = (int) ((max - min) * phaseX) + 1;
        if (count < 0) {
            count = 0;
        }
        float[] points = new float[count * 2];
        int filled = 0;
        for (int j = 0; j < count; j++) {
            Entry entry = dataSet.L(min + j);
            if (entry == null) {
                break;
            }
            points[filled++] = entry.getX();
            points[filled++] = entry.getY() * phaseY;
        }
        if (filled < points.length) {
            float[] shorter = new float[filled];
            System.arraycopy(points, 0, shorter, 0, filled);
            points = shorter;
        }
        h(points);
        return points;
    }
}
