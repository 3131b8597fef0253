/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the radar (spider web) chart. It draws the web and a polygon per data set simply itself.
 * Subclasses may put their own renderers into q (declared here as app.chart.k_2, the radar
 * renderer base) and r.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.RadarData;

/**
 * Radar chart over RadarData.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {
    /** The data renderer subclasses install (hides Chart.q with the radar renderer type). */
    public app.chart.k_2 q;

    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mDrawWeb = true;
    private int mSkipWebLineCount = 0;
    private YAxis mYAxis;
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void t() {
        super.t();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mWebLineWidth = g4.i_2.e(1.5f);
        mInnerWebLineWidth = g4.i_2.e(0.75f);
    }

    @Override
    public void C() {
        if (b == null) {
            return;
        }
        mYAxis.calculate(b.getYMin(YAxis.AxisDependency.LEFT), b.getYMax(YAxis.AxisDependency.LEFT));
        b4.h_2 max = b.getMaxEntryCountSet();
        i.calculate(0, max == null ? 0 : max.x0());
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Pixels per value unit from the centre to the outer ring. */
    public float getFactor() {
        RectF content = s.o();
        // A zero y range counts as 1 here, where MPAndroidChart divides by the range as it is.
        return Math.min(content.width() / 2f, content.height() / 2f) / (mYAxis.mAxisRange == 0 ? 1f : mYAxis.mAxisRange);
    }

    /** 360 degrees divided by the entry count of the largest data set. */
    public float getSliceAngle() {
        b4.h_2 max = b == null ? null : b.getMaxEntryCountSet();
        // No data or an empty largest set counts as one entry here, while MPAndroidChart divides
        // by the entry count of the largest set without a check.
        return 360f / (max == null || max.x0() == 0 ? 1 : max.x0());
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = g4.i_2.q(angle - getRotationAngle());
        float slice = getSliceAngle();
        b4.h_2 max = b == null ? null : b.getMaxEntryCountSet();
        int count = max == null ? 0 : max.x0();
        for (int index = 0; index < count; index++) {
            if (slice * (index + 1) - slice / 2f > a) {
                return index;
            }
        }
        return 0;
    }

    @Override
    public float getRadius() {
        RectF content = s.o();
        return Math.min(content.width() / 2f, content.height() / 2f);
    }

    @Override
    public float getRequiredLegendOffset() {
        return p.d().getTextSize() * 4f;
    }

    @Override
    public float getRequiredBaseOffset() {
        return i.isEnabled() && i.isDrawLabelsEnabled() ? i.L : g4.i_2.e(10f);
    }

    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = g4.i_2.e(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = g4.i_2.e(width);
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public void setDrawWeb(boolean enabled) {
        mDrawWeb = enabled;
    }

    public void setSkipWebLineCount(int count) {
        mSkipWebLineCount = Math.max(0, count);
    }

    public int getSkipWebLineCount() {
        return mSkipWebLineCount;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (b == null || b.getDataSetCount() == 0 || distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        b4.h_2 set = b.getDataSetByIndex(0);
        RadarEntry e = set.L(index);
        return e == null ? null : new com.github.mikephil.charting.highlight.Highlight(index, e.getY(), 0);
    }

    @Override
    protected Entry entryForHighlight(Highlight high) {
        b4.h_2 set = b == null ? null : b.getDataSetByIndex(high.getDataSetIndex());
        return set == null ? null : set.L((int) high.getX());
    }

    private void point(g4.e_2 center, float distance, float angle, g4.e_2 out) {
        g4.i_2.r(center, distance, angle, out);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Range and offsets are recomputed on every draw here, whereas MPAndroidChart's RadarChart
        // computes them when the data changes and only draws in onDraw.
        C();
        h();
        mYAxis.computeLabels();
        g4.e_2 center = getCenterOffsets();
        g4.e_2 out = g4.e_2.c(0, 0);
        float factor = getFactor();
        float slice = getSliceAngle();
        float rotation = getRotationAngle();
        b4.h_2 max = b.getMaxEntryCountSet();
        int count = max == null ? 0 : max.x0();
        // Web, polygons and labels are drawn directly here and never through the renderer in q,
        // whereas MPAndroidChart draws them through its RadarChartRenderer and radar axis
        // renderers.
        if (mDrawWeb) {
            mWebPaint.setStyle(Paint.Style.STROKE);
            mWebPaint.setStrokeWidth(mWebLineWidth);
            mWebPaint.setColor(mWebColor);
            mWebPaint.setAlpha(mWebAlpha);
            for (int index = 0; index < count; index += 1 + mSkipWebLineCount) {
                point(center, mYAxis.mAxisRange * factor, slice * index + rotation, out);
                canvas.drawLine(center.c, center.d, out.c, out.d, mWebPaint);
            }
            mWebPaint.setStrokeWidth(mInnerWebLineWidth);
            mWebPaint.setColor(mWebColorInner);
            mWebPaint.setAlpha(mWebAlpha);
            g4.e_2 second = g4.e_2.c(0, 0);
            for (int ring = 0; ring < mYAxis.mEntryCount; ring++) {
                float r = (mYAxis.mEntries[ring] - mYAxis.mAxisMinimum) * factor;
                for (int index = 0; index < count; index++) {
                    point(center, r, slice * index + rotation, out);
                    point(center, r, slice * (index + 1) + rotation, second);
                    canvas.drawLine(out.c, out.d, second.c, second.d, mWebPaint);
                }
            }
            g4.e_2.f(second);
        }
        float phase = t.getPhaseY();
        for (b4.h_2 set : b.getDataSets()) {
            if (!set.isVisible() || set.x0() == 0) {
                continue;
            }
            Path path = new Path();
            for (int index = 0; index < set.x0(); index++) {
                point(center, (set.L(index).getY() - mYAxis.mAxisMinimum) * factor * phase, slice * index + rotation, out);
                if (index == 0) {
                    path.moveTo(out.c, out.d);
                } else {
                    path.lineTo(out.c, out.d);
                }
            }
            path.close();
            // Filling uses one flat colour and alpha here, while MPAndroidChart's renderer can
            // also fill with the data set's drawable.
            if (set.N()) {
                mWebPaint.setStyle(Paint.Style.FILL);
                mWebPaint.setColor(set.d());
                mWebPaint.setAlpha(set.h());
                canvas.drawPath(path, mWebPaint);
            }
            mWebPaint.setStyle(Paint.Style.STROKE);
            mWebPaint.setStrokeWidth(set.n());
            mWebPaint.setColor(set.R(0));
            canvas.drawPath(path, mWebPaint);
        }
        if (i.isEnabled() && i.isDrawLabelsEnabled()) {
            mWebPaint.setStyle(Paint.Style.FILL);
            mWebPaint.setColor(i.getTextColor());
            mWebPaint.setTextSize(g4.i_2.e(i.getTextSize()));
            mWebPaint.setTextAlign(Paint.Align.CENTER);
            for (int index = 0; index < count; index++) {
                String label = i.getFormattedLabel(index);
                point(center, mYAxis.mAxisRange * factor + g4.i_2.e(12f), slice * index + rotation, out);
                canvas.drawText(label, out.c, out.d, mWebPaint);
            }
        }
        g4.e_2.f(center);
        g4.e_2.f(out);
        l(canvas);
    }
}
