/*
 * Issues health-check network requests through OkGo JsonCallback objects and reports progress and
 * results to a HealthCheckView. Each call creates a fresh NurseApi or BedApi. All calls except
 * loadBreathReport show loading in onStart and hide it in onFinish. In sendAndAwait and unbind,
 * success goes to a view callback, codes 110401 and 100604 go to dedicated handlers, and any other
 * code goes to showMessage when a message is present. sendAndAwait is the only suspending call and
 * bridges the callback to a coroutine with a CompletableDeferred.
 */
package app.healthcheck

import android.content.Context
import nurseapi.NurseApi
import com.dalsatec.android.personnurse.data.StringDataRsp
import com.dalsatec.android.personnurse.data.newrecord.GetVipBreathReportInfoRsp
import com.dalsatec.bed.data.CheckBindRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import app.bed2.BedApi
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.StringUtils
import ui.HealthCheckView

/**
 * 健康检查相关请求的 Presenter：提交健康检查、查询绑定状态、解绑、获取呼吸报告。
 */
class HealthCheckPresenter(
    private val mContext: Context,
    val mIHealthCheckView: HealthCheckView
) : BasePresenter() {

    /**
     * 提交健康检查并挂起等待结果：成功时返回 true，其余情况在请求结束时返回 false。
     */
    suspend fun sendAndAwait(): Boolean {
        // Completed once, with true on success or with false in onFinish or after a thrown
        // exception; await() below suspends until then.
        val deferred = CompletableDeferred<Boolean>()
        try {
            NurseApi().sendHealthCheck(object : JsonCallback<StringDataRsp>(StringDataRsp::class.java) {
                override fun onStart(request: Request<StringDataRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    mIHealthCheckView.showLoading()
                }
                override fun onSuccess(response: Response<StringDataRsp>) {
                    if (response.body() != null) {
                        // The error-code branches only notify the view and leave the deferred
                        // open, so onFinish turns them into false.
                        if (isSuccess(response)) {
                            deferred.complete(true)
                        } else if (hasCode(response, 110401)) {
                            mIHealthCheckView.handleCode110401(response.body())
                        } else if (hasCode(response, 100604)) {
                            mIHealthCheckView.handleCode100604(response.body())
                        } else if (!StringUtils.isEmpty(response.body().message)) {
                            mIHealthCheckView.showMessage(response.body().message)
                        }
                    }
                }
                override fun onFinish() {
                    super.onFinish()
                    mIHealthCheckView.hideLoading()
                    // OkGo calls onFinish after onSuccess or onError, so this check keeps an
                    // earlier true in place; complete() on a finished deferred would also just
                    // return false.
                    if (!deferred.isCompleted) {
                        deferred.complete(false)
                    }
                }
            })
        } catch (_: Exception) {
            deferred.complete(false)
        }
        return deferred.await()
    }

    /**
     * Queries bed binding: result 1000 reports bound with its open status, 100001 reports unbound,
     * and other codes only show the server message.
     */
    fun checkBind() {
        try {
            BedApi().checkBedBind(object : JsonCallback<CheckBindRsp>(CheckBindRsp::class.java) {
                override fun onStart(request: Request<CheckBindRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    mIHealthCheckView.showLoading()
                }
                override fun onSuccess(response: Response<CheckBindRsp>) {
                    if (response.body() != null) {
                        val code = response.body().result
                        when (code) {
                            1000 -> {
                                // openStatus falls back to an empty string when the body, its data
                                // or the field is null, so the view never receives null.
                                var openStatus = ""
                                val rsp = response.body()
                                if (rsp != null && rsp.data != null && rsp.data.openStatus != null) {
                                    openStatus = rsp.data.openStatus
                                }
                                mIHealthCheckView.showBindStatus(true, openStatus)
                            }
                            100001 -> mIHealthCheckView.showBindStatus(false, "")
                            else -> if (!StringUtils.isEmpty(response.body().message)) {
                                mIHealthCheckView.showMessage(response.body().message)
                            }
                        }
                    }
                }
                override fun onFinish() {
                    super.onFinish()
                    mIHealthCheckView.hideLoading()
                }
            })
        } catch (_: Exception) {}
    }

    /**
     * Requests unbinding; success calls onUnbound(true), and errors follow the same code routing
     * as sendAndAwait.
     */
    fun unbind() {
        try {
            NurseApi().unbind(object : JsonCallback<StringDataRsp>(StringDataRsp::class.java) {
                override fun onStart(request: Request<StringDataRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    mIHealthCheckView.showLoading()
                }
                override fun onSuccess(response: Response<StringDataRsp>) {
                    if (response.body() != null) {
                        if (isSuccess(response)) {
                            mIHealthCheckView.onUnbound(true)
                        } else if (hasCode(response, 110401)) {
                            mIHealthCheckView.handleCode110401(response.body())
                        } else if (hasCode(response, 100604)) {
                            mIHealthCheckView.handleCode100604(response.body())
                        } else if (!StringUtils.isEmpty(response.body().message)) {
                            mIHealthCheckView.showMessage(response.body().message)
                        }
                    }
                }
                override fun onFinish() {
                    super.onFinish()
                    mIHealthCheckView.hideLoading()
                }
            })
        } catch (_: Exception) {}
    }

    /**
     * Fetches the breath report without overriding onStart or onFinish, so no loading indicator is
     * shown; only success data or a non-empty message reaches the view.
     */
    fun loadBreathReport() {
        try {
            NurseApi().getVipBreathReport(object : JsonCallback<GetVipBreathReportInfoRsp>(GetVipBreathReportInfoRsp::class.java) {
                override fun onSuccess(response: Response<GetVipBreathReportInfoRsp>) {
                    if (response.body() != null) {
                        if (isSuccess(response)) {
                            mIHealthCheckView.showBreathReport(response.body().data)
                        } else if (!StringUtils.isEmpty(response.body().message)) {
                            mIHealthCheckView.showMessage(response.body().message)
                        }
                    }
                }
            })
        } catch (_: Exception) {}
    }
}
