/*
 * Draws a radar chart in four passes: c draws the web of spokes and rings, b fills or strokes one
 * polygon per visible data set, e writes value labels and entry icons, and d marks highlighted
 * entries with an optional ring. Each pass places its points the same way. It hands i_2.r the
 * chart center, a radius of (y minus the chart's minimum y) times chart.getFactor(), and an angle
 * of the slice angle times the entry index plus the rotation angle. In the data passes, phase
 * values scale both the radius and the angle. linePath and clipPath are reset and reused on every
 * call rather than reallocated.
 */
package chart.radar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import b4.c_2;
import b4.h_2;

import com.github.mikephil.charting.charts.RadarChart;

import app.chart.k_2;

import g4.e_2;
import g4.i_2;
import g4.j_2;

import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.animation.ChartAnimator;

public class RadarRenderer extends k_2 {
    public RadarChart chart;

    /**
     * paint for drawing the web
     */
    public Paint webPaint;

    /**
     * paint for drawing the highlight circle
     */
    public Paint circlePaint;

    /**
     * Reset at the start of each drawDataSet call and rebuilt from that set's points, so one Path
     * serves every data set in turn.
     */
    public Path linePath = new Path();
    /**
     * Holds the highlight ring built in drawHighlightCircle and is reset before each use.
     */
    public Path clipPath = new Path();

    public RadarRenderer(RadarChart chart, ChartAnimator animator,
                         j_2 viewPortHandler) {
        super(animator, viewPortHandler);

        this.chart = chart;

        // The inherited paint d is set up here as an anti-aliased 2f stroke with a fixed color;
        // nothing else in this class touches it.
        d = new Paint(Paint.ANTI_ALIAS_FLAG);
        d.setStyle(Paint.Style.STROKE);
        d.setStrokeWidth(2f);
        d.setColor(Color.rgb(255, 187, 115));

        // Width, color and alpha are set on each drawWeb call, so only the style is fixed here.
        webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        webPaint.setStyle(Paint.Style.STROKE);

        // Style and color switch between fill and stroke inside drawHighlightCircle.
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void f() {
    }

    @Override
    public void b(Canvas c) {

        RadarData rdata = chart.getData();

        // Read once here and passed to every drawDataSet call as mostEntries.
        int mostEntries = ((h_2) rdata.getMaxEntryCountSet()).x0();

        for (h_2 set : rdata.getDataSets()) {

            // Hidden sets are skipped entirely, so they neither fill nor stroke.
            if (set.isVisible()) {
                drawDataSet(c, set, mostEntries);
            }
        }
    }

    /**
     * Draws the RadarDataSet
     *
     * @param mostEntries the entry count of the dataset with the most entries
     */
    public void drawDataSet(Canvas c, h_2 dataSet, int mostEntries) {

        // At phaseY 0 every radius is 0, and at phaseX 0 every angle equals the rotation angle, so
        // the shape grows out from the center as these values rise.
        float phaseX = b.getPhaseX();
        float phaseY = b.getPhaseY();

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        e_2 center = chart.getCenterOffsets();
        e_2 pOut = e_2.c(0, 0);
        Path surface = this.linePath;
        surface.reset();

        boolean hasMovedToPoint = false;

        // Example: y 8, chart minimum 0, factor 10 and phaseY 0.5 give a radius of 40; slice angle
        // 72, j 3, phaseX 1 and rotation 270 give an angle of 486.
        for (int j = 0; j < dataSet.x0(); j++) {

            // The color is reset from R(j) on every pass, even for skipped points, so the outline
            // stroked below uses the last entry's color.
            this.c.setColor(dataSet.R(j));

            i_2.r(
                    center,
                    (((RadarEntry) dataSet.L(j)).getY() - chart.getYChartMin()) * factor * phaseY,
                    sliceangle * j * phaseX + chart.getRotationAngle(),
                    pOut);

            // A point whose x is NaN is left out and the path joins its neighbours directly; if
            // the first point is NaN, the next valid one starts the path.
            if (Float.isNaN(pOut.c)) {
                continue;
            }

            if (!hasMovedToPoint) {
                surface.moveTo(pOut.c, pOut.d);
                hasMovedToPoint = true;
            } else {
                surface.lineTo(pOut.c, pOut.d);
            }
        }

        // Only when this set holds more entries than mostEntries does the outline run back to the
        // center before closing.
        if (dataSet.x0() > mostEntries) {
            surface.lineTo(center.c, center.d);
        }

        surface.close();

        // With filling on, a drawable from G() takes precedence; otherwise l receives the set's
        // d() and h() values.
        if (dataSet.N()) {

            Drawable drawable = dataSet.G();

            if (drawable != null) {

                m(c, surface, drawable);
            } else {

                l(c, surface, dataSet.d(),
                        dataSet.h());
            }
        }

        // Width and style are set after any fill so the outline below uses this set's n() width.
        this.c.setStrokeWidth(dataSet.n());
        this.c.setStyle(Paint.Style.STROKE);

        // draw the line (only if filled is disabled or alpha is below 255)
        if (!dataSet.N() || dataSet.h() < 255) {
            c.drawPath(surface, this.c);
        }

        // center and pOut go back through e_2.f only after their last use in this call.
        e_2.f(center);
        e_2.f(pOut);
    }

    @Override
    public void e(Canvas c) {

        float phaseX = b.getPhaseX();
        float phaseY = b.getPhaseY();

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        e_2 center = chart.getCenterOffsets();
        e_2 pOut = e_2.c(0, 0);
        e_2 pIcon = e_2.c(0, 0);

        // Labels sit yOffset above their point; the 5f size goes through i_2.e first, like the
        // other sizes here.
        float yOffset = i_2.e(5f);

        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {

            c_2 dataSet = chart.getData().getDataSetByIndex(i);

            // Sets rejected by i(dataSet) get no labels or icons, and a(dataSet) is applied only
            // to accepted sets, before their text is drawn.
            if (!i(dataSet)) {
                continue;
            }

            a(dataSet);

            ValueFormatter formatter = dataSet.I();

            // A fresh offset per set, built from y0() with both parts converted through i_2.e and
            // released at the end of that set's loop.
            e_2 iconsOffset = e_2.d(dataSet.y0());
            iconsOffset.c = i_2.e(iconsOffset.c);
            iconsOffset.d = i_2.e(iconsOffset.d);

            for (int j = 0; j < dataSet.x0(); j++) {

                RadarEntry entry = (RadarEntry) dataSet.L(j);

                // Same radius formula as drawDataSet, so each label follows its animated point.
                float r = (entry.getY() - chart.getYChartMin()) * factor * phaseY;
                i_2.r(center, r, sliceangle * j * phaseX + chart.getRotationAngle(), pOut);

                // Value text is drawn only when r0() is true, colored per entry by Z(j).
                if (dataSet.r0()) {

                    String label = formatter.getRadarLabel(entry);
                    drawValue(c, label, pOut.c, pOut.d - yOffset, dataSet.Z(j));
                }

                if (entry.getIcon() != null && dataSet.t()) {
                    Drawable icon = entry.getIcon();

                    // Unlike the value label, the icon radius uses the raw y without subtracting
                    // getYChartMin and adds iconsOffset.d. iconsOffset.c is then added to the y
                    // coordinate.
                    i_2.r(center,
                            (entry.getY()) * factor * phaseY + iconsOffset.d,
                            sliceangle * j * phaseX + chart.getRotationAngle(), pIcon);

                    pIcon.d += iconsOffset.c;

                    i_2.f(c, icon, (int) pIcon.c, (int) pIcon.d, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

                }
            }

            e_2.f(iconsOffset);
        }

        e_2.f(center);
        e_2.f(pOut);
        e_2.f(pIcon);
    }

    @Override
    public void c(Canvas c) {
        drawWeb(c);
    }

    public void drawWeb(Canvas c) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();
        float rotationangle = chart.getRotationAngle();

        e_2 center = chart.getCenterOffsets();

        // draw the web lines that come from the center
        webPaint.setStrokeWidth(chart.getWebLineWidth());
        webPaint.setColor(chart.getWebColor());
        webPaint.setAlpha(chart.getWebAlpha());

        // Example: with 8 labels and a skip count of 2, the step is 3, so spokes are drawn at
        // indices 0, 3 and 6 only.
        final int xIncrements = 1 + chart.getSkipWebLineCount();
        int labelCount = ((h_2) chart.getData().getMaxEntryCountSet()).x0();

        e_2 p = e_2.c(0, 0);
        for (int i = 0; i < labelCount; i += xIncrements) {

            // Every spoke reaches the radius getYRange() times factor, the full value span, with
            // no phase scaling.
            i_2.r(
                    center,
                    chart.getYRange() * factor,
                    i * sliceangle + rotationangle, p);

            c.drawLine(center.c, center.d, p.c, p.d, webPaint);
        }
        e_2.f(p);

        webPaint.setStrokeWidth(chart.getWebLineWidthInner());
        webPaint.setColor(chart.getWebColorInner());
        webPaint.setAlpha(chart.getWebAlpha());

        // One ring is drawn per y-axis entry in mEntries. Each ring is a chain of straight segments
        // between neighbouring spokes, so it forms a polygon rather than a circle.
        int labelCount2 = chart.getYAxis().mEntryCount;

        e_2 p1out = e_2.c(0, 0);
        e_2 p2out = e_2.c(0, 0);
        for (int j = 0; j < labelCount2; j += 1)
        {
            for (int i = 0; i < chart.getData().getEntryCount(); i++)
            {
                // Ring radius is this y-axis entry's height above getYChartMin times factor: an
                // entry of 40 with minimum 0 and factor 3 gives 120. The segment for i ends at
                // spoke i + 1.
                float r = (chart.getYAxis().mEntries[j] - chart.getYChartMin()) * factor;

                i_2.r(center, r, sliceangle * i + rotationangle, p1out);
                i_2.r(center, r, sliceangle * (i + 1) + rotationangle, p2out);

                c.drawLine(p1out.c, p1out.d, p2out.c, p2out.d, webPaint);
            }
        }
        e_2.f(p1out);
        e_2.f(p2out);
    }

    /**
     * Draws the highlight circle
     *
     * @param center                     the center of the circle
     * @param highlightCircleInnerRadius the inner radius of the circle "hole"
     * @param radius                     the outer radius of the circle
     * @param fillColor                  the color of the inner circle
     * @param strokeColor                the color of the circle's stroke
     * @param strokeWidth                the width of the stroke
     */
    public void drawHighlightCircle(Canvas c, e_2 center, float highlightCircleInnerRadius,
                                    float radius, int fillColor, int strokeColor, float strokeWidth) {
        // save and restore bracket all drawing here, so the canvas state is returned as it was
        // found.
        c.save();

        // Both radii arrive in the same units as the other sizes and are converted through i_2.e
        // before drawing.
        radius = i_2.e(radius);
        highlightCircleInnerRadius = i_2.e(highlightCircleInnerRadius);

        // A fill value of 1122867 skips the fill; the stroke test below checks for the same value.
        if (fillColor != 1122867) {
            Path p = clipPath;
            p.reset();
            p.addCircle(center.c, center.d, radius, Path.Direction.CW);

            if (highlightCircleInnerRadius > 0.0f) {
                // The inner circle winds opposite to the outer one, so under Path's default
                // winding fill rule it cuts a hole and the fill becomes a ring. An inner radius of
                // 0 or less leaves a solid disc.
                p.addCircle(center.c, center.d, highlightCircleInnerRadius,
                        Path.Direction.CCW);
            }

            circlePaint.setColor(fillColor);
            circlePaint.setStyle(Paint.Style.FILL);

            c.drawPath(p, circlePaint);
        }

        if (strokeColor != 1122867)
        {
            circlePaint.setColor(strokeColor);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeWidth(i_2.e(strokeWidth));
            // The stroke follows only the outer radius; the inner hole gets no outline.
            c.drawCircle(center.c, center.d, radius, circlePaint);
        }

        c.restore();
    }

    /**
     * Overwrites the color of the inherited paint f on every call; y is the text baseline passed
     * to Canvas.drawText.
     */
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        f.setColor(color);
        c.drawText(valueText, x, y, f);
    }

    @Override
    public void d(Canvas c, Highlight[] indices) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        e_2 center = chart.getCenterOffsets();
        e_2 pOut = e_2.c(0, 0);
        RadarData rdata = chart.getData();

        for (Highlight high : indices) {

            // The entry index is truncated to int, but the angle below uses the untruncated
            // high.getX().
            int index = (int) high.getX();

            // Looked up by the highlight's data set index; a missing set, or one whose B0() is
            // false, is skipped.
            h_2 set = rdata.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.B0()) {
                continue;
            }

            // The entry comes from the truncated index, and h(e, set) decides whether it is drawn
            // at all.
            RadarEntry e = set.L(index);

            if (!h(e, set)) {
                continue;
            }

            float y = (e.getY() - chart.getYChartMin());

            // Example: getX() of 2.6 reads entry 2, but the marker's angle is 2.6 times the slice
            // angle, scaled by phaseX.
            i_2.r(center, y * factor * b.getPhaseY(),
                    high.getX() * sliceangle * b.getPhaseX() + chart.getRotationAngle(), pOut);

            // The computed point is stored on the Highlight before drawing, so its screen position
            // is available to anything holding that Highlight.
            high.setDraw(pOut.c, pOut.d);

            j(c, pOut.c, pOut.d, set);

            // The ring needs r() to be true and both coordinates to be non-NaN.
            if (set.r() && !Float.isNaN(pOut.c) && !Float.isNaN(pOut.d)) {

                int color = set.m();

                // A stroke color of 1122867 falls back to the set's first color R(0); if i() is
                // below 255, that color and i() are then passed to g4.a_2.a.
                if (color == 1122867)
                    color = set.R(0);

                if (set.i() < 255)
                    color = g4.a_2.a(color, set.i());

                // Arguments follow drawHighlightCircle's order: g() as inner radius, A() as outer
                // radius, e() as fill, the computed color as stroke and a() as stroke width.
                drawHighlightCircle(c, pOut, set.g(), set.A(), set.e(), color, set.a());
            }
        }

        e_2.f(center);
        e_2.f(pOut);
    }
}
