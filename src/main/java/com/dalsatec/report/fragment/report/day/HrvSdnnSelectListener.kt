/*
 * Reacts to a tap on the HRV SDNN line chart by filling the value, date label, status label and
 * explanation views for the tapped point, then moving a vertical marker to it. The entry's x is
 * the one index used for the chart data lists and for the hrvHistoryChart limit and level lists,
 * so each list must reach that index.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import selection.ChartSelectionListener
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.hrv.HrvHistoryChart
import app.report.ReportStatusStyler
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class HrvSdnnSelectListener(
    private val chartData: AtomicReference<ReportChartInfo?>, private val report: HrvReport,
    private val sleepStatus: AtomicReference<TextView?>, private val hrvHistoryChart: HrvHistoryChart,
    private val valueText: AtomicReference<TextView?>, private val labelText: AtomicReference<TextView?>,
    private val itemExplain: AtomicReference<TextView?>, private val lineChart: AtomicReference<LineChart?>
) :
    ChartSelectionListener {

    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        val df = DecimalFormat("#0")
        val valueStr = df.format(chartData.get()!!.valueList!![e!!.x.toInt()])
        // A negative max limit at the index marks a point with no usable range, so -1 is passed
        // instead of a level. For example, limits [-1, 50] with levels [0, 2] give -1 at x 0 and 2
        // at x 1.
        ReportStatusStyler().applyStatusLabel(
            report.mContext, sleepStatus.get()!!,
            if ((hrvHistoryChart.hrvSdnnMaxLimits!!).get(e!!.x.toInt()) >= 0.0f) {
                (hrvHistoryChart.hrvSdnnLevelList!!).get(e!!.x.toInt())
            } else -1
        )
        valueText.get()!!.text = "${valueStr}ms"
        labelText.get()!!.text = chartData.get()!!.xLabels[e!!.x.toInt()]
        // The same sign test picks the explanation: a point with a range gets the text that embeds
        // hrvSdnnRange, and any other point gets a fixed string.
        if ((hrvHistoryChart.hrvSdnnMaxLimits!!).get(e!!.x.toInt()) >= 0.0f) {
            report.setExplainText(
                itemExplain.get()!!,
                report.mContext
                    .resources.getString(R.string.h_report_d_js3, hrvHistoryChart.hrvSdnnRange)
            )
        } else {
            report.setExplainText(
                itemExplain.get()!!,
                report.mContext
                    .resources.getString(R.string.h_report_d_js4)
            )
        }
        // Removing the old lines first keeps only one marker on the axis.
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
