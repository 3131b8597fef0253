/*
 * Binds the "go" variant of the sleep reminder. Like the plain reminder, it clears the session's
 * notification extras and shows the title and the extraContent held in info, but its right button
 * also opens a follow-up screen. The screen is chosen by searching the reminder text for keyword
 * strings from resources, and the bind-bed data passed in goes to two of those screens. The left
 * button only dismisses dialogManager.
 */
package com.dalsatec.android.personnurse.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.utils.jiguang.NotificationExtras
import com.dalsatec.bed.data.GetBindBedRsp
import com.dalsatec.relax.RelaxActivity
import com.dalsatec.yijianrumian.RuMianActivity
import com.dalsatec.yoga.YogaActivity
import com.dalsatec.pelrenex.PelrenexListActivity
import dialog.DialogHelper
import java.util.concurrent.atomic.AtomicReference
import app.user.UserSession
import app.util.ClickThrottle

class SleepRemindGoDialogBinder(
    private val activity: MainActivity,
    private val info: AtomicReference<NotificationExtras?>,
    private val bindBedData: GetBindBedRsp.BindBedData?
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        UserSession.getInstance().setNotificationExtras(null)
        val base_alert_title = view?.findViewById<View>(BaseR.id.base_alert_title) as TextView?
        base_alert_title?.text = activity.resources.getString(R.string.sleep_remind_title)
        val base_alert_content = view?.findViewById<View>(BaseR.id.base_alert_content) as TextView?
        base_alert_content?.text = info.get()!!.extraContent
        val right = view?.findViewById<View>(BaseR.id.right) as TextView?
        right?.text = activity.resources.getString(R.string.sleep_remind_go)
        (view?.findViewById<View>(BaseR.id.right) as TextView?)?.setOnClickListener {
            // The dismiss and the navigation run only when ClickThrottle.isRepeatClickById returns
            // false for the right button's id.
            if (!ClickThrottle.isRepeatClickById(BaseR.id.right)) {
                activity.dialogManager?.dismiss()
                // Open the screen whose keyword appears in the reminder text
                val intent: Intent
                val gg = info.get()!!.extraContent
                if (gg != null) {
                    val sContent1 = activity.resources.getString(R.string.sleep_remind_rm)
                    // Keywords are tested in a fixed order, ignoring case, and the first match
                    // wins. A text containing both the sleep_remind_rm and sleep_remind_yoga
                    // strings opens RuMianActivity only. When none matches, the dialog is closed
                    // and no screen starts.
                    if (gg.contains(sContent1, true)) {
                        intent = Intent(activity, RuMianActivity::class.java)
                        activity.startActivity(intent)
                    } else {
                        val sContent2 =
                            activity.resources.getString(R.string.sleep_remind_relax)
                        if (gg.contains(sContent2, true)) {
                            // Only the relax and yoga screens receive bindBedData, under the key
                            // bind_bed.
                            intent = Intent(activity, RelaxActivity::class.java).putExtra("bind_bed", bindBedData)
                            activity.startActivity(intent)
                        } else {
                            val sContent3 =
                                activity.resources.getString(R.string.sleep_remind_yoga)
                            if (gg.contains(sContent3, true)) {
                                intent = Intent(activity, YogaActivity::class.java).putExtra("bind_bed", bindBedData)
                                activity.startActivity(intent)
                            } else {
                                val sContent4 =
                                    activity.resources.getString(R.string.sleep_remind_zn)
                                if (gg.contains(sContent4, true)) {
                                    intent = Intent(activity,
                                        PelrenexListActivity::class.java)
                                    activity.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
        (view?.findViewById<View>(BaseR.id.left) as TextView?)?.setOnClickListener {
            activity.dialogManager?.dismiss()
        }
    }
}
