package app.chartconfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import format.ValueFormatter;
import selection.ChartSelectionListener;

public class PressureChartData {
    public boolean visible;
    public ArrayList labels;
    public ArrayList entries;
    public ArrayList values;
    public float offsetX = 0;
    public float offsetY = 0;
    public boolean enabled = true;
    public ChartSelectionListener format;
    public Map labelIndex = new HashMap();

    public float minValue;
    public float maxValue;
    public int selectedIndex = -1;
    public boolean shown = false;
    public boolean highlighted = false;
    public ValueFormatter typeface;
    public ValueFormatter boldTypeface;

    /**
     * Default constructor
     */
    public PressureChartData() {
        // Blank
    }

    public ValueFormatter getTypeface() {
        return typeface;
    }

    public ArrayList getEntries() {
        return entries;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public ChartSelectionListener getFormat() {
        return format;
    }

    public ArrayList getLabels() {
        return labels;
    }

    public ArrayList getValues() {
        return values;
    }

    public int getLabelIndex() {
        return selectedIndex;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public ValueFormatter getBoldTypeface() {
        return boldTypeface;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public PressureChartData setTypeface(ValueFormatter name) {
        this.typeface = name;
        return this;
    }

    public PressureChartData setEntries(ArrayList labelsEntries) {
        this.entries = labelsEntries;
        return this;
    }

    public PressureChartData setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public PressureChartData setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public PressureChartData setFormat(ChartSelectionListener chartEntry) {
        this.format = chartEntry;
        return this;
    }

    public PressureChartData setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PressureChartData setLabels(ArrayList labels) {
        this.labels = labels;
        return this;
    }

    public PressureChartData setValues(ArrayList values) {
        this.values = values;
        return this;
    }

    public PressureChartData setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }
}
