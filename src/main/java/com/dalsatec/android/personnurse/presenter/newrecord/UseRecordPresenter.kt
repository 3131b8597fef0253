/*
 * Loads a UseRecord for a query string through ReportCollectionApi.getUserConsumeBenefit and
 * exposes it as a suspend call, with a CompletableDeferred linking the callback to the waiting
 * caller. A successful response with data returns that UseRecord. Other callback outcomes resolve
 * to null, after a toast for failures that dispatchMessage reports.
 */
package com.dalsatec.android.personnurse.presenter.newrecord

import android.content.Context
import net.ellazo.ReportCollectionApi
import com.dalsatec.android.personnurse.data.newrecord.UseRecordRsp
import com.dalsatec.android.personnurse.entity.newrecord.UseRecord
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class UseRecordPresenter(mContext:Context) : BasePresenter() {
    private val context: Context = mContext

    // suspend loadUseRecord 使用协程处理异步和await()转同步
    suspend fun loadUseRecord(query:String): UseRecord? {
        val result = CompletableDeferred<UseRecord?>()
        try {
            val useRecordApi = ReportCollectionApi()
            useRecordApi.getUserConsumeBenefit(query, object : JsonCallback<UseRecordRsp?>(UseRecordRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    // This fallback handles success with a null body or null data, and failures,
                    // so await() does not wait forever.
                    if (!result.isCompleted) {
                        result.complete(null)
                    }
                }

                override fun onSuccess(response: Response<UseRecordRsp?>?) {
                    if (isSuccess(response)) {
                        (response?.body() as UseRecordRsp?)?.data?.let {
                            result.complete(it)
                        }
                    } else {
                        dispatchMessage(response) {
                            showError(it)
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
