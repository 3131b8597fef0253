/*
 * Feeds UserHealthy readings into UricAcidActivity through onHealthyData and reads the line chart
 * back. Each value in data1 pairs with the date at the same index to make one point and one
 * bottom-axis label. The chart's touch listener puts the selected point's value into uricAcidText.
 * A later delivery replaces the earlier points rather than adding to them.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import static org.junit.Assert.assertEquals;

import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lecho.lib.hellocharts.model.PointValue;

/**
 * The uric acid chart draws one point a day of the month's readings, labelled with its date;
 * touching a point shows its value and day.
 */
@RunWith(RobolectricTestRunner.class)
public class UricAcidActivityTest {

    @Test
    public void chartDrawsTheReadingsAndShowsATouchedOne() {
        UricAcidActivity screen = Robolectric.buildActivity(UricAcidActivity.class).setup().get();
        UserHealthy data = new UserHealthy();
        data.setDates(new String[]{"2026-03-01", "2026-03-02"});
        // data1 runs in step with the dates, so two dates need two values.
        data.data1 = new float[]{310f, 420f};
        screen.onHealthyData(data);

        assertEquals(2, screen.chartView.getLineChartData().getLines().get(0).getValues().size());
        // Label index 1 is the second date, so labels follow the order of the dates.
        assertEquals("2026-03-02", new String(screen.chartView.getLineChartData().getAxisXBottom()
                .getValues().get(1).getLabelAsChars()));
        screen.chartView.getOnValueTouchListener().onValueSelected(0, 1, new PointValue(1, 420f));
        assertEquals("420.0", screen.uricAcidText.getText().toString());
    }

    @Test
    public void aMonthWithoutReadingsDrawsNoPoints() {
        UricAcidActivity screen = Robolectric.buildActivity(UricAcidActivity.class).setup().get();
        UserHealthy march = new UserHealthy();
        march.setDates(new String[]{"2026-03-01", "2026-03-02"});
        march.data1 = new float[]{310f, 420f};
        // A first delivery with two points, so the empty result below shows replacement and not
        // just an empty start.
        screen.onHealthyData(march);
        UserHealthy april = new UserHealthy();
        // No dates and no data1 set: the chart keeps its line but holds zero points.
        april.setDates(new String[0]);
        screen.onHealthyData(april);

        assertEquals(0, screen.chartView.getLineChartData().getLines().get(0).getValues().size());
    }
}
