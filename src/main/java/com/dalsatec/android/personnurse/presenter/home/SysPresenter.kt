/*
 * Turns the prompt-remind request into a suspend call that returns its PromptRemind data, linking
 * the JsonCallback to the caller through a CompletableDeferred that loadPromptRemind awaits.
 * Whichever of onSuccess or the onFinish fallback completes the deferred first decides the result,
 * and any later complete call is ignored.
 */
package com.dalsatec.android.personnurse.presenter.home

import android.content.Context
import net.ellazo.PersonApi
import com.dalsatec.android.personnurse.data.home.PromptRemindRsp
import com.dalsatec.android.personnurse.entity.home.PromptRemind
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class SysPresenter(mContext:Context) : BasePresenter() {
    private val context: Context = mContext

    // suspend loadPromptRemind 使用协程处理异步和await()转同步
    suspend fun loadPromptRemind(): PromptRemind? {
        val result = CompletableDeferred<PromptRemind?>()
        try {
            val personApi = PersonApi()
            personApi.getPromptRemind(object : JsonCallback<PromptRemindRsp?>(PromptRemindRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    // Covers a successful response whose body or data is null, where the let below
                    // is skipped, and the failure path, so await() resolves to null instead of
                    // suspending.
                    if (!result.isCompleted) {
                        result.complete(null)
                    }
                }

                override fun onSuccess(response: Response<PromptRemindRsp?>?) {
                    if (isSuccess(response)) {
                        (response?.body() as PromptRemindRsp?)?.data?.let {
                            result.complete(it)
                        }
                    } else {
                        // Any message that dispatchMessage passes to the lambda is shown as a
                        // toast, and the caller still gets null from onFinish.
                        dispatchMessage(response) {
                            showError(it)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result.await()
    }

    private fun showError(msg: String) = ToastUtils2.show(context, msg)
}
