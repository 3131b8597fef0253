/*
 * Submits a use record with a number and time range through addPharmacyTest. On an ok response the
 * activity is closed. Every success callback then hands the response message to
 * handleResponseMessage for a toast.
 */
package elnolor

import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.activity.druguserisk.DrukRiskAddActivity
import com.lzy.okgo.model.Response
import net.ellazo.NetworkApi
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class AddElnoLorPresenter(mContext: DrukRiskAddActivity) : BasePresenter() {

    val activity: DrukRiskAddActivity

    init {
        this.activity = mContext
    }

    fun addElnoLor(useNumber: String?, beginTime: String?, endTime: String?) {
        // Only exceptions thrown while building or sending the request are caught, and they are
        // ignored.
        try {
            var reqApi = NetworkApi()
            reqApi.addPharmacyTest(useNumber, beginTime, endTime,
                object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                    override fun onSuccess(response: Response<BaseRsp>?) {
                        when {
                            isResponseOk(response) -> {
                                activity.finish()
                            }
                        }
                        // Runs for ok and non-ok responses alike, after finish() in the ok case.
                        handleResponseMessage(response) { content ->
                            ToastUtils2.showToast(activity, content)
                        }
                    }
                })
        } catch (ex: Exception) {
        }
    }

}
