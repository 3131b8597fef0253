/*
 * Builds the explanation sentences for the breathing part of a monthly report and puts them into
 * TextViews. Each bind method reads the breath sub-object of a MonthReport and picks string
 * templates based on whether last month's data exists (ifLastMonthData == 1). It fills them with
 * this month's values and, where there is a comparison, the difference from last month, then
 * passes the text and one highlight color to the inherited setHighlightText. The methods share no
 * state beyond the inherited context, so they can be called in any order. A null report or missing
 * fields become zero and fall into the no-last-month wording.
 */
package com.dalsatec.report.presenter.month.monthexplain

import android.content.Context
import android.widget.TextView
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.MonthReport
import kotlin.math.roundToInt

/**
 * Stateless presenter: each method builds its text from the given report only, and the same report
 * always gives the same text.
 */
class BreathExplainPresenter(mContext: Context) : MonthExplainBasePresenter(mContext) {
    fun bindExcellentDaysExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeBreath = report?.monthlyReportUpgradeBreath
        val colorIntArray = ArrayList<Int>()
        // 是否有上月数据
        val isLastMonth = report?.ifLastMonthData == 1
        val currentDays = monthlyReportUpgradeBreath?.excellentDaysThisMonth ?: 0 // 优秀天数
        // True only when ifThisMonthReach7 is exactly 1; a null report or any other value leaves
        // out the compliance sentence in both branches below.
        val thisMonth = (report?.ifThisMonthReach7 == 1)
        var resultStr = ""

        if (isLastMonth) {
            // The template always gets a non-negative count, and the sign is carried by the word
            // put in. For example, 12 days this month and 9 last gives 3 with the zj word; 9
            // versus 12 gives -3, which is passed as 3 with the js word.
            val subtract = currentDays - (monthlyReportUpgradeBreath?.excellentDaysLastMonth ?: 0)
            val compareStr = if (subtract > 0) { // 与上月相比：本月多
                context.resources.getString(
                    R.string.mr_breath_explain1_2, context.resources.getString(R.string.mr_all_explain_zj), subtract
                )
            } else if (subtract < 0) { // 与上月相比：本月少
                context.resources.getString(
                    R.string.mr_breath_explain1_2, context.resources.getString(R.string.mr_all_explain_js), -subtract
                )
            } else { // 与上月相比不变
                context.resources.getString(R.string.mr_breath_explain1_3)
            }
            resultStr =
                context.resources.getString(R.string.mr_breath_explain1_1, currentDays, compareStr) // 本月优秀天数；与上月相比有增减或不变
            // 监测天数大于等于7天，显示依从率对比
            var complianceStr = ""
            if (thisMonth) {
                // Compliance rates are fractions scaled to whole percent, so 0.876 becomes 87.6
                // and rounds to 88.
                val currentComplianceRate = ((monthlyReportUpgradeBreath?.complianceRateThisMonth ?: 0f) * 100).roundToInt() // 呼吸依从率
                // Both rates are rounded before subtracting, so 0.881 versus 0.879 gives 88 - 88 =
                // 0 and picks the unchanged wording even though the raw values differ.
                val subtractComplianceRate = currentComplianceRate - ((monthlyReportUpgradeBreath?.complianceRateLastMonth ?: 0f) * 100).roundToInt()
                complianceStr = if (subtractComplianceRate > 0) {
                    context.resources.getString(
                        R.string.mr_breath_explain1_4,
                        currentComplianceRate,
                        context.resources.getString(R.string.mr_all_explain_tg),
                        subtractComplianceRate
                    )
                } else if (subtractComplianceRate < 0) {
                    context.resources.getString(
                        R.string.mr_breath_explain1_4,
                        currentComplianceRate,
                        context.resources.getString(R.string.mr_all_explain_jd),
                        -subtractComplianceRate
                    )
                } else {
                    context.resources.getString(R.string.mr_breath_explain1_5)
                }
            }
            // complianceStr stays empty when thisMonth is false, so this appends nothing.
            resultStr += complianceStr
        } else {
            // Without last month's data there is no comparison, only this month's count and,
            // below, the current compliance percentage.
            resultStr = context.resources.getString(R.string.mr_breath_explain1_6, currentDays)
            // 监测天数大于等于7天，显示依从率对比
            if (thisMonth) {
                resultStr += context.resources.getString(
                    R.string.mr_breath_explain1_7,
                    ((monthlyReportUpgradeBreath?.complianceRateThisMonth ?: 0f) * 100).roundToInt()
                )
            }
        }
        // The list holds exactly one color, the same one used by every bind method in this class.
        colorIntArray.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, resultStr, colorIntArray)
    }

    fun bindBreathAvgExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeBreath = report?.monthlyReportUpgradeBreath
        val colorIntArray = ArrayList<Int>()
        // 是否有上月数据
        val isLastMonth = report?.ifLastMonthData == 1
        val currentBreathAvg = monthlyReportUpgradeBreath?.breathAvgThisMonth ?: 0
        val normalBreathDays = monthlyReportUpgradeBreath?.normalDaysCount ?: 0
        // 0 单一
        val krgType = monthlyReportUpgradeBreath?.breathDistributionBiggestMap?.size ?: 0
        var resultStr = ""

        if (isLastMonth) {
            // Only the direction of this difference reaches the text; unlike the excellent-days
            // sentence, its size is never formatted.
            val subtract = currentBreathAvg - (monthlyReportUpgradeBreath?.breathAvgLastMonth ?: 0)
            var compareStr = ""
            if (subtract > 0) {
                compareStr = context.resources.getString(
                    R.string.mr_breath_explain2_2,
                    context.resources.getString(R.string.mr_all_explain_tg)
                )
            } else if (subtract < 0) {
                compareStr = context.resources.getString(
                    R.string.mr_breath_explain2_2,
                    context.resources.getString(R.string.mr_all_explain_jd)
                )
            } else {
                compareStr = context.resources.getString(R.string.mr_heart_explain2_3)
            }
            // The two templates differ only in the extra normalBreathDays argument, which is used
            // when the map is non-empty.
            resultStr = if (krgType > 0) {
                context.resources.getString(R.string.mr_breath_explain2_1, currentBreathAvg, compareStr, normalBreathDays)
            } else {
                context.resources.getString(R.string.mr_breath_explain2_5, currentBreathAvg, compareStr)
            }
        } else { // 无上月数据
            if (krgType > 0) { // 混合型或复杂
                resultStr =
                    context.resources.getString(R.string.mr_breath_explain2_4, currentBreathAvg, normalBreathDays)
            } else { // 单一型
                resultStr = context.resources.getString(R.string.mr_breath_explain2_6, currentBreathAvg)
            }
        }

        colorIntArray.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, resultStr, colorIntArray)
    }

    fun bindBreathRateStabilityExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeBreath = report?.monthlyReportUpgradeBreath
        val colorIntArray = ArrayList<Int>()
        // 是否有上月数据
        val isLastMonth = report?.ifLastMonthData == 1
        val breathStabilityRateCurrent = monthlyReportUpgradeBreath?.breathRateStabilityIndexThisMonth ?: 0f
        var resultStr = ""
        if (isLastMonth) {
            // 本月整晚呼吸率平稳指数与上月相比：本月-上月
            val subtractStability = breathStabilityRateCurrent.roundToInt() - (monthlyReportUpgradeBreath?.breathtRateStabilityIndexLastMonth ?: 0f).roundToInt()
            var stability = ""
            if (subtractStability > 0) {
                stability = context.resources.getString(
                    R.string.mr_breath_explain3_2,
                    context.resources.getString(R.string.mr_all_explain_tg)
                )
            } else if (subtractStability < 0) {
                stability = context.resources.getString(
                    R.string.mr_breath_explain3_2,
                    context.resources.getString(R.string.mr_all_explain_jd)
                )
            } else {
                stability = context.resources.getString(R.string.mr_heart_explain3_3)
            }
            // The displayed current index is also rounded, so it matches the value used in the
            // comparison.
            resultStr = context.resources.getString(
                R.string.mr_breath_explain3_1,
                breathStabilityRateCurrent.roundToInt(), stability
            )
        } else { // 无上月数据
            // No comparison without last month's data; only the rounded current index is shown.
            resultStr = context.resources.getString(
                R.string.mr_breath_explain3_4,
                breathStabilityRateCurrent.roundToInt()
            )
        }
        colorIntArray.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, resultStr, colorIntArray)
    }

    /**
     * 打鼾和抗打鼾文案
     */
    fun bindSnoreExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeBreath = report?.monthlyReportUpgradeBreath
        val colorIntArray = ArrayList<Int>()
        val isLastMonth = report?.ifLastMonthData == 1
        // Snore days and anti-snore times are compared separately below, and both use the same two
        // comparison templates.
        val snoreAvgCurrent = monthlyReportUpgradeBreath?.snoreDaysAvgThisMonth ?: 0 // 打鼾-日均
        val antiSnoreAvgCurrent = monthlyReportUpgradeBreath?.antiSnoreTimesAvgThisMonth ?: 0 // 抗打鼾-日均
        var resultStr: String = ""
        if (isLastMonth) {
            // 本月打鼾天数与上月比较: 本月-上月
            val subtractSnore = snoreAvgCurrent - (monthlyReportUpgradeBreath?.snoreDaysAvgLastMonth ?: 0)
            var snore = ""
            if (subtractSnore > 0) {
                snore = context.resources.getString(
                    R.string.mr_breath_explain4_2,
                    context.resources.getString(R.string.mr_all_explain_zj),
                    subtractSnore
                )
            } else if (subtractSnore < 0) {
                snore = context.resources.getString(
                    R.string.mr_breath_explain4_2,
                    context.resources.getString(R.string.mr_all_explain_js),
                    -subtractSnore
                )
            } else {
                snore = context.resources.getString(R.string.mr_breath_explain4_3)
            }
            // 本月抗打鼾次数与上月比较: 本月-上月
            val subtractAntiSnore =
                antiSnoreAvgCurrent - (monthlyReportUpgradeBreath?.antiSnoreTimesAvgLastMonth ?: 0)
            var antiSnore = ""
            if (subtractAntiSnore > 0) {
                antiSnore = context.resources.getString(
                    R.string.mr_breath_explain4_2,
                    context.resources.getString(R.string.mr_all_explain_zj),
                    subtractAntiSnore
                )
            } else if (subtractAntiSnore < 0) {
                antiSnore = context.resources.getString(
                    R.string.mr_breath_explain4_2,
                    context.resources.getString(R.string.mr_all_explain_js),
                    -subtractAntiSnore
                )
            } else {
                antiSnore = context.resources.getString(R.string.mr_breath_explain4_3)
            }
            // The result is two formatted sentences joined together: the snore part first, then
            // the anti-snore part.
            resultStr = context.resources.getString(R.string.mr_breath_explain4_1, snoreAvgCurrent, snore) +
                context.resources.getString(R.string.mr_breath_antisnore_explain4_1, antiSnoreAvgCurrent, antiSnore)
        } else {
            // With no last month, a single template takes both averages and has no comparison
            // wording.
            resultStr = context.resources.getString(
                R.string.mr_breath_explain4_4,
                snoreAvgCurrent,
                antiSnoreAvgCurrent
            )
        }

        // 混合型或者是复杂表示有超出部分
        if ((monthlyReportUpgradeBreath?.snoreDistribution?.size ?: 0) >= 2) {
            // Appended in both branches, but only when snoreDistribution has two or more entries;
            // a missing count is formatted as 0.
            resultStr += context.resources.getString(R.string.mr_breath_explain4_5, monthlyReportUpgradeBreath?.snoreMoreThanAvgTimesCount ?: 0) +
                context.resources.getString(R.string.mr_breath_anti_snore_explain4_5, monthlyReportUpgradeBreath?.antiMoreThanAvgTimesCount ?: 0)
        }

        // Highlighted with the same single color as the other sentences built in this class.
        colorIntArray.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, resultStr, colorIntArray)
    }
}
