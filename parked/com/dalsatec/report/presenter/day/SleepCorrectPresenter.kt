package com.dalsatec.report.presenter.day

import android.content.Context
import com.dalsatec.report.R
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.DateUtils

/**
 * 描述：时间选择器的数据构建。
 */
class SleepCorrectPresenter(private val context: Context) {

    /**
     * Receives the picker columns on the main thread; the lists passed are the presenter's own
     * fields, so later builds add to the same objects.
     */
    interface TimeCallback {
        fun onTimeSelected(
            dayLabels: ArrayList<String>,
            hourLists: ArrayList<ArrayList<String>>,
            minuteLists: ArrayList<ArrayList<ArrayList<String>>>,
            dateList: ArrayList<String>,
        )
    }

    /**
     * Receives the day, hour and minute positions found for a time, on the main thread.
     */
    interface IndexCallback {
        fun onIndexSelected(dayIndex: Int, hourIndex: Int, minIndex: Int)
    }

    /**
     * These four lists are only ever appended to, never cleared, so every build adds more columns
     * after the ones already held.
     */
    var dayLabels = ArrayList<String>()
    var hourLists = ArrayList<ArrayList<String>>()
    var minuteLists = ArrayList<ArrayList<ArrayList<String>>>()
    var dateList = ArrayList<String>()

    fun dataHandleIndexSelect(
        selectTime: String,
        list1S: ArrayList<String>,
        list2: ArrayList<ArrayList<String>>,
        list3: ArrayList<ArrayList<ArrayList<String>>>,
        handleIndexBack: IndexCallback,
    ) {
        // Each index starts at 0, so a value not found in its column leaves that column at its
        // first entry.
        val index1 = AtomicReference<Int?>(0)
        val index2 = AtomicReference<Int?>(0)
        val index3 = AtomicReference<Int?>(0)

        // Searching runs on the IO dispatcher; the callback is sent back on the main thread by the
        // closure.
        CoroutineScope(Dispatchers.IO).launch(
            block = SleepCorrectPresenterDataHandleIndexSelectClosure(
                selectTime, list1S, index1, list2, index2, list3, index3, handleIndexBack
            )
        )
    }

    /**
     * Builds picker data for the span from start to end; nothing is called back when the times are
     * out of order or outside yesterday and today.
     */
    fun dataHandleTimeSelect(
        rsCcTimeStart: String,
        rsCcTimeEnd: String,
        handleTimeBack: TimeCallback,
    ) {
        CoroutineScope(Dispatchers.IO).launch(
            block = SleepCorrectPresenterDataHandleTimeSelectClosure(rsCcTimeStart, rsCcTimeEnd, this, handleTimeBack)
        )
    }

    /**
     * Returns -1 for yesterday, 0 for today and -2 otherwise; an instant exactly equal to
     * yesterdayStart is not after it, so it counts as -2.
     */
    internal fun checkTimeRange(
        time: ZonedDateTime,
        todayStart: ZonedDateTime,
        todayEnd: ZonedDateTime,
        yesterdayStart: ZonedDateTime,
        yesterdayEnd: ZonedDateTime,
    ): Int {
        return when {
            // yesterdayEnd is not used; any time after yesterdayStart and before todayStart counts
            // as yesterday.
            time.isBefore(todayStart) && time.isAfter(yesterdayStart) -> -1
            !time.isBefore(todayStart) && !time.isAfter(todayEnd) -> 0
            else -> -2
        }
    }

    /**
     * Appends one day column for a span within today, or two for a span that starts yesterday; any
     * other combination adds nothing.
     */
    internal fun buildDisplayDatesFor(tempTime1: Int, tempTime2: Int, rsCcTimeStart: String, rsCcTimeEnd: String) {
        if (tempTime1 == 0 && tempTime2 == 0) {
            val mDate = context.resources.getString(R.string.rs_date)
            val mMin = context.resources.getString(R.string.rs_min)
            dateList.add(mDate)
            var tempstr1 = DateUtils.reformatDate(rsCcTimeStart, DateUtils.DEFORMATTER_TIME, DateUtils.FORMAT_YMDHM)
            val tempList = ArrayList<String>()
            val hourList1 = ArrayList<String>()
            val hourMinList1 = ArrayList<ArrayList<String>>()

            // If the start cannot be reformatted, only the date label is added and the day, hour
            // and minute lists stay untouched.
            if (tempstr1.isNotEmpty()) {
                for (i in 0 until 24) {
                    var hour = i.toString()
                    if (hour.length == 1) {
                        hour = "0$hour"
                    }
                    hourList1.add(hour)
                }
                tempList.add(mDate)
                dayLabels.addAll(tempList)

                var tempDate1Fin = DateUtils.reformatDate(rsCcTimeStart, DateUtils.DEFORMATTER_TIME, DateUtils.FORAMT_HM)
                var tempDate1 = DateUtils.reformatDate(rsCcTimeStart, DateUtils.DEFORMATTER_TIME, DateUtils.FORAMT_H)
                var tempDate2 = DateUtils.reformatDate(rsCcTimeEnd, DateUtils.DEFORMATTER_TIME, DateUtils.FORAMT_H)

                // Same hour at both ends: one minute row from the start minute to the end minute,
                // so 10:05 to 10:20 gives 16 entries.
                if (tempDate1 == tempDate2) {
                    for (j in 0 until 60) {
                        val tmpM = ArrayList<String>()
                        val time1 = tempDate1Fin.substring(0, tempDate1Fin.indexOf(":"))
                        val n1 = tempDate1Fin.substring(tempDate1Fin.indexOf(":") + 1).toInt()
                        // Takes the text between the space and the last colon, so "2024-01-01
                        // 10:20:00" gives "10:20" and the minute is 20.
                        val time2 = rsCcTimeEnd.substring(rsCcTimeEnd.indexOf(" ") + 1, rsCcTimeEnd.lastIndexOf(":"))
                        val n2 = time2.substring(time2.indexOf(":") + 1).toInt()
                        if (j >= n1 && j <= n2) {
                            val min = j.toString()
                            tmpM.add(time1)
                            var minStr = ""
                            if (min.length == 1) {
                                minStr = "0$min$mMin"
                                tmpM.add(minStr)
                            } else {
                                minStr = min
                                tmpM.add(minStr + mMin)
                            }
                            hourMinList1.add(tmpM)
                        }
                    }
                } else {
                    // One minute row per hour from the start hour to the end hour inclusive, so 09
                    // to 11 gives three rows.
                    for (j in tempDate1.toInt() until tempDate2.toInt() + 1) {
                        var time = j.toString()
                        if (time.length == 1) {
                            time = "0$time"
                        }
                        val tmpM = ArrayList<String>()
                        // The first hour starts at the start minute and the last hour ends at the
                        // end minute; hours in between get all 60.
                        if (j == tempDate1.toInt()) {
                            val n1 = tempDate1Fin.substring(tempDate1Fin.indexOf(":") + 1).toInt()
                            for (k in 0 until 60) {
                                if (k >= n1) {
                                    var min = k.toString()
                                    if (min.length == 1) {
                                        min = "0$min$mMin"
                                        tmpM.add(min)
                                    } else {
                                        tmpM.add(min + mMin)
                                    }
                                }
                            }
                        } else if (j == tempDate2.toInt()) {
                            val time2 = rsCcTimeEnd.substring(rsCcTimeEnd.indexOf(" ") + 1, rsCcTimeEnd.lastIndexOf(":"))
                            val n2 = time2.substring(time2.indexOf(":") + 1).toInt()
                            for (k in 0 until 60) {
                                if (k <= n2) {
                                    var min = k.toString()
                                    if (min.length == 1) {
                                        min = "0$min$mMin"
                                        tmpM.add(min)
                                    } else {
                                        tmpM.add(min + mMin)
                                    }
                                }
                            }
                        } else {
                            for (k in 0 until 60) {
                                var min = k.toString()
                                if (min.length == 1) {
                                    min = "0$min$mMin"
                                    tmpM.add(min)
                                } else {
                                    tmpM.add(min + mMin)
                                }
                            }
                        }
                        hourMinList1.add(tmpM)
                        // Increments the start-hour string itself, so the loop's range comes from
                        // the bounds fixed before it began.
                        tempDate1 += 1
                    }
                }

                hourLists.add(hourList1)
                minuteLists.add(hourMinList1)
            }
        } else {
            // Start is yesterday. The first label is "yesterday" or the weekday text before the
            // first space.
            if (tempTime1 == -1) {
                var tempstr1 = DateUtils.reformatDate1(rsCcTimeStart, DateUtils.DEFORMATTER_TIME)
                if (tempstr1.contains("昨天")) {
                    tempstr1 = context.resources.getString(R.string.rs_yesterday)
                } else if (tempstr1.contains("星期")) {
                    tempstr1 = tempstr1.substring(0, tempstr1.indexOf(" "))
                }
                val tempDate2 = DateUtils.reformatDate(rsCcTimeStart, DateUtils.DEFORMATTER_TIME, DateUtils.FORAMT_H)
                val mYesterday = context.resources.getString(R.string.rs_yesterday)
                val mToday = context.resources.getString(R.string.rs_today)
                val mMin = context.resources.getString(R.string.rs_min)
                dateList.add(mYesterday)
                dateList.add(mToday)
                val tempList = ArrayList<String>()
                tempList.add(tempstr1)
                tempList.add(mToday)
                dayLabels.addAll(tempList)

                val hourList1 = ArrayList<String>()
                val hourList2 = ArrayList<String>()
                val hourMinList1 = ArrayList<ArrayList<String>>()
                val hourMinList2 = ArrayList<ArrayList<String>>()

                for (i in 0 until 24) {
                    var hour = i.toString()
                    if (hour.length == 1) {
                        hour = "0$hour"
                    }
                    // The yesterday hour list begins at the start hour; today lists all 24 hours.
                    if (i >= tempDate2.toInt() && i <= 23) hourList1.add(hour)
                    if (i >= 0 && i <= 23) hourList2.add(hour)
                }

                var minList = ArrayList<String>()

                for (k in 0 until 60) {
                    var min = ""
                    // The minute limits here use the start hour, not a minute value; with hour 22
                    // the first row is minutes 23 to 59.
                    if (k >= tempDate2.toInt() + 1) {
                        min = k.toString()
                        if (min.length == 1) {
                            min = "0$min$mMin"
                        } else {
                            min += mMin
                        }
                        minList.add(min)
                    }
                }
                hourMinList1.add(minList)

                minList = ArrayList<String>()
                for (k in 0 until 60) {
                    var min = ""
                    if (k <= tempDate2.toInt() - 1) {
                        min = k.toString()
                        if (min.length == 1) {
                            min = "0$min$mMin"
                        } else {
                            min += mMin
                        }
                        minList.add(min)
                    }
                }
                hourMinList1.add(minList)

                // Adds to the list already stored as the second row, so that row ends up holding
                // its first part plus all 60 minutes.
                for (k in 0 until 60) {
                    var min = k.toString()
                    if (min.length == 1) {
                        min = "0$min$mMin"
                    } else {
                        min += mMin
                    }
                    minList.add(min)
                }

                for (m in 0 until hourList2.size) {
                    val list = ArrayList<String>()
                    for (j in 0 until 60) {
                        var min = j.toString()
                        if (min.length == 1) {
                            min = "0$min$mMin"
                        } else {
                            min += mMin
                        }
                        list.add(min)
                    }
                    hourMinList2.add(list)
                }

                minuteLists.add(hourMinList1)
                minuteLists.add(hourMinList2)
                hourLists.add(hourList1)
                hourLists.add(hourList2)
            } else if (tempTime1 == 0 && tempTime2 == -1) {
                val tempTime1Fin = DateUtils.reformatDate1(rsCcTimeEnd, DateUtils.DEFORMATTER_TIME)
                val tempDate1 = DateUtils.reformatDate(rsCcTimeEnd, DateUtils.DEFORMATTER_TIME, DateUtils.FORAMT_H).toInt()
                val mYesterday = context.resources.getString(R.string.rs_yesterday)
                val mToday = context.resources.getString(R.string.rs_today)
                val mHour = context.resources.getString(R.string.rs_hour)
                val mMin = context.resources.getString(R.string.rs_min)

                dateList.add(mYesterday)
                dateList.add(mToday)

                val timeList = ArrayList<String>()
                val hourMinList1 = ArrayList<ArrayList<String>>()
                val hourList1 = ArrayList<String>()

                for (i in 0 until 24) {
                    var hour1 = i.toString()
                    val minList = ArrayList<String>()
                    if (hour1.length == 1) {
                        hour1 = "0$hour1$mHour"
                    } else {
                        hour1 += mHour
                    }
                    for (k in 0 until 60) {
                        var min = k.toString()
                        if (min.length == 1) {
                            min = "0$min$mMin"
                        } else {
                            min += mMin
                        }
                        minList.add(min)
                    }
                    hourMinList1.add(minList)
                    hourList1.add(hour1)
                }

                val tmpHourList2 = ArrayList<String>()
                val hourMinList2 = ArrayList<ArrayList<String>>()

                var tempstr1 = tempTime1Fin
                if (tempstr1.contains("昨天")) {
                    tempstr1 = context.resources.getString(R.string.rs_yesterday)
                } else if (tempstr1.contains("星期")) {
                    tempstr1 = tempstr1.substring(0, tempstr1.indexOf(" "))
                }
                timeList.add(tempstr1)
                timeList.add(mToday)
                dayLabels.addAll(timeList)

                for (m in 0 until 24) {
                    var hour = m.toString()
                    val list = ArrayList<String>()
                    if (hour.length == 1) {
                        hour = "0${hour}$mHour"
                    } else {
                        hour += mHour
                    }
                    tmpHourList2.add(hour)

                    if (m == tempDate1) {
                        for (j in 0 until 60) {
                            var min = j.toString()
                            if (min.length == 1) {
                                min = "0$min$mMin"
                                list.add(min)
                            } else {
                                list.add(min + mMin)
                            }
                            // Stops after the end minute, so an end of 07:30 gives minutes 00 to
                            // 30 for hour 07.
                            if (m == tempDate1 && j == tempTime1Fin.substring(tempTime1Fin.indexOf(":") + 1).toInt()) {
                                break
                            }
                        }
                    } else if (m < tempDate1) {
                        list.add("00$mMin")
                    } else {
                        list.add("01$mMin")
                    }
                    hourMinList2.add(list)
                }

                minuteLists.add(hourMinList1)
                minuteLists.add(hourMinList2)
                hourLists.add(hourList1)
                hourLists.add(tmpHourList2)
            }
        }
    }
}
