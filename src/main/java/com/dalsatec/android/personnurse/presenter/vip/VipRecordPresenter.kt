/*
 * Requests the VIP record that matches a query string and returns it from a suspend function,
 * turning VipApi's callback into a value by completing a CompletableDeferred that loadVipRecord
 * awaits. The deferred accepts only its first completion. When onSuccess has already delivered
 * data, the later onFinish check leaves it alone; otherwise onFinish supplies null.
 */
package com.dalsatec.android.personnurse.presenter.vip

import android.content.Context
import api.VipApi
import com.dalsatec.android.personnurse.data.vip.VipRecordRsp
import com.dalsatec.android.personnurse.entity.vip.VipRecord
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class VipRecordPresenter(mContext: Context) : BasePresenter() {
    /**
     * Held only so showError can show toasts.
     */
    private val context: Context = mContext

    // suspend loadVipRecord 使用协程处理异步和await()转同步
    suspend fun loadVipRecord(query: String): VipRecord? {
        val result = CompletableDeferred<VipRecord?>()
        try {
            val vipApi = VipApi()
            vipApi.getVipRecord(
                query,
                object : JsonCallback<VipRecordRsp?>(VipRecordRsp::class.java) {
                    override fun onFinish() {
                        super.onFinish()
                        // Resumes the caller with null whenever onSuccess left the result empty,
                        // including the dispatchMessage path.
                        if (!result.isCompleted) {
                            result.complete(null)
                        }
                    }

                    override fun onSuccess(response: Response<VipRecordRsp?>?) {
                        // For example, a successful response whose data is null skips complete
                        // here, and the caller gets null from onFinish rather than an empty
                        // record.
                        if (isSuccess(response)) {
                            (response?.body() as VipRecordRsp?)?.data?.let {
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
