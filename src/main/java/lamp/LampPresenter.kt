/*
 * Two BedApi calls for one device's lamp, each reporting to LampView. getLampDetail brackets its
 * request with the loading indicator and passes the reply's data on. updateLamp sends a full
 * LampBean and reports to the view only when the change is refused. Exceptions thrown while
 * building or sending either request are swallowed, so the screen then simply gets no callback.
 */
package lamp

import android.content.Context
import app.bed2.BedApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.inductionLamp.LampBean
import com.dalsatec.inductionLamp.LampRsp
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import util.ToastUtils2

/**
 * Server requests of the bed's night lamp (induction lamp): its settings and their changes.
 */
class LampPresenter(private val context: Context, private val view: LampView) : BasePresenter() {

    /**
     * Loads the night-lamp settings of the device and hands them to showLamp; a refusal shows the
     * server's message, and the screen then keeps no lamp data, so later switch or time changes
     * are not submitted.
     */
    fun getLampDetail(deviceId: String) {
        try {
            BedApi().getLampInfo(deviceId, object : JsonCallback<LampRsp>(LampRsp::class.java) {
                override fun onStart(request: Request<LampRsp, out Request<*, *>>?) {
                    super.onStart(request)
                    // Shown as the request starts and hidden in onFinish, which runs after success
                    // and failure alike.
                    view.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    view.hideLoading()
                }

                override fun onSuccess(response: Response<LampRsp>?) {
                    if (isSuccess(response)) {
                        // A successful reply with a null body or null data shows nothing.
                        response?.body()?.data?.let { view.showLamp(it) }
                    } else {
                        handleError(response) { msg -> ToastUtils2.show(context, msg) }
                    }
                }
            })
        } catch (_: Exception) {
        }
    }

    /**
     * Sends the changed switch (active true) or times (active false) of the lamp. A refused change
     * shows the server's message, and a refused switch is turned back.
     */
    fun updateLamp(active: Boolean, lampBean: LampBean) {
        try {
            // The whole LampBean is sent, so its unchanged fields travel with the changed one.
            BedApi().updateLampInfo(lampBean, object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                override fun onSuccess(response: Response<BaseRsp>?) {
                    // A successful update reports nothing to the view.
                    if (!isSuccess(response)) {
                        handleError(response) { msg -> ToastUtils2.show(context, msg) }
                        if (active) {
                            view.showLampEmpty()
                        }
                    }
                }
            })
        } catch (_: Exception) {
        }
    }
}
