/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the base of pie and radar charts: rotation, centre and radius. F() is the obfuscated name
 * of getIndexForAngle.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

/**
 * Round chart around the centre of its content area.
 */
public abstract class PieRadarChartBase<T extends ChartData<? extends b4.c_2<? extends Entry>>> extends Chart<T> {
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = g4.i_2.q(angle);
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    /** Centre of the content area. */
    public g4.e_2 getCenterOffsets() {
        RectF content = s.o();
        return g4.e_2.c(content.centerX(), content.centerY());
    }

    public abstract float getRadius();

    /**
     * Both offsets are fixed at 0 here, while MPAndroidChart declares them abstract so that each
     * chart supplies its own; RadarChart overrides them and PieChart does not.
     */
    public float getRequiredLegendOffset() {
        return 0f;
    }

    public float getRequiredBaseOffset() {
        return 0f;
    }

    /** Index of the slice (or radar spoke) at the angle, measured like the drawing. */
    public abstract int getIndexForAngle(float angle);

    /** Obfuscated name of getIndexForAngle. */
    public int F(float angle) {
        return getIndexForAngle(angle);
    }

    /** Angle of a point around the centre, 0 at the right, clockwise. */
    public float getAngleForPoint(float x, float y) {
        g4.e_2 c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.d, x - c.c));
        g4.e_2.f(c);
        return (float) ((angle + 360) % 360);
    }

    public float distanceToCenter(float x, float y) {
        g4.e_2 c = getCenterOffsets();
        float dx = x - c.c;
        float dy = y - c.d;
        g4.e_2.f(c);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public void h() {
        super.h();
        float base = getRequiredBaseOffset();
        RectF content = s.o();
        s.restrainViewPort(content.left + base, content.top + base,
                getWidth() - content.right + base, getHeight() - content.bottom + base);
    }
}
