/*
 * Queries the bind status of several devices in one request. The function returns a
 * CompletableDeferred without awaiting it, and the deferred ends with either the returned status
 * list or an empty list.
 */
package com.dalsatec.bed.presenter

import android.content.Context
import com.dalsatec.bed.data.BindStatusRsp
import com.dalsatec.bed.entity.BindStatus
import com.lzy.okgo.model.Response
import app.bed2.BedApi
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback
import util.ToastUtils2

class BindStatusPresneter (private val mContext: Context) : BasePresenter() {

    suspend fun loadBindStatus(deviceCodes:ArrayList<String>?) = CompletableDeferred<ArrayList<BindStatus>?>().apply {
        try{
            // A null deviceCodes throws a NullPointerException here, and the catch below turns it
            // into an empty-list result.
            BedApi().batchQueryBindStatus(deviceCodes!!, object : JsonCallback<BindStatusRsp>
                (BindStatusRsp::class.java) {

                override fun onSuccess(response: Response<BindStatusRsp?>) {
                    if (isSuccess(response)) {
                        // A successful response with null data does not complete the deferred
                        // here, so onFinish supplies an empty list.
                        response.body()?.getData()?.let {
                            complete(it)
                        }
                    } else {
                        dispatchMessage(response) {
                            ToastUtils2.show(mContext, it)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (!isCompleted)
                        complete(arrayListOf<BindStatus>())
                }
            })
        }catch (e: Exception){
            // Covers failures thrown before any callback runs, so a caller awaiting the deferred
            // still gets a value.
            if (!isCompleted)
                complete(arrayListOf<BindStatus>())
        }
    }
}
