/*
 * Binds the sleep-time warning shown in secondDialogManager. The title and right-button label come
 * from resources and the fetched message fills the content. The left button closes the dialog,
 * while the right button closes it and opens DataSubmitActivity. Every view is looked up by id on
 * a nullable view, so a missing view is skipped silently.
 */
package com.dalsatec.android.personnurse.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.R
import com.dalsatec.datasubmit.DataSubmitActivity
import dialog.DialogHelper
import app.util.ClickThrottle

class SleepTimeWarnDialogBinder(
    private val activity: MainActivity,
    private val message: String?
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        val tv_sys_title = view?.findViewById<View>(BaseR.id.base_alert_title) as TextView?
        tv_sys_title?.text = activity.resources.getString(R.string.ks_main_title)
        val base_alert_content = view?.findViewById<View>(BaseR.id.base_alert_content) as TextView?
        base_alert_content?.text = message
        val tv_ok = view?.findViewById<View>(BaseR.id.right) as TextView?
        tv_ok?.text = activity.resources.getString(R.string.ks_main_set)
        (view?.findViewById<View>(BaseR.id.right) as TextView?)?.setOnClickListener {
            // The dismiss and launch run only when ClickThrottle.isRepeatClickById is false for
            // this id, and the extra toset is passed as the Int 1.
            if (!ClickThrottle.isRepeatClickById(BaseR.id.right)) {
                activity.secondDialogManager.dismiss()
                val intent = Intent(activity, DataSubmitActivity::class.java).putExtra("toset", 1)
                activity.startActivity(intent)
            }
        }
        (view?.findViewById<View>(BaseR.id.left) as TextView?)?.setOnClickListener {
            activity.secondDialogManager.dismiss()
        }
    }
}
