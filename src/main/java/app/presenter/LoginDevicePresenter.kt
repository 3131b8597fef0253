/*
 * Fetches the list of devices logged in under a user and removes one device's login, passing the
 * results back to the login-device view. Each method starts one asynchronous DeviceApi request
 * with a JsonCallback. The view is updated only when BasePresenter's isSuccess accepts the
 * response. A rejected response gets no message here.
 */
package app.presenter

import android.content.Context
import net.ellazo.DeviceApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.data.login.DeviceLoginListRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import ui.ILoginDeviceView

class LoginDevicePresenter(private val mContext: Context, val mILoginDeviceView: ILoginDeviceView) : BasePresenter() {
    //获取登录设备列表信息
    fun loadDeviceList(code: String?, name: String?) {
        try {
            DeviceApi.findUserToken(code, name, object : JsonCallback<DeviceLoginListRsp>(DeviceLoginListRsp::class.java) {
                override fun onSuccess(response: Response<DeviceLoginListRsp>) {
                    if (isSuccess(response)) {
                        mILoginDeviceView.showDeviceList(response.body().data)
                    }
                }
            })

        } catch (e: Exception) {
        }

    }

    // 移除设备
    fun removeDevice(id: String?) {
        try {
            DeviceApi.appProLogout(id, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onStart(request: Request<BaseRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    mILoginDeviceView.showProgress()
                }

                // onFinish hides the progress shown in onStart whether the request succeeded or
                // failed, so the indicator does not stay up after a failed removal.
                override fun onFinish() {
                    super.onFinish()
                    mILoginDeviceView.hideProgress()
                }

                override fun onSuccess(response: Response<BaseRsp>) {
                    if (isSuccess(response)) {
                        // The view is asked to refresh rather than drop the item itself, so the
                        // list it shows is rebuilt from server data after a removal.
                        mILoginDeviceView.onRefresh()
                    }
                }
            })

        } catch (e: Exception) {
        }

    }
}
