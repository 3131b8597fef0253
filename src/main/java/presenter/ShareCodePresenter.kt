/*
 * Wraps the bed-API callback in a CompletableDeferred that fetchShareCode returns at once, without
 * suspending; the caller awaits it. A successful response completes it with the server's data.
 * Every other path (a refused response, an error, or an exception thrown while starting the
 * request) ends with null.
 */
package presenter

import android.content.Context
import app.bed.view.BedInfoView
import app.bed2.BedApi
import app.network.BasePresenter
import app.network.JsonCallback
import com.dalsatec.bed.data.BindQrcodeInfoRsp
import com.dalsatec.bed.entity.BindQrcodeInfo
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CompletableDeferred

/**
 * Loads the bed's share (bind) QR code: the code's data and how many seconds it stays valid.
 */
class ShareCodePresenter(private val mContext: Context, private val view: BedInfoView) : BasePresenter() {

    /**
     * The deferred completes with the code, or with null when the request fails or the server
     * sends none.
     */
    suspend fun fetchShareCode(deviceId: String) = CompletableDeferred<BindQrcodeInfo?>().apply {
        try {
            BedApi().getBindQrcodeInfo(deviceId, object : JsonCallback<BindQrcodeInfoRsp>(BindQrcodeInfoRsp::class.java) {
                override fun onSuccess(response: Response<BindQrcodeInfoRsp>?) {
                    if (isSuccess(response)) {
                        // The data itself may be null, which also yields null.
                        complete(response?.body()?.data)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Skipped when onSuccess already completed it, so that value is kept.
                    if (!isCompleted) {
                        complete(null)
                    }
                }
            })
        } catch (e: Exception) {
            complete(null)
        }
    }
}
