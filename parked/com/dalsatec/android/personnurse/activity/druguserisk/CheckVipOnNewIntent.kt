package com.dalsatec.android.personnurse.activity.druguserisk

import app.report.BooleanRepository
import com.dalsatec.report.data.CheckVipReq

/**
 * Builds the same request as checkVipOnCreate, so the two should stay in step.
 */
internal suspend fun DrukUseRiskDetailActivity.checkVipOnNewIntent(): Any? {
    return BooleanRepository.instance.fetchBoolean(
        CheckVipReq(reportId, null, "13")
            .toString()
    )
}
