/*
 * Fetches the list of mattress thickness options through a JsonCallback. The function returns the
 * CompletableDeferred itself without awaiting it, so callers must await it to get the list.
 */
package com.dalsatec.bed.presenter

import android.content.Context
import com.dalsatec.bed.data.MattressThickRsp
import com.lzy.okgo.model.Response
import app.bed2.BedApi
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class BedModePresenter (private val mContext: Context) : BasePresenter() {

    suspend fun loadMattressThick() = CompletableDeferred<ArrayList<String>?>().apply {
        try{
            BedApi().selectMattressThickList(object : JsonCallback<MattressThickRsp>
                (MattressThickRsp::class.java) {

                override fun onSuccess(response: Response<MattressThickRsp>) {
                    if (isSuccess(response)) {
                        // The deferred may hold null here if getData returns null.
                        complete(response.body().getData())
                    } else {
                        // On a failed response the server message is shown as a toast, and
                        // onFinish then completes the deferred with an empty list.
                        dispatchMessage(response) {
                            ToastUtils2.show(mContext, it)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (!isCompleted)
                        complete(arrayListOf<String>())
                }
            })
        }catch (e: Exception){
        }
    }
}
