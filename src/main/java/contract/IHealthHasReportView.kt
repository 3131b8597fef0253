/*
 * Declares the calendar view's callbacks plus three default show methods that drop a null response
 * and forward a present one. Report dates and report detail both go to onReportDateLoaded, and
 * range data goes to onWeekDataLoaded.
 */
package contract

import com.dalsatec.report.data.ReportDateRsp

/**
 * The report calendar's view: the month's days that have a report, the days that have data, and
 * the months of a year that have a month report. The presenter's show* calls hand each answer on.
 */
interface IHealthHasReportView {
    fun onReportDateLoaded(reportDateRsp: ReportDateRsp)

    fun onWeekDataLoaded(reportDateRsp: ReportDateRsp)

    /**
     * Unlike the other two, this callback takes a nullable response and the year, so the
     * implementation must handle null itself.
     */
    fun onMonthDataLoaded(rsp: ReportDateRsp?, year: Int)

    /** Moves the month pager to the selected month and year. */
    fun syncAdapterPosition()

    fun showReportDates(rsp: ReportDateRsp?) {
        rsp?.let { onReportDateLoaded(it) }
    }

    fun showReportDatesByRange(rsp: ReportDateRsp?) {
        rsp?.let { onWeekDataLoaded(it) }
    }

    fun showReportDetail(rsp: ReportDateRsp?) {
        rsp?.let { onReportDateLoaded(it) }
    }
}
