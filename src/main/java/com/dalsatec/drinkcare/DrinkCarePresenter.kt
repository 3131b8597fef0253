/*
 * Wraps DrinkCareApi calls, making a new API object per call, and turns failed responses into
 * toasts through BasePresenter's isResponseOk and handleError. A successful start or stop step
 * does nothing visible. A successful article load replaces the adapter's contents with the
 * response list.
 */
package com.dalsatec.drinkcare

import android.content.Context
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class DrinkCarePresenter(private val context: Context, private val adapter: DrinkAdapter?) : BasePresenter() {

    fun startDrinkingCare(deviceId: String, step: String) {
        val api = DrinkCareApi()
        api.requestStartDrinking(deviceId, step, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
            override fun onSuccess(response: Response<BaseRsp?>?) {
                if (!isResponseOk(response)) {
                    handleError(response) {
                        ToastUtils2.show(context, it)
                    }
                }
            }
        })
    }

    fun loadArticles() {
        val api = DrinkCareApi()
        api.requestArticles(object : JsonCallback<DrinkCareArticleRsp>(DrinkCareArticleRsp::class.java) {
            override fun onSuccess(response: Response<DrinkCareArticleRsp?>?) {
                if (isResponseOk(response)) {
                    // A successful response with no list (a null body, data or list) clears the
                    // adapter's rows instead of keeping the old ones.
                    adapter?.setNewInstance(response?.body()?.data?.list)
                } else {
                    handleError(response) {
                        ToastUtils2.show(context, it)
                    }
                }
            }
        })
    }
}
