/*
 * Each field is a MutableLiveData of String; the setters only assign values, and observers in the
 * activity and fragments react to them.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The report screen's date range: the day report runs from startDate to dayEndDate, other reports
 * from startDate to endDate (dates as yyyy-MM-dd).
 * Shared by the report activity and its fragments: the day (yyyy-MM-dd) or month (yyyy-MM) the
 * calendar selected, whose report is shown, the report dates the calendar marks (JSON), and the
 * calendar's open state.
 */
class ReportViewModel : ViewModel() {
    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    val dayEndDate = MutableLiveData<String>()
    val dateLiveData = MutableLiveData<String>()
    val monthLiveData = MutableLiveData<String>()
    /**
     * userIdLiveData and the date-range fields above have no setter here; holders assign their
     * values directly.
     */
    val userIdLiveData = MutableLiveData<String>()
    val reportDataLiveData = MutableLiveData<String>()
    val selectedDate = MutableLiveData<String>()
    val calendarOpen = MutableLiveData<String>()
    val hideRefreshing = MutableLiveData<String>()

    /**
     * setValue notifies observers even when the same date is set twice, so reselecting a day
     * reloads it; it must run on the main thread.
     */
    fun loadDay(date: String) {
        dateLiveData.value = date
    }

    fun loadMonth(month: String) {
        monthLiveData.value = month
    }

    fun updateReportDates(json: String) {
        reportDataLiveData.value = json
    }

    fun updateSelectedDate(date: String) {
        selectedDate.value = date
    }

    /**
     * The open state is a String, not a Boolean; its accepted values are decided by callers.
     */
    fun updateCalendarOpen(open: String) {
        calendarOpen.value = open
    }

    fun setHideRefreshing(hide: String) {
        hideRefreshing.value = hide
    }
}
