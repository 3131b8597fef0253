/*
 * Builds the HRV explanation sentence of a month report and hands it to the base class for
 * highlighting. When the report carries last-month data, it compares this month's excellent-day
 * count with last month's. If the month also reached its target flag, it compares the compliance
 * rate as well. Otherwise it describes this month alone. Each branch yields one string, which
 * setHighlightText styles with the single color added at the end.
 */
package com.dalsatec.report.presenter.month.monthexplain

import android.content.Context
import android.widget.TextView
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.MonthReport
import math.MathUtils

/**
 * 月报-HRV状态说明
 *
 */
class HrvExplainPresenter(mContext: Context) : MonthExplainBasePresenter(mContext) {

    fun showHrvExplain(textView: TextView, report: MonthReport?) {
        // A null report or a null nervous block makes every count and rate below fall back to 0.
        val monthlyReportUpgradeNervous = report?.monthlyReportUpgradeNervous
        val colorList = ArrayList<Int>()
        var content: String
        // A null report fails this check, so it takes the this-month-only branch.
        if (report?.ifLastMonthData == 1) {// 本月&上月数据
            val thisMonthExcellentNum = monthlyReportUpgradeNervous?.excellentDaysThisMonth ?: 0
            val lastMonthExcellentNum = monthlyReportUpgradeNervous?.excellentDaysLastMonth ?: 0
            // Signed change in excellent days. For example, 12 this month and 9 last gives 3,
            // shown with the increase word. 9 and 12 gives -3, shown as 3 with the decrease word.
            val numDifference = thisMonthExcellentNum - lastMonthExcellentNum
            val title = when {
                numDifference > 0 -> {
                    context.resources.getString(R.string.mr_hrv_explain1_2, context.resources.getString(R.string.mr_all_explain_zj), numDifference)
                }
                numDifference < 0 -> {
                    context.resources.getString(R.string.mr_hrv_explain1_2, context.resources.getString(R.string.mr_all_explain_js), -numDifference)
                }
                else -> {
                    // Equal counts use a separate sentence that carries no number.
                    context.resources.getString(R.string.mr_hrv_explain1_3)
                }
            }
            if (report?.ifThisMonthReach7 == 1) {//达标
                // Rates are fractions scaled to percent before MathUtils.round. For example, 0.856
                // becomes 85.6, so the difference below compares percent values rather than
                // fractions.
                val thisMonthComplianceRate = MathUtils.round((monthlyReportUpgradeNervous?.complianceRateThisMonth ?: 0.0f) * 100)
                val lastMonthComplianceRate = MathUtils.round((monthlyReportUpgradeNervous?.complianceRateLastMonth
                        ?: 0.0f) * 100)
                val rateDifference = thisMonthComplianceRate - lastMonthComplianceRate
                val desc = when {
                    rateDifference > 0 -> {
                        context.resources.getString(R.string.mr_hrv_explain1_4, thisMonthComplianceRate, context.resources.getString(R.string.mr_all_explain_tg), rateDifference)
                    }
                    rateDifference < 0 -> {
                        context.resources.getString(R.string.mr_hrv_explain1_4, thisMonthComplianceRate, context.resources.getString(R.string.mr_all_explain_jd), -rateDifference)
                    }
                    else -> {
                        // With equal rates, the sentence used takes no arguments, so this month's
                        // rate is not shown.
                        context.resources.getString(R.string.mr_hrv_explain1_5)
                    }
                }
                content = context.resources.getString(R.string.mr_hrv_explain1_1, monthlyReportUpgradeNervous?.excellentDaysThisMonth
                        ?: 0, title) + desc
            } else {
                content = context.resources.getString(R.string.mr_hrv_explain1_1, monthlyReportUpgradeNervous?.excellentDaysThisMonth
                        ?: 0, title)
            }
        } else {// 本月数据
            content = context.resources.getString(R.string.mr_hrv_explain1_6, monthlyReportUpgradeNervous?.excellentDaysThisMonth
                    ?: 0)
            if (report?.ifThisMonthReach7 == 1) {//达标
                // Without last-month data, the rate sentence is appended only when the target flag
                // is set, with no comparison.
                content += context.resources.getString(R.string.mr_hrv_explain1_7, MathUtils.round((monthlyReportUpgradeNervous?.complianceRateThisMonth
                        ?: 0.0f) * 100))
            }
        }
        // Only one color is added, so the pos % size lookup in setHighlightText gives every
        // highlighted span this color.
        colorList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, content, colorList)
    }
}
