package com.dalsatec.report.fragment.report.day

import android.graphics.Color
import android.widget.TextView
import chartdata.HrvChartData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.hrv.StressStage
import helper.StatusViewHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * Bar chart selection handler for stress stages; the text color and status come from stressList,
 * not from the bar height.
 */
class StressStageSelectListener(
    private val valueText: AtomicReference<TextView?>, private val labelText: AtomicReference<TextView?>,
    private val chartData: AtomicReference<HrvChartData?>, private val stressStageChart: StressStage,
    private val report: HrvReport,
    private val sleepStatus: AtomicReference<TextView?>,
    private val barChart: AtomicReference<BarChart?>
) : OnChartValueSelectedListener {
    /**
     * Clearing the selection removes the marker line.
     */
    override fun onNothingSelected() {
        barChart.get()!!.xAxis.removeAllLimitLines()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val value = e!!.y.toInt()
        valueText.get()!!.text = "" + value
        labelText.get()!!.text = chartData.get()!!.labels[e.x.toInt()]
        // Values outside 0..100 are treated as invalid: the value text turns transparent, yet it
        // is still set.
        if (stressStageChart.stressList!!.get(e.x.toInt()).toInt() in 0..100) {
            valueText.get()!!.setTextColor(report.mContext.resources.getColor(R.color.mr_txt_color9))
        } else {
            valueText.get()!!.setTextColor(
                report.mContext.resources.getColor(R.color.transparent)
            )
        }
        // stressList is indexed by the same x as labels and must have at least as many items.
        StatusViewHelper().setStageStatus(report.mContext, sleepStatus.get()!!,
            (stressStageChart.stressList!!.get(e.x.toInt()).toInt()))
        barChart.get()!!.xAxis.removeAllLimitLines()
        val limitLine =
            LimitLine(
                e.x, ""
            )
        limitLine.lineWidth = 0.5f
        limitLine.lineColor = Color.parseColor("#FF646BFF")
        barChart.get()!!.xAxis.addLimitLine(limitLine)
    }
}
