/*
 * Waits for the bound-bed lookup and then shows one of two centered sleep-remind dialogs through
 * the activity's dialog manager. The bed's typeId decides which one: listed types get the plain
 * tip layout, and all other cases get the action dialog, which also receives the bed data.
 */
package com.dalsatec.android.personnurse.activity

import android.view.Gravity
import com.belririo.android.developer.basestyle.R
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras
import com.dalsatec.bed.data.GetBindBedRsp
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MainActivityShowSleepRemindClosure1x1(
    private val activity: MainActivity,
    private val sleepRemindMsg: AtomicReference<NotificationExtras?>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The async block yields a nested deferred, so both levels are awaited. If the outer
        // result is null, data stays null and the else branch runs.
        val result = coroutineScope.async(block = MainActivityShowSleepRemindDeferredResultClosure1x1x1(activity))
        var data: GetBindBedRsp.BindBedData?
        // These device types get the plain tip dialog, all others the dialog with an action button
        if ((result.await()?.await() as GetBindBedRsp.BindBedData?).also { data = it } != null
            && (data?.typeId == "502" || data?.typeId == "503"
                    || data?.typeId == "68" || data?.typeId == "58")
        ) {
            activity.dialogManager.showDialog(
                activity,
                Gravity.CENTER,
                R.layout.base_v2_alert_tip_notitle,
                SleepRemindDialogBinder(activity, sleepRemindMsg)
            )
        } else {
            // Also reached when no bed data came back, in which case SleepRemindGoDialogBinder is
            // given null.
            activity.dialogManager.showDialog(
                activity,
                Gravity.CENTER,
                R.layout.base_v2_alert_dialog,
                SleepRemindGoDialogBinder(activity, sleepRemindMsg, data)
            )
        }
    }
}
