/*
 * Drives two line charts, heart rate and breathing, for a pressure test. initCharts must run
 * first: it finds both charts and gives each data set empty lists and an integer axis formatter.
 * setData then rebuilds those lists from a list of PressTestData and hands each set to
 * MPChartPressureHelper for its chart. Each plotted point is labelled with elapsed time derived
 * from its position in the input list.
 */
package com.dalsatec.android.personnurse.activity.pressure;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.pressure.PressTestData;
import com.dalsatec.android.personnurse.utils.MPChartPressureHelper;

import java.util.ArrayList;

import app.chartconfig.PressureChartData;
import util.StringUtils;

public class PresssureTestSecondH {

    public LineChart        heartChart;            // 心率
    public LineChart        breathChart;           // 呼吸
    public PressureChartData breathData             = new PressureChartData();
    public MPChartPressureHelper chartHelper;
    public PressureChartData heartData           = new PressureChartData();
    public PressureChartData spareData           = new PressureChartData();

    public PresssureTestSecondH(Context ctx) {
        chartHelper = new MPChartPressureHelper(ctx);
    }

    // each sample covers 10 seconds; formats as m:ss
    public final String formatTime(int count) {
        // Each index step is 10 seconds; seconds are zero-padded and minutes are not. For example,
        // count 7 gives 70 s and "1:10", count 0 gives "0:00", and count 400 gives "66:40".
        int _seconds = count * 10;

        String text = "";
        int minute = _seconds / 60;
        text = minute + "";
        int second = _seconds % 60;

        if (second < 10) {
            text = text + ":" + "0" + second;
        } else {
            text = text + ":" + second;
        }

        return text;
    }

    public void setData(ArrayList<PressTestData> listTemp) {
        // New lists on each call, so repeated calls replace the plotted points instead of adding
        // to them.
        this.heartData.setValues(new ArrayList<>());
        this.heartData.setDates(new ArrayList<>());
        this.breathData.setValues(new ArrayList<>());
        this.breathData.setDates(new ArrayList<>());

        if (listTemp != null && listTemp.size() > 0) {

            for (int i = 0; i < listTemp.size(); i++) {
                if (listTemp.get(i) != null) {
                    String lb = listTemp.get(i).getLb();

                    if (StringUtils.isEmpty(lb)) {
                        continue;
                    }

                    // Only entries whose lb is "0" are plotted; null entries and empty or other lb
                    // values are skipped. Labels use the original index i, so skipped rows leave
                    // time gaps. For example, keeping indexes 0 and 2 gives "0:00" and "0:20".
                    if (lb.equalsIgnoreCase("0")) {
                        this.heartData.getValues().add(listTemp.get(i).getHeart());
                        this.heartData.getDates().add(formatTime(i));

                        this.breathData.getValues().add(listTemp.get(i).getBreath());
                        this.breathData.getDates().add(formatTime(i));
                    } else {
                        continue;
                    }
                }
            }
        }

        // Reached even for null or empty input, so both charts are then given empty data.
        chartHelper.setPressureData(heartChart, this.heartData);
        chartHelper.setPressureData(breathChart, this.breathData);
    }

    public void initCharts(View parentView) {
        // Both charts share the id lcv, so each is looked up inside its own parent, part1 or
        // part2.
        heartChart = parentView.findViewById(R.id.part1).findViewById(R.id.lcv);
        breathChart = parentView.findViewById(R.id.part2).findViewById(R.id.lcv);

        heartData.setValues(new ArrayList<>());
        heartData.setDates(new ArrayList<>());
        heartData.setValueFormatter(new MPChartPressureHelper.IntAxisFormatter());

        breathData.setValues(new ArrayList<>());
        breathData.setDates(new ArrayList<>());
        breathData.setValueFormatter(new MPChartPressureHelper.IntAxisFormatter());
    }
}
