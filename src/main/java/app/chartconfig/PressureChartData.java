/*
 * Holds the data and display settings for one pressure chart as public fields, most with chained
 * setters that return this, so callers can build it in a single expression. Chart-drawing code
 * reads the values back through the getters or the fields themselves. Several fields, such as
 * limit, visibleCount, axisGranularity and showLabel, have only getters and are assigned directly
 * on the field. Unset numeric fields start from sentinels: limit is -999, and visibleCount and
 * selectedIndex are -1.
 */
package app.chartconfig;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import format.ValueFormatter;
import selection.ChartSelectionListener;

public class PressureChartData {
    public boolean visible;
    /**
     * Raw list; nothing in this class checks the element type, so readers must cast each element.
     */
    public ArrayList labels;
    /**
     * Raw list set through setEntries; its element type is likewise left to the caller.
     */
    public ArrayList entries;
    /**
     * Values as text. chartValues holds the numeric form.
     */
    public ArrayList<String> values;
    // x-axis dates (yyyy-MM-dd), one per value
    public ArrayList<String> dates;
    // the values as numbers, filled by the chart helpers when they draw
    public ArrayList<Float> chartValues;
    // data minimum the chart helper found when it last drew
    public float yMin;
    /**
     * Average value, shown only when showAverage is true.
     */
    public float average;
    public boolean showAverage;
    /**
     * Only a getter exists, so this flag is set by writing the field.
     */
    public boolean showLabel;
    // -999 when there is no limit line
    public float limit = -999;
    // -1 shows all points
    public int visibleCount = -1;
    /**
     * Axis step, 1 unless the field is reassigned; it has no setter.
     */
    public float axisGranularity = 1f;
    /**
     * Written fully qualified because the imported format.ValueFormatter has the same simple name.
     */
    public com.github.mikephil.charting.formatter.ValueFormatter valueFormatter;
    /**
     * Receives chart selection callbacks; it is only stored here and handed out by the getter.
     */
    public OnChartValueSelectedListener selectionListener;
    public Drawable fillDrawable;
    /**
     * Both offsets start at 0. Only offsetY has a setter.
     */
    public float offsetX = 0;
    public float offsetY = 0;
    /**
     * true by default, unlike visible, which starts false.
     */
    public boolean enabled = true;
    public ChartSelectionListener format;
    /**
     * Raw map that starts empty and has no accessor.
     */
    public Map labelIndex = new HashMap();

    /**
     * minValue and maxValue are set by callers through their setters. They are separate from yMin,
     * which the existing comment says the chart helper records.
     */
    public float minValue;
    public float maxValue;
    /**
     * Starts at -1 and is read through getLabelIndex.
     */
    public int selectedIndex = -1;
    /**
     * Both flags start false; highlighted is read through isHighlighted and shown has no accessor.
     */
    public boolean shown = false;
    public boolean highlighted = false;
    /**
     * Typed as format.ValueFormatter despite the name; setTypeface stores whatever is passed,
     * including null.
     */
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

    public ArrayList<String> getValues() {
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

    /**
     * Like every setter here, it returns this so that calls can be chained.
     */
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

    public PressureChartData setValues(ArrayList<String> values) {
        this.values = values;
        return this;
    }

    public PressureChartData setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public ArrayList<String> getDates() {
        return dates;
    }

    public PressureChartData setDates(ArrayList<String> dates) {
        this.dates = dates;
        return this;
    }

    public ArrayList<Float> getChartValues() {
        return chartValues;
    }

    public PressureChartData setChartValues(ArrayList<Float> chartValues) {
        this.chartValues = chartValues;
        return this;
    }

    /**
     * yMin has no getter, so readers access the field directly.
     */
    public PressureChartData setYMin(float yMin) {
        this.yMin = yMin;
        return this;
    }

    public float getAverage() {
        return average;
    }

    public PressureChartData setAverage(float average) {
        this.average = average;
        return this;
    }

    public boolean isShowAverage() {
        return showAverage;
    }

    public PressureChartData setShowAverage(boolean showAverage) {
        this.showAverage = showAverage;
        return this;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    /**
     * Has no setter, so the -999 default stays until the field is assigned directly.
     */
    public float getLimit() {
        return limit;
    }

    /**
     * -1 by default. Only direct assignment changes it.
     */
    public int getVisibleCount() {
        return visibleCount;
    }

    public float getAxisGranularity() {
        return axisGranularity;
    }

    public com.github.mikephil.charting.formatter.ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public PressureChartData setValueFormatter(com.github.mikephil.charting.formatter.ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
        return this;
    }

    public OnChartValueSelectedListener getSelectionListener() {
        return selectionListener;
    }

    public PressureChartData setSelectionListener(OnChartValueSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    /**
     * No setter; fillDrawable is null until the field is assigned.
     */
    public Drawable getFillDrawable() {
        return fillDrawable;
    }
}
