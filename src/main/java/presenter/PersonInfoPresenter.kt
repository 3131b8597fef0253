/*
 * Fetches the current user's info through PersonApi.getSectionUserInfo in one of two ways: a
 * suspending call that returns the data, or a refresh that pushes it into the optional
 * UserInfoView. fetchUserInfo bridges the callback into a coroutine with a CompletableDeferred.
 * refreshUserInfo drives the view's loading state from the callback's lifecycle.
 */
package presenter

import android.content.Context
import net.ellazo.PersonApi
import com.dalsatec.android.personnurse.data.person.UserInfoRsp
import com.dalsatec.android.personnurse.entity.person.UserInfo
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import ui.home.UserInfoView
import util.ToastUtils2

/**
 * 获取用户信息
 */
class PersonInfoPresenter : BasePresenter {

    var context: Context
    var view: UserInfoView?

    constructor(mContext: Context, view: UserInfoView?) {
        this.context = mContext
        this.view = view
    }

    suspend fun fetchUserInfo(): UserInfo? {
        // Yields the data for an OK response that carries data. Every other outcome yields null:
        // an error response (after a toast), a body without data, or an exception while starting
        // the request.
        val deferred = CompletableDeferred<UserInfo?>()
        try {
            val api = PersonApi()
            api.getSectionUserInfo(object : JsonCallback<UserInfoRsp>(UserInfoRsp::class.java) {

                override fun onSuccess(response: Response<UserInfoRsp>?) {
                    if (isResponseOk(response)) {
                        response?.body()?.data?.let { data ->
                            deferred.complete(data)
                        }
                    } else {
                        handleError(response) { errorStr ->
                            showToast(context, errorStr)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Covers the paths that never completed the deferred, so the await below does
                    // not suspend forever.
                    if (!deferred.isCompleted) {
                        deferred.complete(null)
                    }
                }
            })
        } catch (e: Exception) {
            deferred.complete(null)
        }
        return deferred.await()
    }


    fun refreshUserInfo() {
        try {
            val api = PersonApi()
            api.getSectionUserInfo(object :
                JsonCallback<UserInfoRsp>(UserInfoRsp::class.java) {
                override fun onFinish() {
                    super.onFinish()
                    // A non-OK response changes nothing in onSuccess, so these two calls are then
                    // the only view updates.
                    view?.hideLoading()
                    view?.showLoading2()
                }

                override fun onSuccess(response: Response<UserInfoRsp>?) {
                    if (isResponseOk(response)) {
                        view?.showUserInfo(response?.body()?.data)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    companion object {
        fun showToast(context: Context, paramString: String) {
            ToastUtils2.showToast(context, paramString)
        }
    }
}
