/*
 * Handles a selection on the passed line chart by showing a plain value after the tip string, with
 * no unit appended, then writes the x label and moves a single vertical marker to the chosen x.
 * The number is looked up in the chart info's value list at the entry's x index, not taken from
 * the entry's y.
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

class BreathValueSelectListener(
    private val valueView: AtomicReference<TextView?>,
    private val reportM: BreathReportM,
    private val chartInfo: AtomicReference<ReportChartInfo?>,
    private val labelView: AtomicReference<TextView?>,
    private val chartView: AtomicReference<LineChart?>
) : ChartSelectionListener {
    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        val df: Format = DecimalFormat("#0")
        // "#0" formats with no decimals, rounding half to even, so 12.5 prints "12" and 13.5
        // prints "14".
        valueView.get()!!.setText(
            reportM.mContext.resources.getString(R.string.mr_breath_m_tip9) + "  " +
                    df.format(chartInfo.get()!!.valueList!![e!!.x.toInt()])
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
