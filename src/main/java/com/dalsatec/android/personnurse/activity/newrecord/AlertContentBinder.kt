/*
 * Fills an alert dialog layout from a response: it hides the title, shows the response message and
 * makes the right button close the activity's dialog helper.
 */
package com.dalsatec.android.personnurse.activity.newrecord

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.data.StringDataRsp
import dialog.DialogHelper

class AlertContentBinder(var rsp: StringDataRsp, val activity: HealthCheckActivity) : DialogHelper.DialogViewCallback {
    override fun bindDialog(view: View?, dialog: Dialog?) {
        val title = view?.findViewById<TextView>(R.id.base_alert_title)
        title?.visibility = View.GONE
        val content = view?.findViewById<TextView>(R.id.base_alert_content)
        // A null message shows as empty text instead of the layout's default content.
        content?.text = rsp.message ?: ""
        val right = view?.findViewById<TextView>(R.id.right)
        right?.setOnClickListener {
            dismissOnClick(activity, it)
        }
    }

    /**
     * Closes the dialog through the activity's helper, not the dialog passed to bindDialog.
     */
    fun dismissOnClick(activity: HealthCheckActivity, v: View) {
        activity.dialogHelper.dismiss()
    }
}
