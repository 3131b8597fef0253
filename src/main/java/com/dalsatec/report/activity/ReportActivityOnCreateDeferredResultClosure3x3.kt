/*
 * Coroutine body that builds an AttentionUsersPresenter for the activity, with null as its second
 * argument, and returns what fetchAttentionUsers(1) yields, untyped.
 */
package com.dalsatec.report.activity

import com.dalsatec.report.presenter.day.AttentionUsersPresenter
import kotlinx.coroutines.CoroutineScope

internal class ReportActivityOnCreateDeferredResultClosure3x3(private val activity: ReportActivity) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return AttentionUsersPresenter(activity, null).fetchAttentionUsers(1)
    }
}
