/*
 * Handles a selected bar of the passed bar chart: the bar height formatted by reportM.formatHours
 * and the x label fill two text views, a score view is styled from reportM.getSleepLevel of that
 * same height, and one vertical marker moves to the bar. The level is derived from the entry's y
 * itself, so no extra list needs to line up with the x range.
 */
package com.dalsatec.report.fragment.report.month

import selection.ChartSelectionListener

import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.report.ReportStatusStyler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.util.concurrent.atomic.AtomicReference

class SleepStageSelectListener(
    private val valueView: AtomicReference<TextView?>,
    private val reportM: SleepReportM,
    private val labelView: AtomicReference<TextView?>,
    private val chartInfo: AtomicReference<ReportChartInfo?>,
    private val scoreView: AtomicReference<TextView?>,
    private val chartView: AtomicReference<BarChart?>
) : ChartSelectionListener {
    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        valueView.get()!!.setText(
            reportM.formatHours(
                e!!.y
            )
        )
        // Only xLabels is indexed by x here, so it alone must cover every bar.
        labelView.get()!!.setText(chartInfo.get()!!.xLabels[e.x.toInt()])
        val styler = ReportStatusStyler()
        styler.applyScoreLabel(
            reportM.mContext,
            scoreView.get()!!,
            reportM.getSleepLevel(e.y)
        )
        val xAxis = chartView.get()!!.getXAxis()
        // Replace any previous marker with a vertical line at the selected x
        xAxis.removeAllLimitLines()
        val xAxisLimit = LimitLine(e.x, "")
        xAxisLimit.setLineWidth(0.5f)
        xAxisLimit.setLineColor(reportM.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(xAxisLimit)
    }

    /**
     * Nothing is cleared when the selection ends.
     */
    override fun onNothingSelected() {}
}
