/*
 * Sends a CheckVipReq for risk?.id with a null second field and code "13", in string form, and
 * returns the pending Boolean result.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import app.report.BooleanRepository
import com.dalsatec.report.data.CheckVipReq
import kotlinx.coroutines.CompletableDeferred

internal suspend fun DrukUseRiskDetailActivity.checkVipOnNewIntent(): CompletableDeferred<Boolean> {
    return BooleanRepository.fetchBoolean(
        CheckVipReq(risk?.id, null, "13")
            .toString()
    )
}
