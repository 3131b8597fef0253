/*
 * Updates the heart-rate readout when a point on the chart is selected. It fills the rate, x
 * label, status and an explanation text, then moves one vertical marker to the selected x. All
 * views and settings are read from AtomicReferences at selection time, so they must be set before
 * the first selection.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import selection.ChartSelectionListener
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.data.Entry as ChartEntry
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight

class HeartRateSelectionListener(
    val heartRateView: AtomicReference<TextView?>,
    val report: HeartReport,
    val trendView: AtomicReference<TextView?>,
    val chartInfo: AtomicReference<ReportChartInfo?>,
    val statusView: AtomicReference<TextView?>,
    val dataSize: AtomicReference<Int?>,
    val explainView: AtomicReference<TextView?>,
    val thresholdIndex: AtomicReference<Int?>,
    val chartView: AtomicReference<LineChart?>
) : ChartSelectionListener {
    override fun onValueSelected(e: ChartEntry?, h: ChartHighlight?) {
        e!!.y

        // The rate shown is taken from the report's recentHrTrend values at the truncated x, not
        // from the entry's y, and the rate unit is appended.
        heartRateView.get()!!.text = report.dailyReport!!.recentHrTrend?.value!![e.x.toInt()].toInt()
            .toString() + report.mContext.resources.getString(R.string.mr_report_unit_rate)

        trendView.get()!!.text = chartInfo.get()!!.xLabels[e.x.toInt()]
        val statusStyler = ReportStatusStyler()
        statusStyler.applyStatusLabel(
            report.mContext, statusView.get()!!,
            report.dailyReport!!.recentHrTrend?.status!![e.x.toInt()]
        )
        // A dataSize of 0 always gives the plain explanation. Otherwise a thresholdIndex of 0
        // gives the detailed text, filled with the third and second values at this x, for every
        // point.
        if (dataSize.get() == 0) {
            explainView.get()!!.text =
                report.mContext.resources.getString(R.string.mr_explain_avrg_heart)
        } else {
            if (thresholdIndex.get() == 0) {
                explainView.get()!!.text = report.mContext.resources.getString(
                    R.string.mr_explain_avrg_heart2, chartInfo.get()!!.thirdValueList!![e.x.toInt()].toInt().toString(),
                    chartInfo.get()!!.secondValueList!![e.x.toInt()].toInt().toString()
                )
            } else {
                // x + 1 > thresholdIndex holds when x is at or past thresholdIndex. With
                // thresholdIndex 3, x 2 shows the plain text and x 3 the detailed one.
                if (e.x.toInt() + 1 > thresholdIndex.get()!!) {
                    explainView.get()!!.text = report.mContext.resources.getString(
                        R.string.mr_explain_avrg_heart2, chartInfo.get()!!.thirdValueList!![e.x.toInt()].toInt().toString(),
                        chartInfo.get()!!.secondValueList!![e.x.toInt()].toInt().toString()
                    )
                } else {
                    explainView.get()!!.text =
                        report.mContext.resources.getString(R.string.mr_explain_avrg_heart)
                }
            }
        }
        //====添加x轴标识线
        val xAxis = chartView.get()!!.xAxis
        // Removing old limit lines first leaves only the marker for the current selection.
        xAxis.removeAllLimitLines()
        val xAxisLine = LimitLine(e.x, "")
        xAxisLine.setLineWidth(0.5f)
        xAxisLine.setLineColor(report.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(xAxisLine)
    }
    /**
     * Deselecting leaves the last texts and marker as they were.
     */
    override fun onNothingSelected() {}
}
