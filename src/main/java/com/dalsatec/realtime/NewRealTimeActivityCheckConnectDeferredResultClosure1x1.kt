/*
 * Suspending block that returns the presenter's checkBind deferred, or null while the activity's
 * presenter is still unset.
 */
package com.dalsatec.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class NewRealTimeActivityCheckConnectDeferredResultClosure1x1(
    private val activity: NewRealTimeActivity
) : suspend (CoroutineScope) -> Deferred<*>? {

    override suspend fun invoke(scope: CoroutineScope): Deferred<*>? {
        val presenter = activity.presenter ?: return null
        return presenter.checkBind()
    }
}
