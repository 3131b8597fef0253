/*
 * Base activity that pins the font scale to 1.0 when attaching its context, applies the
 * TextSizeUtils text size before the base onCreate, and then sets up an immersive white status and
 * navigation bar with dark status-bar text. Subclasses change the bar setup by overriding
 * initImmersionBar.
 */
package com.dalsatec.module_baseactivity.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import app.util.TextSizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.smartpension.R
import activity.ActivityAgent

open class KsRealBaseActivity<ViewDataBinding : androidx.databinding.ViewDataBinding> : MBaseActivity<ViewDataBinding>(), ActivityAgent  {
    override fun attachBaseContext(newBase: Context) {
        val newConfig: Configuration = newBase.resources.configuration
        val displayMetrics = newBase.resources.displayMetrics
        // A fixed scale of 1.0 keeps the system font-size setting from enlarging text. From API 24
        // a new configuration context carries it; older versions write it into the existing
        // resources before attaching.
        newConfig.fontScale = 1.0f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(newBase.createConfigurationContext(newConfig))
        } else {
            newBase.resources.updateConfiguration(newConfig, displayMetrics)
            super.attachBaseContext(newBase)
        }
    }

    //获取状态栏高度
    fun getStatusBarHeight(): Int {
        var result = 0
        //获取status_bar_height资源的ID
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is not found, so the method then returns 0
        // pixels.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TextSizeUtils.applyTextSize(this)
        super.onCreate(savedInstanceState)
        initImmersionBar()
    }

    /**
     * 设置沉浸式状态栏，子类可重写
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
