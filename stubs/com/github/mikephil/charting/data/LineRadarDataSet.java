/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): settings shared by line and radar data sets: highlight lines (W0 = setHighLightColor, X0 =
 * enableDashedHighlightLine, Y0/Z0/a1 = draw highlight indicators / horizontal / vertical), fill
 * (b1 = setDrawFilled, c1 = setFillAlpha, d1 = setFillColor, e1 = setFillDrawable) and line width
 * (f1 = setLineWidth), under their obfuscated names.
 */
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Line, fill and highlight settings.
 */
public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {
    protected int mHighLightColor = 0xFFBBBBBB;
    protected boolean mDrawHorizontalHighlightIndicator = true;
    protected boolean mDrawVerticalHighlightIndicator = true;
    protected float mHighlightLineWidth = 0.5f;
    protected DashPathEffect mHighlightDashPathEffect;
    protected int mFillColor = 0xFF8CEAFF;
    protected Drawable mFillDrawable;
    protected int mFillAlpha = 85;
    protected float mLineWidth = 2.5f;
    protected boolean mDrawFilled = false;

    public LineRadarDataSet(List<? extends T> values, String label) {
        super(values, label);
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void W0(int color) {
        setHighLightColor(color);
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void X0(float lineLength, float spaceLength, float phase) {
        enableDashedHighlightLine(lineLength, spaceLength, phase);
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
        mDrawVerticalHighlightIndicator = enabled;
    }

    public void Y0(boolean enabled) {
        setDrawHighlightIndicators(enabled);
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void Z0(boolean enabled) {
        setDrawHorizontalHighlightIndicator(enabled);
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    public void a1(boolean enabled) {
        setDrawVerticalHighlightIndicator(enabled);
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void b1(boolean filled) {
        setDrawFilled(filled);
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public void c1(int alpha) {
        setFillAlpha(alpha);
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public void d1(int color) {
        setFillColor(color);
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void e1(Drawable drawable) {
        setFillDrawable(drawable);
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    /** Width in dp, kept between 0.2 and 10. */
    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public void f1(float width) {
        setLineWidth(width);
    }

    public float getLineWidth() {
        return mLineWidth;
    }
}
