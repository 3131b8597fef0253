/*
 * Fills two kinds of screen from one presenter, chosen by which method is called, so each method
 * casts the view to the type it needs. getUserHealthyData loads one day's readings for a
 * RecordListView. queryRecordData and queryGlucoseData send an item request to the health-daily
 * report endpoint for a RecordView. On success they report the date range, then check whether the
 * item's series exists. Blood sugar charts are built here through parseChartData and showChart.
 * For other items the view gets the raw data and calls parseChartData itself. showChart turns a
 * series into chart lines: one or two data lines, then dashed lines at the lower and upper bounds.
 */
package app.nurse.core.base.presenter.record;

import android.content.Context;
import android.graphics.DashPathEffect;

import com.dalsatec.android.personnurse.data.healthchange.GetUserHealthyIndicationReportRsp;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.data.report.healthdaily.HealthDailyReq;
import com.dalsatec.android.v3.data.report.healthdaily.HealthDailyRsp;
import com.dalsatec.android.v3.entity.report.DataBean;
import com.dalsatec.android.v3.entity.report.HealthDailyData;
import com.dalsatec.android.v3.entity.report.HealthDailyDataXueya;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import api.HttpApi;
import app.network.BasePresenter;
import app.network.JsonCallback;
import app.nurse.core.base.view.fragment.record.RecordListView;
import common.nurse.app.core.view.health.RecordView;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import net.ellazo.HealthChangeApi;
import util.ToastUtils2;

/**
 * Loads the health records of a day for the record calendar (RecordListView), and the data of
 * the record charts (RecordView: each item's series from its HealthDailyReq in JSON, blood sugar
 * in two charts) with the lines they are drawn with and the latest reading of the item.
 */
public class RecordPresenter extends BasePresenter {

    /**
     * Used for toasts and to resolve the chart line colors.
     */
    public Context context;
    /**
     * Cast on each use: to RecordListView in getUserHealthyData and to RecordView everywhere else;
     * a view of the wrong type throws ClassCastException when that method or its callback runs.
     */
    public Object view;

    public RecordPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /**
     * date is passed to the API unchanged; a successful body's data goes to showHealthData, and
     * otherwise the server's message is shown as a toast.
     */
    public void getUserHealthyData(String date) {
        HealthChangeApi.getUserHealthyIndicationReport(date,
                new JsonCallback<GetUserHealthyIndicationReportRsp>(GetUserHealthyIndicationReportRsp.class) {
            @Override
            public void onSuccess(Response<GetUserHealthyIndicationReportRsp> response) {
                if (isSuccess(response)) {
                    ((RecordListView) view).showHealthData(response.body().getData());
                } else {
                    dispatchMessage(response, message -> ToastUtils2.show(context, message));
                }
            }

            // OkGo calls onFinish after both success and error, so the view's refresh indicator
            // always stops; super runs first to keep the base callback's own finishing steps.
            @Override
            public void onFinish() {
                super.onFinish();
                ((RecordListView) view).stopRefresh();
            }
        });
    }

    /**
     * For every item except blood sugar: the result goes to the first chart (isSecond false), and
     * the view receives onDataLoaded instead of a drawn chart.
     */
    public void queryRecordData(String request) {
        query(request, false, false);
    }

    /**
     * isFirstChart is inverted into isSecond; for example, queryGlucoseData(false, req) checks and
     * draws the BfBloodGlucose series in the second chart.
     */
    public void queryGlucoseData(boolean isFirstChart, String request) {
        query(request, true, !isFirstChart);
    }

    /**
     * Sends one item's request. The view learns which date range came back, then gets the data
     * (the blood sugar charts are drawn here, the others by the view through parseChartData), or
     * the failure with the server's message.
     */
    private void query(String request, final boolean glucose, final boolean isSecond) {
        // The item code is read back from the request JSON itself, so the callback knows which
        // item answered; it must be non-null, because hasSeries switches on it and a switch on a
        // null String throws.
        final String type = new Gson().fromJson(request, HealthDailyReq.class).getCode();
        // Cast before the request goes out, so a view of the wrong type fails here rather than
        // inside the callback.
        final RecordView recordView = (RecordView) view;
        HttpApi.getHealthDailyReport(request, new JsonCallback<HealthDailyRsp>(HealthDailyRsp.class) {
            @Override
            public void onSuccess(Response<HealthDailyRsp> response) {
                if (!isSuccess(response)) {
                    // A refused or unparsed response may have no body, in which case the view
                    // receives a null message.
                    recordView.onRequestFailed(type, response.body() == null ? null : response.body().getMessage(), isSecond);
                    return;
                }
                HealthDailyData data = response.body().getData();
                // Decided once per response and shared by the glucose branch and onDataLoaded, so
                // both agree on whether the series is present.
                boolean hasData = hasSeries(type, data, isSecond);
                // Sent on every successful response, even when the series is empty, and always
                // before the data or the chart.
                recordView.onDateLoaded(type, isSecond);
                if (glucose) {
                    // The second argument is true for the first chart and false for the second.
                    recordView.hideEmptyChart(hasData, !isSecond);
                    if (hasData) {
                        // Drawn only when the series exists, so parseChartData never runs here on
                        // null data.
                        parseChartData(type, data, isSecond);
                    }
                } else {
                    recordView.onDataLoaded(hasData, data);
                }
            }

            @Override
            public void onError(Response<HealthDailyRsp> response) {
                super.onError(response);
                // Network and parse errors carry the exception's message, or null when there is no
                // exception.
                recordView.onRequestFailed(type, response.getException() == null ? null
                        : response.getException().getMessage(), isSecond);
            }
        });
    }

    /**
     * Checks only that the item's wrapper object is present, not its inner values; a null data or
     * an unknown code gives false. For BLOOD_GLU, isSecond true checks the BfBloodGlucose series,
     * otherwise the EmptyBloodGlucose series.
     */
    private static boolean hasSeries(String type, HealthDailyData data, boolean isSecond) {
        if (data == null) {
            return false;
        }
        switch (type) {
            case "BLOOD_PRESSURE":
                return data.getMorningPressures() != null;
            case "HEART":
                return data.getNormalHeartRates() != null;
            case "BLOOD_GLU":
                return (isSecond ? data.getBfBloodGlucose() : data.getEmptyBloodGlucose()) != null;
            case "OXYGEN_SATURATION":
                return data.getOxygenSaturation() != null;
            case "URIC_ACID":
                return data.getUricAcids() != null;
            case "WEIGHT":
                return data.getWeights() != null;
            default:
                return false;
        }
    }

    /**
     * Draws an item's series in the first chart (the second one: blood sugar's second series)
     * between the dashed lines of its normal range, and shows its reading of today with its date
     * as the item's tip (-1 and no tip without one).
     */
    public void parseChartData(String type, HealthDailyData data, boolean isSecond) {
        // data must be non-null, because every branch dereferences it; query calls this only after
        // hasSeries returned true.
        RecordView recordView = (RecordView) view;
        if ("BLOOD_PRESSURE".equals(type)) {
            HealthDailyDataXueya pressures = data.getMorningPressures();
            HealthDailyDataXueya.DataBean pressure = pressures == null ? null : pressures.getData();
            // A missing wrapper or missing inner data resets slot 0 to -1/-1 with no tip and draws
            // nothing.
            if (pressure == null) {
                recordView.updateStatus(0, -1, -1, null);
                return;
            }
            // Systolic is drawn as the main line and diastolic as the second; the dashed bounds
            // are diastolicMin below and systolicMax above.
            showChart(recordView, isSecond, pressures.getDates(), pressure.getSystolic(), pressure.getDiastolic(),
                    pressure.getDiastolicMin(), pressure.getSystolicMax());
            // A non-null mdate marks that today's reading exists; without it, both values are sent
            // as -1.
            boolean today = pressure.getMdate() != null;
            recordView.updateStatus(0, today ? pressure.getSystolicToday() : -1, today ? pressure.getDiastolicToday() : -1,
                    pressure.getMdate());
            return;
        }
        // Defaults used when the item's wrapper is missing or the code is unknown: no chart, a -1
        // reading and no height.
        List<String> dates = null;
        DataBean series = null;
        float height = -1;
        switch (type) {
            case "HEART":
                if (data.getNormalHeartRates() != null) {
                    dates = data.getNormalHeartRates().getDates();
                    series = data.getNormalHeartRates().getData();
                }
                break;
            case "BLOOD_GLU":
                // Only the series matching the chart is read; if it is missing, series stays null
                // even when the other blood sugar series exists.
                if (isSecond && data.getBfBloodGlucose() != null) {
                    dates = data.getBfBloodGlucose().getDates();
                    series = data.getBfBloodGlucose().getData();
                } else if (!isSecond && data.getEmptyBloodGlucose() != null) {
                    dates = data.getEmptyBloodGlucose().getDates();
                    series = data.getEmptyBloodGlucose().getData();
                }
                break;
            case "OXYGEN_SATURATION":
                if (data.getOxygenSaturation() != null) {
                    dates = data.getOxygenSaturation().getDates();
                    series = data.getOxygenSaturation().getData();
                }
                break;
            case "URIC_ACID":
                if (data.getUricAcids() != null) {
                    dates = data.getUricAcids().getDates();
                    series = data.getUricAcids().getData();
                }
                break;
            case "WEIGHT":
                if (data.getWeights() != null) {
                    dates = data.getWeights().getDates();
                    series = data.getWeights().getData();
                }
                // Height is taken only when today's height carries an mdate; otherwise -1 reaches
                // updateStatus for slot 5.
                if (data.getHeights() != null && data.getHeights().getData() != null
                        && data.getHeights().getData().getMdate() != null) {
                    height = data.getHeights().getData().getToday();
                }
                break;
        }
        // Without a series, no chart call is made.
        if (series != null) {
            showChart(recordView, isSecond, dates, series.getValue(), null, series.getMin(), series.getMax());
        }
        // Example: a HEART series with mdate set and today 72 leads to updateIndicatorValue(1, 72,
        // mdate); with mdate null it leads to updateIndicatorValue(1, -1, null).
        String tip = series == null ? null : series.getMdate();
        float today = tip == null ? -1 : series.getToday();
        // Slots: 1 heart, 2 blood sugar, 3 oxygen, 4 uric acid, 5 weight (slot 0 is blood pressure
        // above); an unknown code matches no case and updates nothing.
        switch (type) {
            case "HEART":
                recordView.updateIndicatorValue(1, today, tip);
                break;
            case "BLOOD_GLU":
                // The last argument is true when the reading belongs to the first chart.
                recordView.updateGlucose(2, today, tip, !isSecond);
                break;
            case "OXYGEN_SATURATION":
                recordView.updateIndicatorValue(3, today, tip);
                break;
            case "URIC_ACID":
                recordView.updateIndicatorValue(4, today, tip);
                break;
            case "WEIGHT":
                recordView.updateStatus(5, today, height, tip);
                break;
        }
    }

    private void showChart(RecordView recordView, boolean isSecond, List<String> dates, List<Float> first,
                           List<Float> second, Float low, Float high) {
        // The x positions are indexes 0 to n-1, each labelled with its date; null dates give an
        // empty axis.
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; dates != null && i < dates.size(); i++) {
            axisValues.add(new AxisValue(i).setLabel(dates.get(i)));
        }
        // Line order is fixed: main data, optional second data, then the low bound, then the high
        // bound.
        List<Line> lines = new ArrayList<>();
        lines.add(line(first, R.color.background24));
        if (second != null) {
            lines.add(line(second, R.color.textcolor23));
        }
        // Each bound becomes a flat line across every axis position, and only when it is non-null
        // and there are dates; for example, 7 dates and low 3.9 give points (0,3.9) to (6,3.9).
        for (Float bound : new Float[]{low, high}) {
            if (bound != null && !axisValues.isEmpty()) {
                List<PointValue> points = new ArrayList<>();
                for (int i = 0; i < axisValues.size(); i++) {
                    points.add(new PointValue(i, bound));
                }
                Line line = new Line(points);
                line.setColor(context.getResources().getColor(R.color.background35));
                line.setHasPoints(false);
                // Each dash is 20 pixels long, followed by a gap of 10.
                line.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
                lines.add(line);
            }
        }
        if (isSecond) {
            recordView.showSecondChart(lines, axisValues);
        } else {
            recordView.showFirstChart(lines, axisValues);
        }
    }

    /**
     * Points use the list index as x, so values line up with dates by position only; null values
     * give a line with no points.
     */
    private Line line(List<Float> values, int color) {
        List<PointValue> points = new ArrayList<>();
        for (int i = 0; values != null && i < values.size(); i++) {
            points.add(new PointValue(i, values.get(i)));
        }
        Line line = new Line(points);
        line.setColor(context.getResources().getColor(color));
        return line;
    }
}
