/*
 * Combines local clock-time arithmetic with requests made through DataUploadTimeApi. parseMinutes
 * turns an "HH:mm" string into minutes since midnight, the two duration methods subtract such
 * values and clamp the result at zero, and formatDuration turns minutes into a localized
 * hours-and-minutes label. Each request passes its own JsonCallback, which shows loading on start,
 * hides it on finish, and sends results to the view or the activity. The two suspend methods
 * connect a callback to a CompletableDeferred so that the caller gets a Boolean.
 */
package com.dalsatec.datasubmit

import android.content.Context
import app.network.BasePresenter
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.dalsatec.module_bed.R
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.text.SimpleDateFormat
import kotlinx.coroutines.CompletableDeferred
import util.ToastUtils2

/**
 * Presenter 层: 调用 DataUploadTimeApi 进行网络请求 + 本地时间计算
 */
class DataSubmitPresenter(
    val mContext: Context,
    val view: DataUploadTimeCallback?,
    val activity: DataSubmitActivity?
) : BasePresenter() {

    // ===== 本地时间计算 =====

    fun parseMinutes(timeStr: String?): Long {
        // Any failure, including null or malformed input, returns 0, the same value as "00:00", so
        // callers cannot tell midnight from bad input. Example: "07:30" gives 7*60+30 = 450.
        // Because SimpleDateFormat is lenient by default, an out-of-range value such as "25:10"
        // rolls over to 01:10 and gives 70.
        try {
            val sdf = SimpleDateFormat("HH:mm")
            val date = sdf.parse(timeStr)
            // The parsed Date is formatted back with the same default time zone, so the hour and
            // minute fields come back as they were typed.
            val hour = Integer.valueOf(SimpleDateFormat("HH").format(date))
            val minute = Integer.valueOf(SimpleDateFormat("mm").format(date))
            return (hour * 60 + minute).toLong()
        } catch (e: Exception) {
            return 0L
        }
    }

    /**
     * 跨夜时长: 计算从 startTime(前一天或当天) 到 endTime(当天) 的时长
     * @return 时长(分钟), 负数返回0
     */
    fun calcOvernightDuration(startTime: String?, endTime: String?): Long {
        val start = parseMinutes(startTime)
        val end = parseMinutes(endTime)

        // Example: start 22:00 (1320) and end 06:30 (390) give 120 minutes to midnight plus 390,
        // which is 510. Start 22:00 and end 23:30 (1410) give 1410-1320 = 90. Start 13:00 (780)
        // and end 15:00 (900) give 120. Any start before 18:00 with an end at or after 23:00 gives
        // 0.
        val duration: Long = if (start >= 1080) { // 18:00 之后
            val minutesToMidnight = 1440 - start
            if (end < 1380) { // 23:00 之前
                minutesToMidnight + end
            } else {
                // end >= 23:00
                end - start
            }
        } else {
            // start < 18:00
            if (end >= 1380) { // 23:00 之后
                0L
            } else {
                end - start
            }
        }

        // Clamps negative results, such as start 16:00 and end 08:00 (480-960 = -480), to 0.
        return maxOf(duration, 0L)
    }

    /**
     * 同一天内的时长计算
     * @return 时长(分钟), 负数返回0
     */
    fun calcDaytimeDuration(startTime: String?, endTime: String?): Long {
        // Example: 13:00 to 14:30 gives 870-780 = 90. A reversed pair gives a negative value that
        // is clamped to 0, and two unparseable times give 0-0 = 0.
        val duration = parseMinutes(endTime) - parseMinutes(startTime)
        return maxOf(duration, 0L)
    }

    // ===== 时长格式化 =====

    /**
     * 格式化时长为 前缀 + X小时 + Y分钟
     */
    fun formatDuration(minutes: Long): String {
        // Zero or negative input returns an empty string. Example: 125 gives prefix + "2" + hour
        // unit + "5" + minute unit. 60 leaves out the minute part, and 45 gives prefix + "45" +
        // minute unit.
        var result = ""
        if (minutes > 0) {
            val hours = minutes / 60
            val mins = minutes % 60
            if (hours > 0) {
                result = mContext.resources.getString(R.string.datasubmit_updatetime_during) +
                        hours + mContext.resources.getString(R.string.datasubmit_updatetime_hour)
                if (mins > 0) {
                    result = result + mins + mContext.resources.getString(R.string.datasubmit_updatetime_minute)
                }
            } else if (mins > 0) {
                result = mContext.resources.getString(R.string.datasubmit_updatetime_during) +
                        mins + mContext.resources.getString(R.string.datasubmit_updatetime_minute)
            }
        }
        return result
    }

    /**
     * 格式化时长, 与 formatDuration 相同
     */
    fun formatDurationAlt(minutes: Long): String {
        var result = ""
        if (minutes > 0) {
            val hours = minutes / 60
            val mins = minutes % 60
            if (hours > 0) {
                result = mContext.resources.getString(R.string.datasubmit_updatetime_during) +
                        hours + mContext.resources.getString(R.string.datasubmit_updatetime_hour)
                if (mins > 0) {
                    result = result + mins + mContext.resources.getString(R.string.datasubmit_updatetime_minute)
                }
            } else if (mins > 0) {
                result = mContext.resources.getString(R.string.datasubmit_updatetime_during) +
                        mins + mContext.resources.getString(R.string.datasubmit_updatetime_minute)
            }
        }
        return result
    }

    // ===== 网络请求 =====

    // 默认回调实例
    private var callback = BindCallback()

    /**
     * Both onFinish and the successful branch of onSuccess call hideLoading, so a successful
     * response hides it twice. A failed response is passed to handleFailure, and the lambda shows
     * the string it receives as a toast.
     */
    private inner class BindCallback : JsonCallback<BaseRsp>(BaseRsp::class.java) {
        override fun onStart(request: Request<BaseRsp, out Request<*, *>>) {
            super.onStart(request)
            view?.showLoading()
        }

        override fun onFinish() {
            super.onFinish()
            view?.hideLoading()
        }

        override fun onSuccess(response: Response<BaseRsp>) {
            if (isSuccess(response)) {
                view?.hideLoading()
                view?.showBindSuccess()
            } else {
                handleFailure(response) { ToastUtils2.showToast(this@DataSubmitPresenter.mContext, it) }
            }
        }
    }

    /**
     * 提交午睡时间, 返回是否成功
     */
    suspend fun bindSuspend(
        subscribeId: String,
        personName: String,
        personId: String
    ): Boolean {
        // The deferred completes with true only when onSuccess sees a successful response.
        // onFinish completes it with false otherwise, so failed or errored requests return false.
        // Because of the isCompleted guards the first completion wins, and a true result is never
        // replaced with false.
        val deferred = CompletableDeferred<Boolean>()
        try {
            DataUploadTimeApi().setSiestaTime(subscribeId, personName, personId,
                object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                    override fun onStart(request: Request<BaseRsp, out Request<*, *>>) {
                        super.onStart(request)
                        view?.showLoading()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        view?.hideLoading()
                        if (!deferred.isCompleted) {
                            deferred.complete(false)
                        }
                    }

                    override fun onSuccess(response: Response<BaseRsp>) {
                        if (isSuccess(response)) {
                            if (!deferred.isCompleted) {
                                deferred.complete(true)
                            }
                        } else {
                            handleFailure(response) { ToastUtils2.showToast(this@DataSubmitPresenter.mContext, it) }
                        }
                    }
                })
        } catch (e: Exception) {
            // ignore
        }
        // Suspends the caller until one of the callbacks completes the deferred. Any exception
        // thrown while building the request is swallowed above.
        return deferred.await()
    }

    /**
     * 提交睡眠时间, 返回是否成功
     */
    suspend fun sleepBindSuspend(
        subscribeId: String,
        personName: String,
        personId: String
    ): Boolean {
        // Uses the same deferred pattern as bindSuspend, but sends the request through
        // setSleepTime.
        val deferred = CompletableDeferred<Boolean>()
        try {
            DataUploadTimeApi().setSleepTime(subscribeId, personName, personId,
                object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                    override fun onStart(request: Request<BaseRsp, out Request<*, *>>) {
                        super.onStart(request)
                        view?.showLoading()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        view?.hideLoading()
                        if (!deferred.isCompleted) {
                            deferred.complete(false)
                        }
                    }

                    override fun onSuccess(response: Response<BaseRsp>) {
                        if (isSuccess(response)) {
                            if (!deferred.isCompleted) {
                                deferred.complete(true)
                            }
                        } else {
                            handleFailure(response) { ToastUtils2.showToast(this@DataSubmitPresenter.mContext, it) }
                        }
                    }
                })
        } catch (e: Exception) {
            // ignore
        }
        return deferred.await()
    }

    /**
     * 获取数据上传时间
     */
    fun fetchUploadTime(subscribeId: String) {
        // Returns nothing. The result reaches the view only through onDataUploadTimeLoaded, which
        // receives the body's data, or null when the body is null. An exception thrown while
        // building the request is swallowed, and then no callback runs.
        try {
            DataUploadTimeApi().fetchDataUploadTime(subscribeId,
                object : JsonCallback<DataUploadTimeRsp>(DataUploadTimeRsp::class.java) {
                    override fun onStart(request: Request<DataUploadTimeRsp, out Request<*, *>>) {
                        super.onStart(request)
                        view?.showLoading()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        view?.hideLoading()
                    }

                    override fun onSuccess(response: Response<DataUploadTimeRsp>) {
                        if (isSuccess(response)) {
                            // view is a constructor val, so the null check smart-casts it for the
                            // call below.
                            if (view != null) {
                                view.onDataUploadTimeLoaded(response.body()?.data)
                            }
                        } else {
                            handleFailure(response) { ToastUtils2.showToast(this@DataSubmitPresenter.mContext, it) }
                        }
                    }
                })
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 更新午睡开关
     */
    fun updateBindState(subscribeId: String, personId: String) {
        // On success the activity updates its switch state. On failure the view gets onFailure(1)
        // before the toast. unbindDevice passes 0 instead, and that code is the only difference
        // between the two failure paths.
        try {
            DataUploadTimeApi().setSiestaSwitch(subscribeId, personId,
                object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                    override fun onStart(request: Request<BaseRsp, out Request<*, *>>) {
                        super.onStart(request)
                        view?.showLoading()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        view?.hideLoading()
                    }

                    override fun onSuccess(response: Response<BaseRsp>) {
                        if (isSuccess(response)) {
                            activity?.updateSwitchState()
                        } else {
                            view?.onFailure(1)
                            handleFailure(response) { ToastUtils2.showToast(this@DataSubmitPresenter.mContext, it) }
                        }
                    }
                })
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 更新睡眠开关
     */
    fun unbindDevice(subscribeId: String, personId: String) {
        // Unlike updateBindState, this callback overrides neither onStart nor onFinish, so this
        // request never shows or hides the loading indicator.
        try {
            DataUploadTimeApi().setSleepSwitch(subscribeId, personId,
                object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                    override fun onSuccess(response: Response<BaseRsp>) {
                        if (isSuccess(response)) {
                            activity?.updateSwitchState()
                        } else {
                            view?.onFailure(0)
                            handleFailure(response) { ToastUtils2.showToast(this@DataSubmitPresenter.mContext, it) }
                        }
                    }
                })
        } catch (e: Exception) {
            // ignore
        }
    }
}
