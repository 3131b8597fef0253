/*
 * Backs the records list fragment. fetchHasRecord returns a CompletableDeferred that holds the
 * server's flag on an ok response and false otherwise, including when the request throws.
 * loadUserPharmacyTests fetches one filtered page. It gives the page to the fragment on success or
 * toasts the message on failure, then updates the result state in onFinish, so the fragment must
 * be non-null.
 */
package elnolor

import android.content.Context
import com.dalsatec.android.personnurse.activity.druguserisk.DrukUseRiskFragment
import com.dalsatec.android.personnurse.data.BooleanDataRsp
import com.dalsatec.android.personnurse.data.drukuserisk.UserPharmacyTestsRsp
import com.lzy.okgo.model.Response
import net.ellazo.NetworkApi
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class DrugUseRiskFragmentPresenter(mFragment: DrukUseRiskFragment?, mContext: Context?) :
    BasePresenter() {

    val fragment: DrukUseRiskFragment?
    val context: Context?

    init {
        this.fragment = mFragment
        this.context = mContext
    }

    suspend fun fetchHasRecord(): CompletableDeferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        try {
            var reqApi = NetworkApi()
            reqApi.checkEnoughDiaryReport(object : JsonCallback<BooleanDataRsp>(BooleanDataRsp::class.java) {
                override fun onSuccess(response: Response<BooleanDataRsp>?) {
                    when {
                        isResponseOk(response) -> {
                            var httpRsp: BooleanDataRsp? = response?.body()
                            // A null body leaves the deferred open, so onFinish completes it with
                            // false.
                            if (httpRsp != null) {
                                deferred.complete(httpRsp.data)
                            }
                        }
                    }
                }


                // In OkGo's callback order onFinish follows onSuccess or onError, so any
                // successful value is already set by then.
                override fun onFinish() {
                    super.onFinish()
                    // Fall back to false when no result was delivered
                    if (deferred.isCompleted.not()) {
                        deferred.complete(false)
                    }
                }
            })
        } catch (ex: Exception) {
            deferred.complete(false)
        }
        return deferred
    }

    fun loadUserPharmacyTests(
        useNumber: String?, beginTime: String?,
        endTime: String?, searchParamValue: String?, showNoDataCard: Boolean
    ) {
        try {
            var reqApi = NetworkApi()
            reqApi.getPharmacyTests(
                useNumber, beginTime, endTime, searchParamValue,
                object : JsonCallback<UserPharmacyTestsRsp>(UserPharmacyTestsRsp::class.java) {
                    override fun onSuccess(response: Response<UserPharmacyTestsRsp>?) {
                        if (!isResponseOk(response)) {
                            handleResponseMessage(response) { content ->
                                ToastUtils2.showToast(context, content)
                            }
                        } else {
                            // Requires body, data and isLastPage to be non-null on an ok response.
                            fragment!!.showPageData(
                                response!!.body()!!.data!!.isLastPage!!,
                                response!!.body()!!.data!!.list
                            )
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Runs after the page data or the toast and passes showNoDataCard through
                        // unchanged.
                        fragment!!.updateResultState(showNoDataCard)
                    }
                }
            )
        } catch (ex: Exception) {
        }
    }


}
