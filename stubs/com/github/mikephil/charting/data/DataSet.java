/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the base of the data sets: entries, label, colours, value text, axis side, formatter and
 * visibility. It implements the obfuscated data-set interface b4.c_2 (L = getEntryForIndex, x0 =
 * getEntryCount, R = getColor, v0 = getAxisDependency, I = getValueFormatter, y0 =
 * getIconsOffset, r0 = isDrawValuesEnabled, Z = getValueTextColor, t = isDrawIconsEnabled, B0 =
 * isHighlightEnabled).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Entries of one series with their drawing settings.
 */
public abstract class DataSet<T extends Entry> implements b4.c_2<T> {
    protected List<T> mValues;
    protected String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected ValueFormatter mValueFormatter;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected g4.e_2 mIconsOffset = new g4.e_2(0f, 0f);
    protected float mValueTextSize = 17f;
    protected boolean mVisible = true;
    protected boolean mHighlightEnabled = true;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    @SuppressWarnings("unchecked")
    public DataSet(List<? extends T> values, String label) {
        mValues = values == null ? new ArrayList<>() : (List<T>) values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        calcMinMax();
    }

    // ---- entries ----

    public List<T> getValues() {
        return mValues;
    }

    @SuppressWarnings("unchecked")
    public void setValues(List<? extends T> values) {
        mValues = values == null ? new ArrayList<>() : (List<T>) values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) {
                continue;
            }
            mYMax = Math.max(mYMax, e.getY());
            mYMin = Math.min(mYMin, e.getY());
            mXMax = Math.max(mXMax, e.getX());
            mXMin = Math.min(mXMin, e.getX());
        }
    }

    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public int x0() {
        return getEntryCount();
    }

    public T getEntryForIndex(int index) {
        // Out-of-range indexes give null here; MPAndroidChart calls List.get and throws.
        return index >= 0 && index < mValues.size() ? mValues.get(index) : null;
    }

    @Override
    public T L(int index) {
        return getEntryForIndex(index);
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    // ---- colours ----

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public int R(int index) {
        return getColor(index);
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    // ---- values ----

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public boolean r0() {
        return isDrawValuesEnabled();
    }

    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    public int getValueTextColor(int index) {
        return mValueColors.get(index % mValueColors.size());
    }

    @Override
    public int Z(int index) {
        return getValueTextColor(index);
    }

    public void setValueTextSize(float size) {
        // Stored as given; MPAndroidChart converts the size from dp to pixels.
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // Null is stored here, so the getter falls back to DefaultLabels; MPAndroidChart ignores a
        // null formatter.
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter != null ? mValueFormatter : new DefaultLabels();
    }

    /**
     * Labels used when no formatter is set: the value itself, whole numbers without decimals and
     * others with one decimal.
     */
    private static class DefaultLabels extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // MPAndroidChart's default formatter always shows one decimal, so 7 becomes "7.0";
            // here whole values drop it, so 7 gives "7", while 1.5 gives "1.5".
            if (value == Math.rint(value) && !Float.isInfinite(value)) {
                return String.valueOf((long) value);
            }
            return String.format(java.util.Locale.US, "%.1f", value);
        }
    }

    @Override
    public ValueFormatter I() {
        return getValueFormatter();
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    @Override
    public boolean t() {
        return isDrawIconsEnabled();
    }

    public void setIconsOffset(g4.e_2 offset) {
        mIconsOffset = offset;
    }

    @Override
    public g4.e_2 y0() {
        return mIconsOffset;
    }

    // ---- axis, visibility, highlight ----

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public YAxis.AxisDependency v0() {
        return getAxisDependency();
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public boolean B0() {
        return isHighlightEnabled();
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
