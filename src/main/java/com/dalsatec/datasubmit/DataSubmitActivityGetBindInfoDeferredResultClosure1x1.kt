/*
 * Suspending function object that returns the Deferred from the captured activity's
 * deviceManager.fetchBindBed(), or null when deviceManager is null.
 */
package com.dalsatec.datasubmit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class DataSubmitActivityGetBindInfoDeferredResultClosure1x1(
    private val activity: DataSubmitActivity
) : suspend (CoroutineScope) -> Deferred<*>? {

    override suspend fun invoke(scope: CoroutineScope): Deferred<*>? {
        val presenter = activity.deviceManager ?: return null
        return presenter.fetchBindBed()
    }
}
