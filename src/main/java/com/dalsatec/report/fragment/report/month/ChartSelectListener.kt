/*
 * Reacts to bar taps on the monthly stress chart. It shows the tapped bar's value, its x-axis
 * label and a styled status for that position, and marks the bar with a vertical line. The views,
 * chart data and chart are read through AtomicReferences at call time, so they must be set before
 * the first selection or the casts throw.
 */
package com.dalsatec.report.fragment.report.month

import android.graphics.Color
import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import selection.ChartSelectionListener
import app.report.ReportStatusStyler
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class ChartSelectListener(
    private val tvCount: AtomicReference<TextView?>,
    private val tvLabel: AtomicReference<TextView?>,
    private val chartData: AtomicReference<ReportChartInfo?>,
    private val report: HrvReportM,
    private val sleepStatus: AtomicReference<TextView?>,
    private val chart: AtomicReference<BarChart?>
) : ChartSelectionListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The bar's x is used as an index into both xLabels and stressLevelList, so both lists
        // must cover every bar. A y of 42.7 is shown as 42.
        val count = e!!.y.toInt()
        (tvCount.get() as TextView).text = count.toString() + ""
        (tvLabel.get() as TextView).text = chartData.get()!!.xLabels[e.x.toInt()]
        ReportStatusStyler().applyScoreLabel(report.mContext, sleepStatus.get() as TextView,
            report.hrvData?.monthlyNervousStressChart?.stressLevelList!![e.x.toInt()]
        )

        // 清除 xAxis 的所有 LimitLine
        val xAxis = (chart.get() as BarChart).xAxis
        // Clearing the axis first leaves only one marker line on it.
        xAxis.removeAllLimitLines()
        // 在选中的位置画一条线
        val limitLine = LimitLine(e.x, "")
        limitLine.setLineColor(Color.parseColor("#FF646BFF"))
        limitLine.setLineWidth(0.5f) // 设置线的宽度
        xAxis.addLimitLine(limitLine)
    }

    override fun onNothingSelected() {
        // 清除 xAxis 的所有 LimitLine
        (chart.get() as BarChart).xAxis.removeAllLimitLines()
    }
}
