/*
 * Wraps the callback-based benefit check in a CompletableDeferred that callers await. onSuccess
 * completes it with the response data when isSuccess accepts the response, and onFinish completes
 * it with false otherwise.
 */
package com.dalsatec.report.relate.feekback

import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback

object FeedbackRepository : BasePresenter() {

    /**
     * Returns at once; the callbacks complete the deferred later.
     */
    public suspend fun sendRequest(json: String): CompletableDeferred<Boolean> {
        val result = CompletableDeferred<Boolean>()
        try {
            FeedbackApi.verifyVipBenefit(json,
                object : JsonCallback<BooleanDataRsp>(BooleanDataRsp::class.java) {

                    override fun onFinish() {
                        super.onFinish()

                        // onFinish runs after onSuccess, so a success that failed isSuccess,
                        // or any failure, still completes the deferred with false and no caller
                        // waits forever.
                        if (!result.isCompleted) {
                            result.complete(false) // 请求结束时仍未得到结果，按false处理
                        }
                    }

                    override fun onSuccess(response: Response<BooleanDataRsp>) {
                        if (isSuccess(response)) {
                            // Once the deferred is completed here, the check in onFinish leaves
                            // the value unchanged.
                            result.complete(response.body().getData())
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
