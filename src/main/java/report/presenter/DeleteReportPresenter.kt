/*
 * Sends a batch-delete request for reports and returns a CompletableDeferred<Boolean> for the
 * caller to await. The callback completes it with presenter.isSuccess on success. onFinish
 * completes it with false if nothing else did, so error responses also yield false.
 */
package report.presenter

import app.network.BasePresenter
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.dalsatec.report.data.day.DelReportBatchReq
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import report.ReportApi
import util.ToastUtils

class DeleteReportPresenter: BasePresenter() {
    suspend fun deleteReports(sources: List<String>?, startDate: String?, endDate: String?): CompletableDeferred<Boolean> {
        val cont = CompletableDeferred<Boolean>()
        try {
            val req = DelReportBatchReq(sources, startDate, endDate)
            // The request body sent to batchDelete is the string produced by the request object's
            // toString.
            val body = req.toString()
            ReportApi().batchDelete(body,
                DeleteReportCallback(cont, this, BaseRsp::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cont
    }
    class DeleteReportCallback(val cont: CompletableDeferred<Boolean>,
                                val presenter: DeleteReportPresenter,
                                respClz:Class<*>)
        : JsonCallback<BaseRsp>(respClz) {

        override fun onError(response: Response<BaseRsp>?) {
            super.onError(response)
            ToastUtils.show("网络错误")
        }

        /**
         * onFinish runs after onSuccess or onError. The isCompleted guard keeps a successful
         * result from being replaced, and the error path ends with false.
         */
        override fun onFinish() {
            super.onFinish()
            if(!cont.isCompleted){
                cont.complete(false)
            }
        }

        override fun onSuccess(response: Response<BaseRsp>) {
            var ret = presenter.isSuccess(response)
            cont.complete(ret)
        }
    }
}
