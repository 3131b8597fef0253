/*
 * Coroutine body for sharing. It fetches the report link for the activity's current date range,
 * where the day report ends at dayEndDate and the range report ends at endDate. It then passes the
 * link, with the given image, title and content, to the account's share handler.
 */
package com.dalsatec.report.activity

import app.report.ReportDataFetcher
import account.AccountManager
import kotlinx.coroutines.CoroutineScope
import util.StringUtils

internal class ReportActivityShowPopupWindowClosure1x1x1(private val activity: ReportActivity,
                                                         private val srcImag: Int,
                                                         private val title: String,
                                                         private val content: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        val paramVmOf = activity.paramVmOf
        val beginDate = paramVmOf.startDate.value.toString()
        val endDate = (if (activity.nowInDayReport) (paramVmOf.dayEndDate) else paramVmOf.endDate).value.toString()
        val resp = ReportDataFetcher.fetchReportData(beginDate, endDate, activity.nowInDayReport)
        if (null != resp) {
            activity.dismissProgress()
            // Sharing is skipped when newUrl is empty or when no share handler is set.
            if (!StringUtils.isEmpty(resp.newUrl)) {
                AccountManager.getInstance().shareHandler?.share(srcImag, resp.newUrl, activity,
                    title, content)
            }
        }
    }
}
