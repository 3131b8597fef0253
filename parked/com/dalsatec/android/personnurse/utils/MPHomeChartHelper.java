package com.dalsatec.android.personnurse.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.dalsatec.android.personnurse.R;

import homechart.ChartData;

import g4.Utils;

import java.util.ArrayList;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class MPHomeChartHelper {
    public Context context;

    public MPHomeChartHelper(Context context) {
        this.context = context;
    }

    public void setupBarChart(BarChart mBarChart, ChartData data) {
        // The chart is cleared first so data from an earlier call never carries over.
        mBarChart.i();
        if (data.e() != null) {
            mBarChart.setOnChartValueSelectedListener(data.e());
        }

        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDrawValueAboveBar(false);
        mBarChart.getDescription().g(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setTouchEnabled(false);
        mBarChart.getXAxis().N(false);
        mBarChart.getAxisRight().g(false);
        mBarChart.getXAxis().b0(false);
        mBarChart.getXAxis().d0(XAxis.XAxisPosition.BOTTOM);
        mBarChart.setDragEnabled(false);
        mBarChart.setScaleEnabled(false);

        final XAxis xAxis = mBarChart.getXAxis();
        xAxis.d0(XAxis.XAxisPosition.BOTTOM);
        xAxis.N(false);
        xAxis.P(1f);
        xAxis.T(5);
        xAxis.I(context.getResources().getColor(R.color.transparent));
        xAxis.i(10f);
        xAxis.h(context.getResources().getColor(R.color.transparent));
        xAxis.M(false);

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.T(5);
        leftAxis.o0(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.K(0);
        leftAxis.I(context.getResources().getColor(R.color.transparent));
        leftAxis.h(context.getResources().getColor(R.color.transparent));
        leftAxis.Q(true);
        leftAxis.N(false);
        mBarChart.getLegend().g(false);

        // data
        ArrayList<BarEntry> values = new ArrayList<>();
        float val1;
        // One bar per label; when data.g() is null every bar is 0, and when it is shorter than the
        // label list get(i) throws.
        for (int i = 0; i < data.b().size(); i++) {
            val1 = 0.0f;
            if (data.g() != null) {
                val1 = data.g().get(i);
            }
            values.add(new BarEntry(i, val1));
        }
        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        set1.N0(false);
        set1.M0(Color.parseColor("#E4CFFF"));
        set1.a1(0);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData barData = new BarData(dataSets);

        barData.w(context.getResources().getColor(R.color.transparent));
        // The width depends only on the bar count, e.g. 10 bars give 0.75 in x-axis units; the
        // other arguments are ignored.
        barData.z(calcBarWidth(8, 10, data.b().size(), mBarChart.getWidth()));

        mBarChart.setData(barData);
        mBarChart.setFitBars(true);
        mBarChart.invalidate();
    }

    public float calcBarWidth(float a, float b, int size, float containWidth) {
        return (float) (size * 0.075);
    }

    public void setLineData(LineChart mChart, ChartData data) {
        // The chart is cleared before the null check, so a null data object leaves the chart empty
        // instead of unchanged.
        mChart.i();
        if (data == null) {
            return;
        }
        ArrayList<Float> yArrays = new ArrayList<>();
        // 计算Y值
        float YMaxValue = 0.0f;
        float YMinValue = 0.0f;
        if (data.f() != null && data.f().size() > 0) {
            // The minimum starts at the first value rather than 0, so all-positive data gets a
            // real lower bound.
            YMinValue = Float.valueOf(data.f().get(0));
            for (int i = 0; i < data.f().size(); i++) {
                float currentY = Float.valueOf(data.f().get(i));

                if (currentY > YMaxValue) {
                    YMaxValue = currentY;
                }
                if (currentY < YMinValue) {
                    YMinValue = currentY;
                }

                yArrays.add(Float.valueOf(currentY));
            }
            YMaxValue *= 1.2f;

            if (YMaxValue == 0) {
                YMaxValue = 0.5f;
            }

            // The minimum is lowered by 20%, e.g. 50 becomes 40; a result of exactly 0 is replaced
            // by 0.5, and it is stored only when values exist.
            YMinValue *= 0.8f;

            if (YMinValue == 0) {
                YMinValue = 0.5f;
            }

            data.q(YMinValue);
        }
        data.p(yArrays);

        // 设置点击事件
        if (data.e() != null) {
            mChart.setOnChartValueSelectedListener(data.e());
            mChart.setTouchEnabled(true);
        }
        setupLineChart(mChart, data, YMaxValue);
    }

    public void setupLineChart(LineChart mChart, ChartData data, float maxYValue) {
        mChart.setDrawGridBackground(false);
        mChart.getDescription().g(false);
        mChart.setTouchEnabled(false);
        mChart.getXAxis().N(false);
        mChart.getAxisRight().g(false);
        // x轴
        mChart.getXAxis().b0(false);
        mChart.getXAxis().d0(XAxis.XAxisPosition.BOTTOM);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setNoDataText("暂无数据");
        mChart.setActivated(false);
        mChart.setBackgroundColor(context.getResources().getColor(R.color.white));
        // x轴
        final XAxis xAxis = mChart.getXAxis();
        xAxis.i(1f);
        xAxis.h(context.getResources().getColor(R.color.transparent));
        xAxis.N(false);
        xAxis.M(false);
        xAxis.I(context.getResources().getColor(R.color.transparent));
        xAxis.P(1f);
        xAxis.L(false);
        xAxis.K(-0.2f);
        xAxis.g(true);
        xAxis.J(data.b().size() - 0.8f);
        // y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.o0(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.N(false);
        leftAxis.h(context.getResources().getColor(R.color.transparent));
        // Here h() and i() act as the fixed axis bounds; zero again means "use the computed or
        // default value".
        leftAxis.J(data.h() != 0.0f ? data.h() : maxYValue);
        leftAxis.K((data.i() != 0.0f ? data.i() : 0.0f));
        leftAxis.Q(data.k());
        leftAxis.I(context.getResources().getColor(R.color.transparent));
        leftAxis.T(5);
        leftAxis.n0(true);
        leftAxis.r0(1);
        leftAxis.q0(context.getResources().getColor(R.color.transparent));
        if (data.j() != null) {
            leftAxis.X(data.j());
        }
        leftAxis.H();

        mChart.getLegend().g(false);
        updateLineDataSet(mChart, data);
    }

    public final void updateLineDataSet(LineChart mChart, ChartData data) {
        ArrayList<Float> vals1 = data.g();
        ArrayList<Entry> values = new ArrayList<Entry>();
        if (vals1 != null) {
            for (int i = 0; i < vals1.size(); i++) {
                float val = vals1.get(i);
                values.add(new Entry(i, val));
            }
        }
        int color = data.d();
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "DataSet 1");
        set1.J0(YAxis.AxisDependency.LEFT);
        set1.K0(color);
        set1.w0(false);
        set1.h1(Color.TRANSPARENT);
        set1.n1(false);
        set1.j1(color);
        set1.f1(1F);
        set1.p1(LineDataSet.Mode.CUBIC_BEZIER);
        set1.o1(false);
        set1.c1(178);
        set1.O0(false);
        set1.b1(true);
        if (data.a() != null) {
            set1.F(data.a());
        }
        if (Utils.s() >= 18) {
            // The fill drawable resource comes from the data object, so each chart can use its own
            // gradient.
            set1.e1(w.b_2.d(context, data.c()));
        } else {
            set1.d1(Color.WHITE);
        }

        // create a data object with the data sets
        LineData dataSet = new LineData(set1);
        mChart.setData(dataSet);
        mChart.invalidate();
    }

}
