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
) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2?) {}

    /**
     * Position 0 shows the play area and hides snore; every other position does the opposite, so
     * the two are never both visible.
     */
    override fun b(tab: TabLayout.g_2) {
        // 更新Tab文本样式
        val childAt = (tab.i as? ViewGroup)?.getChildAt(1)
        activity.applyTabStyle(childAt as? TextView, true)
        // 显示/隐藏对应的布局
        binding.rlPlay.visibility = if (tab.g() == 0) View.VISIBLE else View.GONE
        binding.rlSnore.visibility = if (tab.g() == 0) View.GONE else View.VISIBLE
        // Runs after the visibility swap so scrolling measures the newly shown layout.
        activity.scheduleScrollToBottom()
    }

    override fun c(tab: TabLayout.g_2) {
        // 恢复Tab文本样式
        val childAt = (tab.i as? ViewGroup)?.getChildAt(1)
        activity.applyTabStyle(childAt as? TextView, false)
    }
}
