/*
 * Coroutine block that returns the presenter's fetchBindBed deferred, or null when the activity
 * has no presenter.
 */
package com.dalsatec.realtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class NewRealTimeActivityGetBindInfoDeferredResultClosure1x1(private val activity: NewRealTimeActivity) :
    suspend CoroutineScope.() -> Deferred<*>? {

    override suspend fun invoke(scope: CoroutineScope): Deferred<*>? =
        activity.presenter?.fetchBindBed()
}
