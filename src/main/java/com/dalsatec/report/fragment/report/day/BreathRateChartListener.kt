/*
 * Shows the value and x label of a selected point on the breath-rate line chart and marks that
 * point's x position with a limit line. Every view, the chart and the chart info are read from
 * AtomicReferences when a point is selected, so each must be set by then or a !! throws.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.data.Entry as ChartEntry
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight
import selection.ChartSelectionListener
import java.util.concurrent.atomic.AtomicReference

class BreathRateChartListener(private val rateText: AtomicReference<TextView?>, private val report: BreathReport, private val labelView: AtomicReference<TextView?>, private val chartInfo: AtomicReference<ReportChartInfo?>, private val chart: AtomicReference<LineChart?>) : ChartSelectionListener {
    /**
     * Deselecting leaves the last limit line on the chart.
     */
    override fun onNothingSelected() {
    }

    override fun onValueSelected(entry: ChartEntry?, chartHighlight: ChartHighlight?) {
        // y is truncated, not rounded, so 15.8 shows as 15.
        val value = entry!!.y.toInt()
        rateText.get()!!.text = value.toString() + report.mContext.resources.getString(R.string.mr_report_unit_rate)
        // The entry's x, truncated, doubles as the index into the x labels.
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
