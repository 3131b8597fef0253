/*
 * Limits a calendar view to the given yyyy-MM-dd strings: onCalendarIntercept returns true to
 * block a day, so every day outside weekDates is blocked, and an empty list blocks all days.
 */
package com.dalsatec.report.fragment.report

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import app.util.DateUtils

class RangeInterceptListener(private val weekDates: ArrayList<String>) : CalendarView.OnCalendarInterceptListener {
    override fun onCalendarInterceptClick(calendar: Calendar?, isMax: Boolean) {}

    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        if(weekDates.isNullOrEmpty()) return true
        val date = DateUtils.formatMillis(calendar.timeInMillis, "yyyy-MM-dd")
        return !weekDates.contains(date)
    }
}
