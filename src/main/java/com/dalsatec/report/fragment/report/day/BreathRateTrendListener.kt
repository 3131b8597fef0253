/*
 * Fills the trend section of the day report when a point on the breath-rate trend chart is
 * selected. The point's x, truncated to an int, indexes the report's recentBrTrend values and
 * statuses, and also the chart info's x labels and its second and third value lists, so each of
 * these must hold at least that many entries. The rate shown comes from the trend value list, not
 * from the entry's y.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.data.Entry as ChartEntry
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight
import selection.ChartSelectionListener
import app.report.ReportStatusStyler
import java.util.concurrent.atomic.AtomicReference

class BreathRateTrendListener(private val rateText: AtomicReference<TextView?>, private val report: BreathReport, private val labelView: AtomicReference<TextView?>, private val chartInfo: AtomicReference<ReportChartInfo?>, private val sleepStatus: AtomicReference<TextView?>, private val validCount: AtomicReference<Int?>, private val explainView: AtomicReference<TextView?>, private val averageLimit: AtomicReference<Int?>, private val lineChart: AtomicReference<LineChart?>) : ChartSelectionListener {
    override fun onNothingSelected() {
    }

    override fun onValueSelected(entry: ChartEntry?, chartHighlight: ChartHighlight?) {
        // Integer.parseInt throws on a value that is not a whole number, such as "15.5".
        rateText.get()!!.text = Integer.parseInt(report.dailyReport!!.recentBrTrend?.value!![entry!!.x.toInt()]).toString() + report.mContext.resources.getString(R.string.mr_report_unit_rate)
        labelView.get()!!.text = chartInfo.get()!!.getXLabels()[entry.x.toInt()]
        ReportStatusStyler().applyLevelLabel(report.mContext, sleepStatus.get()!!, report.dailyReport!!.recentBrTrend?.status!![entry.x.toInt()])
        // A validCount of 0 gives the plain text. Otherwise, with a nonzero averageLimit, points
        // whose 1-based position is at most averageLimit get the plain text, and later points get
        // the text filled with the third and second chart values at that index. Example: an
        // averageLimit of 7 gives the plain text for x 0 to 6 and the filled text from x 7 on.
        if (validCount.get() == 0) {
            explainView.get()!!.text = report.mContext.resources.getString(R.string.mr_explain_avrg_breath)
        } else if (averageLimit.get() != 0) {
            if (entry.x.toInt() + 1 > averageLimit.get()!!) {
                // Each value is converted to a float and truncated, so 72.9 prints as 72.
                explainView.get()!!.text = report.mContext.resources.getString(R.string.mr_explain_avrg_breath2, (chartInfo.get()!!.getThirdValueList()!![entry.x.toInt()].toFloat()).toInt().toString(), (chartInfo.get()!!.getSecondValueList()!![entry.x.toInt()].toFloat()).toInt().toString())
            } else {
                explainView.get()!!.text = report.mContext.resources.getString(R.string.mr_explain_avrg_breath)
            }
        } else {
            explainView.get()!!.text = report.mContext.resources.getString(R.string.mr_explain_avrg_breath2, (chartInfo.get()!!.getThirdValueList()!![entry.x.toInt()].toFloat()).toInt().toString(), (chartInfo.get()!!.getSecondValueList()!![entry.x.toInt()].toFloat()).toInt().toString())
        }
        // Mark the selected x position with a limit line
        val xAxis = lineChart.get()!!.xAxis
        xAxis.removeAllLimitLines()
        val limitLine = LimitLine(entry.x, "")
        limitLine.setLineWidth(0.5f)
        limitLine.setLineColor(report.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(limitLine)
    }
}
