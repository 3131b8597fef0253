/*
 * Updates the twitch trend readout when a bar is selected, setting a count with its unit, the x
 * label and a comparison label from the trend's status list, then marks the bar with one limit
 * line. The chart, views and chart info come from AtomicReferences read at call time, so they must
 * be set before any selection.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import selection.ChartSelectionListener
import java.util.concurrent.atomic.AtomicReference
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class SleepStatusChartListener(
    private val valueRef: AtomicReference<TextView?>,
    private val sleepReport: SleepReport,
    private val labelRef: AtomicReference<TextView?>,
    private val itemsRef: AtomicReference<ReportChartInfo?>,
    private val statusRef: AtomicReference<TextView?>,
    private val chartRef: AtomicReference<BarChart?>
) : ChartSelectionListener {

    /**
     * Unlike the other sleep chart listeners, clearing the selection also removes the marker line.
     */
    override fun onNothingSelected() {
        chartRef.get()!!.xAxis.removeAllLimitLines()
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        val yEntry = entry!!.y
        val xEntry = entry.x
        // y is truncated before the unit is appended, so 4.9 shows as 4 followed by the unit text.
        valueRef.get()!!.setText("${yEntry.toInt()}${sleepReport.mContext!!.resources.getString(R.string.mr_report_unit_time)}")
        labelRef.get()!!.setText(itemsRef.get()!!.getXLabels()[xEntry.toInt()])
        // The status list is indexed by the same truncated x as the labels, so both must cover
        // every bar.
        ReportStatusStyler().applyCompareLabel(
            sleepReport.mContext!!, statusRef.get()!!,
            sleepReport.dailyReport?.recentTwitchTrend?.status!![xEntry.toInt()]
        )
        val xAxis = chartRef.get()!!.xAxis
        xAxis.removeAllLimitLines()
        var line: LimitLine = LimitLine(xEntry, "")
        line.setLineWidth(0.5f)
        line.setLineColor(sleepReport.mContext!!.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(line)
    }

}
