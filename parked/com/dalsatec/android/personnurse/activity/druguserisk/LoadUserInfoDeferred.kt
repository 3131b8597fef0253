package com.dalsatec.android.personnurse.activity.druguserisk

import com.dalsatec.android.personnurse.entity.drukuserisk.UserPharmacyTestInfo
import kotlinx.coroutines.Deferred

/**
 * Returns null when there is no presenter. A null data passes a null userId through.
 */
internal suspend fun DrukUseRiskDetailActivity.loadUserInfoDeferred(data: UserPharmacyTestInfo?): Deferred<*>? {
    return getTestInfoPresenter()?.loadUserInfo(data?.userId)
}
