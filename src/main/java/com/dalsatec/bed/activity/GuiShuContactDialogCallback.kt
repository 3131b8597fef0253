/*
 * Fills the ownership dialog that offers to contact support. It sets the title, shows the
 * DeviceConsistency message (empty when null) and relabels the right button as a contact action.
 * Both buttons dismiss through the activity's dialogHelper. The right button then also sends a
 * message naming the bound device through the handler held in GlobalState.
 */
package com.dalsatec.bed.activity

import dialog.DialogHelper
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.dalsatec.bed.entity.DeviceConsistency
import com.dalsatec.module_bed.R
import state.GlobalState

/**
 * 归属问题联系客服
 */
class GuiShuContactDialogCallback(
    private val activity: BindBedActivity,
    private val consistency: DeviceConsistency
) : DialogHelper.DialogViewCallback {
    override fun fillDialog(view: View?, dialog: Dialog?) {
        view?.apply {
            findViewById<TextView>(R.id.base_alert_title)?.text =
                activity.resources.getString(R.string.bed_guishu_byz)
            val tvContent: TextView? = findViewById(R.id.base_alert_content)
            tvContent?.text = consistency.msg ?: ""
            findViewById<TextView>(R.id.right)?.text =
                activity.resources.getString(R.string.bed_guishu_contact)
            findViewById<TextView>(R.id.left)
                ?.setOnClickListener { v -> onLeftClick(activity, v) }
            findViewById<TextView>(R.id.right)
                ?.setOnClickListener { v -> onContactClick(activity, v) }
        }
    }

    private fun onLeftClick(activity: BindBedActivity, view: View) {
        activity.dialogHelper.dismiss()
    }

    private fun onContactClick(activity: BindBedActivity, view: View) {
        activity.dialogHelper.dismiss()
        // When GlobalState has no handler, the dialog still closes but nothing is sent.
        val handler = GlobalState.getInstance().getInfo()
        if (handler != null) {
            val bindData = activity.bindData
            // When bindData is null, the format argument is null, and getString's String.format
            // renders it as the text "null".
            val msg =
                activity.resources.getString(R.string.bed_guishu_contact_send, bindData?.deviceId)
            handler.send(msg)
        }
    }
}
