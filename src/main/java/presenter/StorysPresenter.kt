/*
 * Loads the story list through PersonApi.getStory. It hands the response data to the StoryView, or
 * hands the error message from handleError to a toast built with the stored context.
 */
package presenter

import android.content.Context
import net.ellazo.PersonApi
import com.dalsatec.android.personnurse.data.home.StorysDataRsp
import com.lzy.okgo.model.Response
import app.network.BasePresenter
import app.network.JsonCallback
import ui.home.StoryView
import util.ToastUtils2

/**
 * 获取故事列表
 */
open class StorysPresenter : BasePresenter {
    val context: Context
    var view: StoryView

    constructor(mContext: Context, iView: StoryView) {
        context = mContext
        view = iView
    }

    /**
     * Both arguments go to the API unchanged, nulls included; exceptions thrown while starting the
     * request are printed, not passed to the caller.
     */
    fun loadStorys(version: String?, token: String?) {
        try {
            val api = PersonApi()
            api.getStory(
                version,
                token,
                object : JsonCallback<StorysDataRsp>(StorysDataRsp::class.java) {
                    override fun onSuccess(response: Response<StorysDataRsp>?) {
                        if (isResponseOk(response)) {
                            // The view gets null when the body or its data is missing.
                            view.showStory(response?.body()?.data)
                        } else {
                            handleError(response) { param ->
                                showToast(context, param)
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Private, so only this presenter's callbacks use it.
         */
        private fun showToast(context: Context, paramString: String) {
            ToastUtils2.showToast(context, paramString)
        }
    }
}
