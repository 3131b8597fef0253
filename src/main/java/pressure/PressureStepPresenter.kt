/*
 * Loads the user a pressure test is for and passes the response to PressureStepActivity. A success
 * with data goes to checkPersonInfo. Four specific result codes hand the whole response body to
 * handleEvaluationUser. Any other result is shown as a toast. The activity's loading indicator is
 * shown when the request starts and hidden when it finishes, whatever the outcome.
 */
package pressure

import android.content.Context

import api.JsonUtils

import com.dalsatec.android.personnurse.activity.pressure.PressureStepActivity
import com.dalsatec.android.personnurse.data.pressure.EvaluationUserRsp
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import app.network.BasePresenter
import app.network.JsonCallback

import util.ToastUtils2

class PressureStepPresenter(val context: Context, val activity: PressureStepActivity) :
    BasePresenter() {

    /** Called once the first step's checks pass (no test under way, a bed side chosen): loads the user the test is for. */
    fun release() {
        loadEvaluationUser()
    }

    fun loadEvaluationUser() {
        try {
            JsonUtils.request(object :
                JsonCallback<EvaluationUserRsp>(EvaluationUserRsp::class.java) {
                override fun onSuccess(response: Response<EvaluationUserRsp>) {
                    if (isSuccess(response)) {
                        // A success response with null data calls neither activity method, so only
                        // the loading indicator is hidden.
                        if (response.body().data != null) {
                            val evaluationUserInfo = response.body().data
                            activity.checkPersonInfo(evaluationUserInfo)
                        }
                    } else if (isResultCode(response, 1001102) || isResultCode(
                            response,
                            1001103
                        ) || isResultCode(response, 1001104) || isResultCode(response, 1001114)
                    ) {
                        // These codes go to the activity as the whole body, not the data, so the
                        // activity decides how each one is handled.
                        activity.handleEvaluationUser(response.body())
                    } else {
                        // Every other failure is turned into a message by dispatchMessage and
                        // shown as a toast on the presenter's context.
                        dispatchMessage(response) { msg -> ToastUtils2.show(context, msg) }
                    }
                }

                override fun onStart(request: Request<EvaluationUserRsp, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)
                    activity.showLoading()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Hiding in onFinish keeps the indicator paired with the one shown in onStart,
                    // for success and failure alike.
                    activity.hideLoading()
                }
            })
        } catch (e: Exception) {
        }
    }
}
