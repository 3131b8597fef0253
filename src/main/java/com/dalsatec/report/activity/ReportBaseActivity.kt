package com.dalsatec.report.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.util.TextSizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.module_baseactivity.bindbase.BaseBindActivity
import com.dalsatec.report.R
import com.smartpension.R as SmartR
import activity.ActivityAgent
import stack.ActivityStack

open class ReportBaseActivity<ViewDataBinding : androidx.databinding.ViewDataBinding> :
    BaseBindActivity<ViewDataBinding>(),
    ActivityAgent {
    /**
     * Every report activity registers in the shared activity stack on init.
     */
    override fun initView() {
        super.initView()
        ActivityStack.getInstance().addActivity(this)
    }

    // Pins the font scale to 1.0 so the system font size does not affect layouts
    override fun attachBaseContext(newBase: Context) {
        val resource: Resources = newBase.resources
        val configuration: Configuration = resource.configuration
        // This changes the configuration object taken from newBase's resources, not a copy made
        // here.
        configuration.fontScale = 1.0f
        val dm: DisplayMetrics = resource.displayMetrics
        // From API 24 on, a configuration context is wrapped. Older versions update the resources
        // in place instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(newBase.createConfigurationContext(configuration))
        } else {
            newBase.resources.updateConfiguration(configuration, dm)
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Stands over the page's content while the page has a state other than its content to show
     * (its text and icon); made and added the first time it is used.
     */
    val pageView: TextView by lazy {
        val view = TextView(this)
        view.gravity = Gravity.CENTER
        findViewById<ViewGroup>(android.R.id.content).addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        view
    }

    /** State 1 is the page's content, which hides the page view; others show text and icon in it. */
    fun setPageState(state: Int, text: String, icon: Int) {
        pageView.text = text
        pageView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        pageView.visibility = if (state == 1) View.GONE else View.VISIBLE
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.mr_bg_color1)
            .statusBarDarkFont(false)
            .navigationBarColor(SmartR.color.white)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so that views inflated there pick up the text size.
        TextSizeUtils.applyTextSize(this)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so subclasses overriding it can rely on the base setup.
        initImmersionBar()
    }

}
