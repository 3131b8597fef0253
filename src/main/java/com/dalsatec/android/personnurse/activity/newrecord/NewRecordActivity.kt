/*
 * Shows one of four record screens, chosen by the FRAGMENT_PAGE intent extra. The pager screens
 * stage their fragments in the companion list mFragments and then build a RecordPagerAdapter. The
 * adapter copies that list and empties it, so fragments must be added before the adapter is made.
 * The health-change screen skips the pager and puts a single fragment into container. On the pager
 * screens the tab labels are set after the tabs are bound to the pager, and on the redeem screen a
 * listener restyles the labels when the selection changes.
 */
package com.dalsatec.android.personnurse.activity.newrecord

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.fragment.record.HealthChangeFragment
import com.dalsatec.android.personnurse.fragment.record.RecordFragment
import com.dalsatec.android.personnurse.fragment.record.ReportCollectFragment
import com.dalsatec.android.personnurse.fragment.record.UseRecordFragment
import com.dalsatec.android.personnurse.fragment.redeemcode.VipRecordFragment
import com.valralia.module_record.fragment.ReportHistoryFragment
import util.StringUtils

class NewRecordActivity : KsBaseActivity<TabPagerBinding>() {


    /**
     * Read from the attention_user extra and may be null; in that case the fragments get null and
     * the report history gets an empty user id.
     */
    private var mAttentionUser: AttentionUser? = null

    override fun getLayoutId(): Int {
        return R.layout.ks_activity_newrecord
    }

    /**
     * Assigned only on pager screens. On the health-change screen, or when FRAGMENT_PAGE is empty,
     * it stays uninitialized and reading it would throw.
     */
    lateinit var pagerAdapter: RecordPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value other than the four known page keys leaves the layout as inflated, with nothing
        // attached. FRAGMENT_PAGE_TYPE defaults to 0, which selects the first tab on the report
        // screen.
        val fragmentId = intent.getStringExtra("FRAGMENT_PAGE")
        val fragmentIndexId = intent.getIntExtra("FRAGMENT_PAGE_TYPE", 0)
        mAttentionUser = intent.getSerializableExtra("attention_user") as AttentionUser?
        if (StringUtils.isEmpty(fragmentId)) return
        // Each branch toggles container and rlContainer so only the area in use is visible: the
        // pager area for types 1, 3 and 4 and the plain container for type 2.
        var ispage1 = "FRAGMENT_PAGE_TYPE1".equals(fragmentId)
        if (ispage1) {//我的收藏
            binding?.container?.visibility = View.GONE
            binding?.rlContainer?.visibility = View.VISIBLE
            // Cleared first so that fragments left over in the shared list do not become extra
            // pages in this adapter.
            mFragments.clear()
            initTitle(1, resources.getString(R.string.v4_my_collect), 0)
            this.titleExtraView.visibility = View.GONE
            val reportCollectFragment = ReportCollectFragment()
            mFragments.add(reportCollectFragment)
            // There is only one page, so the tab strip is hidden.
            binding?.tabLayout?.visibility = View.GONE
            pagerAdapter = RecordPagerAdapter(supportFragmentManager)
            binding?.viewPager?.adapter = pagerAdapter
            binding?.viewPager?.offscreenPageLimit = 2
        } else {
            ispage1 = "FRAGMENT_PAGE_TYPE2".equals(fragmentId)
            if (ispage1) {//健康改变
                binding?.container?.visibility = View.VISIBLE
                binding?.rlContainer?.visibility = View.GONE
                val manager = supportFragmentManager
                val healthChangeFragment = manager.beginTransaction()
                initTitle(1, resources.getString(R.string.v3_health_change_title), 0)
                val healthChangeFragment2 = HealthChangeFragment(mAttentionUser)
                healthChangeFragment.replace(R.id.container, healthChangeFragment2)
                this.titleExtraView.visibility = View.GONE
                // Committed right away in onCreate; this path uses no pager and no adapter.
                healthChangeFragment.commit()

            } else {
                ispage1 = "FRAGMENT_PAGE_TYPE3".equals(fragmentId)
                if (ispage1) {//周/月报告
                    binding?.container?.visibility = View.GONE
                    binding?.rlContainer?.visibility = View.VISIBLE
                    mFragments.clear()
                    initTitle(1, resources.getString(R.string.v3_report_record_title), 0)
                    this.titleExtraView.visibility = View.GONE
                    var reportRecordFrafment = RecordFragment("", mAttentionUser)

                    mFragments.add(reportRecordFrafment)
                    binding?.tabLayout?.addTab(binding?.tabLayout?.newTab()!!)
                    // Falls back to an empty id when there is no attention user or it has no
                    // insUser. For example, a missing extra gives ReportHistoryFragment("", "").
                    var insUserId = if (mAttentionUser != null && mAttentionUser!!.insUser != null) mAttentionUser!!.insUser.userId else ""
                    var reportHistoryFragm = ReportHistoryFragment(insUserId, "")
                    mFragments.add(reportHistoryFragm)
                    binding?.tabLayout?.addTab(binding?.tabLayout?.newTab()!!)
                    // Both fragments must already be in mFragments. The adapter copies the two, so
                    // its count is 2, and it leaves the shared list empty.
                    pagerAdapter = RecordPagerAdapter(supportFragmentManager)
                    binding?.viewPager?.adapter = pagerAdapter
                    // With only two pages, this keeps both fragments alive while switching.
                    binding?.viewPager?.offscreenPageLimit = 2
                    // Tabs are rebuilt from the adapter here, so the labels for tabs 0 and 1 are
                    // set after this call.
                    binding?.tabLayout?.setupWithViewPager(binding?.viewPager, false)
                    binding?.tabLayout?.getTabAt(0)?.setText(resources.getString(R.string.v3_report_tip))
                    binding?.tabLayout?.getTabAt(1)?.setText(resources.getString(R.string.v3_record_tip))
                    // 0 selects the first tab; any other number, including a negative one, selects
                    // the second.
                    if (fragmentIndexId == 0) {
                        binding?.tabLayout?.getTabAt(0)?.select()
                    } else {
                        binding?.tabLayout?.getTabAt(1)?.select()
                    }
                } else {
                    ispage1 = "FRAGMENT_PAGE_TYPE4".equals(fragmentId)
                    if (ispage1) {//企业兑换码
                        binding?.container?.visibility = View.GONE
                        binding?.rlContainer?.visibility = View.VISIBLE
                        mFragments.clear()
                        initTitle(1, resources.getString(R.string.jksc_qymx_title), 0)
                        this.titleExtraView.visibility = View.GONE
                        val vipRecordFragment = VipRecordFragment("TYPE_PAGE3")

                        mFragments.add(vipRecordFragment)
                        binding?.tabLayout?.addTab(binding?.tabLayout?.newTab()!!)
                        val useRecordFragment = UseRecordFragment()
                        mFragments.add(useRecordFragment)
                        binding?.tabLayout?.addTab(binding?.tabLayout?.newTab()!!)
                        pagerAdapter = RecordPagerAdapter(supportFragmentManager);
                        binding?.viewPager?.adapter = pagerAdapter
                        binding?.viewPager?.offscreenPageLimit = 2
                        binding?.tabLayout?.setupWithViewPager(binding?.viewPager, false)
                        binding?.tabLayout?.getTabAt(0)
                            ?.setText(resources.getString(R.string.jksc_qyjl_title))
                        binding?.tabLayout?.getTabAt(1)
                            ?.setText(resources.getString(R.string.jksc_syjl_title))
                        // 监听 TabLayout 的选中变化
                        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab) {
                                setTabTextStyle(tab, true)
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab) {
                                setTabTextStyle(tab, false)
                            }

                            override fun onTabReselected(tab: TabLayout.Tab) {
                            }
                        })
                        // The listener is attached after the first tab is already selected, so it
                        // does not fire for that tab; the first label is styled directly here.
                        setTabTextStyle(binding.tabLayout.getTabAt(0), true)
                    }
                }
            }
        }
    }

    /**
     * Switches the label's text appearance between the selected and normal record styles. It
     * expects the tab's view to be a ViewGroup whose child at index 1 is the label. If the view or
     * the child is of another type, the as? casts give null and nothing changes. Any exception
     * thrown while styling is caught and dropped.
     */
    internal fun setTabTextStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.let {
            try {
                // 获取 TabLayout.Tab 中的 TextView
                val view = it.view as? ViewGroup
                val textView = view?.getChildAt(1) as? TextView
                // 设置 TextView 的样式
                textView?.setTextAppearance(
                    this,
                    if (selected) R.style.tabLayout_selectedStyle_record else R.style.tabLayout_normalStyle_record
                )
            } catch (ex: Exception) {
            }
        }
    }


    /**
     * A nested class, not an inner one: it reads the companion list, not an activity instance. fm
     * must be non-null, or the !! throws.
     */
    class RecordPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        // Takes its own copy of the shared list and empties the shared one.
        private val pages = ArrayList(mFragments).also { mFragments.clear() }

        override fun getCount(): Int {
            // Page count follows this adapter's own copy of the pages.
            return pages.size
        }

        /**
         * The pager supplies an index from 0 to pages.size minus 1; an index outside that range
         * makes get throw.
         */
        override fun getItem(id: Int): Fragment {
            return pages.get(id)
        }
    }

    /**
     * This state belongs to the class, not to one activity, so every instance stages its pages in
     * the same list.
     */
    companion object {
        /**
         * Static staging list; each pager adapter copies it on creation and then empties it.
         */
        internal var mFragments = ArrayList<Fragment>()
    }





}
