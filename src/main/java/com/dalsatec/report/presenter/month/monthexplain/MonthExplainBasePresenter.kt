/*
 * Turns text marked with pairs of '#' into a styled span string for a TextView. setHighlightText
 * clears the shared highlightRanges map and lets parseHighlights fill it with positions measured
 * in the marker-free text. It then strips every '#' and applies a text appearance and a cycling
 * foreground color to each recorded range. Subclasses build the text and color list and call
 * setHighlightText.
 */
package com.dalsatec.report.presenter.month.monthexplain

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import com.dalsatec.report.R
import util.StringUtils

/**
 * 月报-说明基础
 *
 */
open class MonthExplainBasePresenter(mContext: Context) {

    val context = mContext
    /**
     * Keys run 0, 1, 2 in the order pairs are found, which is the order setHighlightText reads
     * them. The map lives across calls, hence the clear at the start of setHighlightText.
     */
    var highlightRanges = HashMap<Int, HighlightRange>()

    /**
     * 记录起止位置(实现关键词文本显示变色、文本显不同样式)
     */
    fun parseHighlights(txtContent: String) {
        if (StringUtils.isEmpty(txtContent)) {
            return
        }
        var txt = txtContent
        if (txt.contains("#")) {
            val start = txt.indexOf("#")
            txt = txt.replaceFirst("#".toRegex(), "")
            val next = txt.substring(start).indexOf("#")
            txt = txt.replaceFirst("#".toRegex(), "")
            // Example: for 'a#bc#d', start is 1 and the text becomes 'abc#d'. The next '#' lies 2
            // past start, so the range is 1 to 3, covering 'bc' in 'abcd'.
            val end = start + next
            if (start != 0 && end != 0) {
                highlightRanges[highlightRanges.size] = HighlightRange(start, end)
                // Recursing on the text with this pair removed keeps later positions aligned with
                // the fully stripped text built in setHighlightText.
                parseHighlights(txt)
            }
        }
    }

    /**
     * 重要文本显示变色
     *
     * @param tvContent     显示区域
     * @param txtContent    总显示文本
     * @param colorList     色彩集合
     */
    fun setHighlightText(tvContent: TextView, txtContent: String, colorList:ArrayList<Int>) {
        highlightRanges.clear()
        if (StringUtils.isEmpty(txtContent)) {
            return
        }
        try {
            // 记录起止位置(实现文本显示变色、不同样式)
            parseHighlights(txtContent)
            // Removing every marker here matches the text that parseHighlights measured its
            // offsets against.
            val txtChange = txtContent.replace("#", "")
            val spannable = SpannableString(txtChange)
            val len = highlightRanges.size
            var pos = 0
            while (pos < len) {
                val highlightRange = highlightRanges[pos]
                highlightRange?.apply {
                    // 设置文本样式
                    spannable.setSpan(TextAppearanceSpan(context, R.style.mr_report_explain_txt), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // 设置颜色
                    val color = colorList[pos % colorList.size]
                    // Colors cycle by range index; with two colors, the ranges alternate between
                    // them.
                    spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                pos++
            }
            // Any exception in the block ends the call before this line, leaving the TextView's
            // text as it was.
            tvContent.setText(spannable, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
        }
    }

    /**
     * Start is inclusive and end exclusive, as used for the span bounds with
     * SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    class HighlightRange(private val startPos: Int, private val endPos: Int) {
        val start: Int
            get() = startPos

        val end: Int
            get() = endPos
    }
}
