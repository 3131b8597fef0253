/*
 * Updates the duration trend's readout when a bar is selected, setting the value, its x-axis label
 * and a score label, then marks the bar with one vertical limit line. The chart, the text views
 * and the chart info are held in AtomicReferences that are read on each selection. They must
 * therefore be set before the first selection, since a null there throws.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import selection.ChartSelectionListener
import java.util.concurrent.atomic.AtomicReference
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class SleepDurationChartListener(
    private val valueRef: AtomicReference<TextView?>,
    private val sleepReport: SleepReport,
    private val labelRef: AtomicReference<TextView?>,
    private val itemsRef: AtomicReference<ReportChartInfo?>,
    private val levelRef: AtomicReference<TextView?>,
    private val chartRef: AtomicReference<BarChart?>
) : ChartSelectionListener {

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        val yEntry = entry!!.y//value
        val xEntry = entry.x
        valueRef.get()!!.setText(sleepReport.formatHours(yEntry))
        // The entry's x is truncated to an index shared by the labels and the trend levels, so x
        // 2.0 picks the third of each; both lists must cover it.
        labelRef.get()!!.setText(itemsRef.get()!!.getXLabels()[xEntry.toInt()])
        ReportStatusStyler().applyScoreLabel(
            sleepReport.mContext!!, levelRef.get()!!,
                    sleepReport.dailyReport?.recentSleepDurationTrend?.level!![xEntry.toInt()]
        )
        val xAxis = chartRef.get()!!.xAxis
        // Clearing first keeps a single marker line, at the selected x.
        xAxis.removeAllLimitLines()
        var line: LimitLine = LimitLine(xEntry, "")
        line.setLineWidth(0.5f)
        line.setLineColor(sleepReport.mContext!!.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(line)
    }

    override fun onNothingSelected() {
    }
}
