/*
 * Holds every setting of a report chart as a mutable bean with no logic. A report page creates
 * one, calls the setters it needs and hands it over, and a chart helper reads the getters to build
 * the chart. Lists start empty and most flags start false, so a page sets only what differs from
 * those defaults. Setters store the caller's list itself, not a copy, and two pairs of accessors
 * are aliases for one field each. Nothing is checked or synchronised, so the filling page must
 * finish before the chart reads it.
 */
package app.device.model;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import selection.ChartSelectionListener;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * What a report chart shows and how: the x labels, the values (as text or numbers, up to three
 * series), per-point and per-line colours, the y range and its rules (auto, rounded), limit
 * lines, the fill, and who hears a tapped point. The report fragments fill it and the chart
 * helpers (ChartHelper, MonthChartHelper, PieChartHelper, BarChartHelper) draw it.
 */
public class ReportChartInfo {

    /**
     * Starts empty rather than null, so a reader may iterate it before any setter runs. setXLabels
     * replaces it with the caller's own list, so later edits to that list show here.
     */
    private ArrayList<String> xLabels = new ArrayList<>();
    /**
     * A second label list, independent of xLabels; setting one never changes the other.
     */
    private ArrayList<String> hourLabels = new ArrayList<>();
    /** The values as text; the report pages name it stringValues or valueTexts. */
    private ArrayList<String> stringValues = new ArrayList<>();
    /**
     * The three numeric series are separate lists, each empty until set. Nothing ties their
     * lengths to each other or to xLabels, so the filling page must keep them aligned.
     */
    private ArrayList<Float> valueList = new ArrayList<>();
    private ArrayList<Float> secondValueList = new ArrayList<>();
    private ArrayList<Float> thirdValueList = new ArrayList<>();
    /** One colour list per line: the colour of each point's circle. */
    private ArrayList<List<Integer>> colorLists = new ArrayList<>();
    /** The lines' colours (a pie's: its parts'); the report pages name it lineColors or colors. */
    private List<Integer> lineColors = new ArrayList<>();
    /** Bar colours: the bars' colour, or a stacked bar's part colours bottom first. */
    private List<Integer> barColorList = new ArrayList<>();
    /**
     * Starts true, unlike most flags here, so bar values are on unless a page turns them off.
     */
    private boolean drawBarValues = true;

    /**
     * These values start at 0 and the flags at false. maxValue and minValue are separate from
     * yAxisMax and yAxisMin below, and setting one pair leaves the other as it was.
     */
    private float maxValue;
    private float minValue;
    /**
     * autoMax, autoMin, roundMax and roundMin are four independent flags; nothing here stops
     * roundMax from being true while autoMax is false.
     */
    private boolean autoMax;
    private boolean autoMin;
    private boolean roundMax;
    private boolean roundMin;
    /**
     * A second y range with its own auto, ceil and floor flags. The two ranges never update each
     * other, so a helper reading one pair does not see values written to the other.
     */
    private float yAxisMax;
    private float yAxisMin;
    private boolean autoYAxisMax;
    private boolean autoYAxisMin;
    private boolean ceilYAxisMax;
    private boolean floorYAxisMin;

    /**
     * Both limits start at 0. showLimitLines and showLimitLabels both start false and are set
     * separately, so labels can be on while the lines are off.
     */
    private float highLimit;
    private float lowLimit;
    private boolean showLimitLines;
    private boolean showLimitLabels;

    private int labelCount;
    /**
     * visibleCount and visibleXCount start at -1 while every other int starts at 0, so a negative
     * value shows that no setter has run or that one was given a negative number.
     */
    private int visibleCount = -1;
    private int visibleXCount = -1;
    private float labelRotationAngle;
    private boolean granularityEnabled;

    private boolean drawCircles;
    private float circleRadius;
    private float circleHoleRadius;
    /**
     * Defaults to straight segments between points (LINEAR); the other LineDataSet.Mode values
     * change how the line between points is drawn.
     */
    private LineDataSet.Mode lineMode = LineDataSet.Mode.LINEAR;
    /**
     * A drawable resource id and a colour int kept side by side; both start at 0, and neither
     * setter clears the other.
     */
    private int backgroundRes;
    private int backgroundColor;

    /**
     * Both formatters and the listener are null until set, so a reader must handle null for each.
     */
    private ValueFormatter valueFormatter;
    private ValueFormatter yAxisFormatter;
    private ChartSelectionListener selectionListener;

    public ArrayList<String> getXLabels() { return xLabels; }
    public void setXLabels(ArrayList<String> xLabels) { this.xLabels = xLabels; }
    public ArrayList<String> getHourLabels() { return hourLabels; }
    public void setHourLabels(ArrayList<String> hourLabels) { this.hourLabels = hourLabels; }
    public ArrayList<String> getStringValues() { return stringValues; }
    public void setStringValues(ArrayList<String> stringValues) { this.stringValues = stringValues; }
    /**
     * Aliases of the stringValues accessors: both pairs read and write the one field, so the last
     * setter wins. After setStringValues(a) then setValueTexts(b), getStringValues returns b.
     */
    public ArrayList<String> getValueTexts() { return stringValues; }
    public void setValueTexts(ArrayList<String> valueTexts) { this.stringValues = valueTexts; }
    public ArrayList<Float> getValueList() { return valueList; }
    public void setValueList(ArrayList<Float> valueList) { this.valueList = valueList; }
    public ArrayList<Float> getSecondValueList() { return secondValueList; }
    public void setSecondValueList(ArrayList<Float> secondValueList) { this.secondValueList = secondValueList; }
    public ArrayList<Float> getThirdValueList() { return thirdValueList; }
    public void setThirdValueList(ArrayList<Float> thirdValueList) { this.thirdValueList = thirdValueList; }
    public ArrayList<List<Integer>> getColorLists() { return colorLists; }
    public void setColorLists(ArrayList<List<Integer>> colorLists) { this.colorLists = colorLists; }
    public List<Integer> getLineColors() { return lineColors; }
    public void setLineColors(List<Integer> lineColors) { this.lineColors = lineColors; }
    /**
     * Aliases of the lineColors accessors, like those above: setColors(c) replaces what
     * setLineColors stored, and getLineColors then returns c.
     */
    public List<Integer> getColors() { return lineColors; }
    public void setColors(List<Integer> colors) { this.lineColors = colors; }
    public List<Integer> getBarColorList() { return barColorList; }
    public void setBarColorList(List<Integer> barColorList) { this.barColorList = barColorList; }
    public boolean isDrawBarValues() { return drawBarValues; }
    public void setDrawBarValues(boolean drawBarValues) { this.drawBarValues = drawBarValues; }

    public float getMaxValue() { return maxValue; }
    public void setMaxValue(float maxValue) { this.maxValue = maxValue; }
    public float getMinValue() { return minValue; }
    public void setMinValue(float minValue) { this.minValue = minValue; }
    public boolean isAutoMax() { return autoMax; }
    public void setAutoMax(boolean autoMax) { this.autoMax = autoMax; }
    public boolean isAutoMin() { return autoMin; }
    public void setAutoMin(boolean autoMin) { this.autoMin = autoMin; }
    public boolean isRoundMax() { return roundMax; }
    public void setRoundMax(boolean roundMax) { this.roundMax = roundMax; }
    public boolean isRoundMin() { return roundMin; }
    public void setRoundMin(boolean roundMin) { this.roundMin = roundMin; }
    public float getYAxisMax() { return yAxisMax; }
    public void setYAxisMax(float yAxisMax) { this.yAxisMax = yAxisMax; }
    public float getYAxisMin() { return yAxisMin; }
    public void setYAxisMin(float yAxisMin) { this.yAxisMin = yAxisMin; }
    public boolean isAutoYAxisMax() { return autoYAxisMax; }
    public void setAutoYAxisMax(boolean autoYAxisMax) { this.autoYAxisMax = autoYAxisMax; }
    public boolean isAutoYAxisMin() { return autoYAxisMin; }
    public void setAutoYAxisMin(boolean autoYAxisMin) { this.autoYAxisMin = autoYAxisMin; }
    public boolean isCeilYAxisMax() { return ceilYAxisMax; }
    public void setCeilYAxisMax(boolean ceilYAxisMax) { this.ceilYAxisMax = ceilYAxisMax; }
    public boolean isFloorYAxisMin() { return floorYAxisMin; }
    public void setFloorYAxisMin(boolean floorYAxisMin) { this.floorYAxisMin = floorYAxisMin; }

    public float getHighLimit() { return highLimit; }
    public void setHighLimit(float highLimit) { this.highLimit = highLimit; }
    public float getLowLimit() { return lowLimit; }
    public void setLowLimit(float lowLimit) { this.lowLimit = lowLimit; }
    public boolean isShowLimitLines() { return showLimitLines; }
    public void setShowLimitLines(boolean showLimitLines) { this.showLimitLines = showLimitLines; }
    public boolean isShowLimitLabels() { return showLimitLabels; }
    public void setShowLimitLabels(boolean showLimitLabels) { this.showLimitLabels = showLimitLabels; }

    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int labelCount) { this.labelCount = labelCount; }
    public int getVisibleCount() { return visibleCount; }
    public void setVisibleCount(int visibleCount) { this.visibleCount = visibleCount; }
    public int getVisibleXCount() { return visibleXCount; }
    public void setVisibleXCount(int visibleXCount) { this.visibleXCount = visibleXCount; }
    public float getLabelRotationAngle() { return labelRotationAngle; }
    public void setLabelRotationAngle(float labelRotationAngle) { this.labelRotationAngle = labelRotationAngle; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean granularityEnabled) { this.granularityEnabled = granularityEnabled; }

    public boolean isDrawCircles() { return drawCircles; }
    public void setDrawCircles(boolean drawCircles) { this.drawCircles = drawCircles; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float circleRadius) { this.circleRadius = circleRadius; }
    public float getCircleHoleRadius() { return circleHoleRadius; }
    public void setCircleHoleRadius(float circleHoleRadius) { this.circleHoleRadius = circleHoleRadius; }
    public LineDataSet.Mode getLineMode() { return lineMode; }
    public void setLineMode(LineDataSet.Mode lineMode) { this.lineMode = lineMode; }
    public int getBackgroundRes() { return backgroundRes; }
    public void setBackgroundRes(int backgroundRes) { this.backgroundRes = backgroundRes; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter valueFormatter) { this.valueFormatter = valueFormatter; }
    public ValueFormatter getYAxisFormatter() { return yAxisFormatter; }
    public void setYAxisFormatter(ValueFormatter yAxisFormatter) { this.yAxisFormatter = yAxisFormatter; }
    public ChartSelectionListener getSelectionListener() { return selectionListener; }
    public void setSelectionListener(ChartSelectionListener selectionListener) { this.selectionListener = selectionListener; }

    // Set by the report pages: drawn by ChartHelper/BarChartHelper where they apply.
    private ArrayList<Integer> statusList = new ArrayList<>();
    /**
     * statusList, flags and extraValues start empty like the lists above and are independent of
     * valueList, so matching their lengths is up to the filling page.
     */
    private ArrayList<Integer> flags = new ArrayList<>();
    private ArrayList<Float> extraValues = new ArrayList<>();
    /**
     * Of the booleans in this group, only hasNoDataFlag starts false. filled, showGrid,
     * showLabels, drawValues, highlightEnabled and animated start true, so a page must switch them
     * off.
     */
    private boolean hasNoDataFlag;
    private boolean filled = true;
    private boolean showGrid = true;
    private boolean showLabels = true;
    /**
     * drawValues is a separate field from drawBarValues above; each has its own setter and both
     * start true.
     */
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private boolean animated = true;
    /**
     * lineWidth, pointSize and barWidth are floats that start at 0; nothing here replaces 0 with a
     * default size.
     */
    private float lineWidth;
    private float pointSize;
    private float barWidth;
    /**
     * An int, unlike the float series, so a caller holding a float average must cast it; a cast
     * such as (int) 72.8f stores 72.
     */
    private int averageValue;
    private float bottomOffset;
    /**
     * Colour ints start at 0, which as an ARGB colour is fully transparent, until they are set.
     */
    private int fillColor;
    private int highlightColor;
    private int labelInterval;
    private int chartWidth;
    /**
     * hourMin and hourMax start at 0, and nothing here keeps hourMin at or below hourMax.
     */
    private int hourMin;
    private int hourMax;
    public ArrayList<Integer> getStatusList() { return statusList; }
    public void setStatusList(ArrayList<Integer> statusList) { this.statusList = statusList; }
    public ArrayList<Integer> getFlags() { return flags; }
    public void setFlags(ArrayList<Integer> flags) { this.flags = flags; }
    public ArrayList<Float> getExtraValues() { return extraValues; }
    public void setExtraValues(ArrayList<Float> extraValues) { this.extraValues = extraValues; }
    /**
     * The boolean getters here mix is- and get- prefixes (getHasNoDataFlag, getShowGrid,
     * getShowLabels, getDrawValues), so callers must use the names as written.
     */
    public boolean getHasNoDataFlag() { return hasNoDataFlag; }
    public void setHasNoDataFlag(boolean hasNoDataFlag) { this.hasNoDataFlag = hasNoDataFlag; }
    public boolean isFilled() { return filled; }
    public void setFilled(boolean filled) { this.filled = filled; }
    public boolean getShowGrid() { return showGrid; }
    public void setShowGrid(boolean showGrid) { this.showGrid = showGrid; }
    public boolean getShowLabels() { return showLabels; }
    public void setShowLabels(boolean showLabels) { this.showLabels = showLabels; }
    public boolean getDrawValues() { return drawValues; }
    public void setDrawValues(boolean drawValues) { this.drawValues = drawValues; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean highlightEnabled) { this.highlightEnabled = highlightEnabled; }
    public boolean isAnimated() { return animated; }
    public void setAnimated(boolean animated) { this.animated = animated; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public float getPointSize() { return pointSize; }
    public void setPointSize(float pointSize) { this.pointSize = pointSize; }
    public float getBarWidth() { return barWidth; }
    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }
    public int getAverageValue() { return averageValue; }
    public void setAverageValue(int averageValue) { this.averageValue = averageValue; }
    public float getBottomOffset() { return bottomOffset; }
    public void setBottomOffset(float bottomOffset) { this.bottomOffset = bottomOffset; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int fillColor) { this.fillColor = fillColor; }
    public int getHighlightColor() { return highlightColor; }
    public void setHighlightColor(int highlightColor) { this.highlightColor = highlightColor; }
    public int getLabelInterval() { return labelInterval; }
    public void setLabelInterval(int labelInterval) { this.labelInterval = labelInterval; }
    public int getChartWidth() { return chartWidth; }
    public void setChartWidth(int chartWidth) { this.chartWidth = chartWidth; }
    public int getHourMin() { return hourMin; }
    public void setHourMin(int hourMin) { this.hourMin = hourMin; }
    public int getHourMax() { return hourMax; }
    public void setHourMax(int hourMax) { this.hourMax = hourMax; }
}
