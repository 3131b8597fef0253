/*
 * All three public methods go through currentMatrix, which rebuilds the combined matrix on every
 * call, so a pan made after construction is picked up. valueToPixel is kept as given, so changes
 * made to it by its owner also show.
 */
package chart;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Maps chart values to screen pixels for one axis: first through the value-to-pixel matrix given
 * at construction, then through the viewport's touch matrix.
 */
public class PointTransformer {
    private final ChartTransformer viewPort;
    private final Matrix valueToPixel;
    private final Matrix combined = new Matrix();

    public PointTransformer(ChartTransformer viewPort, Matrix valueToPixel) {
        this.viewPort = viewPort;
        this.valueToPixel = valueToPixel;
    }

    /**
     * Transforms the x,y pairs in pts in place.
     */
    public void transformPoints(float[] pts) {
        currentMatrix().mapPoints(pts);
    }

    /**
     * Same as {@link #transformPoints(float[])}.
     */
    public void pointValuesToPixel(float[] pts) {
        transformPoints(pts);
    }

    /**
     * Transforms a rectangle given in values into pixels, in place.
     */
    public void rectValueToPixel(RectF rect) {
        currentMatrix().mapRect(rect);
    }

    private Matrix currentMatrix() {
        // Resetting from valueToPixel on each call keeps the pan from an earlier call from being
        // applied twice.
        combined.set(valueToPixel);
        // postConcat applies the touch matrix after valueToPixel. For example, a value mapped to
        // pixel (120, 40) with a pan of +30 in x ends up at (150, 40).
        combined.postConcat(viewPort.getTouchMatrix());
        return combined;
    }
}
