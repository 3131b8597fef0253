package com.dalsatec.report.fragment.report.month

import android.graphics.Color
import android.widget.TextView
import chart.ChartData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import d4.a_2
import helper.StressStatusHelper
import java.util.concurrent.atomic.AtomicReference
import x3.l_2
import z3.d_2

class ChartSelectListener(
    private val tvCount: AtomicReference<TextView?>,
    private val tvLabel: AtomicReference<TextView?>,
    private val chartData: AtomicReference<ChartData?>,
    private val report: HrvReportM,
    private val sleepStatus: AtomicReference<TextView?>,
    private val chart: AtomicReference<BarChart?>
) :  a_2 {
    /**
     * Runs when a bar is selected: it shows that bar's value, its label and its stress level, then
     * marks the bar with a vertical line.
     */
    override fun b(e: l_2?, h: d_2?) {
        // The value is cut to a whole number before display, so 12.7 shows as 12.
        val count = e!!.c().toInt()
        (tvCount.get() as TextView).text = count.toString() + ""
        (tvLabel.get() as TextView).text = chartData.get()!!.labels[e.f().toInt()]
        StressStatusHelper().setStatus(report.mContext, sleepStatus.get() as TextView,
            report.mHrvData?.monthlyNervousStressChart?.stressLevelList!![e.f().toInt()]
        )

        // 清除 xAxis 的所有 LimitLine
        val xAxis = (chart.get() as BarChart).xAxis
        // Old lines are cleared first so only the current selection is marked.
        xAxis.H()
        // 在选中的位置画一条线
        val limitLine = LimitLine(e.f(), "")
        limitLine.u(Color.parseColor("#FF646BFF"))
        limitLine.v(0.5f) // 设置线的宽度
        xAxis.l(limitLine)
    }

    /**
     * When nothing is selected, the marker line is removed.
     */
    override fun a() {
        // 清除 xAxis 的所有 LimitLine
        (chart.get() as BarChart).xAxis.H()
    }
}
