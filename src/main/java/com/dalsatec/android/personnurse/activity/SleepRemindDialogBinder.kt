/*
 * Binds the sleep-reminder alert that has only an acknowledge button. It clears the session's
 * notification extras, forces the title visible and sets its text, and copies extraContent from
 * the shared AtomicReference into the content view. The right button dismisses dialogManager only
 * when ClickThrottle.isRepeatClickById returns false for its id.
 */
package com.dalsatec.android.personnurse.activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras
import dialog.DialogHelper
import java.util.concurrent.atomic.AtomicReference
import app.user.UserSession
import app.util.ClickThrottle

class SleepRemindDialogBinder(
    private val activity: MainActivity,
    private val info: AtomicReference<NotificationExtras?>
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        // The session copy is cleared on every bind, but the text still comes from info. The
        // caller must set info beforehand, because get() is asserted non-null.
        UserSession.getInstance().setNotificationExtras(null)
        val base_alert_title = view?.findViewById<View>(BaseR.id.base_alert_title) as TextView?
        base_alert_title?.visibility = View.VISIBLE
        base_alert_title?.text = activity.resources.getString(R.string.sleep_remind_title)
        val base_alert_content = view?.findViewById<View>(BaseR.id.base_alert_content) as TextView?
        base_alert_content?.text = info.get()!!.extraContent
        val right = view?.findViewById<View>(BaseR.id.right) as TextView?
        right?.text = activity.resources.getString(R.string.sleep_remind_ok)
        (view?.findViewById<View>(BaseR.id.right) as TextView?)?.setOnClickListener {
            if (!ClickThrottle.isRepeatClickById(BaseR.id.right)) {
                activity.dialogManager?.dismiss()
            }
        }
    }
}
