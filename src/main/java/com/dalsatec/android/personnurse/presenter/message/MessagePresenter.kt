/*
 * Fetches the notification menu list as a suspend call: NotificationApi reports through a
 * JsonCallback, which completes a CompletableDeferred that loadNotificationMenus awaits. A
 * successful response with data yields the list. A failure shows its message as a toast and, like
 * null data, resolves to null.
 */
package com.dalsatec.android.personnurse.presenter.message

import android.content.Context
import api.NotificationApi
import com.dalsatec.android.personnurse.data.message.NotificationMenusDataRsp
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class MessagePresenter(mContext:Context) : BasePresenter() {
    /**
     * Used only by showError to show toasts.
     */
    private val context: Context = mContext

    // suspend loadNotificationMenus 使用协程处理异步和await()转同步
    suspend fun loadNotificationMenus(): ArrayList<NotificationMenusData>? {
        val result = CompletableDeferred<ArrayList<NotificationMenusData>?>()
        try {
            NotificationApi.getNotificationMenus(object : JsonCallback<NotificationMenusDataRsp?>(NotificationMenusDataRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    // Resumes the caller with null when onSuccess produced no list, such as on the
                    // dispatchMessage branch or null data.
                    if (!result.isCompleted) {
                        result.complete(null)
                    }
                }

                override fun onSuccess(response: Response<NotificationMenusDataRsp?>?) {
                    if (isSuccess(response)) {
                        (response?.body() as NotificationMenusDataRsp?)?.data?.let {
                            // complete runs only when data is non-null; otherwise the deferred
                            // stays open until onFinish supplies null.
                            result.complete(it)
                        }
                    } else {
                        // Any message that dispatchMessage passes to the lambda becomes a toast,
                        // and the waiting caller then receives null.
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
