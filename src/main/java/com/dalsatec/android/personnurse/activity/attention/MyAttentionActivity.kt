/*
 * Hosts two attention list fragments in a tabbed ViewPager and sends the title-bar add icon to the
 * search screen. onCreate builds the fragment list and its matching tabs, then attaches the
 * adapter, titles both tabs and styles the first by hand. A tab listener keeps the text style in
 * step with the selection and calls the picked fragment's onResume. canAdd is shared state:
 * showLoading, called through AttentionStateView, stores it, and onTitleRightClick passes it to
 * the search screen as "isCanAdd".
 */
package com.dalsatec.android.personnurse.activity.attention

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorlerex.activity.BaseActivity
import com.lorlerex.activity.BaseActivity.fragments
import com.lorlerex.activity.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.fragment.attention.AttentionMyFragement
import com.dalsatec.android.personnurse.fragment.attention.MyAttentionFragement
import app.databinding.TabViewPagerBinding
import app.follow.view.AttentionStateView

class MyAttentionActivity : KsBaseActivity<TabViewPagerBinding>(), AttentionStateView {
    var pagerAdapter: BaseActivity.FragmentsAdapter? = null
    /**
     * Stays false until showLoading delivers a value, so an early click on the add icon sends
     * false.
     */
    var canAdd = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(1, getString(R.string.v3_attention_title), R.layout.titlebar_right)
        initRightIcon(R.drawable.v3_attention_add, true, 0, 0, false)
        titleView.visibility = View.GONE
        val titles = arrayOf(
            resources.getString(R.string.v3_attention_my_attention),
            resources.getString(R.string.v3_attention_attention_my)
        )

        // Tab positions are used to index this list, so fragments and tabs must be added in the
        // same order.
        fragments = ArrayList()
        fragments.add(MyAttentionFragement(this))
        binding.tabLayout.addTab(binding.tabLayout.newTab())

        fragments.add(AttentionMyFragement())
        binding.tabLayout.addTab(binding.tabLayout.newTab())

        pagerAdapter = BaseActivity.FragmentsAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        binding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        binding.viewPager.offscreenPageLimit = 2
        // The bound 2 matches the two titles and two tabs; a third tab needs both this bound and
        // the titles array extended.
        for (i in 0 until 2) {
            binding.tabLayout.getTabAt(i)!!.text = titles[i]
        }
        //选中第一个 手动添加样式
        styleTab(binding.tabLayout.getTabAt(0), true)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Called directly so the fragment refreshes each time its tab is selected, not
                // only on lifecycle resume.
                fragments[tab.position].onResume()
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Reads the tab view's second child as the label TextView. If the tab is null or the child is
     * not a TextView, the exception is swallowed and the style stays unchanged.
     */
    internal fun styleTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        try {
            val ll = tab!!.view as ViewGroup
            val tv = ll.getChildAt(1) as TextView
            tv.setTextAppearance(
                this,
                if (isSelected) R.style.tabLayout_selectedStyle_attention else R.style.tabLayout_normalStyle_attention
            )
        } catch (e: Exception) {
        }
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        startActivity(
            Intent(this, SearchAttentionActivity::class.java).putExtra(
                "isCanAdd",
                canAdd
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.attention_activity_my
    }

    /**
     * Despite the name, this only records whether adding is allowed, for later use by
     * onTitleRightClick.
     */
    override fun showLoading(isCanAdd: Boolean) {
        canAdd = isCanAdd
    }
}
