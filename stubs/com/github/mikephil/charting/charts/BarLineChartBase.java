/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the base of line and bar charts: x axis, left and right y axes, grid, limit lines and
 * labels, drawn simply over the content area; subclasses draw their series with the value-to-pixel
 * helpers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Chart with an x axis and two y axes.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends b4.c_2<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    /**
     * Only stored: this stub neither drags nor zooms, while MPAndroidChart pans and scales on
     * touch when these are on.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDrawGridBackground = false;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected float mViewLeftX = Float.NaN;
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint;
    protected final RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void t() {
        super.t();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    /** Keeps the x value to show at the left edge; the whole range is always shown here. */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    @Override
    public void C() {
        if (b == null) {
            return;
        }
        i.calculate(b.getXMin(), b.getXMax());
        mAxisLeft.calculate(b.getYMin(YAxis.AxisDependency.LEFT), b.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(b.getYMin(YAxis.AxisDependency.RIGHT), b.getYMax(YAxis.AxisDependency.RIGHT));
    }

    // ---- value to pixel ----

    protected float px(float x) {
        float range = i.mAxisRange == 0 ? 1f : i.mAxisRange;
        return mContent.left + (x - i.mAxisMinimum) / range * mContent.width();
    }

    protected float py(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.mAxisRange == 0 ? 1f : axis.mAxisRange;
        float fraction = (y - axis.mAxisMinimum) / range;
        if (axis.isInverted()) {
            fraction = 1f - fraction;
        }
        return mContent.bottom - fraction * mContent.height();
    }

    protected void computeContent() {
        float labelHeight = g4.i_2.e(i.getTextSize()) + g4.i_2.e(i.getYOffset()) * 2;
        float left = getPaddingLeft() + g4.i_2.e(mExtraLeftOffset);
        float right = getWidth() - getPaddingRight() - g4.i_2.e(mExtraRightOffset);
        // Only the top gets a fixed 5 dp margin here; MPAndroidChart keeps every side at least its
        // minimum offset, 15 dp by default.
        float top = getPaddingTop() + g4.i_2.e(mExtraTopOffset) + g4.i_2.e(5f);
        float bottom = getHeight() - getPaddingBottom() - g4.i_2.e(mExtraBottomOffset);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            mLabelPaint.setTextSize(g4.i_2.e(mAxisLeft.getTextSize()));
            // Width comes from the maximum's label only; MPAndroidChart measures the longest
            // label, which may be the minimum's.
            left += mLabelPaint.measureText(mAxisLeft.getFormattedLabel(mAxisLeft.mAxisMaximum)) + g4.i_2.e(mAxisLeft.getXOffset());
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()
                && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            mLabelPaint.setTextSize(g4.i_2.e(mAxisRight.getTextSize()));
            right -= mLabelPaint.measureText(mAxisRight.getFormattedLabel(mAxisRight.mAxisMaximum)) + g4.i_2.e(mAxisRight.getXOffset());
        }
        if (i.isEnabled() && i.isDrawLabelsEnabled()) {
            if (i.getPosition() == XAxis.XAxisPosition.TOP || i.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
            if (i.getPosition() == XAxis.XAxisPosition.BOTTOM || i.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom -= labelHeight;
            }
        }
        mContent.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
        s.setChartDimens(getWidth(), getHeight());
        s.restrainViewPort(mContent.left, mContent.top, getWidth() - mContent.right, getHeight() - mContent.bottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        C();
        computeContent();
        if (mDrawGridBackground) {
            mAxisPaint.setStyle(Paint.Style.FILL);
            mAxisPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mAxisPaint);
        }
        mAxisPaint.setStyle(Paint.Style.STROKE);
        drawGridAndAxes(canvas);
        drawLimitLines(canvas, true);
        drawSeries(canvas);
        drawLimitLines(canvas, false);
        drawHighlight(canvas);
        drawLabels(canvas);
        l(canvas);
    }

    /** Draws the data sets. */
    protected abstract void drawSeries(Canvas canvas);

    /** Draws a line at the highlighted x. */
    protected void drawHighlight(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        // Only the first highlight is drawn, as one vertical line in a fixed colour;
        // MPAndroidChart uses each set's highlight colour and shades the whole bar in bar charts.
        mAxisPaint.setColor(Color.rgb(255, 187, 115));
        mAxisPaint.setStrokeWidth(g4.i_2.e(1f));
        float x = px(z[0].getX());
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mAxisPaint);
    }

    private void drawGridAndAxes(Canvas canvas) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            axis.computeLabels();
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                mAxisPaint.setStrokeWidth(g4.i_2.e(axis.getGridLineWidth()));
                for (int index = 0; index < axis.mEntryCount; index++) {
                    float y = py(axis.mEntries[index], axis.getAxisDependency());
                    canvas.drawLine(mContent.left, y, mContent.right, y, mAxisPaint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0 && axis.mAxisMaximum >= 0) {
                mAxisPaint.setColor(axis.getZeroLineColor());
                mAxisPaint.setStrokeWidth(g4.i_2.e(axis.getZeroLineWidth()));
                float y = py(0f, axis.getAxisDependency());
                canvas.drawLine(mContent.left, y, mContent.right, y, mAxisPaint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                mAxisPaint.setColor(axis.getAxisLineColor());
                mAxisPaint.setStrokeWidth(g4.i_2.e(axis.getAxisLineWidth()));
                float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mContent.left : mContent.right;
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mAxisPaint);
            }
        }
        if (i.isEnabled()) {
            i.computeLabels();
            if (i.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(i.getGridColor());
                mAxisPaint.setStrokeWidth(g4.i_2.e(i.getGridLineWidth()));
                for (float value : xLabelValues()) {
                    float x = px(value);
                    canvas.drawLine(x, mContent.top, x, mContent.bottom, mAxisPaint);
                }
            }
            if (i.isDrawAxisLineEnabled()) {
                mAxisPaint.setColor(i.getAxisLineColor());
                mAxisPaint.setStrokeWidth(g4.i_2.e(i.getAxisLineWidth()));
                float y = i.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
                canvas.drawLine(mContent.left, y, mContent.right, y, mAxisPaint);
            }
        }
    }

    /** x label values: every granularity step (1 by default) across the range. */
    protected float[] xLabelValues() {
        // MPAndroidChart instead places about labelCount labels (6 by default) at rounded steps no
        // finer than the granularity; here every step gets one.
        float step = i.isGranularityEnabled() ? Math.max(i.getGranularity(), 1e-3f) : 1f;
        if (i.mAxisRange / step > 200) {
            return i.mEntries;
        }
        float first = (float) (Math.ceil(i.mAxisMinimum / step) * step);
        int count = Math.max(0, (int) Math.floor((i.mAxisMaximum - first) / step) + 1);
        float[] values = new float[count];
        for (int index = 0; index < count; index++) {
            values[index] = first + index * step;
        }
        return values;
    }

    private void drawLabels(Canvas canvas) {
        if (i.isEnabled() && i.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(g4.i_2.e(i.getTextSize()));
            mLabelPaint.setColor(i.getTextColor());
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            // Only TOP puts labels above; BOTH_SIDED and the inside positions draw below the
            // content here, unlike MPAndroidChart.
            float y = i.getPosition() == XAxis.XAxisPosition.TOP
                    ? mContent.top - g4.i_2.e(i.getYOffset())
                    : mContent.bottom + g4.i_2.e(i.getYOffset()) + mLabelPaint.getTextSize();
            for (float value : xLabelValues()) {
                String label = i.getFormattedLabel(value);
                if (label == null || label.isEmpty()) {
                    continue;
                }
                canvas.save();
                canvas.rotate(i.getLabelRotationAngle(), px(value), y);
                canvas.drawText(label, px(value), y, mLabelPaint);
                canvas.restore();
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            mLabelPaint.setTextSize(g4.i_2.e(axis.getTextSize()));
            mLabelPaint.setColor(axis.getTextColor());
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            mLabelPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float offset = g4.i_2.e(axis.getXOffset());
            float x = left ? (outside ? mContent.left - offset : mContent.left + offset)
                    : (outside ? mContent.right + offset : mContent.right - offset);
            for (int index = 0; index < axis.mEntryCount; index++) {
                float y = py(axis.mEntries[index], axis.getAxisDependency()) + mLabelPaint.getTextSize() / 3f;
                canvas.drawText(axis.getFormattedLabel(axis.mEntries[index]), x, y, mLabelPaint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, boolean behind) {
        Paint paint = mAxisPaint;
        if (i.isDrawLimitLinesBehindDataEnabled() == behind) {
            for (LimitLine line : i.getLimitLines()) {
                if (!line.isEnabled()) {
                    continue;
                }
                applyLimitLinePaint(line);
                float x = px(line.getLimit());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, paint);
                // x limit labels sit at the line's top whatever their label position;
                // MPAndroidChart places them by position.
                drawLimitLabel(canvas, line, x, mContent.top + mLabelPaint.getTextSize());
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isDrawLimitLinesBehindDataEnabled() != behind) {
                continue;
            }
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) {
                    continue;
                }
                applyLimitLinePaint(line);
                float y = py(line.getLimit(), axis.getAxisDependency());
                canvas.drawLine(mContent.left, y, mContent.right, y, paint);
                boolean right = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
                mLabelPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                drawLimitLabel(canvas, line, right ? mContent.right : mContent.left,
                        top ? y - g4.i_2.e(2f) : y + mLabelPaint.getTextSize());
            }
        }
        paint.setPathEffect(null);
    }

    private void applyLimitLinePaint(LimitLine line) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(line.getLineColor());
        mAxisPaint.setStrokeWidth(g4.i_2.e(line.getLineWidth()));
        mAxisPaint.setPathEffect(line.getDashPathEffect());
        mLabelPaint.setTextSize(g4.i_2.e(line.getTextSize()));
        mLabelPaint.setColor(line.getTextColor());
    }

    private void drawLimitLabel(Canvas canvas, LimitLine line, float x, float y) {
        if (line.getLabel() != null && !line.getLabel().isEmpty()) {
            canvas.drawText(line.getLabel(), x, y, mLabelPaint);
        }
    }

    /** Draws a data set's value labels above its points. */
    protected void drawValues(Canvas canvas, b4.c_2<? extends Entry> set) {
        // MPAndroidChart also hides values when more entries show than its maximum visible count,
        // 100 by default; this stub draws them all.
        if (!set.r0()) {
            return;
        }
        ValueFormatter formatter = set.I();
        float size = set instanceof com.github.mikephil.charting.data.DataSet
                ? ((com.github.mikephil.charting.data.DataSet<?>) set).getValueTextSize() : 9f;
        // Sizes above 12 are cut to 12 here; MPAndroidChart uses the set's value text size as set.
        mValuePaint.setTextSize(g4.i_2.e(Math.min(size, 12f)));
        for (int index = 0; index < set.x0(); index++) {
            Entry e = set.L(index);
            if (e == null) {
                continue;
            }
            mValuePaint.setColor(set.Z(index));
            canvas.drawText(e instanceof com.github.mikephil.charting.data.BarEntry ? formatter.getBarLabel((com.github.mikephil.charting.data.BarEntry) e) : formatter.getPointLabel(e), px(e.getX()), py(e.getY(), set.v0()) - g4.i_2.e(5f), mValuePaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (b == null || !mContent.contains(x, y)) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int setIndex = 0; setIndex < b.getDataSetCount(); setIndex++) {
            b4.c_2<? extends Entry> set = b.getDataSetByIndex(setIndex);
            if (!set.isVisible() || !set.B0()) {
                continue;
            }
            for (int index = 0; index < set.x0(); index++) {
                Entry e = set.L(index);
                if (e == null) {
                    continue;
                }
                // Only horizontal distance counts here, the first set winning ties; MPAndroidChart
                // also weighs vertical distance to choose between sets.
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new com.github.mikephil.charting.highlight.Highlight(e.getX(), e.getY(), setIndex);
                }
            }
        }
        return best;
    }
}
