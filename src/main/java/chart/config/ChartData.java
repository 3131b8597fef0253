/*
 * Holds the data and drawing settings for one line chart: x and y values, labels, colours,
 * formatter, selection listener and many flags. Most fields are public and set directly. The
 * with-methods return this so setup can be chained, e.g. new
 * ChartData().withXValues(x).withYValues(y).withLineWidth(2F). Nothing is validated, and the lists
 * stay null until set.
 */
package chart.config;

import android.graphics.Color;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import format.ValueFormatter;
import selection.ChartSelectionListener;

public class ChartData {

    /**
     * Raw list with no element type; callers must agree on what it holds.
     */
    public ArrayList fillPoints;

    public boolean visible = true;
    public float offsetX = 0F;
    /**
     * Starts at -1 rather than a real maximum.
     */
    public float maxValue = -1F;
    public boolean clipped = true;
    public int minCount = 0;
    public int count = 0;
    public boolean drawValues = true;
    public boolean drawCircles = true;
    public boolean drawLabels = true;
    public boolean drawFilled = true;
    /**
     * Starts at 0 until set.
     */
    public float fillAlpha = 0.0F;
    public float strokeWidth = 4F;
    public float dashLength = 2.5F;
    public int highlightIndex = 0;


    /**
     * Free-form raw map for extra settings, created empty with each instance.
     */
    public Map extras = new HashMap();

    /**
     * Starts at -1, outside any valid list index.
     */
    public int selectedIndex = -1;
    public boolean highlightEnabled = false;
    public boolean dashed = false;
    public float cubicIntensity = 0.0F;


    /**
     * Separate from strokeWidth, and stays 0 until withLineWidth is called.
     */
    public float lineWidth;
    public float pointRadius;
    public ChartSelectionListener renderer;
    public ValueFormatter valueFormatter;
    public ArrayList xValues;
    /**
     * Defaults to false, while mode below starts as CUBIC_BEZIER; nothing in this class links the
     * two.
     */
    public boolean smooth;
    public ArrayList yValues;
    public ArrayList labels;
    public ArrayList colors;
    /**
     * Parsed from the hex string each time an instance is created.
     */
    public int fillColor =  Color.parseColor("#FAF7FF");

    public LineDataSet.Mode mode = LineDataSet.Mode.CUBIC_BEZIER;

    public ArrayList getFillPoints() {
        return fillPoints;
    }

    public float getDashLength() {
        return dashLength;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public ArrayList getXValues() {
        return xValues;
    }

    public int getCount() {
        return count;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getPointRadius() {
        return pointRadius;
    }

    public ChartSelectionListener getRenderer() {
        return renderer;
    }

    public ArrayList getColors() {
        return colors;
    }

    public ArrayList getYValues() {
        return yValues;
    }

    public ArrayList getLabels() {
        return labels;
    }

    public boolean isClipped() {
        return clipped;
    }

    public boolean isSmooth() {
        return smooth;
    }

    public void setFillPoints(ArrayList fillPoints) {
        this.fillPoints = fillPoints;
    }

    public ChartData withXValues(ArrayList values) {
        this.xValues = values;
        return this;
    }

    public ChartData withLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public ChartData withPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public ChartData withRenderer(ChartSelectionListener chartSelectionListener) {
        this.renderer = chartSelectionListener;
        return this;
    }

    public ChartData withSmooth(boolean smooth) {
        this.smooth = smooth;
        return this;
    }

    public void setColors(ArrayList colors) {
        this.colors = colors;
    }

    public ChartData withYValues(ArrayList values) {
        this.yValues = values;
        return this;
    }

    public void setLabels(ArrayList xlabels) {
        this.labels = xlabels;
    }
}
