package com.dalsatec.realtime

import com.dalsatec.bed.data.GetBindBedRsp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class NewRealTimeActivityCheckConnectDeferredResultClosure1x1(
    private val activity: NewRealTimeActivity
) : suspend (CoroutineScope) -> Deferred<GetBindBedRsp.BindBedData?>? {

    override suspend fun invoke(scope: CoroutineScope): Deferred<GetBindBedRsp.BindBedData?>? {
        // Returns null rather than throwing when the presenter is not set yet. The caller then
        // treats the bed as unbound.
        val presenter = activity.presenter ?: return null
        return presenter.queryBindBed()
    }
}
