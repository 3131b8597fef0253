/*
 * One instance serves every PointTransformer of a chart. getTouchMatrix returns the live matrix
 * itself, not a copy, so a change made through it takes effect on the next transform.
 */
package chart;

import android.graphics.Matrix;
import android.view.View;

/**
 * Keeps the pan of a chart's viewport as a touch matrix. {@link PointTransformer} applies it after
 * mapping values to pixels, so moving the viewport moves everything drawn through it.
 */
public class ChartTransformer {
    private final Matrix touchMatrix = new Matrix();

    public Matrix getTouchMatrix() {
        return touchMatrix;
    }

    /**
     * Pans the viewport so the pixel point (pts[0], pts[1]) lands in the middle of the view, then
     * redraws the view.
     */
    public void centerViewPort(float[] pts, View view) {
        // Offsets are in pixels. For example, a 400 by 300 view and the point (100, 50) give dx
        // 100 and dy 100.
        float dx = view.getWidth() / 2f - pts[0];
        float dy = view.getHeight() / 2f - pts[1];
        // postTranslate adds to the pan already in the matrix instead of replacing it.
        touchMatrix.postTranslate(dx, dy);
        view.invalidate();
    }
}
