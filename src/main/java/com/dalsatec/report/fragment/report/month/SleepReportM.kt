/*
 * Fills the monthly sleep section of a report screen. initData sets up the views, observes the
 * month value, creates a handler and starts a month data request inside lifecycleScope. When
 * onMonthReportParsed receives a MonthReport, it stores the report and its sleep data in two
 * fields. It then shows either an empty-state layout or calls the six bind methods, and every one
 * of those methods reads those fields. The chart sections fill a ReportChartInfo with labels and
 * values and hand it to a chart helper, together with a selection listener that holds
 * AtomicReferences to the views it updates. onDestroyView undoes the observation and cancels the
 * fragment's pending coroutines.
 */
package com.dalsatec.report.fragment.report.month

import android.widget.LinearLayout

import report.binding.ModuleReportBinding

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.BarChart
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.dalsatec.report.entity.month.datastructure.SleepData
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.presenter.month.MonthDataPresenter
import com.dalsatec.report.presenter.month.monthexplain.SleepExplainPresenter
import com.dalsatec.report.utils.MonthBarHelper
import com.dalsatec.report.utils.MonthChartHelper
import app.util.DateUtils
import report.binding.ReportBaseBinding
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import utils.DensityUtils
import display.ScreenUtils
import util.StringUtils
import chart.data.CompareBarData
import account.AccountManager
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class SleepReportM : BaseReport<ReportBaseBinding>() {

    /**
     * Both fields are set only in onMonthReportParsed and stay null until then, so the bind
     * methods must run after that assignment.
     */
    var monthReport: MonthReport? = null
    var mSleepData: SleepData? = null

    /**
     * Assigned in initData from the calling thread's Looper; the `!!` throws if that thread has no
     * Looper.
     */
    lateinit var uiHandler: Handler

    override fun getLayoutId(): Int {
        return R.layout.mr_fm_sleepreport_m
    }

    override fun initData() {
        super.initData()
        db.llModule.visibility = View.GONE
        // The block view is shown only when the current account is a member.
        db.block.visibility = if (AccountManager.instance().currentUser().isMember) View.VISIBLE else View.GONE
        // The observer is tied to the activity's lifecycle, not the view's, so onDestroyView
        // removes it by hand to avoid stacking observers when the view is recreated.
        reportViewModel?.monthLiveData?.observe(requireActivity(), monthTimeObserver as Observer<in String>)

        // The handler is created before getMonthData so it already exists when the data request
        // starts.
        uiHandler = Handler(Looper.myLooper()!!)

        getMonthData()
    }

    override fun initView(view: View?) {
        super.initView(view)
    }

    override fun refresh() {

    }

    override fun onMonthReportParsed(monthReport: MonthReport?) {
        super.onMonthReportParsed(monthReport)
        // When mContext is null this returns before the fields are replaced, so they keep the
        // previous report's values.
        if (mContext == null) {
            return
        }
        this.monthReport = monthReport
        this.mSleepData = monthReport?.monthlyReportUpgradeSleep
        // A null report also leaves mSleepData null, so a missing report, missing sleep data or
        // zero effective days all show the empty state.
        if (this.mSleepData == null || this.monthReport?.effectiveDailyReportDays == 0) {
            (db as ModuleReportBinding).includeBinding.root.visibility = View.VISIBLE
            this.db.llModule.visibility = View.GONE
        } else {
            (db as ModuleReportBinding).includeBinding.root.visibility = View.GONE
            this.db.llModule.visibility = View.VISIBLE
            // Each bind method writes to its own included layout and reads only the two fields set
            // above.
            bindSleepDaysCompare()
            bindComplianceRate()
            bindSleepStartEnd()
            bindSleepDuring()
            bindSleepDeepShallow()
            bindSleepEfficiency()
        }
    }

    /**
     * Splits minutes into hours and minutes. For example, 125 gives "2" + hour unit + "5" + min
     * unit and 45 gives "45" + the minute unit. Note that the hour branch and the minutes-only
     * branch use different minute strings. Zero or negative input, such as -90 (hours -1, minutes
     * -30), gives an empty string.
     */
    fun formatDuration(totalMinutes: Int): String {
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        if (hours >= 1) {
            var base = hours.toString() + mContext.resources.getString(R.string.mr_report_unit_hour)
            if (minutes > 0) {
                base += minutes.toString() + mContext.resources.getString(R.string.mr_report_unit_min)
            }
            return base
        }
        return if (minutes > 0) {
            minutes.toString() + mContext.resources.getString(R.string.mr_report_unit_minute)
        } else {
            ""
        }
    }

    /**
     * Null or empty input gives ""; otherwise the seconds are dropped, so "23:15:40" becomes
     * "23:15".
     */
    fun formatTimeOfDay(time: String?): String {
        if (!StringUtils.isEmpty(time)) {
            return DateUtils.reformatDate(
                time,
                "HH:mm:ss",
                "HH:mm"
            )
        }
        return ""
    }

    /**
     * The title, the hidden unit and the explanation text are set before the empty check, so they
     * appear even when there is no distribution to chart.
     */
    fun bindSleepEfficiency() {
        db.itemBinding5.tvTitle.text = mContext.resources.getString(R.string.mr_sleep_m_tip5)

        db.includeLayoutSleepeffencient.tvTitle.visibility = View.GONE
        db.includeLayoutSleepeffencient.tvYUnit.visibility = View.GONE
        db.includeLayoutSleepeffencient.tvYUnit.text = "%"
        db.includeLayoutSleepeffencient.tvTip.text = mContext.resources.getString(R.string.mr_sleep_m_effencientavg)

        // The listener gets holders for the big value and date views so it can rewrite them when a
        // point is selected.
        val bigValueRef = AtomicReference<TextView?>(db.includeLayoutSleepeffencient.tvSleepData)
        val dateTextRef = AtomicReference<TextView?>(db.includeLayoutSleepeffencient.tvDate)

        SleepExplainPresenter(mContext).bindSleepEfficiencyExplain(
            db.includeLayoutSleepeffencient.tvItemExplain,
            monthReport
        )

        val efficiencyDistribution = mSleepData?.sleepEfficiencyDistribution
        val count = efficiencyDistribution?.size ?: 0

        // With no distribution there is no chart, and the big value and date keep their layout
        // text.
        if (count <= 0) {
            return
        }

        val chartDataMonth = ReportChartInfo()
        val chartDataMonthRef = AtomicReference<ReportChartInfo?>(chartDataMonth)
        chartDataMonth.xLabels = ArrayList()
        chartDataMonth.stringValues = ArrayList()
        chartDataMonth.colorLists = ArrayList()
        chartDataMonth.backgroundRes = R.drawable.mr_bg_faf7fe_d4d6ff

        val colors = ArrayList<Int>()
        // The x-axis follows the map's iteration order. Each efficiency is a fraction scaled to a
        // whole percent, so 0.873 becomes "87".
        for ((dateKey, efficiencyValue) in efficiencyDistribution!!) {
            chartDataMonth.xLabels.add(DateUtils.reformatDate(dateKey, "yyyy-MM-dd", "MM-dd"))
            chartDataMonth.stringValues.add("" + (efficiencyValue * 100).roundToInt())
            colors.add(mContext.resources.getColor(R.color.mr_bg_color10))
        }
        // One colour per point, all added as a single series.
        chartDataMonth.colorLists.add(colors)

        // The last entry is selected first, so the headline shows the final day's value, for
        // example "87%" with its "MM-dd" label.
        val selectedIndex = chartDataMonth.stringValues.size - 1
        val selectedValue = chartDataMonth.stringValues[selectedIndex]
        db.includeLayoutSleepeffencient.tvSleepData.text = "$selectedValue%"
        db.includeLayoutSleepeffencient.tvDate.text = chartDataMonth.xLabels[selectedIndex]
        chartDataMonth.selectionListener = SleepPercentSelectListener(bigValueRef, dateTextRef, chartDataMonthRef, this)
        chartDataMonth.isHighlightEnabled = true

        // The average is scaled the same way, so 0.82 gives 82, and a missing average gives 0.
        chartDataMonth.averageValue = ((mSleepData?.sleepEfficiencyAvgThisMonth ?: 0f) * 100).roundToInt()
        chartDataMonth.maxValue = 100f
        chartDataMonth.minValue = 0f
        chartDataMonth.isFilled = false
        chartDataMonth.showLabels = false
        chartDataMonth.lineWidth = 3f
        chartDataMonth.pointSize = 2f
        // Integer division: 30 points give 10 and 2 points give 0.
        chartDataMonth.visibleCount = (chartDataMonth.xLabels.size / 3)

        MonthChartHelper(mContext).populateChart(db.includeLayoutSleepeffencient.linechart, chartDataMonth)
    }

    fun bindSleepDeepShallow() {
        db.itemBinding4.tvTitle.text = mContext.resources.getString(R.string.mr_sleep_m_tip4)
        SleepExplainPresenter(mContext).bindDeepSleepExplain(
            db.includeLayoutSleepDeepShallow.tvItemExplain,
            monthReport
        )

        // Moon size is the chord of half the light-sleep angle on a 45dp circle
        val angle = ((mSleepData?.proportionOfLightSleepThisMonth ?: 0f) * 360).toDouble()
        // The expression equals 2·45·sin(angle/4). A light-sleep proportion of 0.5 gives a 180°
        // angle and about 63.6dp. A proportion of 0 gives 0dp and a proportion of 1 gives 90dp,
        // converted to pixels afterwards.
        val sideLength2 = sqrt(2 * (1 - cos(Math.toRadians(angle / 2.0))) * 45.0 * 45.0)
        db.includeLayoutSleepDeepShallow.moonViewM.setMoonRadiusPx(DensityUtils.dp2px(mContext, sideLength2.toFloat()).toFloat())

        // The angle comes from last month's light-sleep proportion; when that is zero or missing,
        // the last-month moon is hidden and the no-moon layout is shown.
        val deepAngle = ((mSleepData?.proportionOfLightSleepLastMonth ?: 0f) * 360).toDouble()
        if (deepAngle == 0.0) {
            db.includeLayoutSleepDeepShallow.tmvLast.visibility = View.GONE
            db.includeLayoutSleepDeepShallow.rlNoMoon.visibility = View.VISIBLE
        } else {
            db.includeLayoutSleepDeepShallow.tmvLast.visibility = View.VISIBLE
            db.includeLayoutSleepDeepShallow.rlNoMoon.visibility = View.GONE
            val sideLength1 = sqrt(2 * (1 - cos(Math.toRadians(deepAngle / 2.0))) * 45.0 * 45.0)
            db.includeLayoutSleepDeepShallow.tmvLast.setMoonRadiusPx(DensityUtils.dp2px(mContext, sideLength1.toFloat()).toFloat())
        }
    }

    fun bindSleepDuring() {
        db.itemBinding3.tvTitle.text = mContext.resources.getString(R.string.mr_sleep_m_tip3)
        SleepExplainPresenter(mContext).bindSleepLengthAndGoodDaysExplain(
            db.includeLayoutSleepduring.tvItemExplain,
            monthReport
        )

        // The visibility changes happen before the empty check, so the bar chart is shown even
        // when no bars are added.
        db.includeLayoutSleepduring.barchart.visibility = View.VISIBLE
        db.includeLayoutSleepduring.linechart.visibility = View.GONE
        db.includeLayoutSleepduring.tvTitle.visibility = View.GONE
        db.includeLayoutSleepduring.rlTip.visibility = View.GONE
        db.includeLayoutSleepduring.rlMNightSleep.visibility = View.VISIBLE
        db.includeLayoutSleepduring.tvSleepStatus.visibility = View.VISIBLE

        val sleepStages = ReportChartInfo()
        val sleepStagesRef = AtomicReference<ReportChartInfo?>(sleepStages)
        // The three colours follow the order of valueList, secondValueList and thirdValueList.
        sleepStages.colors = arrayListOf(
            mContext.resources.getColor(R.color.mr_bg_color7),
            mContext.resources.getColor(R.color.mr_bg_color6),
            mContext.resources.getColor(R.color.mr_bg_color5)
        )
        sleepStages.xLabels = ArrayList()
        sleepStages.valueList = ArrayList()
        sleepStages.secondValueList = ArrayList()
        sleepStages.thirdValueList = ArrayList()

        val distributionData = mSleepData?.sleepTimeDistribution
        val itemCount = distributionData?.size ?: 0

        // With no daily entries there is no chart and no headline value; the method returns with
        // empty lists.
        if (itemCount <= 0) {
            return
        }

        for ((dateKey, sleepStage) in distributionData!!) {
            sleepStages.xLabels.add(
                DateUtils.reformatDate(
                    dateKey,
                    "yyyy-MM-dd",
                    "MM-dd"
                )
            )

            // A null day adds 0 to each list. Each stage value is divided by 60, so 90 becomes
            // 1.5, and formatHours and getSleepLevel treat the sum as hours.
            sleepStage.let {
                val clearMinutes = (it?.clear ?: 0f) / 60f
                val shallowMinutes = (it?.shallow ?: 0f) / 60f
                val deepMinutes = (it?.deep ?: 0f) / 60f

                sleepStages.valueList.add(clearMinutes)
                sleepStages.secondValueList.add(shallowMinutes)
                sleepStages.thirdValueList.add(deepMinutes)
            }
        }

        val sleepDataTextRef = AtomicReference<TextView?>(db.includeLayoutSleepduring.tvSleepData)
        val sleepStatusTextRef = AtomicReference<TextView?>(db.includeLayoutSleepduring.tvSleepStatus)
        val dateTextRef = AtomicReference<TextView?>(db.includeLayoutSleepduring.tvDate)
        val barChartRef = AtomicReference<BarChart?>(db.includeLayoutSleepduring.barchart)

        val selectedIndex = sleepStages.xLabels.size - 1
        // Sums the three stage values of the last day, so the index must be valid in every list. A
        // day whose stage entry is null adds zero values, so the value lists stay as long as the
        // labels.
        val totalHours = sleepStages.valueList!![selectedIndex] +
                sleepStages.secondValueList!![selectedIndex] +
                sleepStages.thirdValueList!![selectedIndex]

        // For example, stage values of 1.5, 4.0 and 2.0 sum to 7.5, which is shown as 7 hours 30
        // minutes.
        db.includeLayoutSleepduring.tvSleepData.text = formatHours(totalHours)
        db.includeLayoutSleepduring.tvDate.text = sleepStages.xLabels[selectedIndex]

        // The same total picks the status label: 7.5 falls in band 1.
        val levelIndex = getSleepLevel(totalHours)
        ReportStatusStyler().applyScoreLabel(mContext, db.includeLayoutSleepduring.tvSleepStatus, levelIndex)

        sleepStages.selectionListener = SleepStageSelectListener(
            sleepDataTextRef,
            this,
            dateTextRef,
            sleepStagesRef,
            sleepStatusTextRef,
            barChartRef
        )

        sleepStages.isAnimated = false
        sleepStages.chartWidth = ScreenUtils.getScreenWidth(mContext)
        sleepStages.visibleCount = (sleepStages.xLabels.size / 3)

        MonthBarHelper(mContext).populateBars(db.includeLayoutSleepduring.barchart, sleepStages)
    }

    /**
     * Maps hours to a band: 7–9 inclusive gives 1; 6.5 up to 7 or above 9 up to 10 gives 2; 6 up
     * to 6.5 or above 10 up to 12 gives 3; anything else, including below 6, above 12 or NaN,
     * gives 4. For example, 9.5 gives 2 and 5.9 gives 4.
     */
    fun getSleepLevel(totalHours: Float): Int {
        return when {
            totalHours >= 7.0 && totalHours <= 9.0 -> 1
            (totalHours >= 6.5 && totalHours < 7.0) || (totalHours > 9.0 && totalHours <= 10.0) -> 2
            (totalHours >= 6.0 && totalHours < 6.5) || (totalHours > 10.0 && totalHours <= 12.0) -> 3
            else -> 4
        }
    }

    internal fun formatHours(hoursDecimal: Float): String {
        // toInt truncates, so 7.499 hours becomes 449 minutes, not 450.
        val totalMinutes = (hoursDecimal * 60).toInt()
        return formatDuration(totalMinutes)
    }

    /**
     * Each time view shows a monthly average as HH:mm, or empty text when the average is missing.
     */
    fun bindSleepStartEnd() {
        db.itemBinding2.tvTitle.text = mContext.resources.getString(R.string.mr_sleep_m_tip2)
        db.includeSleepStartEnd.timeSleepAvg.text = formatTimeOfDay(mSleepData?.awakeTimeAvgThisMonth)
        db.includeSleepStartEnd.timeOutsleepAvg.text = formatTimeOfDay(mSleepData?.sleepTimeAvgThisMonth)
        SleepExplainPresenter(mContext).bindSleepTimeExplain(
            db.includeSleepStartEnd.tvItemExplain,
            monthReport
        )
    }

    fun bindSleepDaysCompare() {
        db.itemBinding1.tvTitle.text = mContext.resources.getString(R.string.mr_sleep_m_tip1)
        // Both lists are filled in the fixed order excellent, good, normal, bad, so index i means
        // the same category this month and last month; a missing count becomes 0.
        val compareBar = CompareBarData()
        compareBar.lastMonthList = ArrayList()
        compareBar.thisMonthList = ArrayList()

        // Excellent
        compareBar.lastMonthList?.apply {
            add(mSleepData?.excellentDaysLastMonth ?: 0)
        }
        compareBar.thisMonthList?.apply {
            add(mSleepData?.excellentDaysThisMonth ?: 0)
        }

        // Good
        compareBar.lastMonthList?.apply {
            add(mSleepData?.goodDaysLastMonth ?: 0)
        }
        compareBar.thisMonthList?.apply {
            add(mSleepData?.goodDaysThisMonth ?: 0)
        }

        // Normal
        compareBar.lastMonthList?.apply {
            add(mSleepData?.normalDaysLastMonth ?: 0)
        }
        compareBar.thisMonthList?.apply {
            add(mSleepData?.normalDaysThisMonth ?: 0)
        }

        // Bad
        compareBar.lastMonthList?.apply {
            add(mSleepData?.badDaysLastMonth ?: 0)
        }
        compareBar.thisMonthList?.apply {
            add(mSleepData?.badDaysThisMonth ?: 0)
        }

        // The compare bar's root view is cast to LinearLayout before initCompare fills it.
        MonthDataPresenter(mContext).initCompare((db.includeStatictis.includeCompareBar.root as LinearLayout), compareBar)
    }

    fun bindComplianceRate() {
        // The rates are fractions turned into whole percents, so 0.756 gives 76 and a missing rate
        // gives 0.
        val lastRate = ((mSleepData?.sleepComplianceRateLastMonth ?: 0f) * 100).roundToInt()
        val thisRate = ((mSleepData?.sleepComplianceRateThisMonth ?: 0f) * 100).roundToInt()

        db.includeComplianceRate.mainProgress.progress = thisRate
        // The side bar's progress is never below 1: a last-month rate of 0 is drawn as 1, while
        // the text still reads the real value.
        db.includeComplianceRate.sideProgress.progress = if (lastRate > 0) lastRate else 1

        db.includeComplianceRate.tipText1.text = mContext.resources.getString(R.string.mr_sleep_m_tip6)
        db.includeComplianceRate.tipText2.text = mContext.resources.getString(R.string.mr_sleep_m_tip7)
        db.includeComplianceRate.itemExplainText.text = mContext.resources.getString(R.string.mr_sleep_m_tip8)

        db.includeComplianceRate.nowDataText.text = "$thisRate%"

        // Only a value of exactly 1 shows last month's rate and a trend icon chosen from the two
        // rates; null or any other value shows the empty-data text and hides the icon.
        if (monthReport?.ifLastMonthData == 1) {
            db.includeComplianceRate.lastDataText.text = "$lastRate%"
            db.includeComplianceRate.ivNowStatus.setImageResource(MonthDataPresenter(mContext).getTrendIcon(lastRate, thisRate))
            db.includeComplianceRate.ivNowStatus.visibility = View.VISIBLE
        } else {
            db.includeComplianceRate.lastDataText.text = mContext.resources.getString(R.string.mr_m_data_empty)
            db.includeComplianceRate.ivNowStatus.visibility = View.GONE
        }

        SleepExplainPresenter(mContext).bindSleepLengthExplain(
            db.includeComplianceRate.tvItemExplain,
            monthReport
        )

        // Only a value of exactly 0 hides these two views; null or any other value keeps them
        // visible.
        db.includeComplianceRate.rlTop.visibility = if (monthReport?.ifThisMonthReach7 == 0) View.GONE else View.VISIBLE
        db.includeComplianceRate.llTop.visibility = if (monthReport?.ifThisMonthReach7 == 0) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes the same observer instance that initData registered on the activity.
        reportViewModel?.monthLiveData?.removeObserver(monthTimeObserver as Observer<in String>)
        // Cancelling the children of the fragment's lifecycle scope stops any loadMonthData still
        // running once the view is gone.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    /**
     * Starts the two-argument overload in the fragment's lifecycleScope with 1 and the current
     * month value, which may be null if nothing has been posted yet.
     */
    fun getMonthData() {
        lifecycleScope.launch {
            getMonthData(1, reportViewModel?.monthLiveData?.value)
        }
    }
}
