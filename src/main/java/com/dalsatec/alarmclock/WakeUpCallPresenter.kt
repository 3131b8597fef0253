/*
 * Sends alarm-clock requests through AlarmClockApi and reports the results to the
 * AlarmClockListView: turning a clock on or off, deleting a clock and loading the clock list. Each
 * method creates its own AlarmClockApi and an anonymous JsonCallback. In onSuccess, isSuccess
 * chooses between notifying the view and showing the server message as a toast through
 * dispatchMessage. Switch requests are throttled by the requesting flag, and deletion shows the
 * view's loading indicator while the request runs.
 */
package com.dalsatec.alarmclock

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class WakeUpCallPresenter(
    val mContext: Context,
    val mIWakeUpCallView: AlarmClockListView
    ): BasePresenter() {
    /**
     * Set when a switch request starts and cleared one second after its onFinish. While it is
     * true, updateAlarmSwitch returns at once and no request is sent.
     */
    private var requesting = false
    /**
     * 更新闹钟开关状态
     * @param clockId String
     * @param enable Boolean
     * @param position Int
     */
    fun updateAlarmSwitch(clockId: String, enable: Boolean, position: Int)
    {
        if (requesting) return
        requesting = true
        // The server receives the state as a string: enable true sends "1" and false sends "0".
        val status = if (enable) {
            "1"
        } else {
            "0"
        }
        try {
            val api = AlarmClockApi()
            api.setAlarmClockActive(clockId, status, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {

                private fun showMessage(msg: String) {
                    ToastUtils2.showToast(mContext, msg)
                }

                override fun onFinish() {
                    super.onFinish()
                    // 1s后才可以再次请求
                    Handler(Looper.myLooper()!!).postDelayed({
                        requesting = false
                    }, 1000)
                }

                override fun onSuccess(response: Response<BaseRsp>?) {
                    if (isSuccess(response
                    )) {
                        // 无返回值
                    } else {
                        dispatchMessage(response, ::showMessage)
                    }
                    // Runs after both outcomes, so the view is told to refresh even when the
                    // server rejected the change and a toast was shown.
                    mIWakeUpCallView.onAlarmSwitchUpdated()
                }
            })
        } catch (e: Exception) {
        }
    }

    fun deleteAlarmClock(clockId: String, position: Int)
    {
        try {
            val api = AlarmClockApi()
            api.deleteAlarmClock(clockId, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                private fun showMessage(msg: String) {
                    ToastUtils2.showToast(mContext, msg)
                }

                override fun onStart(request: Request<BaseRsp, *>?) {
                    super.onStart(request)

                    mIWakeUpCallView.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    mIWakeUpCallView.hideLoading()
                }

                override fun onSuccess(response: Response<BaseRsp>?) {
                    if (isSuccess(response)) {
                        // 删除成功
                        mIWakeUpCallView.onStatusUpdated(position)
                    } else {
                        dispatchMessage(response, ::showMessage)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    fun loadUserAlarmClocks() {
        try {
            val api = AlarmClockApi()
            api.getAlarmClockList(object : JsonCallback<GetUserAlarmClocksRsp>(GetUserAlarmClocksRsp::class.java) {

                private fun showMessage(msg: String) {
                    ToastUtils2.showToast(mContext, msg)
                }

                override fun onSuccess(response: Response<GetUserAlarmClocksRsp>?) {
                    if (isSuccess(response)) {
                        // The body is cast to GetUserAlarmClocksRsp and its data is handed to the
                        // view. A failed load only shows the message and never calls the view.
                        mIWakeUpCallView.onAlarmClocksLoaded((response!!.body() as GetUserAlarmClocksRsp).data)
                    } else {
                        dispatchMessage(response, ::showMessage)
                    }
                }
            })
        } catch (e: Exception) {
            return
        }
    }
}
