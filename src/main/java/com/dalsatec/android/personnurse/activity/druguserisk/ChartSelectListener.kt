/*
 * Shows the tapped point of a line chart. The point's y value goes to valueView, as a whole number
 * when isIntValue is set. unitText goes to unitView, and the month and day of dates at the point's
 * x index go to dateView. All three views are then made visible, and the x axis gets a dashed
 * marker line at that x. dates and secondaryList are also passed to
 * MPChartHelper.NothingSelectedListener. Any exception ends the remaining steps and is discarded.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.LimitLine
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.utils.MPChartHelper
import com.dalsatec.android.personnurse.view.mpchartview.MyLineChart1
import app.util.DateUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class ChartSelectListener(
    private val dates:ArrayList<String>,
    secondaryList: ArrayList<String>,
    private val isIntValue: Boolean, private val valueView: TextView,
    private val unitView: TextView,
    private val unitText: String?,
    private val dateView: TextView,
    private val chart: MyLineChart1,
    private val activity: DrukUseRiskDetailActivity
) :
    MPChartHelper.NothingSelectedListener(dates, secondaryList) {
    override fun onValueSelected(e: Entry, h: Highlight) {
        try {
            if (isIntValue) {
                // toInt truncates toward zero, so a y of 3.7 shows as "3" and -2.5 shows as "-2".
                valueView.text = "" + e.y.toInt()
            } else {
                valueView.text = "" + e.y
            }
            unitView.text = unitText
            // dates is indexed by e.x as an Int and reformatted from yyyy-MM-dd to MM-dd, which
            // keeps only month and day.
            dateView.text = DateUtils.reformatDate(dates[e.x.toInt()], "yyyy-MM-dd", "MM-dd")
            unitView.visibility = View.VISIBLE
            valueView.visibility = View.VISIBLE
            dateView.visibility = View.VISIBLE
            // Old limit lines are cleared first, so only the newest selection keeps a marker.
            chart.xAxis.removeAllLimitLines()
            val index = e.x.toInt()
            val yAxis = LimitLine(index.toFloat(), "")
            yAxis.setLineWidth(0.5f)
            // The dashes are 4 units drawn and 4 units blank, starting at phase 0.
            yAxis.enableDashedLine(4f, 4f, 0f)
            yAxis.setLineColor(activity.resources.getColor(R.color.druk_chart_line_highlight))
            chart.xAxis.addLimitLine(yAxis)
        } catch (exception: Exception) {
        }
    }
}
