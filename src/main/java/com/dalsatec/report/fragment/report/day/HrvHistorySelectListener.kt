/*
 * Reacts to a tap on the HRV history line chart. The tapped entry's x position is used as an index
 * into the shared chart data to show that point's value and label, and the chart's x axis gets a
 * single thin vertical marker at that position. The AtomicReferences are read at selection time,
 * so they must be filled before the user can select a point.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import selection.ChartSelectionListener
import com.dalsatec.report.R
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class HrvHistorySelectListener(
    private val chartData: AtomicReference<ReportChartInfo?>, private val valueText: AtomicReference<TextView?>,
    private val labelText: AtomicReference<TextView?>, private val lineChart: AtomicReference<LineChart?>,
    private val report: HrvReport
) :
    ChartSelectionListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val df = DecimalFormat("#0")
        // x is truncated to a list index, and the "#0" pattern rounds to a whole number, so 42.6
        // at x 3.0 is shown as "43ms".
        val valueStr = df.format(chartData.get()!!.valueList!![e!!.x.toInt()]) + "ms"
        valueText.get()!!.text = valueStr
        labelText.get()!!.text = chartData.get()!!.xLabels[e!!.x.toInt()]
        // Clearing the old lines first leaves just one marker on the axis after each tap.
        lineChart.get()!!.xAxis.removeAllLimitLines()
        val limitLine = LimitLine(e!!.x, "")
        limitLine.lineWidth = 0.5f
        limitLine.lineColor = report.mContext
            .resources.getColor(R.color.mr_color_chart_line_click)
        lineChart.get()!!.xAxis.addLimitLine(limitLine)
    }

    override fun onNothingSelected() {
    }
}
