/*
 * Fills the ownership notice dialog. It makes the title visible with a fixed string, shows the
 * message from DeviceConsistency (empty when null), and wires the right button to close the dialog
 * through the activity's dialogHelper.
 */
package com.dalsatec.bed.activity

import dialog.DialogHelper
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.dalsatec.bed.entity.DeviceConsistency
import com.dalsatec.module_bed.R

/**
 * 归属问题提示弹窗
 */
class GuiShuCloseDialogCallback(
    private val activity: BindBedActivity,
    private val consistency: DeviceConsistency
) : DialogHelper.DialogViewCallback {
    override fun fillDialog(view: View?, dialog: Dialog?) {
        view?.apply {
            findViewById<TextView>(R.id.base_alert_title)?.text =
                activity.resources.getString(R.string.bed_guishu_byz)
            findViewById<TextView>(R.id.base_alert_title)?.visibility = View.VISIBLE
            val tvContent: TextView? = findViewById(R.id.base_alert_content)
            tvContent?.text = consistency.msg ?: ""
            findViewById<TextView>(R.id.right)
                ?.setOnClickListener { v -> onCloseClick(activity, v) }
        }
    }

    /**
     * This only dismisses; no other button gets a listener in this dialog.
     */
    private fun onCloseClick(activity: BindBedActivity, view: View) {
        activity.dialogHelper.dismiss()
    }
}
