/*
 * Fetches a health daily report over HTTP and passes the outcome to a DailyReportView. The request
 * body is the string form of the given request object. Loading is shown when the request starts
 * and hidden when it finishes. On success the response data goes to updateChart with true; any
 * other outcome passes false and null.
 */
package presenter2

import api.HttpApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.valralia.module_record.data.HealthDailyReportRsp
import com.valralia.module_record.data.HealthDailyReq
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import view.DailyReportView

class DailyReportPresenter(iView: DailyReportView) : BasePresenter() {

    var view: DailyReportView = iView

    fun loadDailyReport(params: HealthDailyReq) {
        try {
            HttpApi.getHealthDailyReport(
                params.toString(),
                object : JsonCallback<HealthDailyReportRsp>(HealthDailyReportRsp::class.java) {
                    override fun onSuccess(response: Response<HealthDailyReportRsp>?) {
                        // isSuccess comes from BasePresenter; a failed check is handled the same
                        // way as a transport error.
                        if (isSuccess(response)) {
                            view.updateChart(true, response?.body()?.data)
                        } else {
                            view.updateChart(false, null)
                        }
                    }

                    override fun onStart(request: Request<HealthDailyReportRsp, out Request<Any, Request<*, *>>>?) {
                        super.onStart(request)
                        view.showLoading()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        view.hideLoading()
                    }

                    override fun onError(response: Response<HealthDailyReportRsp>?) {
                        super.onError(response)
                        view.updateChart(false, null)
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
