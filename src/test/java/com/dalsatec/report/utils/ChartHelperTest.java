/*
 * Builds a three-point trend from string values with automatic axis bounds and draws it with
 * ChartHelper.drawChart. It checks that drawing parses the strings into valueList and writes the
 * computed axis bounds back into the same ReportChartInfo. trend sets the shared fields, and each
 * test adds its own rounding options before drawing.
 */
package com.dalsatec.report.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.device.model.ReportChartInfo;

/** A report trend line: its values are drawn and the y axis leaves room above and below them. */
@RunWith(RobolectricTestRunner.class)
public class ChartHelperTest {

    private static ReportChartInfo trend(String... values) {
        ReportChartInfo info = new ReportChartInfo();
        info.getXLabels().addAll(Arrays.asList("12-01", "12-02", "12-03"));
        info.getStringValues().addAll(Arrays.asList(values));
        // minValue starts at -1, so the 40 and 0 read after drawing can only be values that
        // drawChart wrote.
        info.setMinValue(-1);
        info.setAutoMax(true);
        info.setAutoMin(true);
        return info;
    }

    @Test
    public void drawsTheValuesWithTheAxisWidenedAndRoundedToTens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LineChart chart = new LineChart(activity);
        ReportChartInfo info = trend("50", "80", "65");
        info.setRoundMax(true);
        info.setRoundMin(true);

        new ChartHelper(activity).drawChart(chart, info);

        // drawChart turns the string values into floats in valueList, one per label, and draws one
        // entry for each.
        assertEquals(Arrays.asList(50f, 80f, 65f), info.getValueList());
        assertEquals(3, chart.getData().getEntryCount());
        // 80 + 20% = 96, up to 100; 50 - 20% = 40, already a ten.
        assertEquals(100f, info.getMaxValue(), 0.001f);
        assertEquals(40f, info.getMinValue(), 0.001f);
    }

    @Test
    public void anAllZeroTrendStillGetsAnAxis() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportChartInfo info = trend("0", "0", "0");

        new ChartHelper(activity).drawChart(new LineChart(activity), info);

        // Every value is 0, so the 20% margin is 0 too, yet the maximum comes out as 0.5 and the
        // axis keeps a nonzero span; no rounding flags are set here.
        assertEquals(0.5f, info.getMaxValue(), 0.001f);
        assertEquals(0f, info.getMinValue(), 0.001f);
    }
}
