package com.dalsatec.android.personnurse.activity.druguserisk

import app.report.BooleanRepository
import com.dalsatec.report.data.CheckVipReq

/**
 * Sends CheckVipReq for reportId, in its toString form, with the fixed code "13".
 */
internal suspend fun DrukUseRiskDetailActivity.checkVipOnCreate(): Any? {
    return BooleanRepository.instance.fetchBoolean(
        CheckVipReq(reportId, null, "13")
            .toString()
    )
}
