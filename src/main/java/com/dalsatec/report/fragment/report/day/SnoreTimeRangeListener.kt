/*
 * Handles selection on the snore distribution bar chart. The bar's truncated y with the time unit
 * goes into timeView, and rangeView shows the selected slot's start and end times from the
 * report's snoreCountDistribution. Deselecting clears the limit line that marks the bar.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.data.Entry as ChartEntry
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import app.util.DateUtils
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight
import selection.ChartSelectionListener
import java.util.concurrent.atomic.AtomicReference

class SnoreTimeRangeListener(private val timeView: AtomicReference<TextView?>, private val report: BreathReport, private val rangeView: AtomicReference<TextView?>, private val chart: AtomicReference<BarChart?>) : ChartSelectionListener {
    override fun onNothingSelected() {
        chart.get()!!.xAxis.removeAllLimitLines()
    }

    override fun onValueSelected(entry: ChartEntry?, chartHighlight: ChartHighlight?) {
        val value = entry!!.y.toInt()
        timeView.get()!!.text = value.toString() + report.mContext.resources.getString(R.string.mr_report_unit_time)
        // Each timestamp is reformatted from yyyy-MM-dd HH:mm:ss to HH:mm, so a slot from 23:10:00
        // to 23:40:00 shows as 23:10-23:40. The truncated x must be a valid index in both
        // timeStart and timeEnd.
        rangeView.get()!!.text = DateUtils.reformatDate(report.dailyReport!!.snoreCountDistribution?.timeStart!![entry.x.toInt()], "yyyy-MM-dd HH:mm:ss", "HH:mm") + "-" + DateUtils.reformatDate(report.dailyReport!!.snoreCountDistribution?.timeEnd!![entry.x.toInt()], "yyyy-MM-dd HH:mm:ss", "HH:mm")
        // Mark the selected x position with a limit line
        val xAxis = chart.get()!!.xAxis
        xAxis.removeAllLimitLines()
        val limitLine = LimitLine(entry.x, "")
        limitLine.setLineWidth(0.5f)
        limitLine.setLineColor(report.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(limitLine)
    }
}
