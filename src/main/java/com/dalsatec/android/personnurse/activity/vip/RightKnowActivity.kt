/*
 * Static rights notice screen: the layout shows the content, the back icon closes the activity,
 * and the immersion bar gives a black status bar with light icons.
 */
package com.dalsatec.android.personnurse.activity.vip

import app.databinding.HealthScreenBinding
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity

/**
 * 权益须知
 */
class RightKnowActivity : KsBaseActivity<HealthScreenBinding>() {

    override fun setupViews() {
        super.setupViews()
        // The safe calls mean nothing is wired if the binding or the icon is absent.
        contentBinding?.ivBack?.setOnClickListener {
            onCloseClick()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_vip_know
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
    }

    private fun onCloseClick() {
        finish()
    }

}
