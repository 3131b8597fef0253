/*
 * Coroutine body that asks BooleanRepository for a flag. It passes the string form of a
 * CheckVipReq built with the activity's mUserId and null for its other two arguments.
 */
package com.dalsatec.report.activity

import com.dalsatec.report.data.CheckVipReq
import app.report.BooleanRepository
import kotlinx.coroutines.CoroutineScope

internal class ReportActivityOnCreateDeferredResultClosure3x2(private val activity: ReportActivity) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return BooleanRepository.fetchBoolean(
            CheckVipReq(null, activity.mUserId, null).toString())
    }
}
