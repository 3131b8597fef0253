/*
 * Asks the server whether a bed is bound and reports the outcome to the activity through
 * checkOpenStatus, or shows the response message for any other result.
 */
package elnolor

import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskActivity
import com.dalsatec.bed.data.CheckBindRsp
import com.lzy.okgo.model.Response
import app.bed2.BedApi
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class DrugUseRiskActivityPresenter(mActivity: DrukUseRiskActivity) : BasePresenter() {

    val activity: DrukUseRiskActivity

    init {
        this.activity = mActivity
    }

    fun checkBind() {
        try {
            var bedApi = BedApi()
            bedApi.checkBedBind(object : JsonCallback<CheckBindRsp>(CheckBindRsp::class.java) {
                override fun onSuccess(response: Response<CheckBindRsp>?) {
                    when {
                        // Bound: passes true and the open status, or an empty string when the
                        // body, data or field is null.
                        isResponseOk(response) -> activity.checkOpenStatus(true,
                            response?.body()?.data?.openStatus ?: "")
                        // Error code 100001 is reported as not bound with no status, instead of as
                        // an error toast.
                        isErrorCode(response, 100001) ->
                            activity.checkOpenStatus(false, "")
                        else -> {
                            // Any other result only shows the response message.
                            handleResponseMessage(response) { content ->
                                ToastUtils2.showToast(activity, content)
                            }
                        }
                    }
                }
            })
        } catch (ex: Exception) {
        }
    }



}
