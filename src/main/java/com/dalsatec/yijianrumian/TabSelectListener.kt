/*
 * Handles tab changes on the measure screen by giving the selected label the selected text style
 * and reverting the unselected one. Tab 0 shows rlPlay, and any other tab shows rlSnore.
 */
package com.dalsatec.yijianrumian

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bed.databinding.MeasureBinding
import com.google.android.material.tabs.TabLayout

/**
 * RuMianActivity 的 Tab 切换监听：更新 Tab 文本样式并切换对应布局
 */
class TabSelectListener(
    private val binding: MeasureBinding,
    private val activity: RuMianActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // 更新Tab文本样式
        val childAt = (tab.view as? ViewGroup)?.getChildAt(1)
        // Child index 1 of the tab view is treated as the label; if it is missing or not a
        // TextView, null is passed on.
        activity.setTabTextStyle(childAt as? TextView, true)
        // 显示/隐藏对应的布局
        binding.rlPlay.visibility = if (tab.position == 0) View.VISIBLE else View.GONE
        binding.rlSnore.visibility = if (tab.position == 0) View.GONE else View.VISIBLE
        activity.scheduleScrollToBottom()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // 恢复Tab文本样式
        val childAt = (tab.view as? ViewGroup)?.getChildAt(1)
        activity.setTabTextStyle(childAt as? TextView, false)
    }
}
