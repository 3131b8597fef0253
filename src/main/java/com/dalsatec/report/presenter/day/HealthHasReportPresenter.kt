/*
 * Loads the dates that have reports and passes them to an IHealthHasReportView. Each of the three
 * methods issues one ReportApi request. On an accepted response, each hands the whole
 * ReportDateRsp to a different view method: showReportDates, showReportDatesByRange or
 * showReportDetail. A rejected response goes to handleError, and its message is shown as a toast.
 * None of the methods tells the view that a request has finished.
 */
package com.dalsatec.report.presenter.day

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.report.data.ReportDateRsp
import com.lzy.okgo.model.Response
import contract.IHealthHasReportView
import report.ReportApi
import util.ToastUtils2

/**
 * 描述：健康 - 有报告，获取报告日期
 */
open class HealthHasReportPresenter(mContext: Context, mIHealthHasReportView: IHealthHasReportView)
    : BasePresenter() {

    var context: Context = mContext
    var view: IHealthHasReportView = mIHealthHasReportView

    fun loadReportDates(req: String?, devCode: String?) {
        try {
            val reportApi = ReportApi()
            reportApi.getReportDates(req, devCode,
                object : JsonCallback<ReportDateRsp>(ReportDateRsp::class.java) {

                    override fun onSuccess(response: Response<ReportDateRsp>?) {
                        if (isResponseOk(response)) {
                            val rsp = response!!.body()
                            // The whole response object is passed to the view, not just its data
                            // field.
                            view.showReportDates(rsp)
                        } else {
                            // This toast is shown without a Context, unlike the one in
                            // loadReportDetail, which uses the presenter's context.
                            handleError(response) { ToastUtils2.show(it) }
                        }
                    }
                })
        } catch (e: Exception) {
            // 请求异常时忽略
        }
    }

    fun loadReportDatesByRange(
        req: String?,
        devCode: String?,
    ) {
        try {
            val reportApi = ReportApi()
            // Same flow as loadReportDates, but against getReportDatesByRange; the body is passed
            // through even when it is null.
            reportApi.getReportDatesByRange(req, devCode, object : JsonCallback<ReportDateRsp>(ReportDateRsp::class.java) {

                    override fun onSuccess(response: Response<ReportDateRsp>?) {
                        if (isResponseOk(response)) {
                            view.showReportDatesByRange(response?.body())
                        } else {
                            handleError(response) { ToastUtils2.show(it) }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The days of the month (yyyy-MM) that have a report.
     */
    fun loadReportDetail(req: String, month: String) {
        try {
            val reportApi = ReportApi()
            // Calls the same getReportDates endpoint as loadReportDates, with month in the devCode
            // position, and reports to showReportDetail instead.
            reportApi.getReportDates(req, month, object : JsonCallback<ReportDateRsp>(ReportDateRsp::class.java) {

                    override fun onSuccess(response: Response<ReportDateRsp>?) {
                        if (isResponseOk(response)) {
                            view.showReportDetail(response?.body())
                        } else {
                            handleError(response) { ToastUtils2.showWithContext(context, it) }
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }
                })
        } catch (e: Exception) {
            // 请求异常时忽略
        }
    }
}
