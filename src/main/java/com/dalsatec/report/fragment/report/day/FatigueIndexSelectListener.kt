/*
 * Updates a fatigue index readout when a point on its line chart is selected: it shows the entry's
 * value, its x label and the level for that position, then draws one vertical marker at the
 * selected x. Views, chart info and chart are read from the AtomicReferences only when a selection
 * happens, so they must be set by then, and a null throws.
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

class FatigueIndexSelectListener(
    val valueView: AtomicReference<TextView?>,
    val trendView: AtomicReference<TextView?>,
    val chartInfo: AtomicReference<ReportChartInfo?>,
    val report: HeartReport,
    val levelView: AtomicReference<TextView?>,
    val chartView: AtomicReference<LineChart?>
) : ChartSelectionListener {
    /**
     * The entry's x is truncated to Int and used as one index into both xLabels and the fatigue
     * level list, so x 3.0 reads element 3 of each.
     */
    override fun onValueSelected(e: ChartEntry?, h: ChartHighlight?) {
        valueView.get()!!.text = e!!.y.toInt().toString() + ""
        trendView.get()!!.text = chartInfo.get()!!.xLabels[e.x.toInt()]

        val statusStyler = ReportStatusStyler()
        statusStyler.applyLevelLabel(
            report.mContext, levelView.get()!!,
            report.dailyReport!!.recentFatigueIndexTrend?.level!![e.x.toInt()]
        )

        // Mark the selected x position with a limit line
        val xAxis = chartView.get()!!.xAxis
        // Clearing first keeps a single marker on the axis; otherwise each selection would add
        // another line.
        xAxis.removeAllLimitLines()
        val xAxisLine = LimitLine(e.x, "")
        xAxisLine.setLineWidth(0.5f)
        xAxisLine.setLineColor(report.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(xAxisLine)
    }

    override fun onNothingSelected() {
    }
}
