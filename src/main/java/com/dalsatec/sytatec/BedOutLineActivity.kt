/*
 * Shows an offline tip screen for one device, whose id comes from the DEVICE_ID extra. onCreate
 * hides the title bar and renders the tip text with two clickable, underlined ranges; both open
 * BlueToothConnectActivity for the same device. It also wires two cards: one runs the shared help
 * action held in GlobalState, and the other starts a phone call flow. That flow first checks
 * CALL_PHONE. Without that permission an explanation dialog appears, whose right button goes on to
 * the call dialog and whose left button only dismisses it.
 */
package com.dalsatec.sytatec

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.bed.databinding.BottomTipBinding
import dialog.DialogHelper
import app.util.DialogUtils
import span.ClickableLinkSpan
import com.dalsatec.bed.activity.BlueToothConnectActivity
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.module_bed.R
import permission.PermissionHelper
import state.GlobalState

class BedOutLineActivity: V4BedActivity<BottomTipBinding>() {

    private var deviceId: String = ""
    private var permissionHelper: PermissionHelper = PermissionHelper()
    private val dialogHelper = DialogHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_bedoutline
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(1, resources.getString(R.string.bedc_outline1), 0)
        setLeftIcon(com.dalsatec.common.R.drawable.page_finish, true)
        titleBar.visibility = View.GONE
        // When the extra is missing, getStringExtra returns null and toString turns it into the
        // text "null", which is then forwarded to BlueToothConnectActivity as the device id.
        deviceId = intent.getStringExtra("DEVICE_ID").toString()
        showOutlineTip()
        binding?.cardOnline?.setOnClickListener {
            onHelpClick(it)
        }
        binding?.cardPhoneCall?.setOnClickListener {
            onCallClick(it)
        }
    }

    private fun goToBlueToothConnect() {
        val intent = Intent(this@BedOutLineActivity, BlueToothConnectActivity::class.java)
        intent.putExtra("DEVICE_ID", deviceId)
        // BINDBED_TYPE 2 is the same value SytaTecNotActivity sends when it opens the connect
        // screen.
        intent.putExtra("BINDBED_TYPE", 2)
        startActivity(intent)
    }

    private fun showOutlineTip() {
        // Any failure while building the spans is swallowed and leaves the tip view without this
        // text, for example when a translated string is shorter than index 80 and setSpan throws.
        try {
            val tips: String = resources.getString(R.string.bedc_outline3)
            val spanned2 = SpannableString(tips)
            // Both links sit at fixed character ranges of the tip text
            spanned2.setSpan(ClickableLinkSpan(this, resources.getString(R.string.bedc_connectagain)) {
                this.onReconnectClick()
            }, 45, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanned2.setSpan(UnderlineSpan(), 45, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanned2.setSpan(ClickableLinkSpan(this, resources.getString(R.string.bedc_connectagain)) {
                this.onReconnectClickAgain()
            }, 76, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanned2.setSpan(UnderlineSpan(), 76, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.tvOutLineTip?.setText(spanned2)
            // A transparent highlight keeps a tapped link from flashing a colored background.
            // LinkMovementMethod is what lets the clickable spans respond to taps.
            binding?.tvOutLineTip?.setHighlightColor(Color.TRANSPARENT)
            binding?.tvOutLineTip?.movementMethod = LinkMovementMethod.getInstance()
        } catch (_: Exception) { }
    }

    private fun onReconnectClick() {
        goToBlueToothConnect()
    }

    private fun onReconnectClickAgain() {
        goToBlueToothConnect()
    }

    private fun onCallClick(view: View) {
        // The explanation dialog appears only when CALL_PHONE is not granted. Either way the call
        // itself goes through DialogUtils.showCallDialog with the v4_phone string.
        if (!permissionHelper.hasPermission(this@BedOutLineActivity, Manifest.permission.CALL_PHONE)) {
            dialogHelper.showViewDialog(
                this@BedOutLineActivity,
                Gravity.CENTER,
                com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog,
                object : DialogHelper.DialogViewCallback {
                    override fun onDialogCreated(view: View?, dialog: Dialog?) {
                        val baseAlertContent = view!!.findViewById<TextView>(com.belririo.android.developer.basestyle.R.id.base_alert_content)
                        baseAlertContent.setText(resources.getString(com.fennovo.module_helper.R.string.call_tip))
                        val left = view.findViewById<View>(com.belririo.android.developer.basestyle.R.id.left)
                        left.setOnClickListener { onLeftClick(it) }
                        val right = view.findViewById<View>(com.belririo.android.developer.basestyle.R.id.right)
                        right.setOnClickListener { onRightClick(it) }
                    }

                    private fun onLeftClick (view: View) {
                        dialogHelper.dismiss()
                    }

                    // The prompt is dismissed before the call dialog opens, so the two are never
                    // stacked. A failure while showing the call dialog is only printed.
                    private fun onRightClick (view: View) {
                        dialogHelper.dismiss()
                        try {
                            DialogUtils.showCallDialog(this@BedOutLineActivity, resources.getString(R.string.v4_phone))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            try {
                DialogUtils.showCallDialog(this@BedOutLineActivity, resources.getString(R.string.v4_phone))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onHelpClick(view: View) {
        // The action is whatever GlobalState currently holds in info, and the safe call makes a
        // tap do nothing when none is set.
        GlobalState.getInstance().info?.execute()
    }
}
