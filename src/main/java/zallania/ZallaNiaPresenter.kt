/*
 * Asks FirmwareApi to check the firmware version for one device and, on a successful response,
 * shows the returned data through the view. Failed responses and exceptions from the call lead to
 * no view update at all.
 */
package zallania

import android.content.Context
import app.firmware.view.FirmwareUpdateView
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.module_firmwareupdate.data.CheckZallaNiaRsp
import com.lzy.okgo.model.Response
import firmware.FirmwareApi

class ZallaNiaPresenter(var context: Context, var view: FirmwareUpdateView) : BasePresenter() {
    fun checkZallaNia(deviceId: String) {
        try {
            FirmwareApi().checkFirmwareVersion(
                deviceId,
                object : JsonCallback<CheckZallaNiaRsp>(CheckZallaNiaRsp::class.java) {
                    override fun onSuccess(response: Response<CheckZallaNiaRsp>?) {
                        if (isSuccess(response)) {
                            // The safe calls mean showUpdateInfo can receive null when the
                            // response or its body is missing.
                            val body: CheckZallaNiaRsp? =
                                response?.body() as CheckZallaNiaRsp?
                            view.showUpdateInfo(body?.data)
                        }
                    }
                })
        } catch (e: Exception) {
        }
    }
}
