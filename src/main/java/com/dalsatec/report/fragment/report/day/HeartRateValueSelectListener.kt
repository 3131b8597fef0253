/*
 * Shows the selected entry's heart-rate value and x label when a point on the line chart is
 * picked, and moves a single vertical marker to that x. The views, chart info and chart are
 * fetched from AtomicReferences at selection time.
 */
package com.dalsatec.report.fragment.report.day

import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import app.device.model.ReportChartInfo
import selection.ChartSelectionListener
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.data.Entry as ChartEntry
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight

class HeartRateValueSelectListener(
    val valueView: AtomicReference<TextView?>,
    val report: HeartReport,
    val trendView: AtomicReference<TextView?>,
    val chartInfo: AtomicReference<ReportChartInfo?>,
    val chartView: AtomicReference<LineChart?>
) : ChartSelectionListener {
    override fun onValueSelected(e: ChartEntry?, h: ChartHighlight?) {
        // The value comes straight from the entry's y, truncated to Int, with the rate unit
        // appended. The label uses the truncated x as its index.
        valueView.get()!!.text = e!!.y.toInt().toString() + report.mContext.resources.getString(R.string.mr_report_unit_rate)
        trendView.get()!!.text = chartInfo.get()!!.xLabels[e.x.toInt()]
        
        //====添加x轴标识线
        val xAxis = chartView.get()!!.xAxis
        // Clearing before adding keeps one marker, at the latest selection.
        xAxis.removeAllLimitLines()
        val xAxisLine = LimitLine(e.x, "")
        xAxisLine.setLineWidth(0.5f)
        xAxisLine.setLineColor(report.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(xAxisLine)
    }
    
    /**
     * No selection leaves the readout and marker unchanged.
     */
    override fun onNothingSelected() {
    }
}
