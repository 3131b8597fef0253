/*
 * Stand-in for MPAndroidChart under its obfuscated names: the radar chart y-axis renderer (YAxisRendererRadarChart). Obfuscated names: a =
 * computeAxis, i = renderAxisLabels, l = renderLimitLines.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

/**
 * Draws the value labels along the first spoke and the limit lines as rings.
 */
public class v_2 {
    protected final g4.j_2 viewPortHandler;
    protected final YAxis yAxis;
    protected final RadarChart chart;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path limitPath = new Path();

    public v_2(g4.j_2 viewPortHandler, YAxis yAxis, RadarChart chart) {
        this.viewPortHandler = viewPortHandler;
        this.yAxis = yAxis;
        this.chart = chart;
        limitPaint.setStyle(Paint.Style.STROKE);
    }

    /** Computes the label values for the range. */
    public void a(float min, float max, boolean inverted) {
        yAxis.calculate(min, max);
        yAxis.computeLabels();
    }

    /** Draws the labels along the spoke at the rotation angle. */
    public void i(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled()) {
            return;
        }
        labelPaint.setColor(yAxis.getTextColor());
        labelPaint.setTextSize(g4.i_2.e(yAxis.getTextSize()));
        g4.e_2 center = chart.getCenterOffsets();
        g4.e_2 out = g4.e_2.c(0, 0);
        float factor = chart.getFactor();
        // The library skips the first label unless the axis draws its bottom entry and skips the
        // last unless it draws its top entry. It also offsets the text by the axis's own x offset
        // and sets the typeface. This stub draws every entry 10 dp to the right.
        for (int index = 0; index < yAxis.mEntryCount; index++) {
            float r = (yAxis.mEntries[index] - yAxis.mAxisMinimum) * factor;
            g4.i_2.r(center, r, chart.getRotationAngle(), out);
            c.drawText(yAxis.getFormattedLabel(yAxis.mEntries[index]), out.c + g4.i_2.e(10f), out.d, labelPaint);
        }
        g4.e_2.f(center);
        g4.e_2.f(out);
    }

    /** Draws each enabled limit line as a polygon ring at its value. */
    public void l(Canvas c) {
        g4.e_2 center = chart.getCenterOffsets();
        g4.e_2 out = g4.e_2.c(0, 0);
        float slice = chart.getSliceAngle();
        float factor = chart.getFactor();
        b4.h_2 max = chart.getData() == null ? null : chart.getData().getMaxEntryCountSet();
        int count = max == null ? 0 : max.x0();
        for (LimitLine line : yAxis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            limitPaint.setColor(line.getLineColor());
            limitPaint.setPathEffect(line.getDashPathEffect());
            limitPaint.setStrokeWidth(line.getLineWidth());
            float r = (line.getLimit() - chart.getYChartMin()) * factor;
            limitPath.reset();
            for (int index = 0; index < count; index++) {
                g4.i_2.r(center, r, slice * index + chart.getRotationAngle(), out);
                if (index == 0) {
                    limitPath.moveTo(out.c, out.d);
                } else {
                    limitPath.lineTo(out.c, out.d);
                }
            }
            limitPath.close();
            c.drawPath(limitPath, limitPaint);
        }
        g4.e_2.f(center);
        g4.e_2.f(out);
    }
}
