/*
 * Sets up MyRadarChart through RadarChartHelper with three items, last month's and this month's
 * scores, and an info-click listener. The chart is then measured, laid out and drawn on an 800 by
 * 800 canvas so its renderer has placed each item's icon. The test checks that the chart holds one
 * data set per month in item order, and that a touch at the centre of an icon's rectangle reports
 * that item's index to the listener.
 */
package com.dalsatec.report.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalsatec.report.view.chart.MyRadarChart;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import app.device.model.DeviceInfo2;
import app.device.model.RadarChartInfo;

/**
 * The month overview's radar: last month's and this month's score per item, and a tap on an
 * item's info icon asks for that item's explanation.
 */
@RunWith(RobolectricTestRunner.class)
public class RadarChartHelperTest {

    @Test
    public void showsBothMonthsAndATapOnAnInfoIconNamesItsItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<DeviceInfo2> items = new ArrayList<>();
        for (String name : Arrays.asList("Health", "Sleep", "Heart")) {
            DeviceInfo2 item = new DeviceInfo2(name, 80, 0);
            item.setSubtitle(name + " score");
            // A blank 24 by 24 bitmap gives each item an icon to draw; the icon's touch rectangle
            // is read after drawing.
            item.setIcon(new BitmapDrawable(activity.getResources(),
                    Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)));
            items.add(item);
        }
        RadarChartInfo info = new RadarChartInfo();
        info.setItems(items);
        info.setLastMonthValues(new ArrayList<>(Arrays.asList(60f, 70f, 80f)));
        info.setThisMonthValues(new ArrayList<>(Arrays.asList(65f, 75f, 90f)));
        AtomicInteger tapped = new AtomicInteger(-1);
        // The listener stores the tapped index, and -1 remains if no tap reaches it.
        info.setInfoClickListener(tapped::set);

        MyRadarChart chart = new MyRadarChart(activity);
        new RadarChartHelper(activity).setupChart(chart, info);
        // Measure, layout and draw all run at a fixed 800-pixel size, and the icons' touch
        // rectangles are read only after this draw.
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 800);
        chart.draw(new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)));

        assertEquals(2, chart.getData().getDataSetCount());
        // Data set 0 is last month and 1 is this month, and entry indexes follow the items, so
        // index 1 is Sleep (70) and this month's index 2 is Heart (90).
        assertEquals(70f, ((RadarEntry) ((RadarDataSet) chart.getData().getDataSetByIndex(0)).getEntryForIndex(1)).getValue(), 0.001f);
        assertEquals(90f, ((RadarEntry) ((RadarDataSet) chart.getData().getDataSetByIndex(1)).getEntryForIndex(2)).getValue(), 0.001f);

        // The third item's icon rectangle, in the chart's own coordinates.
        Rect icon = (Rect) chart.radarRenderer.getTouchRects().get(2);
        assertTrue(icon != null);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at the icon's centre is enough for the chart to report the item.
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, icon.centerX(), icon.centerY(), 0));
        assertEquals(2, tapped.get());
    }
}
