/*
 * Shows a toast saying at most five daily reports can be deleted at once when the multi-select
 * limit is exceeded; the other two callbacks do nothing.
 */
package com.dalsatec.report.fragment.report

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import util.ToastUtils2

class DeleteLimitListener : CalendarView.OnCalendarMultiSelectListener {
    override fun onCalendarMultiSelectOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarMultiSelect(calendar: Calendar?, curSelectedCount: Int, maxCount: Int) {
    }

    override fun onMultiSelectOutOfSize(calendar: Calendar?, maxCount: Int) {
        ToastUtils2.show("单次只能删除5份日报")
    }
}
