/*
 * Shows the network-pairing screen, where the connect button only opens BedLinkConnectActivity
 * (passing bindType) once the tip checkbox is ticked. Tapping the tip row toggles that checkbox.
 * The first show either finishes a BindTypeSelectActivity host or sets the session tab, and the
 * lazy show opens guide step type 1.
 */
package com.dalsatec.bed.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.bed.databinding.EventBindingBase
import com.dalsatec.bed.activity.BedLinkConnectActivity
import com.dalsatec.bed.activity.BindTypeSelectActivity
import com.dalsatec.bed.activity.GuidingStepsActivity
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment
import com.dalsatec.module_bed.R
import account.AccountManager
import util.Logger2
import util.ToastUtils2

/**
 * bindSource only decides what onFirstShow does; bindType is forwarded as BINDBED_TYPE.
 */
class BedWfFragment(var bindSource: Int, var bindType: Int):
    KsRealBaseFragment<EventBindingBase>() {

    constructor() : this(0, 0)

    /**
     * Without the box ticked, a toast is shown and nothing is opened.
     */
    private fun onConnectClick(view: View) {
        if (binding?.cbLink?.isChecked == true) {
            //开启配网

            startActivity(
                Intent(mContext, BedLinkConnectActivity::class.java)
                    .putExtra("BINDBED_TYPE", bindType)
            )
        } else {
            ToastUtils2.show(resources.getString(R.string.bedlink_tip1_null))

        }
    }
    private fun onCheckToggleClick(view: View) {
        binding?.cbLink?.let {
            it.isChecked = !it.isChecked
        }
    }

    override fun onFirstShow() {
        super.onFirstShow()
        Logger2.d("BedZj onTitlebarLeftListener source = ${bindSource}")
        // A source of 0 needs the host to be BindTypeSelectActivity, or the cast throws.
        if(bindSource==0){//从添加设备里面进来的
            (mContext as BindTypeSelectActivity).finish()
        }else{
            AccountManager.getInstance().session.tab = 1
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bed_fragment_bedlink_wf
    }

    override fun onLazy() {
        super.onLazy()
        startActivity(
            Intent(mContext, GuidingStepsActivity::class.java)
                .putExtra("GUIDINGSTEP_TYPE", 1)
        )
    }

    private fun initListener() {
        binding?.btnLink?.setOnClickListener(::onConnectClick)


        // The whole tip row acts as the checkbox's toggle.
        binding?.rlTipOne?.setOnClickListener(::onCheckToggleClick)

    }


    override fun initView(view: View) {
        super.initView(view)
        inflateStatusViews(
            1,
            resources.getString(R.string.v3_tab_wf),
            R.layout.bed_titlebar_right
        )

        emptyView?.findViewById<ImageView>(R.id.iv_titlebar_right)?.setImageResource(R.drawable.bed_wf_icon1)

        initListener()
    }

}
