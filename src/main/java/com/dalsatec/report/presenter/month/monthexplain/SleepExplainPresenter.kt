/*
 * Builds the localized explanation sentences for the sleep section of a monthly report and passes
 * each one, with a single highlight color, to the base class's setHighlightText. Each bind method
 * reads report.monthlyReportUpgradeSleep. When ifLastMonthData equals 1, it describes the change
 * from last month: the sign picks a direction word resource, or a no-change string at zero, and
 * the size of the change goes into a format string. Otherwise it uses a shorter format that holds
 * only this month's values. Fraction rates are shown as rounded percentages, and the helper
 * methods turn minutes and "HH:mm" times into display text. A null report or null field falls back
 * to zero or empty text, and the methods need no call order.
 */
package com.dalsatec.report.presenter.month.monthexplain

import android.content.Context
import android.widget.TextView
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.dalsatec.report.entity.month.datastructure.SleepData
import app.util.DateUtils
import kotlin.math.abs
import math.MathUtils
import util.StringUtils

/**
 * Holds no state of its own. Every method reads resources through the context exposed by
 * MonthExplainBasePresenter.
 */
class SleepExplainPresenter(mContext: Context) : MonthExplainBasePresenter(mContext){

    /**
     * 睡眠评价
     */
    fun getSleepLengthEvaluation(data: SleepData?): String {
        // Buckets the monthly average sleep length into one of four evaluation strings. A null
        // data object counts as 0 minutes, which is 0 hours and lands in the first band.
        var ret = ""
        // Dividing by 60f keeps fractional hours, so a boundary such as 6.5 hours can be tested.
        // For example, 390 minutes becomes 6.5 and falls in the third condition, not the second.
        val sleepLongAvgHour = (data?.sleepLongAvgThisMonth?:0)/60f
        // Hour bands are checked from the outside in: below 6 or above 12, then [6, 6.5) or (10,
        // 12], then [6.5, 7) or (9, 10], then [7, 9]. For example, 450 minutes gives 7.5 hours and
        // selects mr_all_m_s1, and 615 minutes gives 10.25 hours and selects mr_all_m_s2.
        ret = if (sleepLongAvgHour < 6 || sleepLongAvgHour > 12) {
            context.resources.getString(R.string.mr_all_m_s4)
        } else if ((sleepLongAvgHour >= 6 && sleepLongAvgHour < 6.5) || (sleepLongAvgHour > 10 && sleepLongAvgHour <= 12)) {
            context.resources.getString(R.string.mr_all_m_s3)
        } else if ((sleepLongAvgHour >= 6.5 && sleepLongAvgHour < 7) || (sleepLongAvgHour > 9 && sleepLongAvgHour <= 10)) {
            context.resources.getString(R.string.mr_all_m_s2)
        } else if (sleepLongAvgHour >= 7 && sleepLongAvgHour <= 9) {
            context.resources.getString(R.string.mr_all_m_s1)
        } else {
            ""
        }
        return ret
    }

    /**
     * 美化时间显示
     */
    fun formatTimeText(time: String?): String {
        // Turns an "HH:mm" time into hour and minute unit text. A null or empty input returns ""
        // and never reaches DateUtils.
        var ret = ""
        ret = if (StringUtils.isEmpty(time)) {
            ""
        } else {
            // The pattern places the unit strings after "HH" and after "mm", so "07:30" reformats
            // to "07", the hour unit, "30", and the minute unit.
            var tempTime = DateUtils.reformatDate(time,"HH:mm",
                "HH"+context.resources.getString(R.string.mr_report_unit_hour1) +
                "mm"+context.resources.getString(R.string.mr_report_unit_min)
            )
            try {
                // Only one leading zero is removed. "07:30" is displayed starting with "7", while
                // "00:15" keeps a single "0" before the hour unit.
                if (tempTime.startsWith("0")) {
                    tempTime = tempTime.substring(1,tempTime.length)
                }
            } catch (e: Exception){}

            tempTime
        }
        return ret
    }

    /**
     * Formats a minute count as hours plus minutes. For example, 135 gives "2" + hour unit + "15"
     * + min unit, and 120 gives "2" + hour unit only because a zero minute part is dropped.
     */
    fun formatMinutesText(minutes: Int): String {
        var retText = ""
        val hour = minutes/60
        val min = minutes%60
        // Below one hour, a different resource (mr_report_unit_minute) is used, so 45 gives "45" +
        // that unit. Zero or negative input gives "", because min is never above 0 in those cases.
        retText = if (hour>=1) {
            var tempTime =  "$hour"+context.resources.getString(R.string.mr_report_unit_hour)
            if (min>0) {
                tempTime += "$min"+context.resources.getString(R.string.mr_report_unit_min)
            }
            tempTime
        } else {
            if (min>0) {
                "$min"+context.resources.getString(R.string.mr_report_unit_minute)
            } else {
               ""
            }
        }

        return retText
    }

    /**
     * 睡眠时长说明
     */
    fun bindSleepLengthExplain(textView: TextView, report: MonthReport?) {
        // Explains the count of excellent sleep days. If ifThisMonthReach7 equals 1, it also
        // explains the sleep compliance rate.
        val data = report?.monthlyReportUpgradeSleep
        val colorList = ArrayList<Int>()
        val explainText: String
        if (report?.ifLastMonthData == 1) {
            // A positive difference uses the mr_all_explain_tg word and a negative one uses
            // mr_all_explain_jd. In both cases abs() supplies the magnitude, so the format string
            // always receives a non-negative number.
            val differDays = (data?.excellentDaysThisMonth ?: 0) - (data?.excellentDaysLastMonth ?: 0)
            val differDaysTxt: String
            differDaysTxt = if (differDays > 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain1_3,
                    context.resources.getString(R.string.mr_all_explain_tg),
                    differDays
                )
            } else if (differDays < 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain1_3,
                    context.resources.getString(R.string.mr_all_explain_jd),
                    abs(differDays)
                )
            } else {
                context.resources.getString(R.string.mr_sleep_explain1_4)
            }
            explainText = if (report?.ifThisMonthReach7 == 1) {
                // Each rate is rounded to a whole percent before subtracting, so the difference is
                // between the two displayed percentages. For example, 0.834 and 0.826 both round
                // to 83, which gives 0.
                val sleepRate = MathUtils.roundToInt(((data?.sleepComplianceRateThisMonth ?: 0f) *100))-MathUtils.roundToInt(((data?.sleepComplianceRateLastMonth ?: 0f) *100))
                val sleepRateTxt = if (sleepRate>0) {
                    context.resources.getString(
                        R.string.mr_sleep_explain1_5,
                        context.resources.getString(R.string.mr_all_explain_tg),
                        sleepRate
                    )
                } else if (sleepRate<0) {
                    context.resources.getString(
                        R.string.mr_sleep_explain1_5,
                        context.resources.getString(R.string.mr_all_explain_jd),
                        abs(sleepRate)
                    )
                } else {
                    context.resources.getString(R.string.mr_sleep_explain1_4)
                }
                // When the displayed percentages match, the rate sentence is replaced by the fixed
                // mr_sleep_explain1_6 text, and the current rate is not shown.
                if (sleepRate!=0) {
                    context.resources.getString(R.string.mr_sleep_explain1_1,
                        data?.excellentDaysThisMonth ?: 0,differDaysTxt
                    ) + context.resources.getString(R.string.mr_sleep_explain1_2,
                        MathUtils.roundToInt(((data?.sleepComplianceRateThisMonth ?: 0f) *100)),
                        sleepRateTxt)
                }else{
                    context.resources.getString(R.string.mr_sleep_explain1_1,
                        data?.excellentDaysThisMonth ?: 0,differDaysTxt
                    ) + context.resources.getString(R.string.mr_sleep_explain1_6)
                }
            } else {
                context.resources.getString(R.string.mr_sleep_explain1_1,
                    data?.excellentDaysThisMonth ?: 0,differDaysTxt
                )
            }
        } else {
            // With no last-month data, only this month's excellent-day count is shown, plus the
            // rounded compliance rate when ifThisMonthReach7 equals 1.
            explainText = if (report?.ifThisMonthReach7 == 1) {
                context.resources.getString(R.string.mr_sleep_explain1_7,
                    data?.excellentDaysThisMonth ?: 0
                ) + context.resources.getString(R.string.mr_sleep_explain1_8, MathUtils.roundToInt(((data?.sleepComplianceRateThisMonth ?: 0f) *100)))
            } else {
                context.resources.getString(R.string.mr_sleep_explain1_7,
                    data?.excellentDaysThisMonth ?: 0)
            }
        }
        // Exactly one color is added here and passed to setHighlightText. The same pattern is used
        // by every bind method in this class.
        colorList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, explainText, colorList)
    }

    /**
     * 入睡醒来时间说明
     */
    fun bindSleepTimeExplain(textView: TextView, report: MonthReport?) {
        // Explains this month's average wake and sleep times, using the precomputed
        // sleepTimeDiffer and awakeTimeDiffer values instead of deriving them here.
        val data = report?.monthlyReportUpgradeSleep
        val colorList = ArrayList<Int>()
        val explainText: String
        if (report?.ifLastMonthData == 1) {
            val diffSleepTime = data?.sleepTimeDiffer ?: 0
            // A positive difference uses mr_all_explain_tc and a negative one uses
            // mr_all_explain_tz. A zero difference reuses mr_sleep_explain1_4.
            val diffSleepTimeTxt = if (diffSleepTime > 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain2_4,
                    context.resources.getString(R.string.mr_all_explain_tc),
                    diffSleepTime
                )
            } else if (diffSleepTime < 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain2_4,
                    context.resources.getString(R.string.mr_all_explain_tz),
                    abs(diffSleepTime)
                )
            } else {
                context.resources.getString(R.string.mr_sleep_explain1_4)
            }
            val diffAwakeTime = data?.awakeTimeDiffer ?: 0
            val diffAwakeTimeTxt = if (diffAwakeTime > 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain2_4,
                    context.resources.getString(R.string.mr_all_explain_tc),
                    diffAwakeTime
                )
            } else if (diffAwakeTime < 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain2_4,
                    context.resources.getString(R.string.mr_all_explain_tz),
                    abs(diffAwakeTime)
                )
            } else {
                context.resources.getString(R.string.mr_sleep_explain1_4)
            }
            // The format arguments put the wake time and its change first, then the sleep time and
            // its change. A template edit must keep this argument order.
            explainText = context.resources.getString(R.string.mr_sleep_explain2_1,
                formatTimeText(data?.awakeTimeAvgThisMonth), diffAwakeTimeTxt,
                formatTimeText(data?.sleepTimeAvgThisMonth), diffSleepTimeTxt)
        } else {
            explainText = context.resources.getString(R.string.mr_sleep_explain2_3,
                formatTimeText(data?.awakeTimeAvgThisMonth), formatTimeText(data?.sleepTimeAvgThisMonth)
            )
        }
        colorList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, explainText, colorList)
    }

    /**
     * 平均睡眠时长
     */
    fun bindSleepLengthAndGoodDaysExplain(textView: TextView, report: MonthReport?) {
        // Combines the average sleep length, its evaluation band and the count of days above the
        // good-sleep threshold into one sentence.
        val data = report?.monthlyReportUpgradeSleep
        val colorList = ArrayList<Int>()
        // The evaluation is computed before the branch because both the comparison and the
        // no-comparison templates include it.
        val sleepEvaluationTxt = getSleepLengthEvaluation(data)
        val explainText: String
        if (report?.ifLastMonthData == 1) {
            // The difference stays in raw minutes and is not passed through formatMinutesText. For
            // example, 450 this month and 420 last month give 30, which uses the mr_all_explain_zj
            // word.
            val sleepTimeAvgDiffer = (data?.sleepLongAvgThisMonth ?: 0) -(data?.sleepLongAvgLastMonth ?: 0)
            val sleepTimeAvgDifferTxt = if (sleepTimeAvgDiffer>0) {
                context.resources.getString(
                    R.string.mr_sleep_explain3_3,
                    context.resources.getString(R.string.mr_all_explain_zj),
                    sleepTimeAvgDiffer
                )
            } else if (sleepTimeAvgDiffer<0) {
                context.resources.getString(
                    R.string.mr_sleep_explain3_3,
                    context.resources.getString(R.string.mr_all_explain_js),
                    abs(sleepTimeAvgDiffer)
                )
            } else {
                context.resources.getString(R.string.mr_sleep_explain3_4)
            }
            // The good-day difference uses its own word pair, mr_all_explain_d or
            // mr_all_explain_s. Like the length difference, a zero value falls back to
            // mr_sleep_explain3_4.
            val moreThanGoodDaysDiffer = (data?.moreThanGoodDaysThisMonth ?: 0) - (data?.moreThanGoodDaysLastMonth ?: 0)
            val moreThanGoodDaysDifferTxt = if (moreThanGoodDaysDiffer>0) {
                context.resources.getString(
                    R.string.mr_sleep_explain3_5,
                    context.resources.getString(R.string.mr_all_explain_d),
                    moreThanGoodDaysDiffer
                )
            } else if (moreThanGoodDaysDiffer<0) {
                context.resources.getString(
                    R.string.mr_sleep_explain3_5,
                    context.resources.getString(R.string.mr_all_explain_s),
                    abs(moreThanGoodDaysDiffer)
                )
            } else {
                context.resources.getString(R.string.mr_sleep_explain3_4)
            }
            // The average length is formatted through formatMinutesText, so a 0-minute average is
            // passed in as an empty string.
            explainText = context.resources.getString(R.string.mr_sleep_explain3_1,
                formatMinutesText(data?.sleepLongAvgThisMonth ?: 0), sleepEvaluationTxt,
                sleepTimeAvgDifferTxt,
                data?.moreThanGoodDaysThisMonth ?: 0, moreThanGoodDaysDifferTxt)
        } else {
            explainText = context.resources.getString(R.string.mr_sleep_explain3_2,
                formatMinutesText(data?.sleepLongAvgThisMonth ?: 0), sleepEvaluationTxt,
                data?.moreThanGoodDaysThisMonth ?: 0)
        }

        colorList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, explainText, colorList)
    }

    /**
     * 深睡时长说明
     */
    fun bindDeepSleepExplain(textView: TextView, report: MonthReport?) {
        // Explains the shares of deep and light sleep. Only the deep-sleep share is compared with
        // last month.
        val data = report?.monthlyReportUpgradeSleep
        val colorList = ArrayList<Int>()
        val explainText: String
        if (report?.ifLastMonthData == 1) {
            // The current deep-sleep percentage is rounded once and reused both for the difference
            // and for display, so the two always agree.
            val proportionOfDeepSleepThisMonth =
                MathUtils.roundToInt(((data?.proportionOfDeepSleepThisMonth ?: 0f) * 100))
            val proportionOfDeepSleepDiffer =
                proportionOfDeepSleepThisMonth - MathUtils.roundToInt(((data?.proportionOfDeepSleepLastMonth ?: 0f) * 100))
            val proportionOfDeepSleepDifferTxt = if (proportionOfDeepSleepDiffer > 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain4_3,
                    context.resources.getString(R.string.mr_all_explain_tg),
                    proportionOfDeepSleepDiffer
                )
            } else if (proportionOfDeepSleepDiffer < 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain4_3,
                    context.resources.getString(R.string.mr_all_explain_jd),
                    abs(proportionOfDeepSleepDiffer)
                )
            } else {
                // The zero-change text here reuses mr_sleep_explain3_4 from the average-length
                // explanation.
                context.resources.getString(R.string.mr_sleep_explain3_4)
            }

            // The light-sleep share is shown only for this month and has no difference text of its
            // own.
            explainText = context.resources.getString(
                R.string.mr_sleep_explain4_1,
                proportionOfDeepSleepThisMonth,
                MathUtils.roundToInt(((data?.proportionOfLightSleepThisMonth ?: 0f) * 100)),
                proportionOfDeepSleepDifferTxt
            )
        } else {
            explainText = context.resources.getString(R.string.mr_sleep_explain4_2,
                MathUtils.roundToInt(((data?.proportionOfDeepSleepThisMonth ?: 0f) * 100)),
                MathUtils.roundToInt(((data?.proportionOfLightSleepThisMonth ?: 0f) * 100))
            )
        }

        colorList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, explainText, colorList)
    }

    /**
     * 睡眠效率说明
     */
    fun bindSleepEfficiencyExplain(textView: TextView, report: MonthReport?) {
        // Explains the average sleep efficiency and the number of days above the average.
        val data = report?.monthlyReportUpgradeSleep
        val colorList = ArrayList<Int>()
        val explainText: String
        if (report?.ifLastMonthData == 1) {
            // Both efficiencies are rounded to whole percents before subtracting, so the sign
            // reflects the displayed values. For example, 0.905 and 0.899 round to 91 and 90,
            // which gives +1 with the mr_all_explain_tg word.
            val sleepEfficiencyAvgDiffer = MathUtils.roundToInt(((data?.sleepEfficiencyAvgThisMonth ?: 0f) * 100)) - MathUtils.roundToInt(((data?.sleepEfficiencyAvgLastMonth ?: 0f) * 100))
            val sleepEfficiencyAvgDifferTxt = if (sleepEfficiencyAvgDiffer > 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain5_3,
                    context.resources.getString(R.string.mr_all_explain_tg),
                    sleepEfficiencyAvgDiffer
                )
            } else if (sleepEfficiencyAvgDiffer < 0) {
                context.resources.getString(
                    R.string.mr_sleep_explain5_3,
                    context.resources.getString(R.string.mr_all_explain_jd),
                    abs(sleepEfficiencyAvgDiffer)
                )
            } else {
                context.resources.getString(R.string.mr_sleep_explain5_4)
            }
            // higherThanAvgEfficiencyDays is shown in both branches, and a null value shows 0.
            explainText = context.resources.getString(R.string.mr_sleep_explain5_1,
                MathUtils.roundToInt(((data?.sleepEfficiencyAvgThisMonth ?: 0f) * 100)),sleepEfficiencyAvgDifferTxt,
                data?.higherThanAvgEfficiencyDays ?: 0
            )
        } else {
            explainText = context.resources.getString(R.string.mr_sleep_explain5_2,
                MathUtils.roundToInt(((data?.sleepEfficiencyAvgThisMonth ?: 0f) * 100)),
                data?.higherThanAvgEfficiencyDays ?: 0)
        }

        // As in the other bind methods, a single color goes to setHighlightText together with the
        // finished text.
        colorList.add(context.resources.getColor(R.color.mr_txt_color42))
        setHighlightText(textView, explainText, colorList)
    }


}
