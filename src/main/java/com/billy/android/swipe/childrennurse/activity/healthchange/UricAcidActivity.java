/*
 * Shows one month of uric acid readings as a line chart. It has a year/month picker and a
 * title-bar action that opens the record entry screen. Choosing a date, in onCreate or in the
 * picker, goes through updateDate, which stores queryYear, queryMonth and filterKey and clears the
 * current selection. fetchData then asks HealthDataPresenter for that month, and the answer comes
 * back through onHealthyData, which rebuilds the axis labels, the points and the chart. updateDate
 * fetches only once resumed is true, so the first load comes from onResume and not from onCreate.
 * Tapping a point writes its value and date into two text views.
 */
package com.billy.android.swipe.childrennurse.activity.healthchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.activity.Base1Activity;
import com.dalsatec.android.personnurse.entity.healthchange.UserHealthy;
import com.dalsatec.android.swipe.childrennurse.R;

import com.bigkoo.pickerview.view.TimePickerView;
import nurse.care.app.core.base.mvp.presenter.HealthDataPresenter;
import com.dalsatec.android.personnurse.activity.healthchange.UricAcidRecordActivity;
import common.nurse.app.core.util.DateFormatUtil;
import logging.LogUtils;
import shared.nurse.app.base.ui.view.health.HealthyDataView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * 尿酸折线图
 */

public class UricAcidActivity extends Base1Activity implements HealthyDataView {

    /**
     * Holds the chosen date as text; the year and month for the query are parsed back from this
     * text.
     */
    @BindView(R.id.tv_health_date)
    public TextView mHealthDate;
    /**
     * Found by id in onCreate; these show the value and date of the point the user tapped, and
     * resetViews clears them.
     */
    public TextView uricAcidText;
    public TextView dateText;

    public LineChartView chartView;
    /**
     * Reused for each rebuild; the build methods clear them before they fill them again.
     */
    public List<PointValue> points = new ArrayList<>();
    public List<AxisValue> axisLabels = new ArrayList<>();
    /**
     * Parallel by index: point i has x = i and the axis label dates[i]. The two lengths are not
     * checked against each other. Tapping a point that has no matching date throws inside the
     * listener, where the error is caught and logged.
     */
    public String[] dates;
    public float[] values;

    /**
     * Stays false until the first onResume, so the updateDate call in onCreate only stores the
     * query and does not fetch.
     */
    public boolean resumed = false;

    public HealthDataPresenter presenter;
    public int queryYear;
    public int queryMonth;
    /**
     * Both callers pass "", so the query sends an empty filter.
     */
    public String filterKey;

    /**
     * Built once in initDatePicker and reused for every tap on the date row.
     */
    public TimePickerView datePicker;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_brokenline_uricacid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(R.layout.old_include_back, getString(R.string.uric_acid_title),
                R.layout.titlebar_right1);
        // The right-hand action says "record" and leads to onTitleRightClick.
        setTitleRightView(0, false, R.string.main_record, getResources().getColor(com.luck.picture.lib.R.color.white), true);
        titleDividerStub.setVisibility(View.GONE);

        chartView = (LineChartView) findViewById(R.id.line_chart);

        uricAcidText = (TextView) findViewById(R.id.tv_uricacid);
        dateText = (TextView) findViewById(R.id.tv_date);

        // Gets this activity as both context and the HealthyDataView that receives onHealthyData.
        presenter = new HealthDataPresenter(this, this);

        // Must come before mHealthDate is read, because it writes today's date there.
        initDatePicker();

        String nowDate = mHealthDate.getText().toString();
        // resumed is still false at this point, so this call only sets the query fields that the
        // fetch in onResume then uses.
        updateDate("", nowDate, DateFormatUtil.getYear(nowDate),
                DateFormatUtil.getMonth(nowDate));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before fetchData so that later picker choices fetch at once. Each return to this
        // screen, including the one after the record screen closes, clears the selection and loads
        // the data again.
        resumed=true;
        resetViews();
        fetchData();
    }


    @Override
    public void onHealthyData(UserHealthy data) {

        LogUtils.d("UserHealthyPressure = " + data);

        // Null data is ignored. Any exception while rebuilding is caught and dropped, leaving the
        // previous chart on screen. When getData1() is null, no values are plotted.
        try {
            // A null data value leaves the chart as it was.
            if (data != null) {

                // A null dates array makes buildAxisLabels throw after it has cleared axisLabels;
                // the catch below then ends the rebuild before the chart is touched.
                dates = data.getDates();
                values = data.getData1() != null ? data.getData1() : new float[0];

                // The labels are built before initLineChart, which hands axisLabels to the x axis.
                buildAxisLabels();
                buildPoints();
                initLineChart();

            }
        } catch (Exception e) {

        }
    }

    /**
     * Maps each value to the point (index, value). For example, values {5.1, 6.0} give (0, 5.1)
     * and (1, 6.0).
     */
    public final void buildPoints() {
        points.clear();
        PointValue p;
        for (int i = 0; i < values.length; i++) {
            p = new PointValue(i, values[i]);
            points.add(p);
        }
    }

    /**
     * Puts label dates[i] at x = i, so each label sits under the point with the same index.
     */
    public final void buildAxisLabels() {
        axisLabels.clear();
        AxisValue axisLabel;
        for (int i = 0; i < dates.length; i++) {
            axisLabel = new AxisValue(i);
            axisLabel.setLabel(dates[i]);
            axisLabels.add(axisLabel);
        }
    }

    /**
     * Numbers become strings with no padding, so month 3 is sent as "3".
     */
    public void fetchData() {
        presenter.query(queryYear + "", queryMonth + "", filterKey + "");
    }

    /**
     * Builds a new LineChartData on each call, replacing the whole chart and its touch listener.
     */
    public final void initLineChart() {

        Line line = new Line(points);
        line.setColor(getResources().getColor(R.color.background7));

        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(false);
        // The value labels stay hidden until a point is selected, and then only that point's label
        // shows.
        line.setHasLabelsOnlyForSelected(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        //X轴
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextSize(10);
        // The x axis shows the date labels at their integer positions instead of the plain
        // numbers.
        axisX.setValues(axisLabels);
        data.setAxisXBottom(axisX);
        axisX.setHasLines(true);

        Axis axisY = new Axis();//Y轴
        axisY.setName("");
        axisY.setTextSize(10);
        data.setAxisYLeft(axisY); //将Y轴的数据源添加到LineData
        axisY.setHasLines(true);

        chartView.setInteractive(true);
        // Zoom and scroll work only horizontally, and zoom goes up to 2x. Container scrolling lets
        // the chart take horizontal drags from any parent that scrolls.
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setMaxZoom((float) 2);//最大方法比例
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        chartView.setLineChartData(data);
        chartView.setVisibility(View.VISIBLE);

        chartView.setValueSelectionEnabled(true);
        // The indexes come from the library: dataInx is the point's position in points, which is
        // also its index into dates.
        chartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineInx, int dataInx, PointValue value) {
                try {
                    LogUtils.d("lineIndex = " + lineInx + ", pointIndex = " + dataInx + ", value" +
                            " = " + value.toString());

                    // The float is printed as it is, so 6.0 shows as "6.0".
                    uricAcidText.setText(value.getY() + "");
                    // Builds text in the form month, month suffix, day, day suffix from the
                    // selected point's date string. If the date cannot be parsed or indexed, the
                    // catch below only logs the error.
                    dateText.setText(DateFormatUtil.getMonthString(dates[dataInx])
                            + getResources().getString(R.string.main_month)
                            + DateFormatUtil.getDayString(dates[dataInx])
                            + getResources().getString(R.string.main_day));
                } catch (Exception e) {
                    LogUtils.e("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                // Clears the highlighted point; resetViews calls this through the listener.
                UricAcidActivity.this.chartView.getChartRenderer().clearTouch();
            }

        });

        //设置初始化高亮显示的数据的viewport
        Viewport v = new Viewport(chartView.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        chartView.setCurrentViewport(v);
    }

    public final void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Drops the milliseconds, so 1234567 becomes 1234000, before formatting and converting.
        long curMillSeconds = System.currentTimeMillis() / 1000 * 1000;
        String toDay = DateFormatUtil.formatDate(curMillSeconds);
        // Seeds the date row with today, which onCreate then reads to build the first query.
        mHealthDate.setText(toDay);
        calendar.setTime(DateFormatUtil.toDate(curMillSeconds));

        //可选时间范围
        Calendar calendar1 = Calendar.getInstance();
        // Fixed lower limit of the picker; Calendar months count from zero, so 0 is the first
        // month.
        calendar1.set(1960, 0, 1);
        Calendar calendar2 = Calendar.getInstance();
        // currentMonth() is reduced by one, which fits a 1-based month being turned into
        // Calendar's zero-based month. The upper limit is today.
        calendar2.set(DateFormatUtil.currentYear(), DateFormatUtil.currentMonth() - 1,
                DateFormatUtil.currentDay());

        //时间选择器
        TimePickerBuilder tpv = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The text is formatted and then parsed back, so the query always matches what the
                // date row shows. By this time onResume has run, so updateDate fetches at once.
                mHealthDate.setText (DateFormatUtil.formatDate(date));
                String nowDate = mHealthDate.getText().toString();
                updateDate("", nowDate, DateFormatUtil.getYear(nowDate),
                        DateFormatUtil.getMonth(nowDate));
            }
        });

        tpv.setDate(calendar);
        tpv.setRangDate(calendar1, calendar2);
        tpv.setContentTextSize(20);
        //年月日时分秒 的显示与否
        tpv.setType(new boolean[]{true, true, false, false, false, false});
        tpv.setLabel("", "", "", "", "", "");
        tpv.setLineSpacingMultiplier(1.6f);
        // isDialog(false) makes the picker open as a plain view and not as a dialog window.
        tpv.isDialog(false);
        tpv.setCancelText(getResources().getString(R.string.main_cancel));
        tpv.setSubmitText(getResources().getString(R.string.main_confirm));

        datePicker = tpv.build();
    }

    /**
     * Each check allows a call before the views exist. The listener is null until the first chart
     * build, and calling its deselect method clears the highlight on the chart.
     */
    public void resetViews() {
        if(uricAcidText!=null) {
            uricAcidText.setText("");
        }
        if(dateText!=null) {
            dateText.setText("");
        }
        if(chartView!=null) {
            if(chartView.getOnValueTouchListener()!=null) {
                chartView.getOnValueTouchListener().onValueDeselected();
            }
        }
    }

    /**
     * Always clears the old selection, because its point index may not exist in the new month's
     * data.
     */
    public void updateDate(String filter, String date, int year, int month) {
        this.filterKey = filter;

        queryYear = year;
        queryMonth = month;

        resetViews();

        if (resumed)
            fetchData();
    }

    @OnClick(R.id.rl_health_date)
    public void rl_health_date(View view) {

        // datePicker is null only if initDatePicker has not yet run.
        if (datePicker != null) {
            datePicker.show();
        }
    }


    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

        // On return, onResume fetches again, so a new record shows if it falls in the chosen
        // month.
        Intent intent = new Intent(UricAcidActivity.this, UricAcidRecordActivity.class);
        startActivity(intent);

    }

}
