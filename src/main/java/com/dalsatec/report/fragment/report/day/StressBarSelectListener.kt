/*
 * Reacts to taps on the stress history bar chart. The tapped bar's y value is shown truncated to
 * an integer. Its x index picks the date label and the stress level that drives the status label,
 * and a thin vertical marker is drawn on the bar. Clearing the selection removes the marker.
 */
package com.dalsatec.report.fragment.report.day

import android.graphics.Color
import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import selection.ChartSelectionListener
import com.dalsatec.report.entity.day.hrv.StressHistoryChart
import app.report.ReportStatusStyler
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class StressBarSelectListener(
    private val valueText: AtomicReference<TextView?>, private val labelText: AtomicReference<TextView?>,
    private val chartData: AtomicReference<ReportChartInfo?>, private val report: HrvReport,
    private val sleepStatus: AtomicReference<TextView?>,
    private val stressHistoryChart: StressHistoryChart,
    private val barChart: AtomicReference<BarChart?>
) : ChartSelectionListener {
    override fun onNothingSelected() {
        barChart.get()!!.xAxis.removeAllLimitLines()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // toInt drops the fraction, so a bar of 57.9 is shown as "57".
        val value = e!!.y.toInt()
        valueText.get()!!.text = "" + value
        labelText.get()!!.text =
            chartData.get()!!.xLabels[e!!.x.toInt()]
        ReportStatusStyler().applyScoreLabel(
            report.mContext, sleepStatus.get()!!,
            (stressHistoryChart.stressLevelList!![e!!.x.toInt()])
        )
        // Removing the old lines first keeps only one marker when another bar is tapped.
        barChart.get()!!.xAxis.removeAllLimitLines()
        val limitLine =
            LimitLine(
                e!!.x, ""
            )
        limitLine.lineWidth = 0.5f
        limitLine.lineColor = Color.parseColor("#FF646BFF")
        barChart.get()!!.xAxis.addLimitLine(limitLine)
    }
}
