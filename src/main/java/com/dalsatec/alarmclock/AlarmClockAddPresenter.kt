/*
 * Sends requests to add or update an alarm clock and reports the server's reply to an
 * AddAlarmClockView. Each method gives AlarmClockApi an anonymous JsonCallback. Its onStart shows
 * loading, its onFinish dismisses progress, and its onSuccess picks one of three branches. A
 * successful reply dismisses progress and hides the view. A reply carrying code 2001 passes the
 * body's message to onAddResult. Any other reply goes to handleError, whose message is shown as a
 * toast. The two methods differ only in which AlarmClockApi call they make.
 */
package com.dalsatec.alarmclock

import android.content.Context
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import app.network.JsonCallback
import app.network.BasePresenter
import util.ToastUtils2

class AlarmClockAddPresenter(val mContext: Context, val mIWakeUpCallAddView: AddAlarmClockView) : BasePresenter() {

    /**
     * The arguments go to AlarmClockApi unchanged. An exception thrown while the request is set up
     * is caught here, so the caller gets neither a result nor an error.
     */
    fun addAlarmClock(
        hour: String?,
        minute: String,
        clockDays: ArrayList<String>?,
        deviceId: String?
    ) {
        try {
            AlarmClockApi().addAlarmClock(hour, minute, clockDays, deviceId, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onStart(request: Request<BaseRsp?, out Request<*, *>?>?) {
                    super.onStart(request)
                    mIWakeUpCallAddView.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    mIWakeUpCallAddView.dismissProgress()
                }

                override fun onSuccess(response: Response<BaseRsp?>?) {
                    // isSuccess is tested before code 2001, so a reply that passes isSuccess never
                    // reaches onAddResult.
                    if (isSuccess(response)) {
                        mIWakeUpCallAddView.dismissProgress()
                        mIWakeUpCallAddView.onHide()
                    } else if (hasCode(response, 2001)) {
                        // The message falls back to an empty string when the body is null, so
                        // onAddResult always gets a non-null string.
                        val msg = if (response?.body() != null) {
                            response.body()?.message.orEmpty()
                        } else ""
                        mIWakeUpCallAddView.onAddResult(msg)
                    } else {
                        // Any reply that is neither a success nor code 2001 ends here, with the
                        // error text shown as a toast on mContext.
                        handleError(response) { errMsg -> ToastUtils2.show(mContext, errMsg) }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Runs the same callback flow as addAlarmClock, so an update reply with code 2001 also reaches
     * onAddResult.
     */
    fun updateAlarmClock(
        hour: String?,
        minute: String,
        clockDays: ArrayList<String>?,
        deviceId: String?
    ) {
        try {
            AlarmClockApi().updateAlarmClock(hour, minute, clockDays, deviceId, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onStart(request: Request<BaseRsp?, out Request<*, *>?>?) {
                    super.onStart(request)
                    mIWakeUpCallAddView.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    mIWakeUpCallAddView.dismissProgress()
                }

                override fun onSuccess(response: Response<BaseRsp?>?) {
                    if (isSuccess(response)) {
                        mIWakeUpCallAddView.dismissProgress()
                        mIWakeUpCallAddView.onHide()
                    } else if (hasCode(response, 2001)) {
                        val msg = if (response?.body() != null) {
                            response.body()?.message.orEmpty()
                        } else ""
                        mIWakeUpCallAddView.onAddResult(msg)
                    } else {
                        handleError(response) { errMsg -> ToastUtils2.show(mContext, errMsg) }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }
}
