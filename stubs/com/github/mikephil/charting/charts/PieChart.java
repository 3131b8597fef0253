/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the pie chart; draws a slice per entry of its data set (and a hole when enabled).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Pie chart over PieData.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    @Override
    public float getRadius() {
        RectF content = s.o();
        return Math.min(content.width(), content.height()) / 2f;
    }

    @Override
    public int getIndexForAngle(float angle) {
        PieDataSet set = b == null ? null : b.getDataSet();
        if (set == null) {
            return -1;
        }
        float a = g4.i_2.q(angle - getRotationAngle());
        float sum = b.getYValueSum();
        float start = 0f;
        for (int index = 0; index < set.getEntryCount(); index++) {
            start += set.getEntryForIndex(index).getY() / sum * 360f;
            if (start > a) {
                return index;
            }
        }
        return -1;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0) {
            return null;
        }
        return new com.github.mikephil.charting.highlight.Highlight(index, b.getDataSet().getEntryForIndex(index).getY(), 0);
    }

    @Override
    protected Entry entryForHighlight(Highlight high) {
        PieDataSet set = b == null ? null : b.getDataSet();
        return set == null ? null : set.getEntryForIndex((int) high.getX());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        h();
        PieDataSet set = b.getDataSet();
        if (set == null) {
            return;
        }
        g4.e_2 center = getCenterOffsets();
        float radius = getRadius();
        RectF oval = new RectF(center.c - radius, center.d - radius, center.c + radius, center.d + radius);
        float sum = b.getYValueSum();
        float angle = getRotationAngle();
        float phase = t.getPhaseY();
        mSlicePaint.setStyle(Paint.Style.FILL);
        for (int index = 0; index < set.getEntryCount() && sum > 0; index++) {
            float sweep = set.getEntryForIndex(index).getY() / sum * 360f * phase;
            mSlicePaint.setColor(set.getColor(index));
            canvas.drawArc(oval, angle, sweep, true, mSlicePaint);
            if (set.isDrawValuesEnabled()) {
                float mid = (float) Math.toRadians(angle + sweep / 2f);
                float r = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.7f;
                float value = set.getEntryForIndex(index).getY();
                float shown = mUsePercentValues ? value / sum * 100f : value;
                mSlicePaint.setColor(set.getValueTextColor(index));
                mSlicePaint.setTextAlign(Paint.Align.CENTER);
                // The value text size is capped at 13 dp here, while MPAndroidChart's
                // PieChartRenderer uses the data set's size without such a cap.
                mSlicePaint.setTextSize(g4.i_2.e(Math.min(set.getValueTextSize(), 13f)));
                canvas.drawText(set.getValueFormatter().getFormattedValue(shown), center.c + (float) Math.cos(mid) * r,
                        center.d + (float) Math.sin(mid) * r, mSlicePaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            // The hole is always filled with plain white here, while MPAndroidChart paints it with
            // a settable hole colour and can also draw a translucent ring around it.
            mSlicePaint.setColor(Color.WHITE);
            canvas.drawCircle(center.c, center.d, radius * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mSlicePaint.setColor(Color.BLACK);
            mSlicePaint.setTextAlign(Paint.Align.CENTER);
            // Centre text is drawn as one line with the slice paint's current size here, whereas
            // MPAndroidChart lays it out inside the hole with its own text size and paint.
            canvas.drawText(mCenterText.toString(), center.c, center.d, mSlicePaint);
        }
        g4.e_2.f(center);
        l(canvas);
    }
}
