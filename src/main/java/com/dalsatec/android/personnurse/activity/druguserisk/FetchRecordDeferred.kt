/*
 * Returns the presenter's pending record check, or null when pharmacyRepo is null.
 */
package com.dalsatec.android.personnurse.activity.druguserisk

import kotlinx.coroutines.Deferred

internal suspend fun DrukUseRiskFragment.fetchRecordDeferred(): Deferred<Boolean>? {
    return pharmacyRepo?.fetchHasRecord()
}
