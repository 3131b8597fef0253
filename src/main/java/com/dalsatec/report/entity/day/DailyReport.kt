/*
 * Holds one night's report as a plain serializable bean with no logic. It has a return code and
 * message, identity and date fields, then nullable sections, each typed by its own structure
 * class. Most areas come as a grade, a tips list and a trend series, followed by widget modules
 * and more trends. Nothing is computed here. Every section defaults to null, and lists also start
 * as null rather than empty, so readers must null-check each one before use. Java serialization
 * fails on any non-serializable object it reaches, so every nested type must be Serializable;
 * AbnormalRecord is.
 */
package com.dalsatec.report.entity.day

import com.dalsatec.report.entity.day.datastructure.BreathRateNight
import com.dalsatec.report.entity.day.hrv.NervousSystem
import com.dalsatec.report.entity.day.datastructure.CardiacTip
import com.dalsatec.report.entity.day.datastructure.DataIndex
import com.dalsatec.report.entity.day.datastructure.DeepSleep
import com.dalsatec.report.entity.day.datastructure.DeepSleepContinuity
import com.dalsatec.report.entity.day.datastructure.GradeCardiac
import com.dalsatec.report.entity.day.datastructure.GradeDistribution
import com.dalsatec.report.entity.day.datastructure.HealthAnomaile
import com.dalsatec.report.entity.day.datastructure.HealthGrade
import com.dalsatec.report.entity.day.datastructure.HealthOverview
import com.dalsatec.report.entity.day.datastructure.HealthSuggest
import com.dalsatec.report.entity.day.datastructure.HeartRateNight
import com.dalsatec.report.entity.day.datastructure.RecentBrTrend
import com.dalsatec.report.entity.day.datastructure.RecentHrTrend
import com.dalsatec.report.entity.day.datastructure.RecentHrvTrend
import com.dalsatec.report.entity.day.datastructure.RecentSleepDurationTrend
import com.dalsatec.report.entity.day.datastructure.RecentSleepEfficiencyTrend
import com.dalsatec.report.entity.day.datastructure.RecentSleepTimeTrend
import com.dalsatec.report.entity.day.datastructure.RecentTrend
import com.dalsatec.report.entity.day.datastructure.RecentTwitchTrend
import com.dalsatec.report.entity.day.datastructure.Siesta
import com.dalsatec.report.entity.day.datastructure.SleepDuration
import com.dalsatec.report.entity.day.datastructure.SleepEfficiency
import com.dalsatec.report.entity.day.datastructure.SleepStageNight
import com.dalsatec.report.entity.day.datastructure.SnoreCountDistribution
import com.dalsatec.report.entity.day.datastructure.StationaryIndex
import com.dalsatec.report.entity.day.datastructure.WidgetModule

import java.io.Serializable
import java.util.ArrayList

class DailyReport : Serializable {
    /**
     * Defaults to 0 and changes only when the payload sets it; nothing in this class reads it.
     */
    var returnCode: Int = 0
    /**
     * Starts empty rather than null, so it can be shown without a null check.
     */
    var returnMsg: String = ""

    var userId: String? = null

    // 睡眠日期
    var sleepDate: String? = null
    // 报告生成日期
    var createDate: String? = null
    var id: String? = null
    // diaryId 为睡眠日记id
    var diaryId: String? = null
    var diaryContent: String? = null
    /**
     * These flags are nullable Strings, not Booleans, so null means unset and any other value is
     * whatever text was supplied.
     */
    var isHasDailyReport: String? = null
    var isHasAbnormal: String? = null
    var isShowAbnormal: String? = null
    var isHide: String? = null
    var sameReportFlag: String? = null
    /** The report's version ("ONE_VERSION" the first) and its HRV and stress part. */
    var version: String? = null
    var nervousSystem: NervousSystem? = null
    var siesta: Siesta? = null
    var healthOverview: HealthOverview? = null
    /**
     * This is a primitive Int defaulting to 0, unlike the nullable sections, so a missing level
     * cannot be told apart from level 0.
     */
    var hrvLevel: Int = 0
    /**
     * Grades for each area follow the same pattern: gradeCardiac, gradeNervous, gradeBreath and
     * gradeSleep, each paired with its own tips list.
     */
    var healthGrade: HealthGrade? = null
    var deepSleep: DeepSleep? = null
    var sleepTips: ArrayList<CardiacTip>? = null
    var sleepEfficiency: SleepEfficiency? = null
    /**
     * recoverIndex and fatigueIndex share the DataIndex type; arrhythmiaIndex and
     * breathStabilityIndex share StationaryIndex.
     */
    var recoverIndex: DataIndex? = null
    var gradeCardiac: GradeCardiac? = null
    var cardiacTips: ArrayList<CardiacTip>? = null
    var sleepStageNight: SleepStageNight? = null
    var sleepDuration: SleepDuration? = null
    var deepSleepContinuity: DeepSleepContinuity? = null
    var breathRateNight: BreathRateNight? = null
    var fatigueIndex: DataIndex? = null
    var heartRateNight: HeartRateNight? = null
    var gradeDistribution: GradeDistribution? = null
    var arrhythmiaIndex: StationaryIndex? = null
    var gradeNervous: HealthGrade? = null
    var nervousTips: ArrayList<CardiacTip>? = null
    var recentHrTrend: RecentHrTrend? = null
    var gradeBreath: HealthGrade? = null
    var breathTips: ArrayList<CardiacTip>? = null
    var recentBrTrend: RecentBrTrend? = null
    var breathStabilityIndex: StationaryIndex? = null
    var gradeSleep: HealthGrade? = null
    var snoreCountDistribution: SnoreCountDistribution? = null
    var recentSleepTimeTrend: RecentSleepTimeTrend? = null
    var recentSleepEfficiencyTrend: RecentSleepEfficiencyTrend? = null
    var recentSleepDurationTrend: RecentSleepDurationTrend? = null
    var healthSuggest: HealthSuggest? = null
    var healthAnomalies: ArrayList<HealthAnomaile>? = null
    var noReportId: String? = null
    var feedbackContent: String? = null
    /**
     * There are six widget modules, all typed WidgetModule, one per area: sleep, snore, heart,
     * breath, recover and nervous.
     */
    var widgetSleep: WidgetModule? = null
    var widgetSnore: WidgetModule? = null
    var widgetHeart: WidgetModule? = null
    var widgetBreath: WidgetModule? = null
    var widgetRecover: WidgetModule? = null
    var widgetNervous: WidgetModule? = null
    var abnormalRecord: AbnormalRecord? = null // 最新异常
    /**
     * A nullable Boolean, so an absent value stays null and is distinct from false.
     */
    var vipBenefit: Boolean? = null
    var recentTwitchTrend: RecentTwitchTrend? = null
    /**
     * Three unrelated series share the generic RecentTrend type, while the four HRV series below
     * each use RecentHrvTrend.
     */
    var recentFatigueIndexTrend: RecentTrend? = null
    var recentRecoverIndexTrend: RecentTrend? = null
    var recentSnoreCountTrend: RecentTrend? = null
    var recentHrvLfHfTrend: RecentHrvTrend? = null
    var recentHrvRmssdTrend: RecentHrvTrend? = null
    var recentHrvSdnnTrend: RecentHrvTrend? = null
    var recentHrvPnn50Trend: RecentHrvTrend? = null

    companion object {
        /**
         * Private, and reachable only through the getter below.
         */
        private val RETURN_CODE_TURN_OFF_UPLOAD = "3004"

        /**
         * Returns the code as a String, while returnCode is an Int, so comparing the two needs a
         * conversion on one side.
         */
        fun getReturnCodeTurnOffUpload(): String {
            return RETURN_CODE_TURN_OFF_UPLOAD
        }
    }
}
