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
class HealthHasReportPresenter(mContext: Context, mIHealthHasReportView: IHealthHasReportView)
    : BasePresenter() {

    var context: Context = mContext
    var view: IHealthHasReportView = mIHealthHasReportView

    fun loadReportDates(req: String?, devCode: String?) {
        try {
            val reportApi = ReportApi()
            reportApi.getReportDates(req, devCode,
                object : JsonCallback<ReportDateRsp>(ReportDateRsp::class.java) {

                    // Only the dates are shown on success; errors go to a toast through
                    // handleError.
                    override fun onSuccess(response: Response<ReportDateRsp>?) {
                        if (isResponseOk(response)) {
                            // isResponseOk is expected to reject a null response before this line.
                            val rsp = response!!.body()
                            view.showReportDates(rsp)
                        } else {
                            handleError(response) { ToastUtils2.show(it) }
                        }
                    }
                })
        } catch (e: Exception) {
            // 请求异常时忽略
        }
    }

    /**
     * Same as loadReportDates, but the result goes to the range handler, and a null body can reach
     * the view.
     */
    fun loadReportDatesByRange(
        req: String?,
        devCode: String?,
    ) {
        try {
            val reportApi = ReportApi()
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
     * reportStyle is not used for the request; it is only handed back so the view can pick how to
     * draw the detail.
     */
    fun loadReportDetail(req: String, reportStyle: Int) {
        try {
            val reportApi = ReportApi()
            reportApi.getReportDetail(req, object : JsonCallback<ReportDateRsp>(ReportDateRsp::class.java) {

                    override fun onSuccess(response: Response<ReportDateRsp>?) {
                        if (isResponseOk(response)) {
                            view.showReportDetail(response?.body(), reportStyle)
                        } else {
                            // Unlike the date requests, this toast is shown with the presenter's
                            // context.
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
