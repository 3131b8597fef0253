/*
 * Asks ReportApi whether a daily report already exists. It returns a CompletableDeferred<Boolean>
 * that CheckExistCallback completes. Unlike BooleanRepository, failures here default to true: an
 * exception while sending completes the deferred at once, and onFinish completes it with true when
 * onSuccess did not.
 */
package app.report

import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.report.data.day.CheckExistReportRsp
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import report.ReportApi

object CheckExistRepository : BasePresenter() {

    // 检验当前报告是否存在
    suspend fun fetchExistReport(): CompletableDeferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        try {
            val reportApi = ReportApi()
            // An empty string is passed as the argument. If sending fails here, the deferred
            // completes with true.
            reportApi.ifDailyReportBefore("", CheckExistCallback(deferred,CheckExistReportRsp::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(true)
        }
        return deferred
    }

    class CheckExistCallback(
        private val deferred: CompletableDeferred<Boolean>,
        classes: Class<CheckExistReportRsp>
    ) : JsonCallback<CheckExistReportRsp>(classes) {
        override fun onFinish() {
            super.onFinish()

            // This guard keeps the body's data when onSuccess has already completed the deferred.
            // A rejected or failed response reaches this point still incomplete and becomes true.
            if (!deferred.isCompleted) {
                deferred.complete(true)
            }
        }

        override fun onSuccess(response: Response<CheckExistReportRsp>) {
            if (CheckExistRepository.isSuccess(response)) {
                deferred.complete(response.body().data)
            }
        }
    }

}
