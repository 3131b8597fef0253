/*
 * Coroutine body that returns the Deferred from chatHelper.fetchBindBed(), or null without calling
 * anything when activity.chatHelper is null.
 */
package com.dalsatec.android.personnurse.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class MainActivityShowSleepRemindDeferredResultClosure1x1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Deferred<*>? {

    override suspend fun invoke(scope: CoroutineScope): Deferred<*>? {
        val bedPresenter = activity.chatHelper ?: return null
        return bedPresenter.fetchBindBed()
    }
}
