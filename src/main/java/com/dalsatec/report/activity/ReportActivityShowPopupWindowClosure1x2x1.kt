/*
 * Coroutine body that loads the dates that have reports. It then either opens DelReportActivity
 * with those dates, the month list and the report user id, using request code 1, or shows a
 * one-button tip dialog when the month list or the date list is empty. A failed date result sets
 * error, which keeps the screen from opening.
 */
package com.dalsatec.report.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R as BaseStyleR
import com.dalsatec.report.R
import app.report.ReportDateRepository
import app.report.model2.ReportCheckResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import util.Logger2

internal class ReportActivityShowPopupWindowClosure1x2x1(private val activity: ReportActivity,
                                                         private val monthList: ArrayList<String>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        // fetchReportDates is given the continuation directly. It either returns a value at once
        // or resumes it later, and the cast throws if the value is not a ReportCheckResult.
        val one = scope.async {
            suspendCoroutineUninterceptedOrReturn<Any?> { ReportDateRepository.instance.fetchReportDates(it) } as ReportCheckResult
        }
        val reportCalendars = listOf(one).awaitAll()
        var error = false
        val tagDays = ArrayList<String>()
        // Collection stops at the first failed result, and dates added before it stay in tagDays.
        for (reportCalendar in reportCalendars) {
            if (!reportCalendar.result) {
                error = true
                break
            }
            tagDays.addAll(reportCalendar.data)
        }
        activity.dismissProgress()
        // With a single fetch, a failed result leaves tagDays empty, so this dialog is shown
        // instead of the error path.
        if (monthList.isEmpty() || tagDays.isEmpty()) {
            activity.show(
                activity,
                Gravity.CENTER, BaseStyleR.layout.base_v2_alert_tip_notitle
            ) { contentView, alert ->
                contentView.findViewById<TextView>(R.id.base_alert_content).text =
                    "近30天无可删除日报"
                // The right button only closes the dialog.
                contentView.findViewById<View>(R.id.right).setOnClickListener { activity.dismissDialog() }
            }
            return
        }
        Logger2.d("month >$monthList")
        Logger2.d("tagDays >$tagDays")
        if (!error) {
            activity.dismissProgress()
            val intent = Intent(activity, DelReportActivity::class.java)
                .putStringArrayListExtra(DelReportActivity.getMarkDateKey(), tagDays)
                .putStringArrayListExtra(DelReportActivity.getDateKey(), monthList)
                .putExtra(DelReportActivity.getFromReportIdKey(), activity.reportUserId)
            activity.startActivityForResult(intent, 1)
        }
    }
}
