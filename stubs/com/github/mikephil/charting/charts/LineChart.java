/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the line chart. It is the obfuscated line data provider a4.g_2 (getLineData, a(axis) =
 * getTransformer) that line renderers are built with, and draws its data sets as lines with
 * circles.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

/**
 * Line chart over LineData.
 */
public class LineChart extends BarLineChartBase<LineData> implements a4.g_2 {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return b;
    }

    /** A value-to-pixel transformer for the axis side over the current ranges. */
    @Override
    public g4.g_2 a(YAxis.AxisDependency axis) {
        // A new transformer is built on every call here, whereas MPAndroidChart's getTransformer
        // returns the chart's stored left or right transformer.
        g4.g_2 transformer = new g4.g_2(s);
        YAxis yAxis = getAxis(axis);
        transformer.prepareMatrixValuePx(i.mAxisMinimum, i.mAxisRange, yAxis.mAxisRange, yAxis.mAxisMinimum);
        return transformer;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (b4.d_2 set : b.getDataSets()) {
            if (!set.isVisible() || set.x0() == 0) {
                continue;
            }
            float lineWidth = set instanceof com.github.mikephil.charting.data.LineDataSet
                    ? ((com.github.mikephil.charting.data.LineDataSet) set).getLineWidth() : 1f;
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setStrokeWidth(g4.i_2.e(lineWidth));
            mDataPaint.setColor(set.R(0));
            // Only straight segments are traced here, while MPAndroidChart's LineChartRenderer
            // also honours cubic, horizontal-bezier and stepped modes and filled areas.
            Path path = new Path();
            float phaseY = t.getPhaseY();
            for (int index = 0; index < set.x0(); index++) {
                Entry e = set.L(index);
                float x = px(e.getX());
                float y = py(e.getY() * phaseY, set.v0());
                if (index == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, mDataPaint);
            if (set.A0()) {
                mDataPaint.setStyle(Paint.Style.FILL);
                for (int index = 0; index < set.x0(); index++) {
                    Entry e = set.L(index);
                    float x = px(e.getX());
                    float y = py(e.getY() * phaseY, set.v0());
                    mDataPaint.setColor(set.u0(index));
                    canvas.drawCircle(x, y, g4.i_2.e(set.M()), mDataPaint);
                    if (set.G0() && set.D0() < set.M()) {
                        mDataPaint.setColor(set.v());
                        canvas.drawCircle(x, y, g4.i_2.e(set.D0()), mDataPaint);
                    }
                }
            }
            drawValues(canvas, set);
        }
    }
}
