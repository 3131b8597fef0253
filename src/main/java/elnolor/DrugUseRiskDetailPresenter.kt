/*
 * Backs the detail screen with three server calls. submitRisk sends the feedback and shows the
 * done state on success. loadTestInfo pushes the test record into the activity. loadUserInfo wraps
 * a callback request in a CompletableDeferred that the caller awaits. That deferred always ends
 * with a value: the returned data, or an empty UserInfoByUserId when the response is not ok, has
 * no data, or the request throws.
 */
package elnolor

import net.ellazo.AttentionApi
import net.ellazo.NetworkApi
import com.lorlerex.network.BaseRsp
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskDetailActivity
import com.dalsatec.android.personnurse.data.drukuserisk.UserPharmacyTestInfoRsp
import com.dalsatec.android.personnurse.data.person.UserInfoByUserIdRsp
import com.dalsatec.android.personnurse.entity.person.UserInfoByUserId
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class DrugUseRiskDetailPresenter(mActivity: DrukUseRiskDetailActivity) : BasePresenter() {

    val activity: DrukUseRiskDetailActivity

    init {
        this.activity = mActivity
    }

    fun submitRisk(riskReq: String) {
        try {
            var reqApi = NetworkApi()
            reqApi.addFeedbackResult(riskReq,
                object : JsonCallback<BaseRsp>(BaseRsp::class.java) {
                    override fun onSuccess(response: Response<BaseRsp>?) {
                        when {
                            isResponseOk(response) -> {
                                activity.showFeedbackDone()
                            }
                            else ->
                                handleResponseMessage(response) { content ->
                                    ToastUtils2.showToast(activity, content)
                                }
                        }
                    }
                })
        } catch (ex: Exception) {
        }
    }

    fun loadTestInfo(testNo: String?) {
        try {
            var reqApi = NetworkApi()
            reqApi.getPharmacyTestInfo(testNo,
                object : JsonCallback<UserPharmacyTestInfoRsp>(UserPharmacyTestInfoRsp::class.java) {
                    override fun onSuccess(response: Response<UserPharmacyTestInfoRsp>?) {
                        when {
                            isResponseOk(response) -> {
                                // Non-ok responses are ignored here and no message is shown.
                                activity.notifyData(response!!.body()!!.data)
                            }
                        }
                    }
                })
        } catch (ex: Exception) {
        }
    }


    /**
     * Does not suspend itself; it returns the deferred as soon as the request is started, and the
     * caller's await waits for the callback.
     */
    suspend fun loadUserInfo(useNumber: String?, ): CompletableDeferred<UserInfoByUserId> {
        val deferred = CompletableDeferred<UserInfoByUserId>()
        try {
            AttentionApi.getUserPortraitById(useNumber,
                object : JsonCallback<UserInfoByUserIdRsp>(UserInfoByUserIdRsp::class.java) {

                    override fun onSuccess(response: Response<UserInfoByUserIdRsp>?) {
                        when {
                            isResponseOk(response) -> {
                                var httpRsp: UserInfoByUserIdRsp? = response?.body()
                                val data = httpRsp?.data
                                // Null data leaves the deferred open, so onFinish supplies the
                                // empty fallback.
                                if (data != null) {
                                    deferred.complete(data)
                                }
                            }
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Fall back to an empty user info when no result was delivered
                        if (deferred.isCompleted.not()) {
                            deferred.complete(UserInfoByUserId())
                        }
                    }

                })
        } catch (ex: Exception) {
            // Completes at once so an await does not wait on a callback that will not come.
            deferred.complete(UserInfoByUserId())
        }
        return deferred
    }


}
