/*
 * Lists health reports for comparison, each with a checkbox, and lets at most two stay checked.
 * selectedPositions holds adapter positions and starts as [0]. convert reads it to set each
 * checkbox's enabled and checked state. Clicks update it and pass the whole list to the
 * SelectionListener. resetSelection restores [0].
 */
package com.dalsatec.android.personnurse.adapter.report.compare

import android.content.Context
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.healthreport.compare.CompareReportShowData
import onTabSwitch.DeletableItems
import java.util.ArrayList

class ChooseReportAdapter(@JvmField val context: Context) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_choose_report), DeletableItems {

    interface SelectionListener {
        fun onSelectionChanged(selectedPositions: ArrayList<Int>)
    }

    /**
     * convert matches comprehensiveComment against these labels. The matching index also picks the
     * entry in evaluateColors and evaluateBackgrounds, so all three arrays must keep the same
     * length and order.
     */
    private val evaluateLevels = arrayOf("不合格", "良好", "一般", "优秀")
    private val evaluateColors = arrayOf(
        context.resources.getColor(R.color.color_eb5757),
        context.resources.getColor(R.color.color_cd9100),
        context.resources.getColor(R.color.color_ff7600),
        context.resources.getColor(R.color.color_22af71)
    )
    private val evaluateBackgrounds = arrayOf(
        R.drawable.bg_r10_ffe8e8,
        R.drawable.bg_r10_ffefd5,
        R.drawable.bg_r10_ffe1c7,
        R.drawable.bg_r10_eafbe0
    )

    private var listener: SelectionListener? = null

    // 用于记录当前选择的条目
    private val selectedPositions = ArrayList<Int>()

    init {
        // 默认选中第一条
        selectedPositions.add(0)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as CompareReportShowData
        // getItemPosition gives the item's index in the data list, or -1 if the item is not there.
        val position = getItemPosition(data)

        // Enables the checkbox if its row is already selected or if fewer than two rows are.
        // Example: with [0, 3] selected, row 3 stays enabled so it can be unchecked, while row 5
        // is disabled.
        val cbSelect = selectedPositions.contains(position)
                || selectedPositions.size < 2
        val score = evaluateLevels.indexOf(data.comprehensiveComment)
        // An unknown label makes indexOf return -1, which falls back to index 0, the first color
        // and background.
        val index = if (score < 0) 0 else score

        holder.setVisible(R.id.current_icon, data.current)
            .setGone(R.id.tag_icon, data.current)
            .setText(R.id.name, data.title)
            .setText(R.id.score, data.comprehensiveScore)
            .setText(R.id.evaluate, data.comprehensiveComment)
            .setTextColor(R.id.evaluate, evaluateColors[index])
            .setBackgroundResource(R.id.evaluate, evaluateBackgrounds[index])
            .setText(R.id.date, data.createDate)
            .setEnabled(R.id.cb_select, cbSelect)

        // 设置checkbox的选中状态
        val checkBox = holder.getView<CheckBox>(R.id.cb_select)
        checkBox.isChecked = selectedPositions.contains(position)
        // isChecked already holds the new state when this runs. remove takes the position as a
        // value, not as an index.
        checkBox.setOnClickListener {
            if (checkBox.isChecked) {
                selectedPositions.add(position)
            } else {
                selectedPositions.remove(position)
            }

            // 通知监听器选择的条目已更改
            listener?.onSelectionChanged(selectedPositions)
        }
    }

    // 重置选择状态
    fun resetSelection() {
        selectedPositions.clear()
        selectedPositions.add(0) // 重置为只选中第一条
    }

    // 设置选择监听器
    fun setSelectionListener(listener: SelectionListener) {
        this.listener = listener
    }

    // 获取当前选择的位置
    fun getSelectedPositions(): ArrayList<Int> {
        // Returns the list itself, not a copy, so callers see later clicks and resets.
        return selectedPositions
    }
}
