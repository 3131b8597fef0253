/*
 * Handles selection on the snore-count bar chart. It shows the bar's truncated y with the time
 * unit and the bar's x label, and it styles a status label through ReportStatusStyler using the
 * matching entry of recentSnoreCountTrend's status list. Deselecting clears the marker.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.data.Entry as ChartEntry
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight
import selection.ChartSelectionListener
import app.report.ReportStatusStyler
import java.util.concurrent.atomic.AtomicReference

class SnoreStatusBarListener(private val timeView: AtomicReference<TextView?>, private val report: BreathReport, private val labelView: AtomicReference<TextView?>, private val chartInfo: AtomicReference<ReportChartInfo?>, private val sleepStatus: AtomicReference<TextView?>, private val chart: AtomicReference<BarChart?>) : ChartSelectionListener {
    override fun onNothingSelected() {
        chart.get()!!.xAxis.removeAllLimitLines()
    }

    override fun onValueSelected(entry: ChartEntry?, chartHighlight: ChartHighlight?) {
        val value = entry!!.y.toInt()
        timeView.get()!!.text = value.toString() + report.mContext.resources.getString(R.string.mr_report_unit_time)
        labelView.get()!!.text = chartInfo.get()!!.getXLabels()[entry.x.toInt()]
        // The same truncated x indexes both the chart labels and this status list, so the two must
        // line up entry for entry and hold at least that many items.
        ReportStatusStyler().applyMoreLabel(report.mContext, sleepStatus.get()!!, report.dailyReport!!.recentSnoreCountTrend?.status!![entry.x.toInt()])
        // Mark the selected x position with a limit line
        val xAxis = chart.get()!!.xAxis
        // Removing first keeps at most one marker on the axis at a time.
        xAxis.removeAllLimitLines()
        val limitLine = LimitLine(entry.x, "")
        limitLine.setLineWidth(0.5f)
        limitLine.setLineColor(report.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(limitLine)
    }
}
