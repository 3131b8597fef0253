/*
 * Wraps the org-user verification request in a suspend call: the JsonCallback completes a
 * CompletableDeferred, and loadRemind awaits it, so callers get a value instead of a callback. A
 * response that isSuccess accepts resolves to null. A non-success response with code 110401
 * resolves to its body. Any other failure shows a toast, and the onFinish fallback then resolves
 * it to null.
 */
package com.dalsatec.android.personnurse.presenter.home

import android.content.Context
import net.ellazo.PersonApi
import com.dalsatec.android.personnurse.data.StringDataRsp
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class RemindPresenter(mContext:Context) : BasePresenter() {
    /**
     * Kept only so showError has a Context for the toast.
     */
    private val context: Context = mContext

    // 结果码 110401 时返回响应体
    // suspend loadRemind 使用协程处理异步和await()转同步
    suspend fun loadRemind(): StringDataRsp? {
        val result = CompletableDeferred<StringDataRsp?>()
        try {
            val personApi = PersonApi()
            personApi.verifyOrgUserServe(object : JsonCallback<StringDataRsp?>(StringDataRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    // The fallback keeps await() from suspending forever when onSuccess does not
                    // complete the result, such as when dispatchMessage runs.
                    if (!result.isCompleted) {
                        result.complete(null)
                    }
                }

                override fun onSuccess(response: Response<StringDataRsp?>?) {
                    // The order of checks matters: a response that isSuccess accepts never reaches
                    // the 110401 check, so only a non-success response yields a body.
                    if (isSuccess(response)) {
                        result.complete(null)
                    } else {
                        if (isResultCode(response, 110401)) {
                            result.complete(response?.body() as StringDataRsp?)
                        } else {
                            dispatchMessage(response) {
                                showError(it)
                            }
                        }
                    }
                }

            })
        } catch (e: Exception) {
        }
        return result.await()
    }

    private fun showError(msg: String) = ToastUtils2.show(context, msg)
}
