/*
 * A mutable holder with no logic of its own. Setters store the lists exactly as given, without
 * copying, so later changes to a passed list show up in the chart. The three series lists start
 * empty, while the colour lists and the listener start as null.
 */
package chart;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * What a record chart draws (see ChartHelper): the x labels, up to two value series indexed like
 * the labels, their point and line colours (one entry per series), the listener for a tapped
 * point, and the normal range drawn as two reference lines when showRange is on (an unset bound
 * is -999).
 */
public class ChartData {
    private List<String> xLabels = new ArrayList<>();
    /**
     * Indexed like xLabels: the value at index i belongs to label i.
     */
    private List<Float> values = new ArrayList<>();
    /**
     * Stays empty when only one series is drawn.
     */
    private List<Float> secondValues = new ArrayList<>();
    /**
     * Holds one inner list of point colours for each series, in the same order as values and
     * secondValues.
     */
    private List<List<Integer>> pointColors;
    private List<Integer> lineColors;
    private OnChartValueSelectedListener selectListener;
    private boolean showRange;
    /**
     * -999 stands for an unset bound, so a real bound of exactly -999 cannot be told apart from an
     * unset one.
     */
    private float maxValue = -999f;
    private float minValue = -999f;
    private boolean touchEnabled;
    private boolean drawValues;
    /**
     * Starts at 1.
     */
    private float leftAxisSetting = 1f;
    private boolean drawVerticalHighlight;
    private boolean drawHorizontalHighlight;
    private ValueFormatter valueFormatter;
    private int fillDrawableRes;

    public List<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(List<String> xLabels) {
        this.xLabels = xLabels;
    }

    public List<Float> getValues() {
        return values;
    }

    public void setValues(List<Float> values) {
        this.values = values;
    }

    public List<Float> getSecondValues() {
        return secondValues;
    }

    public void setSecondValues(List<Float> secondValues) {
        this.secondValues = secondValues;
    }

    /**
     * Returns null until setPointColors is called, unlike the series lists, which start empty.
     */
    public List<List<Integer>> getPointColors() {
        return pointColors;
    }

    public void setPointColors(List<List<Integer>> pointColors) {
        this.pointColors = pointColors;
    }

    /**
     * Returns null until setLineColors is called.
     */
    public List<Integer> getLineColors() {
        return lineColors;
    }

    public void setLineColors(List<Integer> lineColors) {
        this.lineColors = lineColors;
    }

    public OnChartValueSelectedListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(OnChartValueSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    public boolean isShowRange() {
        return showRange;
    }

    public void setShowRange(boolean showRange) {
        this.showRange = showRange;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** The left axis granularity. */
    public float getLeftAxisSetting() {
        return leftAxisSetting;
    }

    public boolean isDrawVerticalHighlight() {
        return drawVerticalHighlight;
    }

    public boolean isDrawHorizontalHighlight() {
        return drawHorizontalHighlight;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public int getFillDrawableRes() {
        return fillDrawableRes;
    }
}
