/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the value formatter with its named methods; subclasses override getFormattedValue or one
 * of the specific getters.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;

/**
 * Label text for axis values and data points. Every getter falls back to getFormattedValue.
 */
public abstract class ValueFormatter extends y3.f_2 {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }

    public String getRadarLabel(RadarEntry radarEntry) {
        return getFormattedValue(radarEntry.getValue());
    }

    @Override
    public String a(float value, w3.a_2 axis) {
        return axis instanceof AxisBase ? getAxisLabel(value, (AxisBase) axis) : getFormattedValue(value);
    }

    @Override
    public String f(Entry entry) {
        if (entry instanceof BarEntry) {
            return getBarLabel((BarEntry) entry);
        }
        return getPointLabel(entry);
    }

    @Override
    public String g(RadarEntry entry) {
        return entry instanceof RadarEntry ? getRadarLabel((RadarEntry) entry) : getFormattedValue(entry.getY());
    }
}
