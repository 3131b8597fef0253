/*
 * Stand-in for the MPAndroidChart library's line chart renderer under its short (obfuscated)
 * names: draws each visible line data set of the chart (i) as a polyline (c), its entry circles
 * (n) and its value labels (e), with the circle paint j. Subclasses override these to draw
 * differently.
 */
package f4;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import b4.d_2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;
import com.github.mikephil.charting.animation.ChartAnimator;

/**
 * Draws a line chart's data.
 */
public class j_2 extends c_2 {

    /** The chart whose line data is drawn. */
    public a4.g_2 i;
    /** Paint of the circles' holes. */
    public Paint j;

    public j_2(a4.g_2 chart, ChartAnimator animator, g4.j_2 viewPortHandler) {
        super(animator, viewPortHandler);
        this.i = chart;
        this.j = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.j.setStyle(Paint.Style.FILL);
    }

    /** Draws each visible set's entries joined by straight lines. */
    public void c(Canvas canvas) {
        for (d_2 dataSet : lineDataSets()) {
            if (!dataSet.isVisible() || dataSet.x0() < 2) {
                continue;
            }
            g.a(i, dataSet);
            float[] points = i.a(dataSet.v0()).a(dataSet, b.getPhaseX(), b.getPhaseY(), g.a, g.b);
            if (points.length < 4) {
                continue;
            }
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            for (int k = 2; k + 1 < points.length; k += 2) {
                path.lineTo(points[k], points[k + 1]);
            }
            c.setStyle(Paint.Style.STROKE);
            c.setColor(dataSet.R(0));
            canvas.drawPath(path, c);
        }
    }

    /** Draws a circle (with a hole when enabled) at each entry of the sets that want them. */
    public void n(Canvas canvas) {
        c.setStyle(Paint.Style.FILL);
        float[] point = new float[2];
        for (d_2 dataSet : lineDataSets()) {
            if (!dataSet.isVisible() || !dataSet.A0() || dataSet.x0() == 0) {
                continue;
            }
            g.a(i, dataSet);
            g4.g_2 transformer = i.a(dataSet.v0());
            float radius = dataSet.M();
            float holeRadius = dataSet.D0();
            boolean drawHole = dataSet.G0() && holeRadius < radius && holeRadius > 0f;
            j.setColor(dataSet.v());
            for (int index = g.a; index <= g.a + g.c; index++) {
                Entry entry = dataSet.L(index);
                if (entry == null) {
                    break;
                }
                point[0] = entry.getX();
                point[1] = entry.getY() * b.getPhaseY();
                transformer.h(point);
                int colorCount = dataSet.b();
                c.setColor(dataSet.u0(colorCount > 0 ? index % colorCount : 0));
                canvas.drawCircle(point[0], point[1], radius, c);
                if (drawHole) {
                    canvas.drawCircle(point[0], point[1], holeRadius, j);
                }
            }
        }
    }

    /** Draws the value labels above the entries of the sets that want them. */
    public void e(Canvas canvas) {
        if (!g(i)) {
            return;
        }
        for (d_2 dataSet : lineDataSets()) {
            if (!i(dataSet) || !dataSet.r0() || dataSet.x0() == 0) {
                continue;
            }
            a(dataSet);
            g.a(i, dataSet);
            float[] positions = i.a(dataSet.v0()).a(dataSet, b.getPhaseX(), b.getPhaseY(), g.a, g.b);
            ValueFormatter formatter = dataSet.I();
            float offset = dataSet.A0() ? dataSet.M() * 1.75f : dataSet.M() * 0.875f;
            for (int k = 0; k + 1 < positions.length; k += 2) {
                int index = g.a + k / 2;
                Entry entry = dataSet.L(index);
                if (entry == null || formatter == null) {
                    continue;
                }
                u(canvas, formatter.getPointLabel(entry), positions[k], positions[k + 1] - offset,
                        dataSet.Z(index));
            }
        }
    }

    /** Whether value labels may be drawn for the chart; they always may here. */
    public boolean g(a4.g_2 chart) {
        return true;
    }

    @SuppressWarnings("unchecked")
    private List<d_2> lineDataSets() {
        return (List<d_2>) (List<?>) i.getLineData().getDataSets();
    }
}
