/*
 * Drives bed binding by sending BedApi requests and handling each reply in a JsonCallback, which
 * updates the account's bind preferences, SpUtils entries and the optional BedInfoView. The
 * suspend methods wrap a callback in a CompletableDeferred so coroutine callers get a value.
 * onSuccess completes it with data, and onFinish completes it with a fallback only when nothing
 * settled it first, so it settles exactly once. The other methods report only through view calls,
 * toasts and activity launches. bind stores the BedInfo on the shared bedCallback before sending,
 * because that callback's success branch reads it to choose the next screen.
 */
package app.bind

import android.content.Context
import android.content.Intent
import com.lorlerex.network.BaseRsp
import com.dalsatec.bed.activity.BindBedActivity
import com.dalsatec.bed.activity.BindBedShareActivity
import com.dalsatec.bed.activity.BindTypeSelectActivity
import com.dalsatec.bed.data.CheckBindRsp
import com.dalsatec.bed.data.CheckIsEnjoyRsp
import com.dalsatec.bed.data.DeviceConsistencyRsp
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.bed.data.GetDeviceByIdRsp
import com.dalsatec.bed.entity.BedInfo
import com.dalsatec.module_bed.R
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import app.util.SpUtils
import account.AccountManager
import app.bed2.BedApi
import app.bed.view.BedInfoView
import app.bed.view.BedUnbindCallback
import kotlinx.coroutines.CompletableDeferred
import analytics.AnalyticsTracker
import app.network.BasePresenter
import app.network.JsonCallback
import util.StringUtils
import util.ToastUtils2

/**
 * 床垫绑定逻辑处理器。
 *
 * 处理以下功能：
 * - 检查绑定状态
 * - 获取绑定床垫信息
 * - 绑定床垫
 * - 更新床垫设置
 * - 解绑床垫
 *
 * @property context 应用上下文
 * @property view 视图回调接口
 */
class BindBedPresenter(
    var context: Context,
    var view: BedInfoView?
) : BasePresenter() {

    /**
     * One instance is handed to every reloadBindBed request, so all reloads share the same
     * handling and update the same view.
     */
    var bindBedInfoCallback = BindBedInfoCallback()
    /**
     * On a reply whose result is 1000 it passes the data to showDeviceInfo; other replies are
     * dropped silently.
     */
    var deviceInfoCallback = DeviceInfoCallback()
    /**
     * Only one instance exists and it holds bedInfo, so a second bind sent before the first reply
     * overwrites the info that the first reply will read.
     */
    var bedCallback: BindBedCallback? = BindBedCallback()

    /**
     * 检查绑定状态。
     * @param callback 未绑定回调
     * @return 绑定状态 Deferred
     */
    suspend fun checkBind(callback: BedUnbindCallback? = null): CompletableDeferred<Any?> {
        // Settled true only for a successful reply and false on every other path, so the value
        // alone does not separate a network failure from an unbound account.
        val deferred = CompletableDeferred<Any?>()
        try {
            BedApi().checkBedBind(object : JsonCallback<CheckBindRsp>(CheckBindRsp::class.java) {
                override fun onStart(request: Request<CheckBindRsp, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Completes with false only if onSuccess did not settle the deferred, for
                    // example when the request failed or the reply was not parsed.
                    if (!deferred.isCompleted) {
                        deferred.complete(false)
                    }
                }

                override fun onSuccess(response: Response<CheckBindRsp>) {
                    if (isSuccess(response)) {
                        deferred.complete(true)
                    } else {
                        deferred.complete(false)
                        // Error 100001 is handled as "not bound": the cached device id is cleared,
                        // the view shows no bed and the optional callback is notified, with no
                        // toast.
                        if (isErrorCode(response, 100001)) {
                            AccountManager.getInstance().getBindPrefs()
                                .setDeviceId("").apply()
                            view?.showBindBed(null)
                            callback?.onUnbind()
                        } else {
                            // Any other failure only shows the message that handleError extracts.
                            handleError(response) { msg -> ToastUtils2.show(context, msg) }
                        }
                    }
                }
            })
        } catch (_: Exception) {
            deferred.complete(false)
        }
        // The deferred is returned still pending. Callers must await it, and if BedApi throws
        // synchronously it is settled as false.
        return deferred
    }

    /** 绑定床垫。 */
    fun bind(bedInfo: BedInfo) {
        try {
            // This must be set before the request, because BindBedCallback.onSuccess reads typeId,
            // bindBedType, bedMode and bedSide from it.
            bedCallback?.bedInfo = bedInfo
            // If bedCallback has been set to null, the !! throws, the catch below swallows it and
            // no request is sent.
            BedApi().bindBed(bedInfo, bedCallback!!)
        } catch (_: Exception) {
        }
    }

    /** 获取设备一致性信息。 */
    suspend fun getDeviceConsistency(): Any? {
        // Unlike checkBind, this awaits internally and returns the data itself. It returns null
        // when the call throws, the reply fails, or the body has no data.
        val deferred = CompletableDeferred<Any?>()
        try {
            BedApi().checkDeviceConsistency(object : JsonCallback<DeviceConsistencyRsp>(DeviceConsistencyRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    if (!deferred.isCompleted) {
                        deferred.complete(null)
                    }
                }

                override fun onSuccess(response: Response<DeviceConsistencyRsp>?) {
                    if (isSuccess(response) && response != null) {
                        response.body()?.data?.let { data ->
                            deferred.complete(data)
                            // Because let is inline, this return leaves onSuccess. Without data
                            // the deferred stays open until onFinish completes it with null.
                            return
                        }
                    }
                }
            })
        } catch (_: Exception) {
            deferred.complete(null)
        }
        return deferred.await()
    }

    /** 获取绑定的床垫信息并保存设备IP和端口。 */
    suspend fun fetchBindBed(): CompletableDeferred<Any?> {
        // Returned still pending. It settles with the server's BindBedData or with an empty
        // BindBedData() and never with null, so callers must tell an empty object from a real bed.
        val deferred = CompletableDeferred<Any?>()
        try {
            BedApi().getBindBedInfo(object : JsonCallback<GetBindBedRsp>(GetBindBedRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    // Hides loading on every outcome, although this method never shows it.
                    view?.hideLoading()
                    if (!deferred.isCompleted) {
                        deferred.complete(GetBindBedRsp.BindBedData())
                    }
                }

                override fun onSuccess(response: Response<GetBindBedRsp>?) {
                    // Result 1000 with data stores the side, device id, ip and port. Result 1000
                    // without data, or any other result, clears the device id. A null body matches
                    // neither branch, so onFinish settles the deferred.
                    if (response?.body() != null && response.body().result == 1000) {
                        response.body().data?.let { data ->
                            onBindDataLoaded(data)
                            // Only "0" and "1" are stored as they are; "2", any other string or
                            // null is stored as side 2. For example, bindSide "5" is stored as 2.
                            when (data.bindSide) {
                                "2" -> AccountManager.getInstance().getBindPrefs().setBindSide(2)
                                "0" -> AccountManager.getInstance().getBindPrefs().setBindSide(0)
                                "1" -> AccountManager.getInstance().getBindPrefs().setBindSide(1)
                                else -> AccountManager.getInstance().getBindPrefs().setBindSide(2)
                            }
                            AccountManager.getInstance().getBindPrefs().setDeviceId(data.deviceId).apply()

                            // 保存设备IP和端口
                            SpUtils.put(context, "deviceip", "" + data.ip)
                            // Both values are saved as text through "" +, so a null ip or port is
                            // stored as the string "null".
                            SpUtils.put(context, "Port", "" + data.port)

                            // The deferred completes only after the preferences and SpUtils
                            // writes, so an awaiting caller already sees the cached values.
                            deferred.complete(data)
                        } ?: run {
                            // Clearing the device id here and below keeps the cached id from
                            // naming a bed the server no longer reports.
                            AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                            deferred.complete(GetBindBedRsp.BindBedData())
                        }
                    } else if (response?.body() != null) {
                        AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                        deferred.complete(GetBindBedRsp.BindBedData())
                    }
                }
            })
        } catch (_: Exception) {
            deferred.complete(GetBindBedRsp.BindBedData())
        }
        return deferred
    }

    /** 获取绑定的床垫状态信息。 */
    suspend fun fetchBindBedStatus(): CompletableDeferred<Any?> {
        // Follows the same branches and storage as fetchBindBed, but requests getBedInfo and does
        // not call onBindDataLoaded.
        val deferred = CompletableDeferred<Any?>()
        try {
            BedApi().getBedInfo(object : JsonCallback<GetBindBedRsp>(GetBindBedRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    view?.hideLoading()
                    if (!deferred.isCompleted) {
                        deferred.complete(GetBindBedRsp.BindBedData())
                    }
                }

                override fun onSuccess(response: Response<GetBindBedRsp>?) {
                    if (response?.body() != null && response.body().result == 1000) {
                        response.body().data?.let { data ->
                            when (data.bindSide) {
                                "2" -> AccountManager.getInstance().getBindPrefs().setBindSide(2)
                                "0" -> AccountManager.getInstance().getBindPrefs().setBindSide(0)
                                "1" -> AccountManager.getInstance().getBindPrefs().setBindSide(1)
                                else -> AccountManager.getInstance().getBindPrefs().setBindSide(2)
                            }
                            AccountManager.getInstance().getBindPrefs().setDeviceId(data.deviceId).apply()

                            // 保存设备IP和端口
                            SpUtils.put(context, "deviceip", "" + data.ip)
                            SpUtils.put(context, "Port", "" + data.port)
                            // The deferred is completed after the cache writes, in the same order
                            // as fetchBindBed.
                            deferred.complete(data)
                        } ?: run {
                            AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                            deferred.complete(GetBindBedRsp.BindBedData())
                        }
                    } else if (response?.body() != null) {
                        AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                        deferred.complete(GetBindBedRsp.BindBedData())
                    }
                }
            })
        } catch (_: Exception) {
            deferred.complete(GetBindBedRsp.BindBedData())
        }
        return deferred
    }

    /**
     * 绑定数据加载完成时调用，当前无处理。
     */
    fun onBindDataLoaded(data: GetBindBedRsp.BindBedData) {}

    /** 更新床垫设置（厚度、类型等）。 */
    fun updateBedSettings(deviceId: String, mattressThick: String, bedTypeId: String, bedSide: String) {
        try {
            // Loading is shown in onStart and hidden in onFinish, so it covers the whole request,
            // including failures.
            BedApi().updateBindBedInfo(deviceId, mattressThick, bedTypeId, bedSide, object :
                JsonCallback<BaseRsp>(BaseRsp::class.java) {

                override fun onStart(request: Request<BaseRsp?, out Request<*, *>?>?) {
                    super.onStart(request)
                    view?.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    view?.hideLoading()
                }

                override fun onSuccess(response: Response<BaseRsp>?) {
                    if (isSuccess(response)) {
                        view?.refresh()
                    } else {
                        // The view refreshes on failure as well, so it re-reads its state whatever
                        // the outcome. The error toast follows.
                        view?.refresh()
                        handleError(response) { msg -> ToastUtils2.show(context, msg) }
                    }
                }
            })
        } catch (_: Exception) {
        }
    }

    /** 检查功能权限。 */
    fun checkEnjoy(type: Int) {
        try {
            // The type is passed back to showEnjoyStatus so the view can match the reply to its
            // request. No loading indicator is shown.
            BedApi().checkIsEnjoy(type, object : JsonCallback<CheckIsEnjoyRsp>(CheckIsEnjoyRsp::class.java) {
                override fun onSuccess(response: Response<CheckIsEnjoyRsp>?) {
                    if (response?.body() != null && response.body().result == 1000) {
                        view?.showEnjoyStatus(type, response.body().data)
                    } else {
                        // On failure only a non-empty server message is toasted; a null body or
                        // blank message shows nothing.
                        response?.body()?.message?.takeIf { !StringUtils.isEmpty(it) }?.let { msg ->
                            ToastUtils2.show(context, msg)
                        }
                    }
                }
            })
        } catch (_: Exception) {
        }
    }

    /** 重新加载绑定的床垫信息。 */
    fun reloadBindBed() {
        try {
            // Reuses the shared bindBedInfoCallback rather than a new object, so the view receives
            // showBindBed for each reload.
            BedApi().getBindBedInfo(bindBedInfoCallback)
        } catch (_: Exception) {
        }
    }

    /** 查询绑定状态。 */
    fun queryBindStatus() {
        try {
            // Unlike the other loaders, an unrecognised bindSide leaves the stored side unchanged,
            // and ip, port and onBindDataLoaded are not touched.
            BedApi().reloadBedInfo(object : JsonCallback<GetBindBedRsp>(GetBindBedRsp::class.java) {
                override fun onSuccess(response: Response<GetBindBedRsp>?) {
                    if (response?.body() != null && response.body().result == 1000) {
                        response.body().data?.let { data ->
                            when (data.bindSide) {
                                "2" -> AccountManager.getInstance().getBindPrefs().setBindSide(2)
                                "0" -> AccountManager.getInstance().getBindPrefs().setBindSide(0)
                                "1" -> AccountManager.getInstance().getBindPrefs().setBindSide(1)
                            }
                            AccountManager.getInstance().getBindPrefs().setDeviceId(data.deviceId).apply()
                            // The view gets the data only after the device id is saved.
                            view?.showBindBed(data)
                        } ?: run {
                            AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                            view?.showBindBed(null)
                        }
                    } else if (response?.body() != null) {
                        AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                        view?.showBindBed(null)
                    }
                }
            })
        } catch (_: Exception) {
        }
    }

    /** 解绑床垫。type=1 时解绑后跳转绑定方式选择页面，否则更新状态。 */
    fun unbindBed(deviceId: String, type: Int) {
        try {
            BedApi().unbindBed(deviceId, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {

                override fun onStart(request: Request<BaseRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    view?.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    view?.hideLoading()
                }

                override fun onSuccess(response: Response<BaseRsp>?) {
                    // On result 1000 the view is cleared first, then the cached device id, then
                    // the success toast. Type 1 then opens BindTypeSelectActivity with source 1,
                    // and any other type sets the status store to 1.
                    if (response?.body() != null && response.body().result == 1000) {
                        view?.showBindBed(null)
                        AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                        ToastUtils2.show(context, context.resources.getString(R.string.olds_net_success))
                        // onFinish hides loading again afterwards, so this call only hides it
                        // before the navigation below.
                        view?.hideLoading()
                        if (type == 1) {
                            context.startActivity(
                                Intent(context, BindTypeSelectActivity::class.java)
                                    .putExtra("source", 1)
                            )
                        } else {
                            AccountManager.getInstance().getStatusStore().setStatus(1)
                        }
                    } else if (response?.body() != null) {
                        // A failed reply with a body shows the generic failure string. A null body
                        // shows nothing.
                        ToastUtils2.show(context, context.resources.getString(R.string.olds_net_fail))
                    }
                }
            })
        } catch (_: Exception) {
        }
    }

    /** 绑定床垫回调：处理绑定成功后的跳转和提示。 */
    inner class BindBedCallback : JsonCallback<BaseRsp>(BaseRsp::class.java) {
        /**
         * Written by bind before each request. When it is null, the typeId check fails, the
         * tracked event is "29" and BindBedActivity opens.
         */
        var bedInfo: BedInfo? = null

        override fun onStart(request: Request<BaseRsp?, out Request<*, *>?>?) {
            super.onStart(request)
            // Pairs with hideLoading in onFinish, so loading spans the bind request whatever the
            // outcome.
            view?.showLoading()
        }

        override fun onFinish() {
            super.onFinish()
            view?.hideLoading()
        }

        override fun onSuccess(response: Response<BaseRsp>?) {
            if (response?.body() != null && response.body().result == 1000) {
                view?.hideLoading()
                // Resets the "isWifiControl" entry to an empty string after every successful bind.
                SpUtils.put(context, "isWifiControl", "")
                // Only typeId "503" sets the "device_noticetip" flag. BindQrPresenter writes the
                // same key for the same type.
                if (bedInfo?.typeId == "503") {
                    SpUtils.put(context, "device_noticetip", 1)
                }
                // The event id follows bindBedType: "2" tracks "27", "1" tracks "28", and anything
                // else, including a null bedInfo, tracks "29".
                AnalyticsTracker.getInstance().trackEvent(
                    when (bedInfo?.bindBedType) {
                        "2" -> "27"
                        "1" -> "28"
                        else -> "29"
                    }
                )
                val bindSide = bedInfo?.bedSide
                // For example, bedMode "2" with bedSide "1" opens BindBedShareActivity, while
                // bedMode "2" with bedSide "2" opens BindBedActivity. Both pass is_bind = true.
                if (bedInfo?.bedMode == "2" && (bindSide == "0" || bindSide == "1")) {
                    context.startActivity(
                        Intent(context, BindBedShareActivity::class.java).putExtra("is_bind", true)
                    )
                } else {
                    context.startActivity(
                        Intent(context, BindBedActivity::class.java).putExtra("is_bind", true)
                    )
                }
                // The success toast is shown after the next screen is launched.
                ToastUtils2.show(context, context.resources.getString(R.string.newbed_bindedsuccess))
            } else if (response?.body() != null) {
                // A null body reaches neither branch, so nothing is shown.
                handleError(response) { msg -> ToastUtils2.show(context, msg) }
            }
        }

        /**
         * Errors are left entirely to the base class; onFinish still hides loading.
         */
        override fun onError(response: Response<BaseRsp>?) {
            super.onError(response)
        }
    }

    /** 绑定床垫信息加载回调。 */
    inner class BindBedInfoCallback : JsonCallback<GetBindBedRsp>(GetBindBedRsp::class.java) {

        override fun onFinish() {
            super.onFinish()
            view?.hideLoading()
        }

        override fun onSuccess(response: Response<GetBindBedRsp>?) {
            // Uses the same branches and storage as fetchBindBed, but reports to the view instead
            // of completing a deferred, and does not save ip or port.
            if (response?.body() != null && response.body().result == 1000) {
                response.body().data?.let { data ->
                    onBindDataLoaded(data)
                    when (data.bindSide) {
                        "2" -> AccountManager.getInstance().getBindPrefs().setBindSide(2)
                        "0" -> AccountManager.getInstance().getBindPrefs().setBindSide(0)
                        "1" -> AccountManager.getInstance().getBindPrefs().setBindSide(1)
                        else -> AccountManager.getInstance().getBindPrefs().setBindSide(2)
                    }
                    AccountManager.getInstance().getBindPrefs().setDeviceId(data.deviceId).apply()
                    view?.showBindBed(data)
                } ?: run {
                    AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                    view?.showBindBed(null)
                }
            } else if (response?.body() != null) {
                AccountManager.getInstance().getBindPrefs().setDeviceId("").apply()
                // The view is cleared together with the device id, so the screen and the cache
                // agree.
                view?.showBindBed(null)
            }
        }
    }

    /** 设备信息加载回调。 */
    inner class DeviceInfoCallback : JsonCallback<GetDeviceByIdRsp>(GetDeviceByIdRsp::class.java) {

        override fun onStart(request: Request<GetDeviceByIdRsp?, out Request<*, *>?>?) {
            super.onStart(request)
            view?.showLoading()
        }

        override fun onFinish() {
            super.onFinish()
            view?.hideLoading()
        }

        override fun onSuccess(response: Response<GetDeviceByIdRsp>?) {
            if (response?.body() != null && response.body().result == 1000) {
                view?.showDeviceInfo(response.body().data)
            }
        }
    }
}
