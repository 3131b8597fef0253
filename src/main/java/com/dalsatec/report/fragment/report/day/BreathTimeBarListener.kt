/*
 * Shows the value and x label of a selected bar on the breath-time bar chart and marks the bar's
 * position with a limit line. Unlike the line-chart listeners, deselecting also clears that
 * marker. The views, chart and chart info come from AtomicReferences read at selection time.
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
import java.util.concurrent.atomic.AtomicReference

class BreathTimeBarListener(private val timeView: AtomicReference<TextView?>, private val report: BreathReport, private val labelView: AtomicReference<TextView?>, private val chartInfo: AtomicReference<ReportChartInfo?>, private val chart: AtomicReference<BarChart?>) : ChartSelectionListener {
    override fun onNothingSelected() {
        // Clearing removes every limit line on this x axis, not only the selection marker.
        chart.get()!!.xAxis.removeAllLimitLines()
    }

    override fun onValueSelected(entry: ChartEntry?, chartHighlight: ChartHighlight?) {
        // The bar's y is truncated to whole units before the time unit is appended.
        val value = entry!!.y.toInt()
        timeView.get()!!.text = value.toString() + report.mContext.resources.getString(R.string.mr_report_unit_time)
        labelView.get()!!.text = chartInfo.get()!!.getXLabels()[entry.x.toInt()]
        // Mark the selected x position with a limit line
        val xAxis = chart.get()!!.xAxis
        xAxis.removeAllLimitLines()
        val limitLine = LimitLine(entry.x, "")
        limitLine.setLineWidth(0.5f)
        limitLine.setLineColor(report.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(limitLine)
    }
}
