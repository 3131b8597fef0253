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
}
