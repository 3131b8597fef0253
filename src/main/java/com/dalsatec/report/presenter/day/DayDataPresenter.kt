/*
 * Builds a day-report line chart from paired timestamp lists. It works out each pair's length in
 * minutes, picks an hour window that wraps past midnight, and turns each timestamp into minutes
 * from the window's start. It then fills ReportChartInfo and hands it to ChartHelper.
 */
package com.dalsatec.report.presenter.day

import android.content.Context
import app.device.model.ReportChartInfo
import app.util.DateUtils
import com.github.mikephil.charting.charts.LineChart
import com.dalsatec.report.R
import com.dalsatec.report.utils.ChartHelper

/**
 * Day数据Presenter
 *
 */
class DayDataPresenter(mContext: Context) {
    var context: Context = mContext

    /**
     * 绘制日报告折线图
     */
    fun drawDayChart(
        lineChart: LineChart,
        reportChartInfo: ReportChartInfo,
        timeInList: ArrayList<String>,
        timeOutList: ArrayList<String>
    ) {
        // timeOutList is read at each timeInList index, and differenceList at each timeOutList
        // index, so both lists must have the same length. Each entry is timeIn minus timeOut in
        // whole minutes, and subtractExact throws on overflow.
        val differenceList = ArrayList<Long>()
        for (i in timeInList.indices) {
            val timeIn = DateUtils.parseDate(timeInList[i], "yyyy-MM-dd HH:mm").time
            val timeOut = DateUtils.parseDate(timeOutList[i], "yyyy-MM-dd HH:mm").time
            val differenceLong = Math.subtractExact(timeIn, timeOut)
            val minute = differenceLong / 1000 / 60
            differenceList.add(minute)
        }

        var inEndTime = ""

        // Finds the latest time of day in timeInList, comparing only HH:mm, so the date is
        // ignored.
        if (timeInList.isNotEmpty()) {
            inEndTime = DateUtils.reformatDate(timeInList[0], "yyyy-MM-dd HH:mm", "HH:mm")
            var startDate = DateUtils.parseDate(inEndTime, "HH:mm")
            for (t in timeInList.indices) {
                val temp = DateUtils.reformatDate(timeInList[t], "yyyy-MM-dd HH:mm", "HH:mm")
                val date = DateUtils.parseDate(temp, "HH:mm")
                if (startDate.time < date.time) {
                    inEndTime = temp
                    startDate = date
                }
            }
        }

        var outStartTime = ""
        // Comparing only HH:mm, an entry at 23:50 counts as later than one at 00:10.
        if (timeOutList.isNotEmpty()) {
            outStartTime = DateUtils.reformatDate(timeOutList[0], "yyyy-MM-dd HH:mm", "HH:mm")
            var startDate = DateUtils.parseDate(outStartTime, "HH:mm")
            for (t in timeOutList.indices) {
                // outStartTime 最终为最早一条记录的时间
                val temp = DateUtils.reformatDate(timeOutList[t], "yyyy-MM-dd HH:mm", "HH:mm")
                val date = DateUtils.parseDate(temp, "HH:mm")
                if (startDate.time > date.time) {
                    outStartTime = temp
                    startDate = date
                }
            }
        }

        val startHour = DateUtils.reformatDate(inEndTime, "HH:mm", "HH").toInt()
        val startHour2 = DateUtils.reformatDate(outStartTime, "HH:mm", "HH").toInt()
        // Example: a latest in-time of 07:30 gives hour 7, so the axis ends at 9; any hour above
        // 10 caps it at 12.
        val hourSpaceIn = if (startHour <= 10) startHour + 2 else 12
        // Example: an earliest out-time of 22:15 gives 20; any hour below 20 starts the axis at
        // 18.
        val hourSpaceOut = if (startHour2 >= 20) startHour2 - 2 else 18
        val timeList = ArrayList<String>()

        // Labels run from hourSpaceOut to 23, then 0 to hourSpaceIn inclusive. For example, 20 and
        // 9 give 14 labels.
        for (element in hourSpaceOut until 24) {
            timeList.add(context.getString(R.string.mr_report_time_d, element))
        }

        for (j in 0 until hourSpaceIn + 1) {
            timeList.add(context.getString(R.string.mr_report_time_d, j))
        }

        val temp = context.getString(R.string.mr_report_time_d, hourSpaceOut)
        // The axis origin. The label string must parse with "HH:mm".
        val temp2 = DateUtils.parseToMillis(temp, "HH:mm")

        val valueList = ArrayList<Float>()
        val out = ArrayList<Float>()
        for (i in timeOutList.indices) {
            val time = DateUtils.reformatDate(timeOutList[i], "yyyy-MM-dd HH:mm", "HH:mm")
            val temp3 = DateUtils.parseToMillis(time, "HH:mm")
            var differenceTime = (temp3 - temp2) / 1000 / 60
            if (differenceTime < 0) {
                // Wraps past midnight. With a 20:00 origin, 01:30 gives 90-1200=-1110, which
                // becomes 330.
                differenceTime += 24 * 60
            }
            out.add(differenceTime.toFloat())

            // The out offset plus the pair's length gives the in-time's offset. For example, out
            // at 22:00 (120) and in at 06:30 the next day (510) gives 630.
            val value = Math.addExact(differenceTime, differenceList[i])
            valueList.add(value.toFloat())
        }

        // All fields are set before initChart, which reads them to render the chart.
        reportChartInfo.hourMin = hourSpaceOut
        reportChartInfo.hourMax = hourSpaceIn
        reportChartInfo.valueList = valueList
        reportChartInfo.secondValueList = out
        reportChartInfo.colors =
            listOf(context.resources.getColor(R.color.mr_report_textcolor3), context.resources.getColor(R.color.mr_report_textcolor1))
        reportChartInfo.hourLabels = timeList
        val chartHelper =
            ChartHelper(context)
        chartHelper.initChart(lineChart, reportChartInfo)
    }
}
