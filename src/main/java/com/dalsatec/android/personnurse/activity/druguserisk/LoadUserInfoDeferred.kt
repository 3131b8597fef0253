package com.dalsatec.android.personnurse.activity.druguserisk

import com.dalsatec.android.personnurse.entity.drukuserisk.UserPharmacyTestInfo
import com.dalsatec.android.personnurse.entity.person.UserInfoByUserId
import kotlinx.coroutines.Deferred

/**
 * Starts loading the tested user's details. A null data passes a null userId through.
 */
internal suspend fun DrukUseRiskDetailActivity.loadUserInfoDeferred(data: UserPharmacyTestInfo?): Deferred<UserInfoByUserId?>? {
    return testInfoPresenter.loadUserInfo(data?.userId)
}
