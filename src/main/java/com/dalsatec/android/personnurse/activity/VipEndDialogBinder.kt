/*
 * Binds the membership-end alert held in activity.vipEndDialog, using this module's R ids rather
 * than the base style ones. The title comes from resources, the content is rsp.message or blank
 * when it is null, and the left button closes the dialog. The right button closes it and passes
 * rsp.data to handle() on whatever GlobalState.getInstance().getInfo() returns, doing nothing more
 * when that is null.
 */
package com.dalsatec.android.personnurse.activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.data.StringDataRsp
import dialog.DialogHelper
import state.GlobalState

class VipEndDialogBinder(
    private val activity: MainActivity,
    private val rsp: StringDataRsp
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        val base_alert_title = view?.findViewById<View>(R.id.base_alert_title) as TextView?
        base_alert_title?.text = activity.resources.getString(R.string.vip_end_tip)
        val base_alert_content = view?.findViewById<View>(R.id.base_alert_content) as TextView?
        base_alert_content?.text = rsp.message ?: ""
        val right = view?.findViewById<View>(R.id.right) as TextView?
        right?.text = activity.resources.getString(R.string.v3_contact_title)
        (view?.findViewById<View>(R.id.left) as TextView?)?.setOnClickListener {
            activity.vipEndDialog.dismiss()
        }
        (view?.findViewById<View>(R.id.right) as TextView?)?.setOnClickListener {
            activity.vipEndDialog.dismiss()
            val i = GlobalState.getInstance().getInfo()
            i?.handle(rsp.data)
        }
    }
}
