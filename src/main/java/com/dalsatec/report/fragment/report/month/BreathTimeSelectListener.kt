/*
 * Shows the selected bar of the passed bar chart: the truncated bar height plus a time unit goes
 * into one text view, the x label into another, and a single vertical marker moves to that bar.
 * Each reference is read and dereferenced with !! on every selection, so an unset view, chart or
 * chart info throws a NullPointerException.
 */
package com.dalsatec.report.fragment.report.month

import selection.ChartSelectionListener

import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.util.concurrent.atomic.AtomicReference

class BreathTimeSelectListener(
    private val valueView: AtomicReference<TextView?>,
    private val reportM: BreathReportM,
    private val labelView: AtomicReference<TextView?>,
    private val chartInfo: AtomicReference<ReportChartInfo?>,
    private val chartView: AtomicReference<BarChart?>
) : ChartSelectionListener {
    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        val value = e!!.y.toInt()
        valueView.get()!!.setText(value.toString() + reportM.mContext.resources.getString(R.string.mr_report_unit_time))
        // Labels are indexed by the truncated x, so x 4.0 reads xLabels[4].
        labelView.get()!!.setText(chartInfo.get()!!.xLabels[e.x.toInt()])
        val xAxis = chartView.get()!!.getXAxis()
        // Replace any previous marker with a vertical line at the selected x
        xAxis.removeAllLimitLines()
        val xAxisLimit = LimitLine(e.x, "")
        xAxisLimit.setLineWidth(0.5f)
        xAxisLimit.setLineColor(reportM.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(xAxisLimit)
    }

    override fun onNothingSelected() {}
}
