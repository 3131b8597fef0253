/*
 * Suspending function object that ignores its CoroutineScope and returns at once.
 */
package com.dalsatec.datasubmit

import kotlinx.coroutines.CoroutineScope

internal class DataSubmitActivityInitDataClosure1x1 : suspend (CoroutineScope) -> Unit {

    // 空的协程块, 不做任何事
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
