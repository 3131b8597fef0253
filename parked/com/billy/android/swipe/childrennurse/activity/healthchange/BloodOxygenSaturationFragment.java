package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.view.View;
import android.widget.TextView;

import com.billy.android.swipe.childrennurse.activity.fragment.BaseFragment;
import com.billy.android.swipe.childrennurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.swipe.childrennurse.R;

import common.nurse.app.core.presenter.health.HealthDataLoader;
import app.util.DateUtils;
import logging.LogUtils;
import shared.nurse.app.base.ui.view.health.HealthyDataView;

import java.util.ArrayList;
import java.util.List;

import k.a.a.f.b;
import k.a.a.f.c_2;
import k.a.a.f.g_2;
import k.a.a.f.h_2;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * One chart of a single series for one mode and month; the query is set by updateQuery and fetched
 * on resume.
 */
public class BloodOxygenSaturationFragment extends BaseFragment implements HealthyDataView {
    public TextView valueText;
    public TextView dateText;
    public LineChartView chart;
    public List<g_2> points = new ArrayList<g_2>();
    public List<c_2> axisValues = new ArrayList<c_2>();
    public String[] dates;
    public float[] values;
    /**
     * Stays false until the first onResume so updateQuery before attach only stores the query
     * instead of loading with unset views.
     */
    public boolean resumed = false;
    public String mode;
    public int year;
    public int month;
    public HealthDataLoader dataLoader;

    @Override
    public void initView(View view) {
        super.initView(view);
        chart = (LineChartView) view.findViewById(R.id.line_chart);
        valueText = (TextView) view.findViewById(R.id.tv_blood_oxygen_saturation);
        dateText = (TextView) view.findViewById(R.id.tv_date);
    }

    @Override
    public void initData() {
        super.initData();
        dataLoader = new HealthDataLoader(progressDialog, this);
    }

    /**
     * X of each point is its index, which matches the axis label index built from dates.
     */
    public final void buildPoints() {
        points.clear();
        for (int i = 0; i < values.length; i++) {
            g_2 value = new g_2(i, values[i]);
            points.add(value);
        }
    }

    public final void buildAxisLabels() {
        axisValues.clear();
        for (int i = 0; i < dates.length; i++) {
            c_2 axisValue = new c_2(i);
            axisValue.c(dates[i]);
            axisValues.add(axisValue);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodoxygensaturation;
    }

    @Override
    public void onHealthyLoaded(UserHealthy userHealthy) {
        LogUtils.debug("UserHealthyPressure = " + userHealthy);
        // If data1 is null the previous values are kept, so points may come from an older load
        // while labels are new.
        if (userHealthy != null) {
            try {
                dates = userHealthy.getDates();
                if (userHealthy.getData1() != null) {
                    values = userHealthy.getData1();
                }
                buildAxisLabels();
                buildPoints();
                renderChart();
            } catch (Exception e) {
            }
        }
    }

    public void loadData() {
        // year and month go as plain decimal text, e.g. 2024 and 3 become "2024" and "3".
        dataLoader.load(year + "", month + "", mode + "");
    }

    public final void renderChart() {
        k.a.a.f.e_2 line = new k.a.a.f.e_2(points);
        line.t(getResources().getColor(R.color.background7));
        List<k.a.a.f.e_2> lines = new ArrayList<k.a.a.f.e_2>();
        line.A(ValueShape.CIRCLE);
        line.u(false);
        line.v(false);
        line.w(false);
        line.x(true);
        line.y(true);
        line.z(true);
        lines.add(line);
        k.a.a.f.f_2 data = new k.a.a.f.f_2();
        data.r(lines);
        // 坐标轴
        b axisX = new b();
        axisX.o(false);
        axisX.q(10);
        axisX.r(axisValues);
        data.m(axisX);
        axisX.n(true);
        b axisY = new b();
        axisY.p("");
        axisY.q(10);
        data.n(axisY);
        axisY.n(true);
        // 样式等
        chart.setInteractive(true);
        chart.setZoomType(ZoomType.HORIZONTAL);
        chart.setMaxZoom(2);
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chart.setLineChartData(data);
        chart.setVisibility(View.VISIBLE);
        chart.setValueSelectionEnabled(true);
        chart.setOnValueTouchListener(new k.a.a.e.c_2() {

            @Override
            public void b(int lineIndex, int pointIndex, g_2 value) {
                try {
                    LogUtils.debug("lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = " + value.toString());
                    valueText.setText(value.d() + "");
                    // pointIndex indexes dates directly, so it relies on values and dates having
                    // the same length.
                    dateText.setText(DateUtils.formatMonth(dates[pointIndex]) +
                            getResources().getString(R.string.main_month) +
                            DateUtils.formatDay(dates[pointIndex]) +
                            getResources().getString(R.string.main_day));
                } catch (Exception e) {
                    LogUtils.error("initLineChart onValueSelected error");
                }
            }

            @Override
            public void a() {
                // Clears the selection highlight when nothing is selected or clearValues is
                // called.
                chart.g();
            }

        });
        // 初始展示数据
        h_2 viewport = new h_2(chart.getMaximumViewport());
        // Opens showing x from 0 to 7, about eight points; the rest is reached by horizontal
        // scroll or zoom.
        viewport.a = 0;
        viewport.c = 7;
        chart.setCurrentViewport(viewport);
    }

    /**
     * Every resume wipes the selection and refetches for the stored query.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        clearValues();
        loadData();
    }

    /**
     * Null checks cover calls before initView has run, such as from updateQuery.
     */
    public void clearValues() {
        if (valueText != null) {
            valueText.setText("");
        }
        if (dateText != null) {
            dateText.setText("");
        }
        if (chart != null && chart.getOnValueTouchListener() != null) {
            chart.getOnValueTouchListener().a();
        }
    }

    /**
     * dateStr is accepted but only year and month are used for the query.
     */
    public void updateQuery(String mode, String dateStr, int year, int month) {
        this.mode = mode;
        this.year = year;
        this.month = month;
        clearValues();
        if (resumed) {
            loadData();
        }
    }

    public static LineChartView getChart(BloodOxygenSaturationFragment fragment) {
        return fragment.chart;
    }

    public static TextView getValueText(BloodOxygenSaturationFragment fragment) {
        return fragment.valueText;
    }

    public static String[] getDates(BloodOxygenSaturationFragment fragment) {
        return fragment.dates;
    }

    public static TextView getDateText(BloodOxygenSaturationFragment fragment) {
        return fragment.dateText;
    }
}
