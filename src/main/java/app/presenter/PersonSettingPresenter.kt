/*
 * Requests the user's settings through AccountApi. The view's onSettingSuccess is called when the
 * body's result is 1000. Otherwise BasePresenter's handleError supplies a message that is shown as
 * a toast.
 */
package app.presenter

import android.content.Context
import api.AccountApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import ui.IPersonSettingView
import util.ToastUtils2

class PersonSettingPresenter(val mContext: Context, val mIPersonSettingView: IPersonSettingView) : BasePresenter() {

    /**
     * 设置通知
     */
    fun fetchSettings() {
        try {
            val personApi = AccountApi()
            personApi.requestSettings(object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>?) {
                    // A null response, body or result counts as failure and goes to handleError.
                    if (response != null && response.body() != null && response.body().result != null && response.body().result == 1000) {
                        mIPersonSettingView.onSettingSuccess()
                    } else {
                        handleError(response) { msg -> ToastUtils2.showToast(mContext, msg) }
                    }
                }
            })
        } catch (e: Exception) {
        }

    }
}
