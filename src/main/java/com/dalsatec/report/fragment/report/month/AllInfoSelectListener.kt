/*
 * Shows a selected point of the line chart at reportM.db.includeLayoutHealthscore.linechart: its
 * value and x label go into two text views, and one vertical marker moves to its x. The views and
 * chart info are read from their atomic references on each selection, so a null in any of them
 * throws.
 */
package com.dalsatec.report.fragment.report.month

import selection.ChartSelectionListener

import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.util.concurrent.atomic.AtomicReference

class AllInfoSelectListener(
    private val valueView: AtomicReference<TextView?>,
    private val labelView: AtomicReference<TextView?>,
    private val chartInfo: AtomicReference<ReportChartInfo?>,
    private val reportM: AllInfoReportM
) : ChartSelectionListener {
    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        val xx = e!!.x
        // The y value is truncated, not rounded, so 87.9 shows as "87".
        valueView.get()!!.setText("" + e.y.toInt())
        labelView.get()!!.setText(chartInfo.get()!!.xLabels[e.x.toInt()])
        val xAxis = reportM.db.includeLayoutHealthscore.linechart.getXAxis()
        // Replace any previous marker with a vertical line at the selected x
        xAxis.removeAllLimitLines()
        val xAxisLimit = LimitLine(xx, "")
        xAxisLimit.setLineWidth(0.5f)
        xAxisLimit.setLineColor(reportM.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(xAxisLimit)
    }

    /**
     * Clearing the selection leaves the last text and marker as they are.
     */
    override fun onNothingSelected() {}
}
