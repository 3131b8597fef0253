/*
 * Stand-in for the MPAndroidChart library's view-port handler under its short (obfuscated) names:
 * keeps the chart's size and the content area inside the offsets; o = the content area.
 */
package g4;

import android.graphics.RectF;

/**
 * The area of a chart view the chart content is drawn in.
 */
public class j_2 {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;

    /** The content area. */
    public RectF o() {
        return contentRect;
    }

    /** Whether x is not left of the content area (one pixel of slack, as in the library). */
    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1;
    }

    /** Whether x is not right of the content area (x cut to two decimals, one pixel of slack). */
    public boolean isInBoundsRight(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return contentRect.right >= x - 1;
    }

    /** Whether y lies between the top and the bottom of the content area (y cut to two decimals). */
    public boolean isInBoundsY(float y) {
        y = (float) ((int) (y * 100.f)) / 100.f;
        return contentRect.top <= y && contentRect.bottom >= y;
    }

    /** Sets the chart's size; the content area becomes the whole chart. */
    public void setChartDimens(float width, float height) {
        float offsetLeft = contentRect.left;
        float offsetTop = contentRect.top;
        float offsetRight = chartWidth - contentRect.right;
        float offsetBottom = chartHeight - contentRect.bottom;
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    /** Sets the content area to the chart less the given offsets. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight,
            float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight,
                chartHeight - offsetBottom);
    }

    private final android.graphics.Matrix matrixTouch = new android.graphics.Matrix();

    /** Takes the new touch matrix (zoom and pan) and redraws the chart when invalidate is true. */
    public android.graphics.Matrix refresh(android.graphics.Matrix newMatrix, android.view.View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }

    /** Obfuscated name of refresh. */
    public android.graphics.Matrix J(android.graphics.Matrix newMatrix, android.view.View chart, boolean invalidate) {
        return refresh(newMatrix, chart, invalidate);
    }

    public android.graphics.Matrix getMatrixTouch() {
        return matrixTouch;
    }

    private float minScaleX = 1f;

    /** The least horizontal zoom the chart may be shown at; the chart opens zoomed in that far. */
    public void setMinimumScaleX(float xScale) {
        minScaleX = xScale < 1f ? 1f : xScale;
    }

    /** Obfuscated name of setMinimumScaleX. */
    public void Q(float xScale) {
        setMinimumScaleX(xScale);
    }

    public float getMinScaleX() {
        return minScaleX;
    }
}
