/*
 * Updates the sleep-time trend readout when a point on the line chart is selected. It sets the
 * wake-up and bedtime texts, the x label and a score label, then places one limit line at the
 * point. The wake and to-sleep lists are indexed by the same truncated x as the labels and levels,
 * so all four must line up and cover every point. Views, chart and chart info are read from
 * AtomicReferences at call time.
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
import app.util.DateUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class SleepTimeChartListener(
    private val wakeRef: AtomicReference<TextView?>,
    private val sleepReport: SleepReport,
    private val wakeTimes: ArrayList<*>,
    private val toSleepRef: AtomicReference<TextView?>,
    private val toSleepTimes: ArrayList<*>,
    private val labelRef: AtomicReference<TextView?>,
    private val itemsRef: AtomicReference<ReportChartInfo?>,
    private val levelRef: AtomicReference<TextView?>,
    private val chartRef: AtomicReference<LineChart?>
) : ChartSelectionListener {

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        val xEntry = entry!!.x
        // Each time is stored as yyyy-MM-dd HH:mm and shown as HH:mm after its label, so a stored
        // 23:15 appears after the label text. Each element must be a String, or the cast throws.
        wakeRef.get()!!.setText(
            sleepReport.mContext!!.resources.getString(R.string.mr_report_sleeptrend_wakeup) + DateUtils.reformatDate(
                wakeTimes[xEntry.toInt()] as String, "yyyy-MM-dd HH:mm", "HH:mm"
            )
        )
        toSleepRef.get()!!.setText(
            sleepReport.mContext!!.resources.getString(R.string.mr_report_sleeptrend_tosleep) + DateUtils.reformatDate(
                toSleepTimes[xEntry.toInt()] as String, "yyyy-MM-dd HH:mm", "HH:mm"
            )
        )
        labelRef.get()!!.setText(itemsRef.get()!!.getXLabels()[xEntry.toInt()])
        ReportStatusStyler().applyScoreLabel(
            sleepReport.mContext!!,
            levelRef.get()!!,
            sleepReport.dailyReport?.recentSleepTimeTrend?.level!![xEntry.toInt()]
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
