/*
 * Reacts to taps on the stress stage bar chart by showing the tapped bar's integer value, its x
 * label and a status label. It also marks the bar with a vertical line, which is removed again
 * when nothing is selected. The bar's x is the index into both the chart labels and
 * stressStageChart.stressList, so those lists must line up.
 */
package com.dalsatec.report.fragment.report.day

import android.graphics.Color
import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import selection.ChartSelectionListener
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.hrv.StressStage
import app.report.ReportStatusStyler
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class StressStageSelectListener(
    private val valueText: AtomicReference<TextView?>, private val labelText: AtomicReference<TextView?>,
    private val chartData: AtomicReference<ReportChartInfo?>, private val stressStageChart: StressStage,
    private val report: HrvReport,
    private val sleepStatus: AtomicReference<TextView?>,
    private val barChart: AtomicReference<BarChart?>
) : ChartSelectionListener {
    override fun onNothingSelected() {
        barChart.get()!!.xAxis.removeAllLimitLines()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val value = e!!.y.toInt()
        valueText.get()!!.text = "" + value
        labelText.get()!!.text = chartData.get()!!.xLabels[e!!.x.toInt()]
        // Only stress values from 0 to 100 get the normal text color. Any other value, such as -1
        // or 120, makes the value text transparent, so it is hidden while the view keeps its
        // space.
        if (stressStageChart.stressList!!.get(e!!.x.toInt()).toInt() in 0..100) {
            valueText.get()!!.setTextColor(report.mContext.resources.getColor(R.color.mr_txt_color9))
        } else {
            valueText.get()!!.setTextColor(
                report.mContext.resources.getColor(R.color.transparent)
            )
        }
        // The status label uses the integer stress value from the list, not the bar's y.
        ReportStatusStyler().applyScoreLabel(report.mContext, sleepStatus.get()!!,
            (stressStageChart.stressList!!.get(e!!.x.toInt()).toInt()))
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
