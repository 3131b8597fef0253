package com.dalsatec.android.personnurse.activity.druguserisk

import app.report.BooleanRepository
import com.dalsatec.report.data.CheckVipReq
import kotlinx.coroutines.CompletableDeferred

/**
 * Sends CheckVipReq for the report id (risk.id), in its toString form, with the fixed code "13".
 */
internal suspend fun DrukUseRiskDetailActivity.checkVipOnCreate(): CompletableDeferred<Boolean> {
    return BooleanRepository.fetchBoolean(
        CheckVipReq(risk?.id, null, "13")
            .toString()
    )
}
