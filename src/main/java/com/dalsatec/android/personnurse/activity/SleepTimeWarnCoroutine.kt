/*
 * Coroutine that awaits fetchSleepWarnTime from the activity's dataHelper. If non-empty text comes
 * back, it shows that text in secondDialogManager through the base alert layout and
 * SleepTimeWarnDialogBinder. A null dataHelper gives a null result, which goes through the same
 * emptiness check.
 */
package com.dalsatec.android.personnurse.activity

import android.view.Gravity
import com.belririo.android.developer.basestyle.R as BaseR
import kotlinx.coroutines.CoroutineScope
import util.StringUtils

class SleepTimeWarnCoroutine(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dataHelper = activity.dataHelper
        val result = dataHelper?.fetchSleepWarnTime()?.await()
        if (StringUtils.isEmptyOrNull(result)) {
            return
        }
        // Do not stack a second warning over one already shown
        if (activity.secondDialogManager.isShowing()) {
            return
        }
        activity.secondDialogManager.show(activity, Gravity.CENTER, BaseR.layout.base_v2_alert_dialog,
            SleepTimeWarnDialogBinder(activity, result)
        )
    }
}
