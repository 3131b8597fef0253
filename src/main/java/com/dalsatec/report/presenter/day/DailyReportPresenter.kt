/*
 * Requests daily reports and posts the outcome to a DailyReportCallback held for the presenter's
 * lifetime. fetchDailyReport and fetchReportByFlag both call ReportApi.getDailyReport and pass the
 * response data to showDailyReport, or null on a rejected response. Both then call onRequestFinish
 * from onFinish. They differ only in the flag and careOtherId they send, and fetchDailyReport
 * leaves both null. fetchReport is fetchReportByFlag with the flag fixed to true. submitReport
 * sends params through readDailyReport with a callback that ignores the reply.
 */
package com.dalsatec.report.presenter.day

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.dalsatec.report.data.day.DailyReportRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import dayreport.DailyReportCallback
import report.ReportApi

/**
 * 描述：日报，提交报告。
 */
class DailyReportPresenter(mContext: Context, mIDayReportView: DailyReportCallback)
    : BasePresenter() {

    private var context: Context = mContext
    var view: DailyReportCallback = mIDayReportView

    fun fetchReport(params: String?, careOtherId: String?) {
        // Always sends true as the flag; call fetchReportByFlag directly to send false or null.
        fetchReportByFlag(true, params, careOtherId)
    }

    fun fetchDailyReport(params: String?) {
        try {
            val reportApi = ReportApi()
            // The flag and careOtherId are sent as null, so only params selects the report.
            reportApi.getDailyReport(null, params, null,
                object : JsonCallback<DailyReportRsp>(DailyReportRsp::class.java) {
                    override fun onStart(request: Request<DailyReportRsp, out Request<*, *>>) {
                        super.onStart(request)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // OkGo calls onFinish after onSuccess and after errors that skip
                        // onSuccess, so the view can end its loading state in this one place.
                        view.onRequestFinish()
                    }

                    override fun onSuccess(response: Response<DailyReportRsp>) {
                        if (isResponseOk(response)) {
                            view.showDailyReport(response.body().data)
                        } else {
                            // A rejected response still reaches the view, as null, so
                            // showDailyReport must accept a null report.
                            view.showDailyReport(null)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fetchReportByFlag(flag: Boolean?, params: String?, careOtherId: String?) {
        try {
            val reportApi = ReportApi()
            reportApi.getDailyReport(flag, params, careOtherId,
                object : JsonCallback<DailyReportRsp>(DailyReportRsp::class.java) {
                    override fun onFinish() {
                        super.onFinish()
                        view.onRequestFinish()
                    }

                    override fun onSuccess(response: Response<DailyReportRsp>) {
                        if (isResponseOk(response)) {
                            view.showDailyReport(response.body().data)
                        } else {
                            view.showDailyReport(null)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun submitReport(params: String?) {
        try {
            val reportApi = ReportApi()
            // SubmitCallback discards the reply, so the view gets no notice of whether the
            // submission went through.
            reportApi.readDailyReport(params, SubmitCallback(BaseRsp::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Declared nested, not inner, so it holds no reference to the presenter. Neither override adds
     * behaviour beyond JsonCallback.
     */
    class SubmitCallback(c: Class<*>?) : JsonCallback<BaseRsp>(c) {
        override fun onFinish() {
            super.onFinish()
        }

        override fun onSuccess(response: Response<BaseRsp>) {
        }
    }
}
