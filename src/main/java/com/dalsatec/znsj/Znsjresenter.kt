/*
 * Requests the user's body info and passes a successful result to the view's onUserInfo. Failures
 * go to handleFailure, which shows the message as a toast. The loading view is hidden in onFinish.
 */
package com.dalsatec.znsj

import android.content.Context
import com.lzy.okgo.model.Response
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class Znsjresenter(val context: Context, val view: SectionUserInfoCallback) : BasePresenter() {

    /**
     * 获取用户体征信息
     */
    fun loadUserInfo() {
        try {
            val userInfoApi = SectionUserInfoApi()
            userInfoApi.fetchSectionUserInfo(object : JsonCallback<SectionUserInfoRsp>(SectionUserInfoRsp::class.java) {
                override fun onSuccess(response: Response<SectionUserInfoRsp>?) {
                    if (isSuccess(response)) {
                        view.onUserInfo(response!!.body().data!!)
                    } else {
                        handleFailure(response) { message -> ToastUtils2.show(context, message) }
                    }
                }

                // onFinish runs after both success and failure, so loading is hidden either way.
                override fun onFinish() {
                    super.onFinish()
                    view.hideLoading()
                }
            })
        }catch (e: Exception){

        }
    }
}
