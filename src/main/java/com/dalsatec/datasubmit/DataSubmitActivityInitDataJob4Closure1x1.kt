/*
 * Suspending function object that, when invoked in any scope, calls callInitSiestaWakeData on the
 * captured activity.
 */
package com.dalsatec.datasubmit

import kotlinx.coroutines.CoroutineScope

internal class DataSubmitActivityInitDataJob4Closure1x1(
    private val activity: DataSubmitActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.callInitSiestaWakeData()
    }
}
