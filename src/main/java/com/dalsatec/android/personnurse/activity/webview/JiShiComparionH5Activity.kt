/*
 * Loads the intent's web URL under a fixed colored title bar, and does nothing when there are no
 * extras. updateTitle is overridden empty, so the title taken from the extras is never replaced.
 */
package com.dalsatec.android.personnurse.activity.webview

import android.os.Bundle
import android.view.View
import com.dalsatec.android.personnurse.R

/**
 * 数据对比
 */
class JiShiComparionH5Activity: X5WebViewActivity() {

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            initToolbar(bundle)
            url = bundle.getString("webview_url")
            webView!!.loadUrl(url)
        }
    }

    /**
     * Applies one theme color to both the status bar and the icon tint, shows a white title and
     * back icon, hides the divider, and always returns true.
     */
    fun initToolbar(bundle: Bundle): Boolean {
        val themColor = R.color.color_a19eff
        setStatusBarColor(themColor)
        pageTitle = bundle.getString("webview_title")
        setupTitleBar(1, pageTitle, 0)
        setTitleColor(resources.getColor(R.color.white))
        setBackIcon(R.drawable.back_white, true)
        setIconTint(themColor)
        divider.visibility = View.GONE
        return true
    }

    override fun updateTitle(title: String) {
        // 标题固定，不随网页标题变化
    }

}
