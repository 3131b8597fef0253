/*
 * Shows the selected point of the line chart at reportM.db.includeLayoutSleepeffencient.linechart
 * as a percentage with its x label, and moves a single vertical marker there. The chart is reached
 * through reportM rather than a passed reference, while views and chart info are read from atomic
 * references at each selection.
 */
package com.dalsatec.report.fragment.report.month

import selection.ChartSelectionListener

import android.widget.TextView
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.report.R
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.util.concurrent.atomic.AtomicReference

class SleepPercentSelectListener(
    private val valueView: AtomicReference<TextView?>,
    private val labelView: AtomicReference<TextView?>,
    private val chartInfo: AtomicReference<ReportChartInfo?>,
    private val reportM: SleepReportM
) : ChartSelectionListener {
    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        val xx = e!!.x
        // The y value is truncated and suffixed, so 92.8 shows as "92%"; it is not scaled, so y
        // must already be in percent.
        valueView.get()!!.setText(
            e.y.toInt().toString() + "%"
        )
        labelView.get()!!.setText(chartInfo.get()!!.xLabels[e.x.toInt()])
        val xAxis = reportM.db.includeLayoutSleepeffencient.linechart.getXAxis()
        // Replace any previous marker with a vertical line at the selected x
        xAxis.removeAllLimitLines()
        val xAxisLimit = LimitLine(xx, "")
        xAxisLimit.setLineWidth(0.5f)
        xAxisLimit.setLineColor(reportM.mContext.resources.getColor(R.color.mr_color_chart_line_click))
        xAxis.addLimitLine(xAxisLimit)
    }

    override fun onNothingSelected() {}
}
