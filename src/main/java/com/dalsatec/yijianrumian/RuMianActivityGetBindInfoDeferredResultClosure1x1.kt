/*
 * Suspend lambda that asks the activity's controller for bind-bed data, returning its Deferred, or
 * null when no controller is set.
 */
package com.dalsatec.yijianrumian

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * getBindInfo 中 deferredResult 的协程体：通过 controller 获取绑定信息
 */
class RuMianActivityGetBindInfoDeferredResultClosure1x1(
    private val activity: RuMianActivity
) : suspend (CoroutineScope) -> Deferred<*>? {

    override suspend fun invoke(scope: CoroutineScope): Deferred<*>? {
        return activity.controller?.fetchBindBed()
    }
}
