/*
 * Builds the explanation sentences for the heart section of a MonthReport: excellent days with
 * compliance rate, average heart rate, stability index, fatigue index and recover index. Each show
 * method reads report.monthlyReportUpgradeHeart and checks whether ifLastMonthData is 1. If so, it
 * compares this month with last month and picks a rising, falling or unchanged template from the
 * sign of the difference, passing the amount as a non-negative number. Otherwise it uses a
 * template with this month's figures only. A null report or null field falls back to 0. The
 * finished string goes to setHighlightText with one color, and the rounding helpers make
 * comparisons work on rounded values.
 */
package com.dalsatec.report.presenter.month.monthexplain

import android.content.Context
import android.widget.TextView
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.MonthReport
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds no state of its own beyond the context passed up to MonthExplainBasePresenter, so each
 * show method can be called on its own and in any order.
 */
class HeartExplainPresenter(mContext: Context) : MonthExplainBasePresenter(mContext) {
    /**
     * Builds the excellent-days sentence and appends a compliance-rate sentence only when
     * ifThisMonthReach7 is 1; any other value, or a null report, leaves the rate out.
     */
    fun showExcellentDaysExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeHeart = report?.monthlyReportUpgradeHeart
        val highlightColorIds = arrayListOf<Int>()
        var text: String
        // Only the value 1 counts as having last month's data; a null report takes the else branch
        // and every figure shows as 0.
        if (report?.ifLastMonthData == 1) {
            val thisMonthDays: Int = monthlyReportUpgradeHeart?.excellentDaysThisMonth ?: 0
            val lastMonthDays: Int = monthlyReportUpgradeHeart?.excellentDaysLastMonth ?: 0
            var countStr = ""
            // Example: 12 this month and 9 last gives 3, filled into mr_heart_explain1_2 with
            // mr_all_explain_zj. 5 and 8 gives -3, which is negated to 3 and paired with
            // mr_all_explain_js, so the template never receives a negative count. Equal counts use
            // mr_heart_explain1_3, which takes no number.
            val excellentDaysTrend = thisMonthDays - lastMonthDays
            if (excellentDaysTrend > 0) {
                countStr = context.resources.getString(
                    R.string.mr_heart_explain1_2,
                    context.resources.getString(R.string.mr_all_explain_zj),
                    excellentDaysTrend
                )
            } else if (excellentDaysTrend < 0) {
                countStr = context.resources.getString(
                    R.string.mr_heart_explain1_2,
                    context.resources.getString(R.string.mr_all_explain_js),
                    -excellentDaysTrend
                )
            } else {
                countStr =
                    context.resources.getString(R.string.mr_heart_explain1_3)
            }
            // countStr is inserted into mr_heart_explain1_1 after the day count, so the change
            // phrase sits inside the main sentence, while the rate phrase below is concatenated
            // after it.
            text = context.resources.getString(
                R.string.mr_heart_explain1_1,
                monthlyReportUpgradeHeart?.excellentDaysThisMonth
                    ?: 0,
                countStr
            )
            if (report?.ifThisMonthReach7 == 1) {
                // 达标率
                val thisMonthRate: Int =
                    ((monthlyReportUpgradeHeart?.complianceRateThisMonth ?: 0f) * 100).roundToInt()
                val lastMonthRate: Int =
                    ((monthlyReportUpgradeHeart?.complianceRateLastMonth ?: 0f) * 100).roundToInt()
                val complianceRateTrend = thisMonthRate - lastMonthRate
                var recStr = ""
                if (complianceRateTrend > 0) {
                    recStr = context.resources.getString(
                        R.string.mr_heart_explain1_4,
                        thisMonthRate,
                        context.resources
                            .getString(R.string.mr_all_explain_tg),
                        complianceRateTrend
                    )
                } else if (complianceRateTrend < 0) {
                    recStr = context.resources.getString(
                        R.string.mr_heart_explain1_4,
                        thisMonthRate,
                        context.resources
                            .getString(R.string.mr_all_explain_jd),
                        -complianceRateTrend
                    )
                } else {
                    recStr =
                        context.resources.getString(R.string.mr_heart_explain1_5)
                }
                text += recStr
            }
        } else {
            // Without last month's data only this month's count appears, and the rate, if
            // appended, carries no comparison.
            text = context.resources.getString(
                R.string.mr_heart_explain1_6,
                monthlyReportUpgradeHeart?.excellentDaysThisMonth
                    ?: 0
            )
            if (report?.ifThisMonthReach7 == 1) {
                // 达标率
                text += context.resources.getString(
                    R.string.mr_heart_explain1_7,
                    ((monthlyReportUpgradeHeart?.complianceRateThisMonth ?: 0f) * 100).roundToInt()
                )
            }
        }
        // One color is added per call, so setHighlightText always receives the finished string and
        // a single-element list.
        highlightColorIds.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, text, highlightColorIds)
    }

    /**
     * Chooses among four templates: with or without last month's data, each with or without a
     * non-empty heartDistributionBiggestMap.
     */
    fun showHeartAvgExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeHeart = report?.monthlyReportUpgradeHeart
        val highlightColorIds = arrayListOf<Int>()
        var text = ""
        if (report?.ifLastMonthData == 1) {
            val thisMonthDays: Int = monthlyReportUpgradeHeart?.heartAvgThisMonth ?: 0
            val lastMonthDays: Int = monthlyReportUpgradeHeart?.heartAvgLastMonth ?: 0
            var countStr = ""
            // thisMonthDays and lastMonthDays hold heartAvgThisMonth and heartAvgLastMonth. Only
            // the sign of their difference is used, so mr_heart_explain2_2 receives just the tg or
            // jd word and no amount. For example, averages of 72 and 70 give the tg word.
            val excellentDaysTrend = thisMonthDays - lastMonthDays
            if (excellentDaysTrend > 0) {
                countStr = context.resources.getString(
                    R.string.mr_heart_explain2_2,
                    context.resources.getString(R.string.mr_all_explain_tg)
                )
            } else if (excellentDaysTrend < 0) {
                countStr = context.resources.getString(
                    R.string.mr_heart_explain2_2,
                    context.resources.getString(R.string.mr_all_explain_jd)
                )
            } else {
                countStr =
                    context.resources.getString(R.string.mr_heart_explain2_3)
            }
            // A null map counts as empty. Only a map with entries adds normalDaysCount through
            // mr_heart_explain2_1; otherwise mr_heart_explain2_5 omits it.
            if ((monthlyReportUpgradeHeart?.heartDistributionBiggestMap?.entries?.size ?: 0) > 0) {
                text = context.resources.getString(
                    R.string.mr_heart_explain2_1,
                    monthlyReportUpgradeHeart?.heartAvgThisMonth
                        ?: 0,
                    countStr,
                    monthlyReportUpgradeHeart?.normalDaysCount ?: 0
                )
            } else {
                text = context.resources.getString(
                    R.string.mr_heart_explain2_5,
                    monthlyReportUpgradeHeart?.heartAvgThisMonth
                        ?: 0,
                    countStr
                )
            }
        } else {
            // Uses the same map test as the branch above, choosing between mr_heart_explain2_4,
            // which includes normalDaysCount, and mr_heart_explain2_6, which leaves it out.
            if ((monthlyReportUpgradeHeart?.heartDistributionBiggestMap?.entries?.size ?: 0) > 0) {
                text =
                    context.resources.getString(
                        R.string.mr_heart_explain2_4,
                        monthlyReportUpgradeHeart?.heartAvgThisMonth
                            ?: 0,
                        monthlyReportUpgradeHeart?.normalDaysCount ?: 0
                    )

            } else {
                text = context.resources.getString(
                    R.string.mr_heart_explain2_6,
                    monthlyReportUpgradeHeart?.heartAvgThisMonth
                        ?: 0
                )
            }
        }
        highlightColorIds.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, text, highlightColorIds)
    }

    // 心率稳定指数
    fun showHeartRateStabilityExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeHeart = report?.monthlyReportUpgradeHeart
        val highlightColorIds = arrayListOf<Int>()
        var text = ""
        if (report?.ifLastMonthData == 1) {
            // The stored index is divided by 100 and rounded to two decimals before comparing, so
            // 83 and 81 become 0.83 and 0.81.
            val thisMonth = roundToTwoDecimals(
                (monthlyReportUpgradeHeart?.heartRateStabilityIndexThisMonth ?: 0f) / 100
            )
            val lastMonth = roundToTwoDecimals(
                (monthlyReportUpgradeHeart?.heartRateStabilityIndexLastMonth ?: 0f) / 100
            )
            // Rounding the difference again trims Float noise: 0.83f - 0.81f comes out close to
            // but not exactly 0.02, and rounds back to 0.02.
            val diff = roundToTwoDecimals(thisMonth - lastMonth)
            val countStr =
                if (diff > 0) {
                    // The amount is passed as text from DecimalFormat("0.00") with the default
                    // locale's symbols, so it always shows two decimals and may use a comma
                    // separator in some locales.
                    context.resources.getString(
                        R.string.mr_heart_explain3_2,
                        context.resources.getString(R.string.mr_all_explain_ss),
                        DecimalFormat("0.00").format(diff)
                    )
                } else if (diff < 0) {
                    context.resources.getString(
                        R.string.mr_heart_explain3_2,
                        context.resources.getString(R.string.mr_all_explain_xj),
                        DecimalFormat("0.00").format(-diff)
                    )
                } else {
                    context.resources.getString(R.string.mr_heart_explain3_3)
                }
            // The headline value is formatted from the raw index divided by 100 rather than from
            // thisMonth; both round to two places with DecimalFormat's default half-even mode.
            text = context.resources.getString(
                R.string.mr_heart_explain3_1,
                DecimalFormat("0.00").format((monthlyReportUpgradeHeart?.heartRateStabilityIndexThisMonth ?: 0f) / 100),
                countStr
            )
        } else {
            text = context.resources.getString(
                R.string.mr_heart_explain3_4,
                DecimalFormat("0.00").format((monthlyReportUpgradeHeart?.heartRateStabilityIndexThisMonth ?: 0f) / 100)
            )
        }
        highlightColorIds.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, text, highlightColorIds)
    }

    // 疲劳指数
    fun showFatigueExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeHeart = report?.monthlyReportUpgradeHeart
        val highlightColorIds = arrayListOf<Int>()
        var text = ""
        if (report?.ifLastMonthData == 1) {
            // Follows the stability pattern with one decimal and no division. Indices 3.46 and 3.2
            // round to 3.5 and 3.2, and their difference rounds to 0.3. diff is passed as a Float,
            // so how it prints depends on the format in mr_heart_explain4_2.
            val thisMonth = roundToOneDecimal(
                (monthlyReportUpgradeHeart?.fatigueIndexThisMonth ?: 0f)
            )
            val lastMonth = roundToOneDecimal(
                (monthlyReportUpgradeHeart?.fatigueIndexLastMonth ?: 0f)
            )
            val diff = roundToOneDecimal(thisMonth - lastMonth)
            val countStr =
                if (diff > 0) {
                    context.resources.getString(
                        R.string.mr_heart_explain4_2,
                        context.resources.getString(R.string.mr_all_explain_ss),
                        diff
                    )
                } else if (diff < 0) {
                    context.resources.getString(
                        R.string.mr_heart_explain4_2,
                        context.resources.getString(R.string.mr_all_explain_xj),
                        -diff
                    )
                } else {
                    context.resources.getString(R.string.mr_heart_explain4_3)
                }
            // fatigueDays fills the third argument and defaults to 0 when missing.
            text = context.resources.getString(
                R.string.mr_heart_explain4_1,
                roundToOneDecimal((monthlyReportUpgradeHeart?.fatigueIndexThisMonth ?: 0f)),
                countStr,
                monthlyReportUpgradeHeart?.fatigueDays ?: 0
            )
        } else {
            // Without last month's data, fatigueIndexThisMonth and fatigueDays are passed to
            // mr_heart_explain4_4.
            text = context.resources.getString(
                R.string.mr_heart_explain4_4,
                monthlyReportUpgradeHeart?.fatigueIndexThisMonth ?: 0f,
                monthlyReportUpgradeHeart?.fatigueDays ?: 0
            )
        }
        highlightColorIds.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, text, highlightColorIds)
    }

    // 恢复指数
    fun showRecoverExplain(textView: TextView, report: MonthReport?) {
        val monthlyReportUpgradeHeart = report?.monthlyReportUpgradeHeart
        val highlightColorIds = arrayListOf<Int>()
        var text = ""
        // Mirrors the fatigue method with recoverIndex values, the mr_heart_explain5 templates and
        // recoverDays; this month's index is rounded to one decimal in both branches.
        if (report?.ifLastMonthData == 1) {
            val thisMonth = roundToOneDecimal(
                (monthlyReportUpgradeHeart?.recoverIndexThisMonth ?: 0f)
            )
            val lastMonth = roundToOneDecimal(
                (monthlyReportUpgradeHeart?.recoverIndexLastMonth ?: 0f)
            )
            // Example: recover indices 4.25 and 4.1 round to 4.2 and 4.1, giving a difference of
            // 0.1 and the mr_all_explain_ss word.
            val diff = roundToOneDecimal(thisMonth - lastMonth)
            val countStr =
                if (diff > 0) {
                    context.resources.getString(
                        R.string.mr_heart_explain5_2,
                        context.resources.getString(R.string.mr_all_explain_ss),
                        diff
                    )
                } else if (diff < 0) {
                    context.resources.getString(
                        R.string.mr_heart_explain5_2,
                        context.resources.getString(R.string.mr_all_explain_xj),
                        -diff
                    )
                } else {
                    context.resources.getString(R.string.mr_heart_explain5_3)
                }
            text = context.resources.getString(
                R.string.mr_heart_explain5_1,
                roundToOneDecimal((monthlyReportUpgradeHeart?.recoverIndexThisMonth ?: 0f)),
                countStr,
                monthlyReportUpgradeHeart?.recoverDays ?: 0
            )
        } else {
            text = context.resources.getString(
                R.string.mr_heart_explain5_4,
                roundToOneDecimal((monthlyReportUpgradeHeart?.recoverIndexThisMonth ?: 0f)),
                monthlyReportUpgradeHeart?.recoverDays ?: 0
            )
        }
        highlightColorIds.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, text, highlightColorIds)
    }

    /**
     * Rounds by formatting to text and parsing the text back, so the result is the Float nearest
     * the one-decimal value rather than an exact decimal.
     */
    fun roundToOneDecimal(value: Float): Float {
        // DecimalFormat uses US symbols, so the decimal separator is always a dot that toFloat()
        // can parse; rounding is HALF_EVEN, so 0.25 gives 0.2,
        // not 0.3.
        return DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(value).toFloat()
    }

    /**
     * Two-place counterpart of roundToOneDecimal, also using US symbols so that toFloat() can
     * parse the text: 0.836 formats as 0.84 and parses to the Float nearest 0.84.
     */
    fun roundToTwoDecimals(value: Float): Float {
        return DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(value).toFloat()
    }
}
