package com.dalsatec.android.personnurse.activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.dalsatec.android.personnurse.R
import dialog.DialogHelper
import permission.PermissionHelper
import utils.PhoneUtils

/**
 * Fills the dialog that asks for the phone permission before the service number is called from the
 * customer-service chat: cancel closes it, confirm asks for the permission and calls once it is
 * granted.
 */
class CallPhoneDialogBinder(
    private val mainActivity: MainActivity,
    private val activity: Activity
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_title)?.text =
            mainActivity.resources.getString(R.string.v4_call_permission_title)
        view?.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_content)?.text =
            mainActivity.resources.getString(R.string.v4_call_permission_tip)
        view?.findViewById<View>(com.belririo.android.developer.basestyle.R.id.left)?.setOnClickListener {
            dialog?.dismiss()
        }
        view?.findViewById<View>(com.belririo.android.developer.basestyle.R.id.right)?.setOnClickListener {
            dialog?.dismiss()
            mainActivity.permissionHelper.requestCallPermission(activity, object : PermissionHelper.PermissionCallback {
                override fun onResult(granted: Boolean) {
                    if (granted) {
                        PhoneUtils.call(activity, mainActivity.resources.getString(R.string.v4_phone))
                    }
                }
            })
        }
    }
}
