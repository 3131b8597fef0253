/*
 * Plain mutable holder with no logic: a caller fills it through the setters and the chart helper
 * reads it back through the getters. Every list is stored and returned as the same reference, so
 * changes made to a list after setting it show up in the chart data.
 */
package homechart;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

/**
 * What a home health card hands MPHomeChartHelper: the x labels, the line's raw values (text) or
 * the bars' values, the line colour and fill drawable, and optional axis bounds (0 = computed),
 * granularity, formatters and a selection listener.
 */
public class ChartData {
    private ArrayList<String> xLabels;
    private ArrayList<String> lineValues;
    private ArrayList<Float> barValues;
    /**
     * A colour int, while lineBackground holds a drawable resource.
     */
    private int lineColor;
    private int lineBackground;
    private float axisMax;
    private float axisMin;
    /**
     * Starts at 1f, while both axis bounds start at 0.
     */
    private float granularity = 1f;
    /**
     * The chart library's own formatter type, so a subclass of the app's format.ValueFormatter
     * also fits here.
     */
    private ValueFormatter valueFormatter;
    private ValueFormatter fillFormatter;
    private OnChartValueSelectedListener selectListener;

    public ArrayList<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(ArrayList<String> xLabels) {
        this.xLabels = xLabels;
    }

    public ArrayList<String> getLineValues() {
        return lineValues;
    }

    public void setLineValues(ArrayList<String> lineValues) {
        this.lineValues = lineValues;
    }

    /** The values drawn: the bars' values, or the line's values parsed by MPHomeChartHelper. */
    public ArrayList<Float> getBarValues() {
        return barValues;
    }

    public void setBarValues(ArrayList<Float> barValues) {
        this.barValues = barValues;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineBackground() {
        return lineBackground;
    }

    public void setLineBackground(int lineBackground) {
        this.lineBackground = lineBackground;
    }

    public float getAxisMax() {
        return axisMax;
    }

    public float getAxisMin() {
        return axisMin;
    }

    public void setAxisMin(float axisMin) {
        this.axisMin = axisMin;
    }

    public float getGranularity() {
        return granularity;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public ValueFormatter getFillFormatter() {
        return fillFormatter;
    }

    public OnChartValueSelectedListener getSelectListener() {
        return selectListener;
    }
}
