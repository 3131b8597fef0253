/*
 * Stand-in for MPAndroidChart under its obfuscated names: the radar chart x-axis renderer (XAxisRendererRadarChart). Obfuscated names: a =
 * computeAxis, i = renderAxisLabels, n = renderLimitLines, f = drawLabel; fields h = the x axis,
 * e = the label paint.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;

/**
 * Draws the labels around a radar chart.
 */
public class s_2 {
    protected final g4.j_2 viewPortHandler;
    /** The x axis. */
    public XAxis h;
    /** The axis label paint. */
    public Paint e;
    protected final RadarChart chart;

    public s_2(g4.j_2 viewPortHandler, XAxis xAxis, RadarChart chart) {
        this.viewPortHandler = viewPortHandler;
        this.h = xAxis;
        this.chart = chart;
        e = new Paint(Paint.ANTI_ALIAS_FLAG);
        e.setTextAlign(Paint.Align.CENTER);
        e.setTextSize(g4.i_2.e(10f));
    }

    /** Computes the axis labels for the range and measures the widest one into h.L / h.M. */
    public void a(float min, float max, boolean inverted) {
        h.calculate(min, max);
        e.setTextSize(g4.i_2.e(h.getTextSize()));
        // The library sizes the labels from the longest label, takes the height of "Q", also
        // stores the size after label rotation, and sets the axis typeface. This stub measures
        // each label from ceil(min) to max, uses the font spacing, and ignores rotation and
        // typeface.
        float width = 0f;
        for (int index = (int) Math.ceil(min); index <= max; index++) {
            width = Math.max(width, e.measureText(h.getFormattedLabel(index)));
        }
        h.L = Math.round(width);
        h.M = Math.round(e.getFontSpacing());
    }

    /** Draws one label per spoke outside the web. */
    public void i(Canvas c) {
        if (!h.isEnabled() || !h.isDrawLabelsEnabled()) {
            return;
        }
        e.setColor(h.getTextColor());
        e.setTextSize(g4.i_2.e(h.getTextSize()));
        g4.e_2 anchor = g4.e_2.c(0.5f, 0.25f);
        g4.e_2 center = chart.getCenterOffsets();
        g4.e_2 out = g4.e_2.c(0, 0);
        float slice = chart.getSliceAngle();
        float factor = chart.getFactor();
        b4.h_2 max = chart.getData() == null ? null : chart.getData().getMaxEntryCountSet();
        int count = max == null ? 0 : max.x0();
        for (int index = 0; index < count; index++) {
            float angle = (slice * index + chart.getRotationAngle()) % 360f;
            g4.i_2.r(center, chart.getYRange() * factor + h.L / 2f, angle, out);
            f(c, h.getFormattedLabel(index), out.c, out.d - h.M / 2f, anchor, h.getLabelRotationAngle());
        }
        g4.e_2.f(center);
        g4.e_2.f(out);
        g4.e_2.f(anchor);
    }

    /** Draws a label at (x, y) with the anchor and rotation. */
    public void f(Canvas c, String formattedLabel, float x, float y, g4.e_2 anchor, float angleDegrees) {
        g4.i_2.g(c, formattedLabel, x, y, e, anchor, angleDegrees);
    }

    /** The radar x axis has no limit lines to draw. */
    public void n(Canvas c) {
    }
}
