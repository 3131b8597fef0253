/*
 * Fills the header from UserSession and the intent, then sets up a one-page pager of VIP records
 * under a tab bar. Every view goes through binding?., so a missing binding skips that step instead
 * of failing.
 */
package com.dalsatec.android.personnurse.activity.vip

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.ProfileLayout
import app.user.UserSession
import app.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.fragment.redeemcode.VipRecordFragment

/**
 * 我的会员: the VIP member's head, name and VIP end date (the "vip_end_date" extra), over the
 * member's VIP records ([VipRecordFragment] of type "TYPE_PAGE1", the personal VIP benefits).
 *
 * The first commit holds no source for this screen; this stand-in is built from its layout
 * (ks_activity_vip_my) and the record fragment it shows.
 */
class MyVipActivity : KsBaseActivity<ProfileLayout>() {

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_vip_my
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitle(1, resources.getString(R.string.v4_my_vip), 0)
        binding?.tvName?.text = UserSession.getInstance().nickName
        // A missing extra shows an empty date rather than null.
        binding?.tvVipEndDate?.text = intent.getStringExtra("vip_end_date") ?: ""
        binding?.cvHead?.let {
            val options = RequestOptions()
            options.placeholder(R.drawable.my_icon_defaultheaderimg)
            // The placeholder shows while the head image loads, and it stays if the image fails to
            // load.
            Glide.with(this).asBitmap().load(ImageUtils.toFullUrl(UserSession.getInstance().headImage)).apply(options).into(it)
        }
        val fragments = arrayListOf<Fragment>(VipRecordFragment("TYPE_PAGE1"))
        // Only the page on screen reaches the resumed state; with one page that is always the
        // record list.
        binding?.viewpager?.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // The adapter gives no page titles, so the tab created here stays blank until the next
        // line names it. Passing false keeps the tab bar from rebuilding its tabs, and losing that
        // name, when the adapter changes.
        binding?.tablayout?.setupWithViewPager(binding?.viewpager, false)
        binding?.tablayout?.getTabAt(0)?.setText(resources.getString(R.string.v4_vip_record))
    }
}
