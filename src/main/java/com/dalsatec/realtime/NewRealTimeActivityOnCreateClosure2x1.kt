/*
 * Checks the bed binding through the presenter in the given scope and shows a toast if the
 * callback reports an unbind. When the check does not yield true, it asks the activity for bind
 * info.
 */
package com.dalsatec.realtime

import com.dalsatec.module_bed.R
import app.bed.view.BedUnbindCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import util.ToastUtils2

internal class NewRealTimeActivityOnCreateClosure2x1(private val activity: NewRealTimeActivity) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deferredResult = scope.async {
            activity.presenter?.checkBind(object : BedUnbindCallback {
                override fun onUnbind() {
                    ToastUtils2.show(activity.resources.getString(R.string.bed_unbind_bed))
                }
            })
        }
        // A missing presenter, a null inner deferred or a null value all count as not bound and
        // lead to getBindInfo.
        val bindOK = deferredResult.await()?.await() as Boolean? ?: false
        if (!bindOK) {
            activity.getBindInfo()
        }
    }
}
