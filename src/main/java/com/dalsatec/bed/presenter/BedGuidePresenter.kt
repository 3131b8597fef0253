/*
 * Wraps a callback-based bound-course request in a suspend function. A CompletableDeferred is
 * created, completed from the JsonCallback, then awaited, so the caller gets the course list or
 * null.
 */
package com.dalsatec.bed.presenter

import android.content.Context
import com.dalsatec.bed.data.BindCourseRsp
import com.dalsatec.bed.entity.BindCourse
import com.lzy.okgo.model.Response
import app.bed2.BedApi
import kotlinx.coroutines.CompletableDeferred
import app.network.BasePresenter
import app.network.JsonCallback

class BedGuidePresenter(private val mContext: Context) : BasePresenter() {

    suspend fun loadBindCourses() : ArrayList<BindCourse>?{
        val d = CompletableDeferred<ArrayList<BindCourse>?>()
        try{
            BedApi().bindCourse(object :JsonCallback<BindCourseRsp>(BindCourseRsp::class.java){
                override fun onSuccess(rsp: Response<BindCourseRsp?>?) {
                    if (isSuccess(rsp)) {
                        rsp?.body()?.data?.let {
                            d.complete(it)
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after onSuccess. If that call did not complete the deferred, because
                    // the request failed or the body data was null, the caller receives null
                    // instead of staying suspended.
                    if (!d.isCompleted)
                        d.complete(null)
                }
            })
        }catch (e: Exception){
        }
        return d.await()
    }
}
