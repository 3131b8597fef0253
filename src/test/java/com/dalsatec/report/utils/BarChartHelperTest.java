/*
 * Feeds two nights of deep, light and awake values, with their date labels, into
 * BarChartHelper.showStackedBarChart. It then checks the second night's stacked entry and its
 * x-axis label, where each entry holds its three parts in list order and the bar's height is their
 * sum.
 */
package com.dalsatec.report.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.device.model.ReportChartInfo;

/** The sleep duration trend: one stacked bar a night, deep, light and awake time bottom first. */
@RunWith(RobolectricTestRunner.class)
public class BarChartHelperTest {

    @Test
    public void stacksEachNightsPartsAndLabelsTheDates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportChartInfo info = new ReportChartInfo();
        info.getXLabels().addAll(Arrays.asList("12-01", "12-02"));
        // valueList, secondValueList and thirdValueList are the bottom, middle and top segments,
        // and each is matched to a label by index.
        info.getValueList().addAll(Arrays.asList(2f, 1.5f));
        info.getSecondValueList().addAll(Arrays.asList(4f, 5f));
        // the awake time of the second night is missing: it counts as none
        info.getThirdValueList().add(0.5f);
        BarChart chart = new BarChart(activity);

        new BarChartHelper(activity).showStackedBarChart(chart, info);

        BarEntry second = (BarEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(1);
        assertArrayEquals(new float[] {1.5f, 5f, 0f}, second.getYVals(), 0.001f);
        // getY of a stacked entry is the sum of its parts: 1.5 + 5 + 0 = 6.5.
        assertEquals(6.5f, second.getY(), 0.001f);
        // The x value 1f maps back to the second label through the axis formatter.
        assertEquals("12-02", ((ValueFormatter) chart.getXAxis().getValueFormatter()).getAxisLabel(1f, chart.getXAxis()));
    }
}
