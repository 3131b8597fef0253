/*
 * Turns the callback-based report URL request into a suspending call. fetchReportData builds a
 * daily or monthly request body, passes it to the API with a JSON callback, and waits on a
 * CompletableDeferred that the callback completes. Every path completes the deferred, so failures
 * give an empty ShortUrlResult instead of leaving the caller suspended.
 */
package app.report

import app.device.model.ShortUrlResult
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.report.data.DailyUrlReq
import com.dalsatec.report.data.MonthlyUrlReq
import com.dalsatec.report.data.ReportDataStringRsp
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import report.ReportUrlApi
import util.ToastUtils2

/**
 * 报告数据获取：负责向服务器请求日/月报的短链 URL
 */
object ReportDataFetcher : BasePresenter() {

    suspend fun fetchReportData(startDate: String, endDate: String, isDaily: Boolean): ShortUrlResult {
        val deferred = CompletableDeferred<ShortUrlResult>()
        try {
            val reportUrlApi = ReportUrlApi()
            val requestData = if (isDaily) {
                DailyUrlReq(startDate, endDate).toString()
            } else {
                MonthlyUrlReq(startDate, endDate).toString()
            }
            reportUrlApi.getReportUrl(requestData, object : JsonCallback<ReportDataStringRsp>(ReportDataStringRsp::class.java) {
                // The isCompleted check fills in an empty result only when onSuccess has not
                // already completed the deferred, as happens on a request error.
                override fun onFinish() {
                    super.onFinish()
                    if (!deferred.isCompleted) {
                        deferred.complete(ShortUrlResult("", ""))
                    }
                }

                override fun onSuccess(response: Response<ReportDataStringRsp>?) {
                    if (isSuccess(response)) {
                        // A successful response whose body or data is null still gives an empty
                        // URL rather than null.
                        val data = response?.body()?.data ?: ""
                        val urlResult = ShortUrlResult(data, "")
                        deferred.complete(urlResult)
                    } else {
                        deferred.complete(ShortUrlResult("", ""))
                        handleFailure(response) { ToastUtils2.showMessage(it) }
                    }
                }
            })
        } catch (e: Exception) {
            // If request setup throws, the deferred is completed with an empty result so the await
            // below returns.
            e.printStackTrace()
            deferred.complete(ShortUrlResult("", ""))
        }
        // Suspends until a callback or the catch block has completed the deferred.
        return deferred.await()
    }
}
