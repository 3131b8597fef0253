/*
 * Coroutine body that fetches a report link for the activity's current date range. It puts a title
 * line before the link and hands the text to the global info handler, then records an analytics
 * event. The day report ends at dayEndDate and the range report ends at endDate. When
 * attentionEnabled is set, it skips the fetch and hands over empty text.
 */
package com.dalsatec.report.activity

import analytics.AnalyticsTracker
import com.dalsatec.report.R
import app.report.ReportDataFetcher
import account.AccountManager
import kotlinx.coroutines.CoroutineScope
import state.GlobalState
import util.StringUtils

internal class ReportActivityOnCreateClosure4x1(private val activity: ReportActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var text = ""
        if (activity.attentionEnabled) {
            // Event 14 is sent for the day report and 15 otherwise, the same pair that is sent
            // after a fetch succeeds.
            AnalyticsTracker.getInstance().trackEvent(if (!activity.nowInDayReport) "15" else "14")
            GlobalState.getInstance().info?.handle("")
            return
        }
        activity.showLoading()
        val paramVmOf = activity.paramVmOf
        val beginDate = paramVmOf.startDate.value.toString()
        val endDate = (if (activity.nowInDayReport) (paramVmOf.dayEndDate) else paramVmOf.endDate).value.toString()
        val resp = ReportDataFetcher.fetchReportData(beginDate, endDate, activity.nowInDayReport)
        if (null != resp) {
            text = resp.newUrl
            // An empty newUrl, like a null response, hands nothing over and only ends the loading
            // state.
            if (!StringUtils.isEmpty(text)) {
                text = if (activity.nowInDayReport) {
                    activity.getString(R.string.health_report_title) + "\n" + text
                } else {
                    activity.getString(R.string.health_report_title2) + "\n" + text
                }
                // Reports of another user are prefixed with that user's nickname
                if (!AccountManager.getInstance().isCurrentUser(activity.mUserId)) {
                    val nickName = AccountManager.getInstance().getUserCache().getNickName(activity.mUserId)
                    if (!StringUtils.isEmpty(nickName)) text = "${nickName}的$text"
                }
                AnalyticsTracker.getInstance().trackEvent(if (!activity.nowInDayReport) "15" else "14")
                GlobalState.getInstance().info?.handle("$text")
            }
        }
        activity.dismissProgress()
    }
}
