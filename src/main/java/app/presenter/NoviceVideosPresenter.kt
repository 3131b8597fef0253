/*
 * Loads the novice videos for a type id and hands them to NoviceVideosActivity. When
 * BasePresenter's isSuccess rejects the response, handleError supplies a message that is shown as
 * a toast.
 */
package app.presenter

import android.content.Context
import net.ellazo.PersonApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.android.personnurse.activity.person.NoviceVideosActivity
import com.dalsatec.android.personnurse.data.person.NoviceVideosRsp
import com.lzy.okgo.model.Response
import util.ToastUtils2

class NoviceVideosPresenter(val mContext: Context, val mActivity: NoviceVideosActivity) : BasePresenter() {

    fun loadVideos(typeId: String) {
        try {
            val personApi = PersonApi()
            personApi.getNoviceVideos(typeId, object : JsonCallback<NoviceVideosRsp>(NoviceVideosRsp::class.java) {
                override fun onSuccess(response: Response<NoviceVideosRsp>?) {
                    if (isSuccess(response)) {
                        // The response, body and data are read with safe calls, so the activity
                        // may receive null and has to handle it.
                        mActivity.setVideoList(response?.body()?.data)
                    } else {
                        handleError(response) { msg -> ToastUtils2.showToast(mContext, msg) }
                    }
                }
            })
        } catch (e: Exception) {
        }

    }
}
