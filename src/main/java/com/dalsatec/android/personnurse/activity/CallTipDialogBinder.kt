/*
 * Binds a two-button alert kept in mainActivity.phoneDialog. The content text comes from a string
 * resource, and the left button only dismisses the dialog. The right button dismisses it and then
 * asks DialogUtils to show a call dialog for the v4_phone number on the second activity. Unlike
 * the other binders, view is asserted non-null here.
 */
package com.dalsatec.android.personnurse.activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.R
import com.fennovo.module_helper.R as HelperR
import dialog.DialogHelper
import app.util.DialogUtils

class CallTipDialogBinder(
    private val mainActivity: MainActivity,
    private val activity: Activity
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        val tv_sys_title = view!!.findViewById<View>(BaseR.id.base_alert_content) as TextView
        tv_sys_title.text = mainActivity.resources.getString(HelperR.string.call_tip)
        val tv_ok = view.findViewById<View>(BaseR.id.left)
        tv_ok.setOnClickListener {
            mainActivity.phoneDialog.dismiss()
        }

        val tv_call = view.findViewById<View>(BaseR.id.right)
        tv_call.setOnClickListener {
            mainActivity.phoneDialog.dismiss()
            // Any Exception from showing the call dialog is printed and swallowed, so it does not
            // propagate out of the click listener.
            try {
                DialogUtils.showCallDialog(activity,
                    mainActivity.resources.getString(R.string.v4_phone)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
