/*
 * Sends daily report feedback and turns the callback-based request into a suspend call that
 * returns whether the server accepted it.
 */
package com.dalsatec.report.presenter.day

import android.content.Context
import report.ReportApi
import app.network.JsonCallback
import app.network.BasePresenter
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject
import utils.ToastUtil

class ReportFbPresenter(mContext: Context) : BasePresenter() {

    val context: Context = mContext

    suspend fun submitFeedback(reportId:String, chooseResult: String, chooseChild:String): Boolean {
        // The deferred is completed only once. It becomes true from onSuccess when the response
        // passes isSuccess, and otherwise false from onFinish or the catch block. Any later
        // complete calls do nothing.
        val deferred = CompletableDeferred<Boolean>()
        try {
            ReportApi().dailyReportFeedBack(JSONObject().put("reportId",reportId)
                .put("chooseResult",chooseResult).put("chooseChild",chooseChild).toString(), object :
                JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    // This runs after onSuccess, so the check keeps a success result instead of
                    // overwriting it with false.
                    if (!deferred.isCompleted) {
                        deferred.complete(false)
                    }
                }

                override fun onSuccess(response: Response<BaseRsp>?) {
                    if (isSuccess(response)) {
                        deferred.complete(true)
                    }
                    // The response goes to handleResponseMessage whether or not the request
                    // succeeded, and any message it yields is shown as a toast with the
                    // presenter's context.
                    handleResponseMessage(response) { s ->
                        showMessage(s)
                    }
                }
                private fun showMessage(s: String?) {
                    ToastUtil.show(context, s)
                }
            })
        } catch (e: Exception) {
            deferred.complete(false)
        }
        return deferred.await()
    }
}
