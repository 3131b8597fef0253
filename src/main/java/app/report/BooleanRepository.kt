/*
 * Asks ReportApi whether the current user holds the VIP report benefit for a type. It returns a
 * CompletableDeferred<Boolean> that BooleanCallback completes: with the body's data on success, or
 * with false otherwise.
 */
package app.report

import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.maid.data.BooleanDataRsp
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import report.ReportApi

object BooleanRepository : BasePresenter() {

    // 判断当前用户是否是vip会员权益
    suspend fun fetchBoolean(type: String?): CompletableDeferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        try {
            val reportApi = ReportApi()
            // A null type is sent as an empty string.
            reportApi.verifyReportVipBenefit(type.orEmpty(), BooleanCallback(deferred,BooleanDataRsp::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deferred
    }

    class BooleanCallback(private val deferred: CompletableDeferred<Boolean>,classes: Class<BooleanDataRsp>): JsonCallback<BooleanDataRsp>(classes){
        override fun onFinish() {
            super.onFinish()

            // onSuccess runs before onFinish. This check keeps a value set by onSuccess, so false
            // is written only after a failed or rejected response.
            if (!deferred.isCompleted) {
                deferred.complete(false)
            }
        }

        override fun onSuccess(response: Response<BooleanDataRsp>) {
            if (BooleanRepository.isSuccess(response)) {
                deferred.complete(response.body().data)
            }
        }
    }

}
