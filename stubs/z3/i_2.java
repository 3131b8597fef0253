/*
 * Stand-in for MPAndroidChart under its obfuscated names: the radar highlighter (RadarHighlighter), bound to its chart. The chart finds tapped
 * values itself, so it only keeps the chart.
 */
package z3;

import com.github.mikephil.charting.charts.RadarChart;

/**
 * Highlighter of a radar chart.
 */
public class i_2 {
    private final RadarChart chart;

    /**
     * Only keeps the chart, whereas MPAndroidChart's RadarHighlighter also finds the touched
     * value.
     */
    public i_2(RadarChart chart) {
        this.chart = chart;
    }

    public RadarChart getChart() {
        return chart;
    }
}
