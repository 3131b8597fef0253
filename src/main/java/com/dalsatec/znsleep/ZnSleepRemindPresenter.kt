/*
 * Sends the sleep reminder on/off state to the server through SleepRemindApi. When the response is
 * not a success, it undoes the switch change in ZnSleepNoticeActivity and shows the error message.
 */
package com.dalsatec.znsleep

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import util.ToastUtils2

class ZnSleepRemindPresenter(
    val mContext: Context,
    val mView: ZnSleepNoticeActivity,
) : BasePresenter() {

    /**
     * state is 1 for on and 0 for off, as passed by the activity's switch listener. Exceptions
     * thrown while building the request are swallowed, and the switch stays as toggled.
     */
    fun updateRemindState(state: Int) {
        try {
            SleepRemindApi().updateSleepRemind(
                state,
                object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                    override fun onSuccess(response: Response<BaseRsp>?) {
                        // On success the switch already shows the new state, so nothing more is
                        // done.
                        if (isSuccess(response)) {
                            return
                        }
                        // The switch is reverted first, then handleError supplies the message for
                        // the toast.
                        mView.toggleRemindSwitch()
                        handleError(response) { msg ->
                            ToastUtils2.showToast(mContext, msg)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }
                }
            )
        } catch (e: Exception) {
        }
    }
}
