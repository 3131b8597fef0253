/*
 * Binds the VIP expiry card. The tip shows vip_end when promptType equals "VIP_EXPIRES" and
 * vip_ended for any other value, including null. The dialog passed in can be cancelled by a touch
 * outside it, and tapping the QR card dismisses activity.vipEndDialog1.
 */
package com.dalsatec.android.personnurse.activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.home.PromptRemind
import dialog.DialogHelper

class VipExpireDialogBinder(
    private val rsp: PromptRemind,
    private val activity: MainActivity
) : DialogHelper.DialogViewCallback {

    override fun onBind(view: View?, dialog: Dialog?) {
        val tvTip = view?.findViewById<View>(R.id.tvEndTip) as TextView?
        tvTip?.text =
            if ("VIP_EXPIRES" == rsp.promptType) activity.resources.getString(R.string.vip_end) else activity.resources.getString(
                R.string.vip_ended
            )
        dialog?.setCanceledOnTouchOutside(true)
        val cardViewc_qr = view?.findViewById<View>(R.id.cardViewcQr) as CardView?
        cardViewc_qr?.setOnClickListener {
            activity.vipEndDialog1.dismiss()
        }
    }
}
