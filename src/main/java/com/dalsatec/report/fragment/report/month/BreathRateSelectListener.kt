/*
 * Handles a selection on the passed line chart by showing a rate, the x label and a vertical
 * marker for the chosen x. The number shown comes from the chart info's value list at the entry's
 * x index rather than from the entry's y. Both that list and xLabels must therefore cover every x
 * the chart can select, or the lookup throws.
 */
package com.dalsatec.report.fragment.report.month

import selection.ChartSelectionListener

import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat
import java.text.Format
import java.util.concurrent.atomic.AtomicReference

class BreathRateSelectListener(
    private val valueView: AtomicReference<TextView?>,
    private val reportM: BreathReportM,
    private val chartInfo: AtomicReference<ReportChartInfo?>,
    private val labelView: AtomicReference<TextView?>,
    private val chartView: AtomicReference<LineChart?>
) : ChartSelectionListener {
    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        val df: Format = DecimalFormat("#0")
        // DecimalFormat "#0" prints no fraction, so 15.6 becomes "16"; the tip string, two spaces
        // and the rate unit are joined around it.
        valueView.get()!!.setText(
            reportM.mContext.resources.getString(R.string.mr_breath_m_tip8) + "  " + df.format(
                chartInfo.get()!!.valueList!![e!!.x.toInt()]
            ) + reportM.mContext.resources.getString(R.string.mr_report_unit_rate)
        )
        labelView.get()!!.setText(chartInfo.get()!!.xLabels[e.x.toInt()])
        val xAxis = chartView.get()!!.getXAxis()
        // Replace any previous marker with a vertical line at the selected x
        xAxis.removeAllLimitLines()
        val xAxisLimit = LimitLine(e.x, "")
        xAxisLimit.setLineWidth(0.5f)
        xAxisLimit.setLineColor(reportM.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(xAxisLimit)
    }

    override fun onNothingSelected() {}
}
