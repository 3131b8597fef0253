/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a line series. Besides the names of its bases it implements the obfuscated line data-set
 * interface b4.d_2 (A0 = isDrawCirclesEnabled, M = getCircleRadius, D0 = getCircleHoleRadius, G0
 * = isDrawCircleHoleEnabled, v = getCircleHoleColor, b = getCircleColorCount, u0 =
 * getCircleColor).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Line colour and width, circles at the points and the line mode.
 */
public class LineDataSet extends LineRadarDataSet<Entry> implements b4.d_2 {
    /** How the points are joined. */
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<? extends Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            // Stored in dp; MPAndroidChart converts accepted radii to pixels, and the same holds
            // for the hole radius below.
            mCircleRadius = radius;
        }
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    public float M() {
        return getCircleRadius();
    }

    public void setCircleHoleRadius(float holeRadius) {
        if (holeRadius >= 0.5f) {
            mCircleHoleRadius = holeRadius;
        }
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    @Override
    public float D0() {
        return getCircleHoleRadius();
    }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    public void setCircleColors(List<Integer> colors) {
        mCircleColors = colors;
    }

    public List<Integer> getCircleColors() {
        return mCircleColors;
    }

    public int getCircleColor(int index) {
        // Wraps the index and gives black on an empty list; MPAndroidChart reads the list at the
        // index without wrapping.
        return mCircleColors.isEmpty() ? Color.BLACK : mCircleColors.get(index % mCircleColors.size());
    }

    @Override
    public int u0(int index) {
        return getCircleColor(index);
    }

    public int getCircleColorCount() {
        return mCircleColors.size();
    }

    @Override
    public int b() {
        return getCircleColorCount();
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    @Override
    public int v() {
        return getCircleHoleColor();
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    @Override
    public boolean A0() {
        return isDrawCirclesEnabled();
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    @Override
    public boolean G0() {
        return isDrawCircleHoleEnabled();
    }
}
