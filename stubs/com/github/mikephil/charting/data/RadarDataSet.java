/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a radar series. It implements the obfuscated radar data-set interface b4.h_2 (N =
 * isDrawFilledEnabled, G = getFillDrawable, d = getFillColor, h = getFillAlpha, n = getLineWidth,
 * r = isDrawHighlightCircleEnabled, m/i/e/g/A/a = highlight circle stroke colour, stroke alpha,
 * fill colour, inner radius, outer radius, stroke width).
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Radar polygon settings and its highlight circle.
 */
public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements b4.h_2 {
    /** Colour value that means "take the data set's colour". */
    private static final int COLOR_NONE = 1122867;

    private boolean mDrawHighlightCircleEnabled = false;
    private int mHighlightCircleFillColor = 0xFFFFFFFF;
    private int mHighlightCircleStrokeColor = COLOR_NONE;
    private int mHighlightCircleStrokeAlpha = (int) (0.3 * 255);
    private float mHighlightCircleInnerRadius = 3f;
    private float mHighlightCircleOuterRadius = 4f;
    private float mHighlightCircleStrokeWidth = 2f;

    public RadarDataSet(List<? extends RadarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        mDrawHighlightCircleEnabled = enabled;
    }

    @Override
    public boolean r() {
        return mDrawHighlightCircleEnabled;
    }

    @Override
    public boolean N() {
        return isDrawFilledEnabled();
    }

    @Override
    public android.graphics.drawable.Drawable G() {
        return getFillDrawable();
    }

    @Override
    public int d() {
        return getFillColor();
    }

    @Override
    public int h() {
        return getFillAlpha();
    }

    @Override
    public float n() {
        return getLineWidth();
    }

    @Override
    public int m() {
        return mHighlightCircleStrokeColor;
    }

    @Override
    public int i() {
        return mHighlightCircleStrokeAlpha;
    }

    @Override
    public float a() {
        return mHighlightCircleStrokeWidth;
    }

    @Override
    public int e() {
        return mHighlightCircleFillColor;
    }

    @Override
    public float g() {
        return mHighlightCircleInnerRadius;
    }

    @Override
    public float A() {
        return mHighlightCircleOuterRadius;
    }
}
