/*
 * Shows a privacy-consent screen with its own status-bar colours. Cancel closes the screen.
 * Confirm stores set_read as 1 and opens the login activity class supplied by AppNavigator. Two
 * TextViews get SpannableStrings in which fixed substrings become ClickableLinkSpan links that
 * open the children's privacy, protocol and privacy pages through AppNavigator.
 */
package com.dalsatec.android.personnurse.activity.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import app.databinding.ButtonsBinding
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import app.navigation.AppNavigator
import span.ClickableLinkSpan
import app.util.SpUtils

class PrivacyActivity : KsBaseActivity<ButtonsBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_privacy
    }

    /**
     * Replaces the base bar with a coloured status bar and light status icons, while keeping a
     * white navigation bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(true).statusBarColor(R.color.color_2f77fc).statusBarDarkFont(false)
            .navigationBarColor(com.smartpension.R.color.white).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.apply {
            btnCancel?.setOnClickListener { finish() }
            btnConfirm?.setOnClickListener {
                // This activity is not finished here, so it stays beneath the login screen in the
                // back stack.
                SpUtils.put(this@PrivacyActivity, "set_read", 1)
                startActivity(Intent( this@PrivacyActivity, AppNavigator.getInstance().loginActivityClass))
            }
        }
        setupPrivacyTip()
        setupUserAgreementText()
    }

    /**
     * If privacy_tip4 does not occur in privacy_tip3, indexOf returns -1 and setSpan throws; the
     * empty catch then leaves tvItem8 unchanged.
     */
    fun setupPrivacyTip() {
        try {
            val tip = resources.getString(R.string.privacy_tip3)
            val tipSpannable = SpannableString(tip)
            var childrenString = resources.getString(R.string.privacy_tip4)
            var clickableSpan = ClickableLinkSpan(this, childrenString) { AppNavigator.getInstance().openChildrenPrivacy(this) }
            var index = tip.indexOf(childrenString)
            tipSpannable.setSpan(clickableSpan, index, index + childrenString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.tvItem8?.let { tv ->
                tv.text = tipSpannable
                tv.highlightColor = Color.TRANSPARENT
                // LinkMovementMethod is what lets the spans receive taps, and the transparent
                // highlight hides the background shown while a link is pressed.
                tv.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (_: Exception) {}
    }

    /**
     * Builds two links in privacy_tip5: privacy_tip6 opens the protocol page and privacy_tip7
     * opens the privacy page. Each span covers only the first occurrence of its substring. If
     * either substring is absent, the exception skips setting tvItem3 entirely, including any span
     * already added.
     */
    fun setupUserAgreementText() {
        try {
            val protocolTextSource = resources.getString(R.string.privacy_tip5)
            val protocolTextSpannable = SpannableString(protocolTextSource)
            var privacyString = resources.getString(R.string.privacy_tip6)
            var clickableSpan = ClickableLinkSpan(this, privacyString) { AppNavigator.getInstance().openProtocol(this) }
            var index = protocolTextSource.indexOf(privacyString)
            protocolTextSpannable.setSpan(clickableSpan, index, index + privacyString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            var ordersString = resources.getString(R.string.privacy_tip7)
            clickableSpan = ClickableLinkSpan(this, ordersString) { AppNavigator.getInstance().openPrivacy(this) }
            index = protocolTextSource.indexOf(ordersString)
            protocolTextSpannable.setSpan(clickableSpan, index, index + ordersString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The text is assigned only after both spans are in place, so tvItem3 never shows a
            // partly linked string.
            binding?.tvItem3?.let { tv ->
                tv.text = protocolTextSpannable
                tv.highlightColor = Color.TRANSPARENT
                tv.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
