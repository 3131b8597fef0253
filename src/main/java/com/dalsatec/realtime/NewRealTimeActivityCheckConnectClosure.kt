/*
 * Runs an async connection check in the given scope and, only when the nested result is true,
 * schedules checkBlueConnection on the activity handler 100 ms later.
 */
package com.dalsatec.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class NewRealTimeActivityCheckConnectClosure(private val activity: NewRealTimeActivity) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deferredResult = scope.async(block = NewRealTimeActivityCheckConnectDeferredResultClosure1x1(activity))
        // The result is awaited twice; a null outer or inner result or a null value counts as
        // false, and a non-Boolean value makes the cast throw.
        val success = deferredResult.await()?.await() as Boolean? ?: false
        if (!success) {
            return
        }
        activity.handler.postDelayed({
            if (!activity.isCurrentActivity()) return@postDelayed
            activity.checkBlueConnection()
        }, 100)
    }
}
