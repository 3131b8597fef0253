/*
 * Fetches one month through ReportApi and reports the result to a ReportEventHandler.
 * showMonthReport gets the data on success and null when the server refuses or the transport
 * fails. onFinish then hides the loading indicator whichever path ran.
 */
package monthreport

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.report.data.month.MonthReportRsp
import com.lzy.okgo.model.Response
import report.ReportApi
import ui.ReportEventHandler

/**
 * Loads a user's monthly report for one month ("yyyy-MM") and hands it to the view, null when
 * the request fails; the loading indicator is hidden when the request ends.
 */
class MonthReportPresenter(private val context: Context, private val view: ReportEventHandler) :
    BasePresenter() {

    fun getMonthReport(userId: String?, monthStr: String?) {
        // An exception thrown by the call is printed and not rethrown, so the caller never sees
        // it.
        try {
            ReportApi().getMonthlyReport(userId, monthStr,
                object : JsonCallback<MonthReportRsp>(MonthReportRsp::class.java) {
                    override fun onSuccess(response: Response<MonthReportRsp>) {
                        view.showMonthReport(if (isSuccess(response)) response.body().data else null)
                    }

                    override fun onError(response: Response<MonthReportRsp>) {
                        // super.onError runs first; the view then gets null, just as for a refused
                        // response.
                        super.onError(response)
                        view.showMonthReport(null)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        view.hideLoading()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
