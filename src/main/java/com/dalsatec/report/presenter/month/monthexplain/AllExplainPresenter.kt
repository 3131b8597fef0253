/*
 * Turns the figures in a month report's upgrade overview into localized sentences for the
 * comprehensive evaluation and places them in TextViews. Each bind method reads
 * reportEntity?.monthlyReportUpgradeOverView and treats missing numbers as 0. It picks resource
 * templates by the sign of a difference or by whether ifLastMonthData equals 1, then formats the
 * text. Every method then puts the single color R.color.mr_txt_color42 in a list and passes it,
 * with the text, to the inherited setHighlightText. The methods share nothing except the inherited
 * context, so they can be called in any order.
 */
package com.dalsatec.report.presenter.month.monthexplain

import android.content.Context
import android.widget.TextView
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.AllData
import com.dalsatec.report.entity.month.datastructure.MonthReport
import util.StringUtils
import kotlin.math.roundToInt

/**
 * Holds no fields of its own; every string and color comes through the context handed to the base
 * presenter.
 */
class AllExplainPresenter(mContext: Context) : MonthExplainBasePresenter(mContext) {

    /**
     * 综合评估-综合概览，lastMonthData是否有值
     */
    fun bindUpgradeOverView(textView: TextView, reportEntity: MonthReport?) {
        val monthlyReportUpgradeOverView = reportEntity?.monthlyReportUpgradeOverView
        val needHighLightList = ArrayList<Int>()
        val overviewStr: String?
        val lastMonthData = reportEntity?.ifLastMonthData
        // Only the exact value 1 takes the comparison branch. A null report, a null flag or any
        // other value falls to mr_all_explain1_8, which needs no last-month figures.
        if (lastMonthData == 1) {
            //上月有评估结果-》有上月对比
            //上月对比描述
            val lastMonthCompStr: String =
                if ((monthlyReportUpgradeOverView?.healthGradeAvgDiffer ?: 0) > 0) context.resources.getString(
                    R.string.mr_all_explain1_1,
                    context.resources.getString(R.string.mr_all_explain_zz),
                    monthlyReportUpgradeOverView?.healthGradeAvgDiffer ?: 0
                ) else if ((monthlyReportUpgradeOverView?.healthGradeAvgDiffer
                        ?: 0) < 0
                ) context.resources.getString(
                    R.string.mr_all_explain1_1,
                    context.resources.getString(R.string.mr_all_explain_js),
                    -(monthlyReportUpgradeOverView?.healthGradeAvgDiffer ?: 0)
                ) else context.resources.getString(R.string.mr_all_explain1_2)
            // Built like lastMonthCompStr above. A positive difference fills mr_all_explain1_9
            // with the mr_all_explain_zz word and the value. A negative one uses mr_all_explain_js
            // and the negated value, so the number shown is never negative. Zero gives
            // mr_all_explain1_2. For example, a difference of -2 yields mr_all_explain1_9 with the
            // js word and 2.
            val goodDayCompStr: String =
                if ((monthlyReportUpgradeOverView?.higherAvgDaysCountDiffer ?: 0) > 0) context.resources.getString(
                    R.string.mr_all_explain1_9,
                    context.resources.getString(R.string.mr_all_explain_zz),
                    monthlyReportUpgradeOverView?.higherAvgDaysCountDiffer ?: 0
                ) else if ((monthlyReportUpgradeOverView?.higherAvgDaysCountDiffer
                        ?: 0) < 0
                ) context.resources.getString(
                    R.string.mr_all_explain1_9,
                    context.resources.getString(R.string.mr_all_explain_js),
                    -(monthlyReportUpgradeOverView?.higherAvgDaysCountDiffer ?: 0)
                ) else context.resources.getString(R.string.mr_all_explain1_2)

            //指标较上月更好描述
            var upContentStr: String =
                ""
            // The size check also proves greaterTips is non-null, which is what the !! below
            // relies on. A null or empty list leaves upContentStr empty.
            if ((monthlyReportUpgradeOverView?.greaterTips?.size ?: 0) > 0) {
                // Each tip is formatted with mr_all_explain1_6, and every tip after the first is
                // preceded by the separator mr_all_explain1_7. Tips [A, B] therefore become f(A) +
                // sep + f(B).
                for (i in monthlyReportUpgradeOverView?.greaterTips!!.indices) {
                    upContentStr = if (!StringUtils.isEmpty(
                            upContentStr
                        )
                    ) upContentStr + context.resources.getString(R.string.mr_all_explain1_7) + context.resources.getString(
                        R.string.mr_all_explain1_6,
                        monthlyReportUpgradeOverView?.greaterTips!![i]
                    ) else context.resources.getString(
                        R.string.mr_all_explain1_6,
                        monthlyReportUpgradeOverView?.greaterTips!![i]
                    )
                }
                // The joined tips are wrapped once in the section template mr_all_explain1_3.
                if (!StringUtils.isEmpty(upContentStr)) upContentStr = context.resources.getString(
                    R.string.mr_all_explain1_3,
                    upContentStr
                )
            }
            //指标与上月相同描述
            var sameContentStr: String =
                ""
            // Built the same way as the improved section, but wrapped in mr_all_explain1_4.
            if ((monthlyReportUpgradeOverView?.sameTips?.size ?: 0) > 0) {
                for (i in monthlyReportUpgradeOverView?.sameTips!!.indices) {
                    sameContentStr = if (!StringUtils.isEmpty(sameContentStr)) sameContentStr + context.resources.getString(
                        R.string.mr_all_explain1_7
                    ) + context.resources.getString(
                        R.string.mr_all_explain1_6,
                        monthlyReportUpgradeOverView?.sameTips!![i]
                    ) else context.resources.getString(
                        R.string.mr_all_explain1_6,
                        monthlyReportUpgradeOverView?.sameTips!![i]
                    )
                }
                if (!StringUtils.isEmpty(sameContentStr)) sameContentStr =
                    context.resources.getString(R.string.mr_all_explain1_4, sameContentStr)
                // The connector mr_all_explain1_11 goes before this section only when an improved
                // section precedes it. Because this sits inside the size check, an empty sameTips
                // adds no connector.
                if (!StringUtils.isEmpty(upContentStr)) {
                    sameContentStr = context.resources.getString(R.string.mr_all_explain1_11) + sameContentStr
                }
            }

            //指标较上月更差描述
            var downContentStr: String =
                ""
            if ((monthlyReportUpgradeOverView?.worseTips?.size ?: 0) > 0) {
                for (i in monthlyReportUpgradeOverView?.worseTips!!.indices) {
                    downContentStr = if (!StringUtils.isEmpty(
                            downContentStr
                        )
                    ) downContentStr + context.resources.getString(R.string.mr_all_explain1_7) + context.resources.getString(
                        R.string.mr_all_explain1_6,
                        monthlyReportUpgradeOverView?.worseTips!![i]
                    ) else context.resources.getString(
                        R.string.mr_all_explain1_6,
                        monthlyReportUpgradeOverView?.worseTips!![i]
                    )
                }
                // The joined worse tips are wrapped in mr_all_explain1_5.
                if (!StringUtils.isEmpty(downContentStr)) downContentStr = context.resources.getString(
                    R.string.mr_all_explain1_5,
                    downContentStr
                )
                // Checks the two earlier sections together, so the connector appears whenever
                // anything comes before this one. For example, no improved tips but one same tip
                // still puts the connector before the worse section.
                if (!StringUtils.isEmpty(upContentStr + sameContentStr)) {
                    downContentStr = context.resources.getString(R.string.mr_all_explain1_11) + downContentStr
                }
            }
            // The sections always appear in the fixed order improved, same, worse.
            var propertyContentStr =
                upContentStr + sameContentStr + downContentStr

            // The closing text mr_all_explain1_10 is added only if at least one section exists.
            // With all three lists empty, the property part stays an empty string.
            if (!StringUtils.isEmpty(propertyContentStr)) propertyContentStr =
                propertyContentStr + context.resources.getString(R.string.mr_all_explain1_10)
            // mr_all_explain1 takes five arguments in this order: the average grade, its
            // comparison phrase, the count of higher-than-average days, its comparison phrase, and
            // the section text.
            overviewStr = context.resources.getString(
                R.string.mr_all_explain1,
                monthlyReportUpgradeOverView?.healthGradeAvgThisMonth  ?: 0,
                lastMonthCompStr, monthlyReportUpgradeOverView?.higherAvgDaysCountThisMonth ?: 0, goodDayCompStr, propertyContentStr
            )
        } else {
            //上月无评估-》无上月对比

            overviewStr = context.resources.getString(
                R.string.mr_all_explain1_8,
                monthlyReportUpgradeOverView?.healthGradeAvgThisMonth ?: 0,
                monthlyReportUpgradeOverView?.higherAvgDaysCountThisMonth ?: 0
            )

        }
        // One highlight color is collected for setHighlightText.
        needHighLightList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, overviewStr, needHighLightList)
    }

    /**
     * 综合评估-"综合概括"中的"睡眠综合评级为优的天数"的描述
     */
    fun bindMoreThanGoodDays(textView: TextView, reportEntity: MonthReport?) {
        val monthlyReportUpgradeOverView = reportEntity?.monthlyReportUpgradeOverView
        val needHighLightList = ArrayList<Int>()
        val lastMonthData = reportEntity?.ifLastMonthData
        val moreThanGoodDaysStr: String
        if (lastMonthData == 1) {
            val thisMonthDays = monthlyReportUpgradeOverView?.moreThanGoodDaysThisMonth ?: 0
            val lastMonthDays = monthlyReportUpgradeOverView?.moreThanGoodDaysLastMonth ?: 0
            // Missing counts are treated as 0. For example, 12 days against 9 gives 3, formatted
            // with mr_all_explain_d. 7 against 9 gives -2, shown with mr_all_explain_s and 2.
            // Equal counts give mr_all_explain1_2.
            val compResult = thisMonthDays - lastMonthDays
            val contentDays: String
            if (compResult > 0) {
                contentDays = context.resources.getString(
                    R.string.mr_all_explain1_9,
                    context.resources.getString(R.string.mr_all_explain_d), compResult
                )
            } else if (compResult < 0) {
                contentDays = context.resources.getString(
                    R.string.mr_all_explain1_9,
                    context.resources.getString(R.string.mr_all_explain_s), -compResult
                )
            } else contentDays =
                context.resources.getString(R.string.mr_all_explain1_2)

            moreThanGoodDaysStr = context.resources.getString(
                R.string.mr_all_explain2_1,
                monthlyReportUpgradeOverView?.moreThanGoodDaysThisMonth ?: 0,
                contentDays
            )
        } else {

            // Without last-month data, only this month's count is shown.
            moreThanGoodDaysStr = context.resources.getString(
                R.string.mr_all_explain2_2,
                monthlyReportUpgradeOverView?.moreThanGoodDaysThisMonth ?: 0
            )
        }
        needHighLightList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, moreThanGoodDaysStr, needHighLightList)
    }


    /**
     * 综合评估-"睡眠状态分布"的描述
     */
    fun bindAbnormalDistribution(textView: TextView, reportEntity: MonthReport?) {
        val monthlyReportUpgradeOverView = reportEntity?.monthlyReportUpgradeOverView
        val needHighLightList = ArrayList<Int>()
        val abnormalDistributionStr: String
        var maxDistributionRecord =
            ""
        var maxDistributionCount = 0
        // A null overview or map gives null here. orEmpty below turns that into no iterations,
        // which leaves the record "" and the count 0.
        val entries: Set<Map.Entry<String, Int>>? = monthlyReportUpgradeOverView?.abnormalDistribution?.entries
        // Records whether the first entry has already been taken.
        var noFirst = false

        // 取出现次数最多的状态（次数相同时保留先出现的）
        for ((key, value) in entries.orEmpty()) {
            // The first entry is taken unconditionally, so a key is still chosen when every count
            // is 0 or negative. Comparing against the initial 0 alone would miss that case.
            if (!noFirst) {
                maxDistributionCount = value
                maxDistributionRecord = key
            } else {
                // The strict comparison keeps the earlier entry, in the map's iteration order,
                // when counts tie.
                if (maxDistributionCount < value) {
                    maxDistributionCount = value
                    maxDistributionRecord = key
                }
            }

            noFirst = true
        }
        var describeStr = ""
        // The percentage is count * 100 / abnormalCount, rounded to the nearest integer. For
        // example, 3 of 7 gives 42.86, shown as 43. A null or zero abnormalCount is replaced by 1,
        // so the divisor is never zero, and the result is then count * 100.
        abnormalDistributionStr = context.resources.getString(
            R.string.mr_all_explain3_1,
            monthlyReportUpgradeOverView?.abnormalCount ?: 0,
            maxDistributionRecord,
            (maxDistributionCount.toFloat() * 100 / (monthlyReportUpgradeOverView?.abnormalCount?.takeIf { it != 0 }
                ?: 1)).roundToInt().toString() + ""
        )
        // The feedback sentence is appended only when feedbackTimes is positive. Otherwise
        // describeStr stays empty and only the distribution sentence is shown.
        if ((monthlyReportUpgradeOverView?.feedbackTimes ?: 0) > 0)
            describeStr += context.resources.getString(
                R.string.mr_all_explain3_2,
                monthlyReportUpgradeOverView?.feedbackTimes ?: 0
            )
        // Uses the same single highlight color as the other two bind methods.
        needHighLightList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(
            textView,
            abnormalDistributionStr + describeStr,
            needHighLightList
        )
    }
}
