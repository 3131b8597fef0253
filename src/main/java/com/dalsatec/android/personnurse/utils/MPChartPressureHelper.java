/*
 * Configures an MPAndroidChart LineChart to show a draggable series of pressure readings taken
 * from a PressureChartData object. setPressureData converts the raw values to floats, derives a Y
 * ceiling 20% above the largest one and stores the float list back on the data through
 * setChartValues before calling setupChart. setupChart styles both axes, sizes the X range and its
 * labels from the date list, then calls updateDataSet, which reads the stored floats back and
 * either refreshes the chart's first existing dataset or builds a new filled line dataset. The
 * nested formatters turn axis positions into date labels or truncated integers.
 */
package com.dalsatec.android.personnurse.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.dalsatec.android.personnurse.R;

import app.chartconfig.PressureChartData;

import g4.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class MPChartPressureHelper {
    /**
     * Used to resolve every color and drawable resource, so it must be set before any chart method
     * runs.
     */
    public Context context;

    public MPChartPressureHelper(Context context) {
        this.context = context;
    }

    // 根据数据个数计算缩放比例
    public float toPressureValue(int pressureValue) {
        // Integer division runs first, so the branch is picked on whole tens: 8 gives 0 and
        // becomes 1.0, 37 gives 3 and is recomputed with one decimal as 3.7, and 57 gives 5.0 and
        // keeps no decimal.
        float value = pressureValue / 10;

        if (value < 1) {
            value = 1.0f;
        } else if (value < 5) {
            // The one-decimal rounding goes through a string round trip, so the format uses fixed
            // US symbols to print a dot as the decimal separator.
            DecimalFormat format = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            value = Float.valueOf(format.format(pressureValue / 10.0));
        }

        return value;
    }

    /**
     * 设置压力图表数据
     */
    public void setPressureData(LineChart mChart, PressureChartData data) {
        if (data == null) {
            return;
        }
        ArrayList<Float> yArrays = new ArrayList<>();
        // 计算Y值
        float YMaxValue = 0.0f;
        // The ceiling starts at 0, so with values 10 and 25 it becomes 25 × 1.2 = 30, while
        // all-zero or all-negative values leave it at 0 and it is replaced by 0.5; a null or empty
        // list skips this block, keeping 0 and storing an empty list.
        if (data.getValues() != null && data.getValues().size() > 0) {
            for (int i = 0; i < data.getValues().size(); i++) {
                float currentY = Float.valueOf(data.getValues().get(i));

                if (currentY > YMaxValue) {
                    YMaxValue = currentY;
                }

                yArrays.add(Float.valueOf(currentY));
            }
            YMaxValue *= 1.2f;

            if (YMaxValue == 0) {
                YMaxValue = 0.5f;
            }
        }
        // updateDataSet reads these floats back through getChartValues, so they have to be stored
        // before setupChart runs.
        data.setChartValues(yArrays);

        // 设置点击事件
        if (data.getSelectionListener() != null) {
            mChart.setOnChartValueSelectedListener(data.getSelectionListener());
            mChart.setTouchEnabled(true);
        }
        setupChart(mChart, data, YMaxValue);
    }

    /**
     * Assumes data.getDates(), the label list, is non-null; its size drives the zoom factor, the X range
     * and the final scroll position.
     */
    public void setupChart(LineChart mChart, PressureChartData data, float maxYValue) {
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getAxisRight().setEnabled(false);
        // x轴
        mChart.getXAxis().setAvoidFirstLastClipping(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setNoDataText("暂无数据");
        mChart.setActivated(true);
        // The argument comes from the date count through toPressureValue: 37 dates give 3.7, and 8
        // or fewer give 1.0.
        mChart.getViewPortHandler().Q(toPressureValue(data.getDates().size()));
        mChart.setExtraBottomOffset(20); // 下方一定间距
        mChart.setExtraRightOffset(30); // 右边一定间距
        mChart.setExtraLeftOffset(10); // 左边一定间距
        mChart.setBackgroundColor(context.getResources().getColor(R.color.white));
        // x轴
        final XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(context.getResources().getColor(R.color.ks_press_chart_xy_txt));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
        // The X range runs from -0.2 to size - 0.8, for example -0.2 to 6.2 with seven dates,
        // leaving a fifth of a step beside the first and last index.
        xAxis.setAxisMinimum(-0.2f);
        xAxis.setEnabled(true);
        xAxis.setAxisMaximum(data.getDates().size() - 0.8f);
        xAxis.setLabelCount(5);

        xAxis.setValueFormatter(new ListAxisFormatter(data.getDates()));
        // y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(context.getResources().getColor(R.color.ks_press_chart_xy_txt));
        // A nonzero maximum or minimum on the data overrides the defaults, so zero cannot itself
        // be set as a fixed bound; otherwise the axis tops out at the ceiling computed in
        // setPressureData and starts at 0.
        leftAxis.setAxisMaximum(data.getMaxValue() != 0.0f ? data.getMaxValue() : maxYValue);
        leftAxis.setAxisMinimum((data.getMinValue() != 0.0f ? data.getMinValue() : 0.0f));
        leftAxis.setGranularity(data.getAxisGranularity());
        leftAxis.setAxisLineColor(context.getResources().getColor(R.color.transparent));
        leftAxis.setLabelCount(5);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineWidth(1);
        leftAxis.setZeroLineColor(context.getResources().getColor(R.color.transparent));
        if (data.getValueFormatter() != null) {
            leftAxis.setValueFormatter(data.getValueFormatter());
        }
        leftAxis.removeAllLimitLines();

        mChart.getLegend().setEnabled(false);
        updateDataSet(mChart, data);
        // Runs after updateDataSet has attached the entries, scrolling so the last index is in
        // view, e.g. x = 29 for 30 dates.
        mChart.moveViewToX(data.getDates().size() - 1);
    }

    /**
     * Builds one Entry per stored chart value with its list index as X; a null list gives no
     * entries. When the chart already holds a dataset, only the values and circle styling of the
     * first one are replaced and the data is told it changed, so its color and fill from the first
     * build stay; otherwise a new filled horizontal-bezier line is created and attached.
     */
    public final void updateDataSet(LineChart mChart, PressureChartData data) {
        ArrayList<Float> vals1 = data.getChartValues();

        ArrayList<Entry> values = new ArrayList<Entry>();

        if (vals1 != null) {
            for (int i = 0; i < vals1.size(); i++) {
                float val = vals1.get(i);
                values.add(new Entry(i, val));
            }
        }

        if (mChart.getData() != null && ((LineData) mChart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            // A single entry has no segment to draw, so a small solid dot marks it; with two or
            // more entries the circles are hidden.
            if (values.size() == 1) {
                set1.setDrawCircles(true);
                set1.setCircleRadius(2f);
                set1.setCircleColor(context.getResources().getColor(R.color.txtcolor20));
                set1.setCircleHoleRadius(0f);
                set1.setCircleHoleColor(context.getResources().getColor(R.color.txtcolor20));
            } else {
                set1.setDrawCircles(false);
            }
            ((LineData)mChart.getData()).notifyDataChanged();

            mChart.x();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(context.getResources().getColor(R.color.txtcolor20));
            set1.setDrawValues(true);
            set1.setCircleColor(Color.TRANSPARENT);
            set1.setDrawCircleHole(false);
            set1.setCircleHoleColor(context.getResources().getColor(R.color.txtcolor20));
            set1.setLineWidth(2F);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            if (values.size() == 1) {
                set1.setDrawCircles(true);
                set1.setCircleRadius(2f);
                set1.setCircleColor(context.getResources().getColor(R.color.txtcolor20));
                set1.setCircleHoleRadius(0f);
                set1.setCircleHoleColor(context.getResources().getColor(R.color.txtcolor20));
            } else {
                set1.setDrawCircles(false);
            }
            set1.setFillAlpha(178);
            set1.setDrawValues(false);
            set1.setDrawFilled(true);
            if (data.getFillDrawable() != null) {
                set1.setFillDrawable(data.getFillDrawable());
            }
            if (Utils.s() >= 18) {
                set1.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ks_pressure_chart_g));
            } else {
                set1.setFillColor(Color.WHITE);
            }

            // create a data object with the data sets
            LineData dataSet = new LineData(set1);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.txtcolor21));
            dataSet.setValueTextSize(9f);
            mChart.setData(dataSet);
        }
        mChart.invalidate();
    }

    /**
     * Turns an axis position into the label at that index, truncating the fraction so 2.7 shows
     * the third label; positions below 0 or past the last index, such as the -0.2 margin, show an
     * empty string. Elements are cast to String.
     */
    public class ListAxisFormatter extends ValueFormatter {
        public List labels;

        public ListAxisFormatter(List labels) {
            this.labels = labels;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // 超出标签范围时不显示
            if (value < 0 || value > labels.size() - 1) {
                return "";
            }
            return (String) labels.get((int) value);
        }
    }

    /**
     * Prints axis and point values truncated toward zero, so 3.9 shows as "3" and -2.5 as "-2".
     */
    public static class IntAxisFormatter extends ValueFormatter {
        public final DecimalFormat decimalFormat;

        public IntAxisFormatter() {
            decimalFormat = new DecimalFormat("###,###,###,##0");
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return ((int) value) + "";
        }

        @Override
        public String getPointLabel(Entry entry) {
            return ((int) entry.getY()) + "";
        }
    }

}
