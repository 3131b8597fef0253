/*
 * Builds the month comparison bar chart from a CompareBarData that holds last month's list and
 * this month's list of integers. initCompare first calls getMaxValue on both lists to get one
 * shared scale. It then inflates four columns, each showing the value at the same index from both
 * lists as two padded bars, and adds a fixed label row beneath them. getTrendIcon separately picks
 * a drawable by comparing two numbers. The stored context is used for every inflation, dp
 * conversion and string lookup.
 */
package com.dalsatec.report.presenter.month

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalsatec.report.R
import chart.data.CompareBarData
import utils.DensityUtils
import java.util.ArrayList

/**
 * 月报数据展示类
 */
class MonthDataPresenter(mContext: Context) {
    /**
     * Holds the constructor's context; initCompare reads it for View.inflate, DensityUtils.dp2px
     * and resources.getString.
     */
    var context: Context = mContext

    // 获取趋势图标
    fun getTrendIcon(historyData: Int, currentData: Int): Int {
        // A history value above the current one gives mr_m_icon1, a lower one gives mr_m_icon2,
        // and equal values give mr_m_icon3; for example (5, 8) returns mr_m_icon2.
        return if (historyData > currentData) {
            R.drawable.mr_m_icon1
        } else if (historyData < currentData) {
            R.drawable.mr_m_icon2
        } else {
            R.drawable.mr_m_icon3
        }
    }

    // 获取最大值（列表为 null 时抛出异常）
    fun getMaxValue(
        valueList1: ArrayList<Int>?,
        valueList2: ArrayList<Int>?
    ): Int {
        // A null list makes size null here, and the !! throws NullPointerException before any
        // scan; initCompare avoids this by passing an empty list in place of null.
        val compare1Size: Int = if (valueList1?.size!! > 0) valueList1?.size!! else 0
        val compare2Size: Int = if (valueList2?.size!! > 0) valueList2?.size!! else 0
        // Because the scan starts from 0, the result is never negative: two empty lists, or lists
        // holding only negative numbers, return 0.
        var maxValue = 0
        if (compare1Size > 0) {
            for (i in 0 until compare1Size) {
                if (maxValue < valueList1!![i]) {
                    maxValue = valueList1[i]
                }
            }
        }
        // The second list is scanned against the max already found in the first, so the result is
        // the maximum over both; for [3, 7] and [5] it returns 7.
        if (compare2Size > 0) {
            for (i in 0 until compare2Size) {
                if (maxValue < valueList2!![i]) {
                    maxValue = valueList2[i]
                }
            }
        }
        return maxValue
    }

    // 填充上下 比较柱状图
    fun initCompare(llBar: LinearLayout, data: CompareBarData) {
        // Both containers are cleared first, so a repeated call replaces the four columns and four
        // labels instead of appending more.
        val llCompareBartop =
            llBar.findViewById<View>(R.id.ll_compare_bartop) as LinearLayout
        llCompareBartop.removeAllViews()
        val llCompareBarbottom =
            llBar.findViewById<View>(R.id.ll_compare_barbottom) as LinearLayout
        llCompareBarbottom.removeAllViews()
        var view: View
        // This is the full bar area height in pixels; 12dp is subtracted from it below, which
        // leaves (totalH - 12dp) as the span a bar can fill.
        val totalH = DensityUtils.dp2px(context, (150).toFloat())

        val valueList1: ArrayList<Int>? = data.lastMonthList
        val valueList2: ArrayList<Int>? = data.thisMonthList
        // The max covers every element of both lists, including those past index 3 that no column
        // shows, so one large later value shrinks all four columns.
        var maxValue = getMaxValue(valueList1 ?: ArrayList(), valueList2 ?: ArrayList())
        // Clamping to 1 keeps the divisions by maxValue below from dividing by zero when both
        // lists are empty or hold no positive value.
        if (maxValue < 1) {
            maxValue = 1
        }
        var historyData: Int
        var historySunData: Int
        // 第一项数据
        view =
            View.inflate(context, R.layout.mr_item_comparetop, null)
        (view.findViewById<View>(R.id.topmodule) as RelativeLayout).gravity =
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // A missing entry is shown as 0 rather than skipped, so four columns are built whatever
        // the list lengths. The top padding that follows is span - span * value / maxValue, where
        // span = totalH - 12dp, so a larger value leaves less padding. With totalH at 300px and
        // 12dp at 24px, the span is 276: value 3 with max 6 gives 276 - 138 = 138px, value 6 gives
        // 0, and value 0 gives 276. The multiplication is done before the integer division so the
        // fraction does not round to zero.
        historyData = if (valueList1 != null && valueList1.isNotEmpty()) {
            valueList1[0]
        } else {
            0
        }
        (view.findViewById<View>(R.id.tvDay1) as TextView).text =
            historyData.toString() + context.resources.getString(R.string.mr_report_unit_day)
        (view.findViewById<View>(R.id.rlView1) as RelativeLayout).setPadding(
            0,
            totalH - DensityUtils.dp2px(context, (12).toFloat()) - ((totalH - DensityUtils.dp2px(context, 12.toFloat())) * historyData / maxValue),
            0,
            0
        )
        // This month's value goes to rlView2 and tvDay2, while last month's went to rlView1 and
        // tvDay1, so in each column the first bar is last month's.
        historySunData = if (valueList2 != null && valueList2.isNotEmpty()) {
            valueList2[0]
        } else {
            0
        }

        (view.findViewById<View>(R.id.tvDay2) as TextView).text =
            historySunData.toString() + context.resources.getString(R.string.mr_report_unit_day)
        (view.findViewById<View>(R.id.rlView2) as RelativeLayout).setPadding(
            0,
            totalH - DensityUtils.dp2px(context, 12.toFloat()) - ((totalH - DensityUtils.dp2px(context, 12.toFloat())) * historySunData / maxValue),
            0,
            0
        )
        // A width of 0 with weight 1 gives each of the four top columns an equal share of the
        // row's width.
        var layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        view.layoutParams = layoutParams
        // Columns and labels are added to their containers in the same order with the same
        // weights, so label N lines up under column N.
        llCompareBartop.addView(view)

        // The first label uses the fixed string mr_all_m_s1; none of the bottom labels depend on
        // the data.
        var bottomView = View.inflate(
            context,
            R.layout.mr_item_ycbottom, null
        )
        (bottomView.findViewById<View>(R.id.tvStatus) as TextView).text =
            context.resources.getString(R.string.mr_all_m_s1)
        layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        bottomView.layoutParams = layoutParams
        llCompareBarbottom.addView(bottomView)

        // 第二项数据
        view =
            View.inflate(context, R.layout.mr_item_comparetop, null)
        (view.findViewById<View>(R.id.topmodule) as RelativeLayout).gravity =
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // The second column reads index 1, so a list with fewer than two entries shows 0 here.
        historyData = if (valueList1 != null && valueList1.size > 1) {
            valueList1[1]
        } else {
            0
        }
        (view.findViewById<View>(R.id.tvDay1) as TextView).text =
            historyData.toString() + context.resources.getString(R.string.mr_report_unit_day)
        (view.findViewById<View>(R.id.rlView1) as RelativeLayout).setPadding(
            0,
            totalH - DensityUtils.dp2px(context, 12.toFloat()) - ((totalH - DensityUtils.dp2px(context, 12.toFloat())) * historyData / maxValue),
            0,
            0
        )
        // This month's list follows the same rule: it uses index 1 only when the list has more
        // than one entry.
        historySunData = if (valueList2 != null && valueList2.size > 1) {
            valueList2[1]
        } else {
            0
        }
        (view.findViewById<View>(R.id.tvDay2) as TextView).text =
            historySunData.toString() + context.resources.getString(R.string.mr_report_unit_day)
        (view.findViewById<View>(R.id.rlView2) as RelativeLayout).setPadding(
            0,
            totalH - DensityUtils.dp2px(context, 12.toFloat()) - ((totalH - DensityUtils.dp2px(context, 12.toFloat())) * historySunData / maxValue),
            0,
            0
        )
        layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        view.layoutParams = layoutParams
        llCompareBartop.addView(view)

        // The second label, mr_all_m_s2, becomes the bottom row's second child, under the second
        // column.
        bottomView =
            View.inflate(context, R.layout.mr_item_ycbottom, null)
        (bottomView.findViewById<View>(R.id.tvStatus) as TextView).text =
            context.resources.getString(R.string.mr_all_m_s2)
        layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        bottomView.layoutParams = layoutParams
        llCompareBarbottom.addView(bottomView)

        // 第三项数据
        view =
            View.inflate(context, R.layout.mr_item_comparetop, null)
        (view.findViewById<View>(R.id.topmodule) as RelativeLayout).gravity =
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // The third column reads index 2 from last month's list and falls back to 0 when that list
        // has two or fewer entries.
        historyData = if (valueList1 != null && valueList1.size > 2) {
            valueList1[2]
        } else {
            0
        }
        (view.findViewById<View>(R.id.tvDay1) as TextView).text =
            historyData.toString() + context.resources.getString(R.string.mr_report_unit_day)
        (view.findViewById<View>(R.id.rlView1) as RelativeLayout).setPadding(
            0,
            totalH - DensityUtils.dp2px(context, 12.toFloat()) - ((totalH - DensityUtils.dp2px(context, 12.toFloat())) * historyData / maxValue),
            0,
            0
        )
        // This month's third value follows the same size check, so two lists of different lengths
        // can show 0 on one bar and a real value on the other.
        historySunData = if (valueList2 != null && valueList2.size > 2) {
            valueList2[2]
        } else {
            0
        }
        (view.findViewById<View>(R.id.tvDay2) as TextView).text =
            historySunData.toString() + context.resources.getString(R.string.mr_report_unit_day)
        (view.findViewById<View>(R.id.rlView2) as RelativeLayout).setPadding(
            0,
            totalH - DensityUtils.dp2px(context, 12.toFloat()) - ((totalH - DensityUtils.dp2px(context, 12.toFloat())) * historySunData / maxValue),
            0,
            0
        )

        layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        view.layoutParams = layoutParams
        llCompareBartop.addView(view)

        // The third label, mr_all_m_s3, keeps the bottom row in step with the third column added
        // just above.
        bottomView =
            View.inflate(context, R.layout.mr_item_ycbottom, null)
        (bottomView.findViewById<View>(R.id.tvStatus) as TextView).text =
            context.resources.getString(R.string.mr_all_m_s3)
        layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        bottomView.layoutParams = layoutParams
        llCompareBarbottom.addView(bottomView)

        // 第四项数据
        view =
            View.inflate(context, R.layout.mr_item_comparetop, null)
        (view.findViewById<View>(R.id.topmodule) as RelativeLayout).gravity =
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // The fourth and last column reads index 3; entries from index 4 on are never displayed,
        // though they still raise maxValue.
        historyData = if (valueList1 != null && valueList1.size > 3) {
            valueList1[3]
        } else {
            0
        }
        (view.findViewById<View>(R.id.tvDay1) as TextView).text =
            historyData.toString() + context.resources.getString(R.string.mr_report_unit_day)
        (view.findViewById<View>(R.id.rlView1) as RelativeLayout).setPadding(
            0,
            totalH - DensityUtils.dp2px(context, 12.toFloat()) - ((totalH - DensityUtils.dp2px(context, 12.toFloat())) * historyData / maxValue),
            0,
            0
        )
        // This month's fourth value also falls back to 0 when the list has three or fewer entries.
        historySunData = if (valueList2 != null && valueList2.size > 3) {
            valueList2[3]
        } else {
            0
        }
        (view.findViewById<View>(R.id.tvDay2) as TextView).text =
            historySunData.toString() + context.resources.getString(R.string.mr_report_unit_day)
        (view.findViewById<View>(R.id.rlView2) as RelativeLayout).setPadding(
            0,
            totalH - DensityUtils.dp2px(context, 12.toFloat()) - ((totalH - DensityUtils.dp2px(context, 12.toFloat())) * historySunData / maxValue),
            0,
            0
        )
        layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        view.layoutParams = layoutParams
        llCompareBartop.addView(view)

        // The fourth label, mr_all_m_s4, completes the bottom row, so after this call each
        // container holds exactly four children.
        bottomView =
            View.inflate(context, R.layout.mr_item_ycbottom, null)
        (bottomView.findViewById<View>(R.id.tvStatus) as TextView).text =
            context.resources.getString(R.string.mr_all_m_s4)
        layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        bottomView.layoutParams = layoutParams
        llCompareBarbottom.addView(bottomView)
    }
}
