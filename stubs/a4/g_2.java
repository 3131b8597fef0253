/*
 * Stand-in for the MPAndroidChart library's line data provider interface under its short
 * (obfuscated) names: what a line renderer needs from its chart; a = the transformer of a y axis.
 */
package a4;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;

/**
 * A chart that provides line data.
 */
public interface g_2 {

    /** The chart's line data. */
    LineData getLineData();

    /** The value-to-pixel transformer of the y axis. */
    g4.g_2 a(YAxis.AxisDependency axis);
}
