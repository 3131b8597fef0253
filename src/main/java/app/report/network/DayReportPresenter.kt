/*
 * Runs the daily report screen's server calls: it checks whether a daily report already exists and
 * fetches a user's daily report. Both requests are asynchronous, and results come back to the
 * IDayReportView through JsonCallback overrides. The existence check drives the view's loading
 * indicator and toasts failure messages. The daily report fetch only runs for views that also
 * implement DailyReportCallback. An exception thrown while starting a request is printed and
 * otherwise ignored.
 */
package app.report.network

import android.content.Context
import net.ellazo.DayReportApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.android.personnurse.data.home.CheckExistReportRsp
import com.dalsatec.report.data.day.DailyReportRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import dayreport.DailyReportCallback
import dayreport.IDayReportView
import report.ReportApi
import util.ToastUtils2

class DayReportPresenter(private val mContext: Context, private val mIDayReportView: IDayReportView) :
    BasePresenter() {

    /**
     * 查询是否已经存在日常报告
     */
    fun checkExistReport() {
        try {
            DayReportApi.isDailyReportBefore("",
                object : JsonCallback<CheckExistReportRsp>(CheckExistReportRsp::class.java) {
                    override fun onSuccess(response: Response<CheckExistReportRsp>) {
                        // isSuccess and handleFailure come from BasePresenter. On failure, the
                        // message handleFailure produces is shown as a toast.
                        if (isSuccess(response)) {
                            mIDayReportView.showExistReport(response.body().data)
                        } else {
                            handleFailure(response) { str -> ToastUtils2.show(mContext, str) }
                        }
                    }

                    override fun onStart(request: Request<CheckExistReportRsp, out Request<*, *>>?) {
                        // Loading is shown when the request starts and hidden in onFinish. OkGo
                        // calls onFinish after success or error, so the indicator always closes.
                        mIDayReportView.showLoading()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        mIDayReportView.hideLoading()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loads the user's daily report for a view that is also a DailyReportCallback (other views
     * get no callback); a failed response hands on null.
     */
    fun getDailyReport(userId: String?) {
        val callback = mIDayReportView as? DailyReportCallback ?: return
        try {
            ReportApi().getDailyReport(null, userId, null,
                object : JsonCallback<DailyReportRsp>(DailyReportRsp::class.java) {
                    override fun onSuccess(response: Response<DailyReportRsp>) {
                        // A transport error never reaches onSuccess. In that case showDailyReport
                        // is not called at all, and only onRequestFinish runs.
                        callback.showDailyReport(if (isSuccess(response)) response.body().data else null)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // This runs after any outcome, so the view can end its waiting state here.
                        callback.onRequestFinish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
