/*
 * Shows two music list pages, white noise and absolute music, in a ViewPager bound to a TabLayout,
 * and opens on the page matching the musicType intent extra. The fragments live in a companion
 * list that MusicPagerAdapter reads directly, so onCreate fills that list before attaching the
 * adapter. Tab labels are restyled through setTabStyle as the selection changes.
 */
package com.dalsatec.yijianrumian

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.bed.databinding.TabPagerBaseBinding
import com.google.android.material.tabs.TabLayout
import com.dalsatec.bed.activity.V4BedActivity
import com.dalsatec.module_bed.R

class ZmPlayListActivity : V4BedActivity<TabPagerBaseBinding>() {
    private var pagerAdapter: MusicPagerAdapter? = null

    companion object {
        /**
         * Shared by every instance of the activity; each onCreate clears and refills it, which
         * also replaces the pages that an adapter from an earlier instance would read.
         */
        var mFragments: ArrayList<Fragment> = ArrayList()
    }

    override fun getLayoutId(): Int {
        return R.layout.rm_activity_playlist
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化标题栏
        setupTitle(1, resources.getString(R.string.rumian_music_title), 0)
        titleExtraView.visibility = View.GONE

        // 初始化数据
        mFragments.clear()
        // The order of these adds fixes the page order: position 0 is WHITE_NOISE and position 1
        // is ABSOLUTE_MUSIC, matching the tab titles in setupTabs.
        mFragments.add(ZmPlayListFragmet("WHITE_NOISE"))
        mFragments.add(ZmPlayListFragmet("ABSOLUTE_MUSIC"))

        // 设置 ViewPager 适配器
        pagerAdapter = MusicPagerAdapter(supportFragmentManager)
        // The offscreen limit of 2 set next covers both pages, so neither fragment is torn down
        // when swiping. setupWithViewPager below uses autoRefresh false, so adapter changes do not
        // rebuild the tabs that setupTabs creates.
        binding?.viewPager?.adapter = pagerAdapter
        // 设置缓存页数
        binding?.viewPager?.offscreenPageLimit = 2

        // 将 TabLayout 与 ViewPager 关联
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager, false)

        // 设置 Tab 样式
        setupTabs()

        // 获取传递过来的 musicType
        val musicType = intent.getStringExtra("musicType") ?: "WHITE_NOISE"

        // 根据 musicType 定位到对应的 Tab
        if (musicType == "WHITE_NOISE") {
            // A missing extra defaults to WHITE_NOISE and opens tab 0; any other value, such as
            // ABSOLUTE_MUSIC, opens tab 1.
            binding?.tabLayout?.getTabAt(0)?.select()
        } else {
            binding?.tabLayout?.getTabAt(1)?.select()
        }
    }

    /**
     * Removes the tabs derived from the adapter, adds one new tab per title and labels each from
     * string resources by position. It then registers a listener that restyles the label of
     * whichever tab gains or loses selection. Reselecting a tab changes nothing.
     */
    fun setupTabs() {
        binding?.let { currentBinding ->
            // Tab 文字内容
            val tabTitles = arrayOf(
                resources.getString(R.string.rumian_music1),
                resources.getString(R.string.rumian_music2)
            )

            // 设置 Tab 文字
            currentBinding.tabLayout.removeAllTabs()
            for (i in tabTitles.indices) {
                currentBinding.tabLayout.addTab(currentBinding.tabLayout.newTab())
            }

            for (i in tabTitles.indices) {
                currentBinding.tabLayout.getTabAt(i)?.setText(tabTitles[i])
            }

            // 添加 Tab 切换监听器
            currentBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabView = tab.view as? ViewGroup
                    val textView = tabView?.getChildAt(1) as? TextView
                    setTabStyle(textView, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val tabView = tab.view as? ViewGroup
                    val textView = tabView?.getChildAt(1) as? TextView
                    setTabStyle(textView, false)
                }
            })
        }
    }

    /**
     * A null textView does nothing. Any exception while applying the style is caught and ignored,
     * leaving the previous appearance in place.
     */
    internal fun setTabStyle(textView: TextView?, isSelected: Boolean) {
        textView?.apply {
            try {
                // 根据选中状态选择对应的文本样式
                val styleRes = if (isSelected) {
                    R.style.tabLayout_selectedStyle_bedc
                } else {
                    R.style.tabLayout_normalStyle_bedc
                }
                setTextAppearance(this@ZmPlayListActivity, styleRes)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * getCount and getItem read the shared companion list by position, so the page count always
     * equals the number of fragments added in onCreate.
     */
    class MusicPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return if (mFragments == null) 0 else mFragments.size
        }

        override fun getItem(id: Int): Fragment {
            return mFragments[id]
        }
    }

}
