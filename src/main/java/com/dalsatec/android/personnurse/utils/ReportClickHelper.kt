/*
 * Opens a health report in the screen that matches its reportType, after sending analytics events
 * for the click. openReport is the entry point: it rejects any type outside the reportTypes
 * whitelist with a toast, tracks the click, then starts an H5, drug-risk or monthly-report
 * activity through the stored context. For every type except the monthly report, opening also
 * marks an unread report as read on the server when it belongs to the current user. Monthly
 * reports are fetched asynchronously first and open only when the response carries data.
 */
package com.dalsatec.android.personnurse.utils

import android.content.Context
import android.content.Intent
import net.ellazo.HealthReportListApi
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskDetailActivity
import com.dalsatec.android.personnurse.activity.webview.HealthCheckH5Activity
import com.dalsatec.android.personnurse.activity.webview.JiShiH5Activity
import com.dalsatec.android.personnurse.activity.webview.QuestionnaireH5Activity
import com.dalsatec.android.personnurse.entity.drukuserisk.DrukUseRisk
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport
import com.dalsatec.report.data.month.MonthReportRsp
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.lzy.okgo.model.Response
import account.AccountManager
import app.user.UserSession
import questionnaire.QuestionnairePresenter
import analytics.AnalyticsTracker
import app.network.JsonCallback
import util.ToastUtils2

class ReportClickHelper(mContext: Context) {
    /**
     * Whitelist of the seven report types openReport can route; any other type is rejected before
     * tracking.
     */
    private var reportTypes:ArrayList<String> ?= null
    /**
     * Every intent below is started through this context without FLAG_ACTIVITY_NEW_TASK, so
     * callers pass an activity context.
     */
    private var mContext = mContext

    init {
        reportTypes = ArrayList()
        reportTypes!!.add("VIP_BREATH_REPORT")
        reportTypes!!.add("VIP_ANALYSIS_REPORT")
        reportTypes!!.add("IMMEDIATE_EVALUATION_REPORT")
        reportTypes!!.add("BASIC_QUESTIONNAIRE_REPORT")
        reportTypes!!.add("DIETARY_QUESTIONNAIRE_REPORT")
        reportTypes!!.add("PHARMACY_REPORT")
        reportTypes!!.add("MONTHLY_REPORT")
    }

    /**
     * Sends the event code for the report type: type 0 picks the first code of each pair and any
     * other value picks the second. For example, a PHARMACY_REPORT sends "77" with type 0 and "82"
     * with type 1. MONTHLY_REPORT ignores type and always sends two events.
     */
    private fun trackReportClick(reportType: String, type: Int) {
        if ("VIP_BREATH_REPORT" == reportType || "VIP_ANALYSIS_REPORT" == reportType) {
            AnalyticsTracker.getInstance().track(if(type == 0) "75" else "81")
        }
        if ("IMMEDIATE_EVALUATION_REPORT" == reportType) {
            AnalyticsTracker.getInstance().track(if(type == 0) "74" else "80")
        }
        if ("BASIC_QUESTIONNAIRE_REPORT" == reportType) {
            AnalyticsTracker.getInstance().track(if(type == 0) "78" else "83")
        }
        if ("DIETARY_QUESTIONNAIRE_REPORT" == reportType) {
            AnalyticsTracker.getInstance().track(if(type == 0) "79" else "84")
        }
        if ("PHARMACY_REPORT" == reportType) {
            AnalyticsTracker.getInstance().track(if(type == 0) "77" else "82")
        }
        if ("MONTHLY_REPORT" == reportType) {
            AnalyticsTracker.getInstance().track("20")
            AnalyticsTracker.getInstance().track("76")
        }
    }

    /**
     * type only changes which analytics code is sent. A null report does nothing, and a
     * whitelisted type matches exactly one of the branches below.
     */
    fun openReport(data: HealthReport?,type: Int = 0) {
        if (data == null) {
            return
        }
        val reportType = data.reportType
        // Checked before tracking, so an unknown type produces only the toast and no analytics
        // event.
        if (!reportTypes!!.contains(reportType)) {
            ToastUtils2.showToast(
                    mContext,
                    mContext.resources.getString(R.string.ks_report_notype)
            )
            return
        }

        trackReportClick(reportType, type)

        // Both VIP types open the same H5 screen with the same title, and both send
        // VIP_BREATH_REPORT as activity_reporttype. Only this branch also passes user_id.
        if ("VIP_BREATH_REPORT" == reportType || "VIP_ANALYSIS_REPORT" == reportType) {
            val intent = Intent(
                    mContext,
                    HealthCheckH5Activity::class.java
            ).putExtra("webview_url", data.url).putExtra(
                    "webview_title",
                    mContext.resources.getString(R.string.v3_hc_tip12)
            ).putExtra("activity_reportid", data.reportId).putExtra("user_id", data.userId)
            .putExtra("activity_reporttype", "VIP_BREATH_REPORT")
            mContext.startActivity(intent)
            // Marks the report read only when isRead is the string "0" and the session matches the
            // report's userId to the current user, so viewing another user's report leaves it
            // unread. The activity is already started, so marking it read does not delay opening.
            if ("0" == data.isRead && UserSession.getInstance().isSameUser(data.userId)) {
                QuestionnairePresenter(mContext, null, null).readReport(
                        data.reportId
                )
            }
        }

        if ("IMMEDIATE_EVALUATION_REPORT" == reportType) {
            val url = data.url
            val intent = Intent(mContext, JiShiH5Activity::class.java).putExtra(
                    "webview_url",
                    url
            ).putExtra(
                    "webview_title",
                    mContext.resources.getString(R.string.v4_home_report_jishi)
            ).putExtra("activity_reportid", data.reportId)
            .putExtra("activity_reporttype", "IMMEDIATE_EVALUATION_REPORT")
            mContext.startActivity(intent)
            if ("0" == data.isRead && UserSession.getInstance().isSameUser(data.userId)) {
                QuestionnairePresenter(mContext, null, null).readReport(
                        data.reportId
                )
            }
        }

        // Basic and dietary questionnaires share this screen; the report's own name becomes the
        // title and its type is passed through unchanged.
        if ("BASIC_QUESTIONNAIRE_REPORT" == reportType) {
            val intent = Intent(mContext, QuestionnaireH5Activity::class.java).putExtra(
                    "webview_url",
                    data.url
            ).putExtra("webview_title", data.reportName).putExtra(
                    "activity_reportid",
                    data.reportId
            ).putExtra("activity_reporttype", data.reportType)
            mContext.startActivity(intent)

            if ("0" == data.isRead && UserSession.getInstance().isSameUser(data.userId)) {
                QuestionnairePresenter(mContext, null, null).readReport(
                        data.reportId
                )
            }
        }

        if ("DIETARY_QUESTIONNAIRE_REPORT" == reportType) {
            val intent = Intent(mContext, QuestionnaireH5Activity::class.java).putExtra(
                    "webview_url",
                    data.url
            ).putExtra("webview_title", data.reportName).putExtra(
                    "activity_reportid",
                    data.reportId
            ).putExtra("activity_reporttype", data.reportType)
            mContext.startActivity(intent)

            if ("0" == data.isRead && UserSession.getInstance().isSameUser(data.userId)) {
                QuestionnairePresenter(mContext, null, null).readReport(
                        data.reportId
                )
            }
        }

        if ("PHARMACY_REPORT" == reportType) {
            // Only the id is set on this entity, so the detail screen receives nothing from it but
            // the report id.
            val risk = DrukUseRisk()
            risk.id = data.reportId
            mContext.startActivity(
                    Intent(
                            mContext,
                            DrukUseRiskDetailActivity::class.java
                    ).putExtra("DrukUseRisk", risk)
            )
            if ("0" == data.isRead && UserSession.getInstance().isSameUser(data.userId)) {
                QuestionnairePresenter(mContext, null, null).readReport(
                        data.reportId
                )
            }
        }

        // Nothing opens until the month data arrives, and this branch does no read marking. Only
        // onSuccess is overridden, so nothing is shown when the request fails or returns no data.
        if ("MONTHLY_REPORT" == reportType) {
            HealthReportListApi().requestMonthlyReport(data.reportId,object : JsonCallback<MonthReportRsp>(MonthReportRsp::class.java) {
                override fun onSuccess(response: Response<MonthReportRsp>?) {
                    val monthReportRsp: MonthReportRsp? = response?.body()
                    val monthReport: MonthReport? = monthReportRsp?.getData()
                    if (monthReport != null) {
                        // Copies the session's current user into the account before the month
                        // report activity, whose class comes from AccountManager, is opened.
                        AccountManager.getInstance().getAccount().setUser(UserSession.getInstance().getCurrentUser())
                        // report_date is the sleep month with "-02" appended, which turns a month
                        // value into a date on the second day of that month; pagetype1 is always
                        // 1.
                        mContext.startActivity(
                                Intent(
                                        mContext,
                                        AccountManager.getInstance().getMonthReportActivity()
                                ).putExtra("pagetype1", 1).putExtra("userid",data.userId).putExtra(
                                        "report_date",
                                        response?.body()?.getData()?.getSleepMonth() + "-02"
                                )
                        )
                    }
                }
            })
        }
    }
}
