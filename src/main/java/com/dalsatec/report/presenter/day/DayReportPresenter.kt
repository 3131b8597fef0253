/*
 * Asks the server which months of a year have a report and passes the answer, with the year the
 * caller asked for, to the view. An answer the base presenter judges not OK goes to its error
 * handling, which hands the message to a toast.
 */
package com.dalsatec.report.presenter.day

import android.content.Context
import app.network.JsonCallback
import com.dalsatec.report.data.ReportDateRsp
import com.lzy.okgo.model.Response
import contract.IHealthHasReportView
import report.ReportApi
import util.ToastUtils2

/**
 * The day report calendar's presenter: the report and data dates of a month, and the months of a
 * year that have a month report.
 */
class DayReportPresenter(mContext: Context, mView: IHealthHasReportView) :
    HealthHasReportPresenter(mContext, mView) {

    fun loadMonthsInYear(req: String, year: Int) {
        try {
            ReportApi().monthsInYear(req, object : JsonCallback<ReportDateRsp>(ReportDateRsp::class.java) {
                override fun onSuccess(response: Response<ReportDateRsp>?) {
                    if (isResponseOk(response)) {
                        // The year is the caller's value, passed back unchanged beside the body.
                        view.onMonthDataLoaded(response?.body(), year)
                    } else {
                        handleError(response) { ToastUtils2.show(it) }
                    }
                }
            })
        } catch (e: Exception) {
            // An exception thrown while the request is built or sent is only printed, and the view
            // gets no callback for that year.
            e.printStackTrace()
        }
    }
}
