/*
 * Updates the efficiency trend's readout when a point on the line chart is selected, setting a
 * whole-number percentage, the x-axis label and a score label, then marks the point with one
 * vertical limit line. Views, chart and chart info come from AtomicReferences read at call time,
 * so they must be set before any selection. The report's trend levels must also be present, or the
 * !! throws.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import selection.ChartSelectionListener
import java.util.concurrent.atomic.AtomicReference
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class SleepEfficiencyChartListener(
    private val valueRef: AtomicReference<TextView?>,
    private val labelRef: AtomicReference<TextView?>,
    private val itemsRef: AtomicReference<ReportChartInfo?>,
    private val sleepReport: SleepReport,
    private val levelRef: AtomicReference<TextView?>,
    private val chartRef: AtomicReference<LineChart?>
) : ChartSelectionListener {

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        val yEntry = entry!!.y//value
        val xEntry = entry.x
        // The percentage drops its fraction, so y 87.6 shows as 87%.
        valueRef.get()!!.setText("${yEntry.toInt()}%")
        // The truncated x indexes both the labels and the levels, so x 4.0 reads the fifth entry
        // of each.
        labelRef.get()!!.setText(itemsRef.get()!!.getXLabels()[xEntry.toInt()])
        ReportStatusStyler().applyScoreLabel(
            sleepReport.mContext!!, levelRef.get()!!,
                    sleepReport.dailyReport?.recentSleepEfficiencyTrend?.level!![xEntry.toInt()]
        )
        val xAxis = chartRef.get()!!.xAxis
        xAxis.removeAllLimitLines()
        var line: LimitLine = LimitLine(xEntry, "")
        line.setLineWidth(0.5f)
        line.setLineColor(sleepReport.mContext!!.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(line)
    }

    override fun onNothingSelected() {
    }
}
