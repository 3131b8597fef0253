/*
 * Shows one health measurement type at a time, picked with five tabs. Each tab swaps a new
 * RecordShowFragment into the upper container and tells the single ShowThreeHistoryFragment,
 * placed once in the lower container, to switch to the same type. selectedTabIndex, set by the tab
 * listener, drives every action: the submit button opens AddNewRecordActivity for that type, and
 * the history icon or text opens HistoryRecordActivity with a field code. initView must set up the
 * tabs and the history fragment before selecting the requested tab, because the listener uses that
 * fragment.
 */
package com.valralia.module_record.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import binding.HistoryRecordBaseBinding
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.dalsatec.common.R as CommonR
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity
import com.valralia.module_record.R
import com.valralia.module_record.fragment.RecordShowFragment
import com.valralia.module_record.fragment.ShowThreeHistoryFragment
import config.RecordConfig
import color.ColorUtil

class HealthRecordShowActivity : KsRealBaseActivity<HistoryRecordBaseBinding>() {

    lateinit var sFragment: RecordShowFragment
    lateinit var hFragment: ShowThreeHistoryFragment

    /**
     * Maps tab position to record type: tab i shows typeCodes[i], so tab 1 is type 2. It must stay
     * the same length and order as tabTitles.
     */
    private val typeCodes = intArrayOf(0, 2, 3, 4, 5)

    /**
     * Filled in initView because getString needs the activity's resources; its order matches
     * typeCodes.
     */
    private var tabTitles = arrayOf<String>()

    /** The record fragment of the selected tab. */
    fun getCurrentFragment(): RecordShowFragment = sFragment
    /**
     * Only the tab listener updates it, so it stays 0 until a tab selection is reported.
     */
    private var selectedTabIndex = 0

    override fun initView() {
        super.initView()

        initTitleBar(
            1,
            getString(R.string.record_health),
            0
        )
        titleDivider.visibility = View.GONE
        setTitleBarColor(R.color.color_5d5ded)
        setTitleTextColor(ColorUtil.getColor(this, CommonR.color.white))
        setBackIcon(CommonR.drawable.white_back, true)

        tabTitles = arrayOf(
            getString(R.string.v3_report_blood_pres),
            getString(R.string.v3_report_blood_sugar),
            getString(R.string.v3_report_blood_oxygen),
            getString(R.string.v3_report_niaosuan),
            getString(R.string.v3_report_weight_tab)
        )

        initTabs()
        // Must run before the tab select below, since onTabSelected calls hFragment.setHistoryType
        // and hFragment is lateinit.
        initHistoryFragment()

        // 外部传入的指定 tab
        val pos = intent.getIntExtra("pos", 0)
        // If pos is out of range getTabAt returns null and nothing is selected. If it names the
        // tab already selected, TabLayout reports a reselect, which does nothing here, so the
        // fragment added in initTabs stays.
        binding!!.tablayout.getTabAt(pos)?.select()

        initSubmitButton()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true).fitsSystemWindows(true)
            .statusBarColor(R.color.color_5d5ded)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_record_show
    }

    // --------------------------------------------------------------------
    //  初始化：历史记录 Fragment
    // --------------------------------------------------------------------
    private fun initHistoryFragment() {
        hFragment = ShowThreeHistoryFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.hcontainer, hFragment)
            .commit()

        binding!!.ivHistory.setOnClickListener { openHistoryRecord() }
        binding!!.tvHistoryOnclick.setOnClickListener { openHistoryRecord() }
    }

    // --------------------------------------------------------------------
    //  初始化：提交按钮
    // --------------------------------------------------------------------
    private fun initSubmitButton() {
        // When editing is off the button is hidden and gets no listener, so no path here leads to
        // AddNewRecordActivity.
        if (!RecordConfig.getInstance().isEditable()) {
            binding!!.submit.visibility = View.GONE
        } else {
            binding!!.submit.setOnClickListener { navigateToAddRecord() }
        }
    }

    private fun navigateToAddRecord() {
        val type = typeCodes[selectedTabIndex]
        val intent = Intent(this, AddNewRecordActivity::class.java)
            .putExtra("type", type)

        // Type 5 is the weight tab, the last one. Its latest height and weight from the history
        // fragment are passed on; if getFirstRecord returns null, only the type is sent.
        if (type == 5) {
            val latest = hFragment.getFirstRecord()
            latest?.let {
                intent.putExtra("height", it.height)
                intent.putExtra("weight", it.weight)
            }
        }

        startActivity(intent)
    }

    // --------------------------------------------------------------------
    //  初始化：TabLayout
    // --------------------------------------------------------------------
    private fun initTabs() {

        binding!!.run {
            // 添加 tab
            for (i in tabTitles.indices) {
                tablayout.addTab(tablayout.newTab())
            }
            // 设置文字
            for (i in tabTitles.indices) {
                val tab = tablayout.getTabAt(i)
                tab?.setText(tabTitles[i])
            }
        }
        // The listener is registered after the tabs are added, so adding them reports no
        // selections.
        binding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            @SuppressLint("RestrictedApi")
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab's second child view is styled when it is a TextView; otherwise tv is
                // null and setTabTextStyle does nothing.
                val tv = (tab.view as? ViewGroup)?.getChildAt(1) as? TextView
                this@HealthRecordShowActivity.setTabTextStyle(tv, true)

                selectedTabIndex = tab.position
                // A fresh fragment is built on every selection, so switching back to a tab reloads
                // it rather than reusing the earlier instance.
                sFragment = RecordShowFragment(typeCodes[selectedTabIndex])
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, sFragment)
                    .commit()

                hFragment.setHistoryType(typeCodes[selectedTabIndex])
            }

            @SuppressLint("RestrictedApi")
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tv = (tab.view as? ViewGroup)?.getChildAt(1) as? TextView
                this@HealthRecordShowActivity.setTabTextStyle(tv, false)
            }
        })

        // Fills the container for tab 0 before any selection is reported, so the screen is never
        // empty when pos is 0.
        sFragment = RecordShowFragment(typeCodes[0])
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, sFragment)
            .commit()
    }

    private fun setTabTextStyle(tv: TextView?, selected: Boolean) {
        if (tv != null) {
            // Any exception thrown while applying the style is ignored, leaving the tab text as it
            // was.
            try {
                if (selected) {
                    tv.setTextAppearance(
                        this@HealthRecordShowActivity,
                        R.style.tabLayout_selectedStyle
                    )
                } else {
                    tv.setTextAppearance(
                        this@HealthRecordShowActivity,
                        R.style.tabLayout_normalStyle
                    )
                }
            } catch (e: Exception) {
            }

        }
    }

    // --------------------------------------------------------------------
    //  打开历史记录页面
    // --------------------------------------------------------------------
    private fun openHistoryRecord() {
        val type = typeCodes[selectedTabIndex]

        // Turns the selected type into the code string that HistoryRecordActivity passes on to
        // ReportHistoryFragment; for example, tab 3 gives type 4 and the code "uricAcid".
        val code = when (type) {
            0 -> "systolicPressure"
            2 -> "bloodSugar"
            3 -> "bloodOxygen"
            4 -> "uricAcid"
            5 -> "weight"
            1 -> "HEART"
            else -> ""
        }

        startActivity(
            Intent(
                this@HealthRecordShowActivity,
                HistoryRecordActivity::class.java
            ).putExtra("code", code)
        )
    }
}
