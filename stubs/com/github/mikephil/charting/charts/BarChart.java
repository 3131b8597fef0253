/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the bar chart; draws each bar from zero to its value (a stacked bar part by part).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

/**
 * Bar chart over BarData.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars = false;
    private boolean mHighlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * Stored only: values always sit above bars here, whereas MPAndroidChart puts them inside the
     * bars when this is off.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Widens the x range by half a bar on both sides so the outer bars fit. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public void C() {
        super.C();
        // Skipped here when either x end is custom; MPAndroidChart still widens the range, keeping
        // the custom ends as set.
        if (b != null && mFitBars && !i.isAxisMinCustom() && !i.isAxisMaxCustom()) {
            float half = b.getBarWidth() / 2f;
            i.calculate(b.getXMin() - half, b.getXMax() + half);
        }
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float half = b.getBarWidth() / 2f;
        float phaseY = t.getPhaseY();
        for (BarDataSet set : b.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            mDataPaint.setStyle(Paint.Style.FILL);
            for (int index = 0; index < set.getEntryCount(); index++) {
                Entry e = set.getEntryForIndex(index);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                if (mDrawBarShadow) {
                    // A fixed shade here, ignoring the set's bar shadow colour.
                    mDataPaint.setColor(0x20000000);
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mDataPaint);
                }
                if (e instanceof BarEntry && ((BarEntry) e).isStacked()) {
                    // A stacked bar: each part in the set's colour of its place, bottom first.
                    float[] parts = ((BarEntry) e).getYVals();
                    // Signed parts accumulate from zero here; MPAndroidChart stacks negative parts
                    // downward from zero, apart from the positive ones.
                    float from = 0f;
                    for (int k = 0; k < parts.length; k++) {
                        mDataPaint.setColor(set.getColor(k));
                        float base = py(from * phaseY, set.getAxisDependency());
                        float top = py((from + parts[k]) * phaseY, set.getAxisDependency());
                        canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mDataPaint);
                        from += parts[k];
                    }
                    continue;
                }
                mDataPaint.setColor(set.getColor(index));
                float top = py(e.getY() * phaseY, set.getAxisDependency());
                float base = py(0f, set.getAxisDependency());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mDataPaint);
            }
            drawValues(canvas, set);
        }
    }
}
