/*
 * One abstract method, so every implementer must handle both the loaded and the failed chart.
 */
package view;

import com.valralia.module_record.entity.RecordChartData;

import loading.LoadingView;

/**
 * A record chart screen: it gets the chart data of its sign, or isSuccess false and no data when
 * the request failed.
 */
public interface DailyReportView extends LoadingView {

    void updateChart(boolean isSuccess, RecordChartData data);
}
