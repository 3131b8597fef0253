/*
 * BreathReport is a report fragment that fills the breathing section of a daily report: a health
 * grade card, the night breathing-rate line chart, a stability index, the snore-time distribution,
 * the recent average-rate trend, and bars for snore and anti-snore counts. initData observes the
 * shared date LiveData and calls loadDayData, which asks BaseReport to load the report for the
 * current date key. The result arrives in onDailyReportLoaded, which stores it in dailyReport and,
 * if the module is shown, runs the init methods in a fixed order. Each chart method copies the
 * report's lists into a fresh ReportChartInfo, attaches a selection listener holding the value and
 * date TextViews, draws the chart through ChartHelper or BarChartHelper, and highlights the newest
 * point. Empty or all-zero data switches a card to its placeholder layout. noSnoreFlag carries the
 * snore-count result over to the anti-snore card.
 */
package com.dalsatec.report.fragment.report.day

import report.binding.ReportDetailBinding

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.dalsatec.report.R
import com.dalsatec.report.adapter.CardStatusAdapter
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.utils.BarChartHelper
import com.dalsatec.report.utils.ChartHelper
import com.dalsatec.report.view.BCircularProgressView
import app.util.DateUtils
import report.binding.ScrollReportBinding
import app.device.model.ReportChartInfo
import account.AccountManager
import color.ColorUtil
import utils.DensityUtils
import display.ScreenUtils
import app.report.ReportStatusStyler
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * 呼吸报告
 */
class BreathReport : BaseReport<ScrollReportBinding>() {
    /**
     * Set by showNoSnoreStatus and reset at the start of initSnoreTimes. initAntiSnoreTimes reads
     * it, so the anti-snore card shows its placeholder whenever the snore-count card had nothing
     * to show in the same pass.
     */
    private var noSnoreFlag = false
    /**
     * Written only in onDailyReportLoaded. The init methods dereference it with !!, which holds
     * because they run only when llModule is visible, and that requires a non-null report.
     */
    var dailyReport: DailyReport? = null
        private set
    /**
     * Replaced with a new adapter on every initHealthGrade call, so rows from an earlier report
     * are not carried over.
     */
    private var cardStatusAdapter: CardStatusAdapter? = null

    override fun getLayoutId() = R.layout.mr_fm_breathreport


    override fun initData() {
        super.initData()
        // The whole breathing module stays hidden until onDailyReportLoaded finds a report with
        // returnCode 0.
        db.llModule.visibility = View.GONE

        // The account configuration alone decides whether the block view shows; the loaded report
        // has no effect on it.
        if (AccountManager.getInstance().getConfig().isBlockVisible()) {
            db.block.visibility = View.VISIBLE
        } else {
            db.block.visibility = View.GONE
        }

        // The observer is bound to the activity's lifecycle rather than the view's, so
        // onDestroyView removes it explicitly. Otherwise it would keep firing while the activity
        // lives after this view is gone.
        reportViewModel!!
            .dateLiveData
            .observe(requireActivity(), monthTimeObserver as Observer<in String>)

        loadDayData()
    }

    /**
     * Runs in lifecycleScope, so onDestroyView's cancelChildren stops a pending load. The key is
     * read when the coroutine starts, so a date changed just before a refresh is picked up.
     */
    fun loadDayData() {
        lifecycleScope.launch {
            // A null view model or an unset date is passed on as an empty key instead of aborting
            // the load.
            val currentKey = reportViewModel?.dateLiveData?.value ?: ""
            loadReportForDate(3, currentKey)
        }
    }

    /**
     * A refresh repeats the same load for the current date; any cached state is handled by
     * loadReportForDate.
     */
    override fun refresh() {
        loadDayData()
    }

    /**
     * Callback with the loaded report, or null. It toggles the placeholder and module views and
     * then populates every card from the same dailyReport snapshot.
     */
    override fun onDailyReportLoaded(report: DailyReport?) {
        super.onDailyReportLoaded(report)
        // If the fragment has no context, the report is dropped before being stored, and no view
        // is touched.
        if (mContext == null) return
        dailyReport = report
        (db as ReportDetailBinding).reportHelper.root.visibility = if (dailyReport == null) View.VISIBLE else View.GONE
        // A report that is present but has a non-zero returnCode hides the module while the helper
        // placeholder also stays hidden, so neither is shown.
        if (dailyReport == null || dailyReport!!.returnCode != 0) {
            db.llModule.visibility = View.GONE
        } else {
            db.llModule.visibility = View.VISIBLE
        }
        // The init calls are gated on visibility rather than on the report directly; visibility is
        // VISIBLE only in the non-null, returnCode 0 branch above.
        if (db.llModule.visibility == View.VISIBLE) {
            initHealthGrade()
            initBreathNight()
            initBreathStability()
            initSnoreDistribution()
            initBreathAverage()
            // initSnoreTimes must run before initAntiSnoreTimes, because it resets and may set
            // noSnoreFlag, which the anti-snore card checks.
            initSnoreTimes()
            initAntiSnoreTimes()

            // A device kind of "4" requests a jump to this section once. Both dwText and the
            // parent's deviceKind are cleared to "-1", so later reloads do not scroll again.
            if (dwText == "4") {
                dwText = "-1"
                reportBaseFragment!!.deviceKind = "-1"
                // 滚动到呼吸模块
                Handler(Looper.getMainLooper()).postDelayed({
                    // The scroll is posted 100 ms later instead of running at once, after the
                    // module just made visible has had a chance to lay out. The target is 860 dp
                    // converted to pixels on the parent's scroll view.
                    val fragment = reportBaseFragment!!
                    fragment.binding.overScrollView.scrollTo(0, DensityUtils.dp2px(mContext, 860f))
                }, 100)
            }
        }

    }

    /**
     * Click target for the member explanation text in initBreathStability; the clicked view is not
     * used.
     */
    private fun onDetailClick(v: View) {
        AccountManager.getInstance().openMemberPage(mContext)
    }

    /**
     * Fills the breath grade card. The score drives the circular progress, and the level is turned
     * into a label by ReportStatusStyler. Without a grade the card is left untouched, so it keeps
     * whatever it showed before.
     */
    fun initHealthGrade() {
        if (dailyReport!!.gradeBreath == null) return
        db.moduleLayout8.findViewById<BCircularProgressView>(R.id.progressBar)
            .setProgress(dailyReport?.gradeBreath!!.value)
        db.moduleLayout8.findViewById<ImageView>(R.id.iv_item_icon)
            .setImageResource(R.drawable.mr_h_breath)

        db.moduleLayout8.findViewById<TextView>(R.id.tv_item_name).text = mContext.resources.getString(R.string.mr_report_breath_normal)
        val status = ReportStatusStyler().getLevelText(mContext, dailyReport?.gradeBreath!!.level)
        db.moduleLayout8.findViewById<TextView>(R.id.tv_item_status).text = status

        // A two-column grid, so tips fill row by row, two per row.
        val layoutManager = FullyGridLayoutManager(
            mContext, 2,
            LinearLayoutManager.VERTICAL, false
        )
        cardStatusAdapter = CardStatusAdapter(mContext)
        db.moduleLayout8.findViewById<RecyclerView>(R.id.rvlist_card_status)
            .layoutManager = layoutManager
        db.moduleLayout8.findViewById<RecyclerView>(R.id.rvlist_card_status)
            .adapter = cardStatusAdapter
        // breathTips must be non-null whenever gradeBreath is present; only gradeBreath is checked
        // first.
        cardStatusAdapter!!.setList(dailyReport?.breathTips!!)
        cardStatusAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the night breathing-rate line chart. Highest, slowest and average are written into
     * the value texts before any chart data is checked, so they show even when the time series is
     * empty.
     */
    fun initBreathNight() {
        if (dailyReport!!.breathRateNight == null) return
        db.rlBreathnight.findViewById<View>(R.id.tv_title).visibility = View.GONE
        db.rlBreathnight.findViewById<View>(R.id.tv_sleep_status).visibility = View.GONE
        db.rlBreathnight.findViewById<View>(R.id.rl_item_explain).visibility = View.GONE
        db.rlBreathnight.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        db.rlBreathnight.findViewById<TextView>(R.id.tv_y_unit).text = mContext.resources.getString(R.string.mr_report_unit_rate)
        db.rlBreathnight.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        db.rlBreathnight.findViewById<TextView>(R.id.tv_tip).text = mContext.resources.getString(R.string.mr_report_breath_night_aver)

        // Nullable fields are turned into text with toString, so a missing highest or slowest
        // value shows as the text "null" followed by the unit.
        db.valueText2.text =
            dailyReport?.breathRateNight?.brHighrst.toString() + mContext.resources.getString(R.string.mr_report_unit_rate)

        db.valueText3.text =
            dailyReport?.breathRateNight?.brSlowest.toString() + mContext.resources.getString(R.string.mr_report_unit_rate)

        db.valueText1.text =
            dailyReport?.breathRateNight?.brAvg?.value.toString() + mContext.resources.getString(R.string.mr_report_unit_rate)

        // The average status is force-unwrapped, so brAvg and its status must be present whenever
        // breathRateNight is.
        ReportStatusStyler().setStatusImage(
            db.ivAverHeartStatus,
            dailyReport?.breathRateNight?.brAvg?.status!!
        )

        val lineChart = db.rlBreathnight.findViewById<LineChart>(R.id.linechart)
        val breathRateChartInfo = ReportChartInfo()
        breathRateChartInfo.backgroundRes = R.drawable.mr_bg_faf7fe_d4d6ff
        breathRateChartInfo.xLabels = arrayListOf()
        breathRateChartInfo.statusList = arrayListOf()
        breathRateChartInfo.extraValues = arrayListOf()
        val colorList1: MutableList<Int> = mutableListOf()
        // time drives the loop, and value is read at the same index, so value must be at least as
        // long as time. For example, time "2024-01-01 23:30:00" becomes the label "23:30".
        for (j in dailyReport!!.breathRateNight!!.time!!.indices) {
            breathRateChartInfo.xLabels.add(
                DateUtils.reformatDate(dailyReport?.breathRateNight!!.time!![j], "yyyy-MM-dd HH:mm:ss", "HH:mm")
            )
            val heartRate = dailyReport?.breathRateNight!!.value!![j].toFloat()
            breathRateChartInfo.stringValues.add("$heartRate")

            // Every point gets the same colour, so this chart never colours points by status.
            val color = mContext.resources.getColor(R.color.mr_bg_color10)
            colorList1.add(color)
        }
        breathRateChartInfo.colorLists.add(colorList1)
        // Limit lines stay off while the latest value is prepared, and are switched on just before
        // drawing.
        breathRateChartInfo.isShowLimitLines = false

        val sleepValueText =
            db.rlBreathnight.findViewById<TextView>(R.id.tv_sleep_data)
        db.rlBreathnight.findViewById<View>(R.id.tv_sleep_status).visibility = View.GONE
        val dateRangeText = db.rlBreathnight.findViewById<TextView>(R.id.tv_date)
        // If breathRateNight.time is empty, lastIndex is -1 and the chart is skipped.
        val lastIndex = breathRateChartInfo.xLabels.size - 1
        if (lastIndex < 0) return
        //初始化显示最新值
        sleepValueText.text = "${breathRateChartInfo.stringValues[lastIndex].toFloat().toInt()}${
            mContext.resources.getString(R.string.mr_report_unit_rate)
        }"
        // The label shown first is the newest point. For values [14.0, 15.5] it shows "15" plus
        // the unit, because the value is truncated by toInt.
        dateRangeText.text = breathRateChartInfo.xLabels[lastIndex]

        // The listener holds the value text, date text, chart info and chart, so a tapped point
        // can replace the newest-point texts shown above.
        val listener = BreathRateChartListener(
            AtomicReference<TextView?>(sleepValueText),
            this,
            AtomicReference<TextView?>(dateRangeText),
            AtomicReference<ReportChartInfo?>(breathRateChartInfo),
            AtomicReference<LineChart?>(lineChart)
        )
        breathRateChartInfo.selectionListener = listener
        breathRateChartInfo.isShowLimitLines = true

        // brAvg.value is force-unwrapped here as well; it becomes the average passed to the chart
        // along with the limit lines.
        breathRateChartInfo.setAverageValue(dailyReport?.breathRateNight?.brAvg?.value!!)
        ChartHelper(mContext)
            .drawChart(lineChart, breathRateChartInfo)
    }

    /**
     * Builds the snore-time distribution bar chart. A missing distribution, an empty timeStart
     * list, or bars that all sum to zero or less switches to the placeholder through
     * showNoSnoreTime.
     */
    fun initSnoreDistribution() {
        if (dailyReport!!.snoreCountDistribution == null) {
            showNoSnoreTime()
            return
        }
        // Content and placeholder share one container, so both have to be toggled. The line chart
        // in the same layout is hidden and the bar chart is shown instead.
        db.rlSnoreTime.findViewById<View>(R.id.content).visibility = View.VISIBLE
        db.rlSnoreTime.findViewById<View>(R.id.include).visibility = View.GONE
        db.rlSnoreTime.findViewById<View>(R.id.tv_title).visibility = View.GONE
        db.rlSnoreTime.findViewById<View>(R.id.tv_sleep_status).visibility = View.GONE
        db.rlSnoreTime.findViewById<View>(R.id.rl_item_explain).visibility = View.GONE
        db.rlSnoreTime.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        db.rlSnoreTime.findViewById<TextView>(R.id.tv_y_unit).text = mContext.resources.getString(R.string.mr_report_unit_time)
        db.rlSnoreTime.findViewById<View>(R.id.rl_tip).visibility = View.GONE
        db.rlSnoreTime.findViewById<View>(R.id.linechart).visibility = View.GONE
        val barChart = db.rlSnoreTime.findViewById<BarChart>(R.id.barchart)
        barChart.visibility = View.VISIBLE

        val breathRateChartInfo = ReportChartInfo()
        breathRateChartInfo.colors = listOf(mContext.resources.getColor(R.color.mr_bg_color6))
        breathRateChartInfo.xLabels = arrayListOf()
        breathRateChartInfo.xLabels = arrayListOf()

        // A null timeStart is counted as zero bars, so it takes the same placeholder path as an
        // empty list.
        val trendCount = dailyReport!!.snoreCountDistribution?.timeStart?.size ?: 0
        if (trendCount == 0) {
            showNoSnoreTime()
            return
        }

        for (i in dailyReport?.snoreCountDistribution!!.timeStart!!.indices) {
            breathRateChartInfo.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.snoreCountDistribution?.timeStart!![i],
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm"
                )
            )
            // value is indexed by timeStart's positions, so it must be at least as long as
            // timeStart.
            val snoreTime = dailyReport?.snoreCountDistribution!!.value!![i].toFloat()
            breathRateChartInfo.valueList.add(snoreTime)
        }

        // Bars that are all zero show the placeholder. For example, [0, 0, 0] sums to 0, so no
        // chart is drawn.
        val sum = breathRateChartInfo.valueList.sum()
        if (sum <= 0) {
            showNoSnoreTime()
            return
        }

        val sleepValueText = db.rlSnoreTime.findViewById<TextView>(R.id.tv_sleep_data)
        db.rlSnoreTime.findViewById<View>(R.id.tv_sleep_status).visibility = View.GONE
        val dateRangeText = db.rlSnoreTime.findViewById<TextView>(R.id.tv_date)
        // The trendCount check above guarantees at least one label, so lastIndex is at least 0
        // here.
        val lastIndex = breathRateChartInfo.xLabels.size - 1
        //初始化显示最新值
        sleepValueText.text = "${breathRateChartInfo.valueList[lastIndex].toInt()}${
            mContext.resources.getString(R.string.mr_report_unit_time)
        }"
        // The date text spans the newest bar's start and end. With start "01:00:00" and end
        // "01:30:00" it reads "01:00-01:30", which needs timeEnd to be as long as timeStart.
        dateRangeText.text =
            DateUtils.reformatDate(dailyReport?.snoreCountDistribution!!.timeStart!![lastIndex], "yyyy-MM-dd HH:mm:ss", "HH:mm")+"-"+
            DateUtils.reformatDate(dailyReport?.snoreCountDistribution!!.timeEnd!![lastIndex], "yyyy-MM-dd HH:mm:ss", "HH:mm")
        val listener = SnoreTimeRangeListener(
            AtomicReference<TextView?>(sleepValueText),
            this,
            AtomicReference<TextView?>(dateRangeText),
            AtomicReference<BarChart?>(barChart)
        )
        breathRateChartInfo.selectionListener = listener
        breathRateChartInfo.chartWidth = ScreenUtils.getScreenWidth(mContext)
        BarChartHelper(mContext).showBarChart(
            barChart,
            breathRateChartInfo
        )
        // Highlighting the last bar selects the newest bucket after drawing, which keeps the
        // chart's selection in step with the texts set above.
        barChart.highlightValue(lastIndex.toFloat(), 0)
    }

    /**
     * Builds the snore-count trend bars by date. It resets noSnoreFlag first, so the flag reflects
     * only this pass.
     */
    fun initSnoreTimes() {
        noSnoreFlag = false
        val titleView = db.rlSnoreTimes.findViewById<TextView>(R.id.tv_title)
        titleView.text = resources.getText(R.string.mr_report_snore_times)
        // The explain icon is attached before the null check, so the title keeps its help dialog
        // even on the no-data path; showNoSnoreStatus attaches one to the placeholder's title as
        // well.
        setExplainIcon(titleView) {
            val title = mContext.resources.getString(R.string.mr_report_snore_count)
            val content = mContext.resources.getString(R.string.mr_report_snore_count_explain)
            showAlertDialog(title, content)
        }
        if (dailyReport!!.recentSnoreCountTrend == null ) {
            showNoSnoreStatus()
            return
        }
        db.rlSnoreTimes.findViewById<View>(R.id.content).visibility = View.VISIBLE
        db.rlSnoreTimes.findViewById<View>(R.id.include).visibility = View.GONE
        db.rlSnoreTimes.findViewById<View>(R.id.rl_item_explain).visibility = View.GONE
        db.rlSnoreTimes.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        db.rlSnoreTimes.findViewById<TextView>(R.id.tv_y_unit).text = mContext.resources.getString(R.string.mr_report_unit_time)
        db.rlSnoreTimes.findViewById<View>(R.id.rl_tip).visibility = View.GONE
        db.rlSnoreTimes.findViewById<View>(R.id.linechart).visibility = View.GONE
        val barChart = db.rlSnoreTimes.findViewById<BarChart>(R.id.barchart)
        barChart.visibility = View.VISIBLE

        val breathRateChartInfo = ReportChartInfo()
        breathRateChartInfo.colors = listOf(mContext.resources.getColor(R.color.mr_bg_color6))
        breathRateChartInfo.xLabels = arrayListOf()
        breathRateChartInfo.xLabels = arrayListOf()

        // date is force-unwrapped once recentSnoreCountTrend exists, and value is read at the same
        // indices, so it must be at least as long.
        val trendCount = dailyReport!!.recentSnoreCountTrend?.date!!.size
        for (i in 0 until trendCount) {
            breathRateChartInfo.xLabels.add(DateUtils.reformatDate(dailyReport?.recentSnoreCountTrend?.date!![i], "yyyy-MM-dd", "MM-dd"))
            val snoreCount = dailyReport?.recentSnoreCountTrend?.value!![i].toFloat()
            breathRateChartInfo.valueList.add(snoreCount)
        }
        // An empty date list shows the placeholder and sets noSnoreFlag, which also blanks the
        // anti-snore card.
        if (breathRateChartInfo.xLabels.size <= 0) {
            showNoSnoreStatus()
            return
        }

        //如果数据全是0 也是显示没有数据
        val sum = breathRateChartInfo.valueList.sum()
        if (sum <= 0) {
            showNoSnoreStatus()
            return
        }

        val sleepValueText =
            db.rlSnoreTimes.findViewById<TextView>(R.id.tv_sleep_data)
        val sleepStatus = db.rlSnoreTimes.findViewById<TextView>(R.id.tv_sleep_status)
        val dateRangeText = db.rlSnoreTimes.findViewById<TextView>(R.id.tv_date)
        val lastIndex = breathRateChartInfo.xLabels.size - 1
        //初始化显示最新值
        sleepValueText.text = "${breathRateChartInfo.valueList[lastIndex].toInt()}${
            mContext.resources.getString(R.string.mr_report_unit_time)
        }"
        // status must have an entry at the newest index; its label is shown next to the newest
        // count.
        val status = dailyReport?.recentSnoreCountTrend?.status!![lastIndex]
        ReportStatusStyler().applyStatusLabel(
            mContext,
            sleepStatus,
            status
        )
        dateRangeText.text = breathRateChartInfo.xLabels[lastIndex]
        // This listener also receives the status TextView, so a tapped bar can update the status
        // label together with the count and date.
        val listener = SnoreStatusBarListener(
            AtomicReference<TextView?>(sleepValueText),
            this,
            AtomicReference<TextView?>(dateRangeText),
            AtomicReference<ReportChartInfo?>(breathRateChartInfo),
            AtomicReference<TextView?>(sleepStatus),
            AtomicReference<BarChart?>(barChart)
        )
        breathRateChartInfo.selectionListener = listener
        breathRateChartInfo.chartWidth = ScreenUtils.getScreenWidth(mContext)
        BarChartHelper(mContext).showBarChart(
            barChart,
            breathRateChartInfo
        )
        barChart.highlightValue(lastIndex.toFloat(), 0)
    }

    /**
     * Builds the anti-snore toggle-count bars on the same dates as the snore trend. It shows the
     * placeholder when there is no trend or the snore-count card was empty in this pass.
     */
    fun initAntiSnoreTimes() {
        val titleView = db.rlAntiSnoreTimes.findViewById<TextView>(R.id.tv_title)
        titleView.text = resources.getText(R.string.mr_report_anti_snore_times)
        setExplainIcon(titleView) {
            val title = mContext.resources.getString(R.string.mr_report_anti_snore_count)
            val content = mContext.resources.getString(R.string.mr_report_anti_snore_count_explain)
            showAlertDialog(title, content)
        }

        // Because noSnoreFlag is checked here, calling this before initSnoreTimes would read the
        // previous report's flag.
        if (dailyReport!!.recentSnoreCountTrend == null || noSnoreFlag) {
            showNoAntiSnoreStatus()
            return
        }

        db.rlAntiSnoreTimes.findViewById<View>(R.id.content).visibility = View.VISIBLE
        db.rlAntiSnoreTimes.findViewById<View>(R.id.include).visibility = View.GONE
        db.rlAntiSnoreTimes.findViewById<View>(R.id.rl_item_explain).visibility = View.GONE
        db.rlAntiSnoreTimes.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        db.rlAntiSnoreTimes.findViewById<TextView>(R.id.tv_y_unit).text = mContext.resources.getString(R.string.mr_report_unit_time)
        db.rlAntiSnoreTimes.findViewById<View>(R.id.rl_tip).visibility = View.GONE
        db.rlAntiSnoreTimes.findViewById<View>(R.id.linechart).visibility = View.GONE

        val barChart = db.rlAntiSnoreTimes.findViewById<BarChart>(R.id.barchart)
        barChart.visibility = View.VISIBLE

        val breathRateChartInfo = ReportChartInfo()
        breathRateChartInfo.colors = listOf(mContext.resources.getColor(R.color.mr_bg_color6))
        breathRateChartInfo.xLabels = arrayListOf()
        breathRateChartInfo.xLabels = arrayListOf()
        // Tracks the largest bar so the y axis can be fixed; it stays 0 when every entry is "0".
        var maxAntiSnoreTimes = 0f

        // A missing list is created empty on the report object itself, so the padding below always
        // has a list to insert into.
        if (dailyReport!!.recentSnoreCountTrend?.antiSnoreTimesValue == null) dailyReport!!.recentSnoreCountTrend?.antiSnoreTimesValue = ArrayList()
        // 获取数据源的长度
        val size1 = dailyReport!!.recentSnoreCountTrend?.value?.size ?: 0
        val size2 = dailyReport!!.recentSnoreCountTrend?.antiSnoreTimesValue?.size ?: 0
        // Pads at the front until both lists are the same length. With value size 7 and anti-snore
        // size 5, two "0" entries are inserted at index 0, so the real counts line up with the
        // newest dates. If the anti-snore list is longer, diff is negative and nothing changes.
        if (size1 != size2) {
            val diff = size1 - size2
            for (i in 0 until diff) {
                dailyReport!!.recentSnoreCountTrend?.antiSnoreTimesValue?.add(0, "0") // 在索引0处插入 "0"
            }
        }
        // The loop follows date, while values come from the padded list. Padding only matches
        // value's length, so date must be no longer than that list.
        val dataList = dailyReport!!.recentSnoreCountTrend?.date!!
        for (i in dataList.indices) {
            breathRateChartInfo.xLabels.add(DateUtils.reformatDate(dailyReport?.recentSnoreCountTrend?.date!![i], "yyyy-MM-dd", "MM-dd"))
            val antiSnoreToggleTimes = dailyReport!!.recentSnoreCountTrend?.antiSnoreTimesValue!![i].toFloat()
            if (antiSnoreToggleTimes > maxAntiSnoreTimes) maxAntiSnoreTimes = antiSnoreToggleTimes
            breathRateChartInfo.valueList.add(antiSnoreToggleTimes)
        }

        if (breathRateChartInfo.xLabels.size <= 0) {
            showNoAntiSnoreStatus()
            return
        }

        val sleepValueText =
            db.rlAntiSnoreTimes.findViewById<TextView>(R.id.tv_sleep_data)
        db.rlAntiSnoreTimes.findViewById<View>(R.id.tv_sleep_status).visibility = View.GONE
        val dateRangeText = db.rlAntiSnoreTimes.findViewById<TextView>(R.id.tv_date)
        val lastIndex = breathRateChartInfo.xLabels.size - 1
        //初始化显示最新值
        sleepValueText.text = "${breathRateChartInfo.valueList[lastIndex].toInt()}${
            mContext.resources.getString(R.string.mr_report_unit_time)
        }"
        dateRangeText.text = breathRateChartInfo.xLabels[lastIndex]
        val listener = BreathTimeBarListener(
            AtomicReference<TextView?>(sleepValueText),
            this,
            AtomicReference<TextView?>(dateRangeText),
            AtomicReference<ReportChartInfo?>(breathRateChartInfo),
            AtomicReference<BarChart?>(barChart)
        )
        breathRateChartInfo.selectionListener = listener
        // An all-zero series would give a flat axis of zero height, so the axis maximum falls back
        // to 5. Otherwise the largest count sets it; for example, counts [0, 3, 2] give a maximum
        // of 3.
        breathRateChartInfo.setYAxisMax(if (maxAntiSnoreTimes == 0f) 5f else maxAntiSnoreTimes)
        breathRateChartInfo.chartWidth = ScreenUtils.getScreenWidth(mContext)
        BarChartHelper(mContext).showBarChart(
            barChart,
            breathRateChartInfo
        )

        // Selects the newest bar, the same one whose count and date were written above.
        barChart.highlightValue(lastIndex.toFloat(), 0)
    }

    /**
     * Draws the recent average breathing-rate trend. Where a history upper limit exists, upper and
     * lower limit lines are added, and each point is coloured by status.
     */
    fun initBreathAverage() {
        if (dailyReport!!.recentBrTrend == null) return
        db.rlBreathAver.findViewById<TextView>(R.id.tv_title).text = resources.getText(R.string.mr_report_breath_aver)
        db.rlBreathAver.findViewById<View>(R.id.iv_js_explain).visibility = View.VISIBLE
        // The explain icon opens showRecentBreathExplain through a method reference, since it is
        // the View-argument click target.
        db.rlBreathAver.findViewById<ImageView>(R.id.iv_js_explain).setOnClickListener(this::showRecentBreathExplain)
        db.rlBreathAver.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        db.rlBreathAver.findViewById<TextView>(R.id.tv_y_unit).text = mContext.resources.getString(R.string.mr_report_unit_rate)
        db.rlBreathAver.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        db.rlBreathAver.findViewById<TextView>(R.id.tv_tip).text = mContext.resources.getString(R.string.mr_report_recently_trend_his)
        val lineChart = db.rlBreathAver.findViewById<LineChart>(R.id.linechart)
        val breathRateChartInfo = ReportChartInfo()
        // Three colours, in drawing order: the trend line first, then the same colour for the
        // upper and lower history lines.
        breathRateChartInfo.colors = listOf(
            mContext.resources.getColor(R.color.mr_color_chart_line),
            mContext.resources.getColor(R.color.mr_bg_color8),
            mContext.resources.getColor(R.color.mr_bg_color8)
        )
        breathRateChartInfo.backgroundRes = R.drawable.mr_bg_faf7fe_d4d6ff
        breathRateChartInfo.xLabels = arrayListOf()
        breathRateChartInfo.xLabels = arrayListOf()
        breathRateChartInfo.secondValueList = arrayListOf()
        breathRateChartInfo.thirdValueList = arrayListOf()
        breathRateChartInfo.extraValues = arrayListOf()
        // These hold the list sizes, or 0 for missing or empty lists. biggestSize alone decides
        // whether limit lines are drawn.
        var biggestSize = 0
        var smallestSize = 0
        var valueSize = 0
        var statusSize = 0
        val colorList: MutableList<Int> = mutableListOf()
        breathRateChartInfo.statusList = arrayListOf()
        val s: MutableList<Int> = mutableListOf()
        val sleepValueText =
            db.rlBreathAver.findViewById<TextView>(R.id.tv_sleep_status)
        // Each date becomes an "MM-dd" label paired with its rate. For example, "2024-03-05" with
        // "15" adds the label "03-05" and the value 15.0.
        for (i in dailyReport?.recentBrTrend!!.date!!.indices) {
            breathRateChartInfo.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.recentBrTrend!!.date!![i],
                    "yyyy-MM-dd",
                    "MM-dd"
                )
            )
            val rrTrend = dailyReport?.recentBrTrend!!.value!![i].toFloat()
            breathRateChartInfo.valueList.add(rrTrend)
            breathRateChartInfo.stringValues.add("$rrTrend")
        }
        dailyReport?.recentBrTrend?.historyBiggestLimit?.apply {
            if (this.size > 0) biggestSize = this.size
        }
        dailyReport?.recentBrTrend?.historySmallestLimit?.apply {
            if (this.size > 0) smallestSize = this.size
        }
        dailyReport?.recentBrTrend?.value?.apply {
            if (this.size > 0) valueSize = this.size
        }
        dailyReport?.recentBrTrend?.status?.apply {
            if (this.size > 0) statusSize = this.size
        }
        // How many trend points lack a history limit. For example, 7 values and 5 limits give 2;
        // this is passed to the listener.
        val lastDistance = valueSize - biggestSize

        // Without an upper-limit history, both limit lists are set to null and the tip row is
        // hidden, so the single-line chart path is used below.
        if (biggestSize == 0) {
            breathRateChartInfo.secondValueList = null
            breathRateChartInfo.thirdValueList = null
            db.rlBreathAver.findViewById<View>(R.id.rl_tip).visibility = View.GONE
        } else {
            // Fills one upper, lower and status entry per trend point, reading the source lists
            // from their end backwards and then reversing. With 3 values and upper limits [a, b],
            // j = 0 reads b, while j = 1 and 2 both fall back to a, so the list becomes [a, a, b]:
            // a shorter history lines up with the newest points and is padded at the front with
            // its first entry.
            for (j in 0 until valueSize) {
                // Status is read from the end as well. An index of zero or below yields status 0,
                // which maps to the normal colour.
                val statusIndex = statusSize - j - 1
                var breathStatus = 0
                if (statusIndex > 0) {
                    dailyReport?.recentBrTrend?.status?.apply {
                        breathStatus = if (this.size > 0) this[statusIndex] else 0
                    }
                }
                s.add(breathStatus)
                val biggestIndex = biggestSize - j - 1
                var biggest = 0f
                if (biggestIndex > 0) {
                    dailyReport?.recentBrTrend?.historyBiggestLimit?.apply {
                        if (this.size > 0) biggest = this[biggestIndex].toFloat()
                    }
                } else {
                    dailyReport?.recentBrTrend?.historyBiggestLimit?.apply {
                        if (this.size > 0) biggest = (this[0]).toFloat()
                    }
                }
                // The lower limit uses the same backward indexing and first-entry fallback as the
                // upper limit, but follows its own list's length.
                val smallestIndex = smallestSize - j - 1
                var smallest = 0f
                if (smallestIndex > 0) {
                    dailyReport?.recentBrTrend?.historySmallestLimit?.apply {
                        if (this.size > 0) smallest = this[smallestIndex].toFloat()
                    }
                } else {
                    dailyReport?.recentBrTrend?.historySmallestLimit?.apply {
                        if (this.size > 0) smallest = (this[0]).toFloat()
                    }
                }
                breathRateChartInfo.secondValueList.add(biggest)
                breathRateChartInfo.thirdValueList.add(smallest)
            }
            // All three lists were built newest-first, so reversing puts them back in date order
            // to match valueList.
            s.reverse()
            breathRateChartInfo.secondValueList.reverse()
            breathRateChartInfo.thirdValueList.reverse()
        }
        // s 集合包含与 breathRateChartInfo.valueList 中数据点一一对应的状态值
        if (biggestSize > 0 && s.size > 0) {
            // 遍历 s 集合中的状态数据，并将它们添加到 colorList 中
            for (i in s.indices) {
                // 将状态值映射到特定的颜色
                val color = when (s[i]) {
                    // Statuses 0 and 2 use the normal colour; any other status gets the alternate
                    // colour for that point.
                    0, 2 -> mContext.resources.getColor(R.color.mr_bg_color10)
                    else ->mContext.resources.getColor(R.color.mr_bg_color11)
                }
                colorList.add(color)
            }
        } else {
            // 如果没有 biggestSize 或者 s 集合为空，设置默认颜色
            val defaultColor = mContext.resources.getColor(R.color.mr_bg_color10)
            // Without limits, every point gets the normal colour, one per value, so colorList
            // stays the same length as valueList.
            for (j in breathRateChartInfo.valueList.indices) {
                colorList.add(defaultColor)
            }
        }

        breathRateChartInfo.colorLists.add(colorList)
        val sleepValueText1 =
            db.rlBreathAver.findViewById<TextView>(R.id.tv_sleep_data)
        val dateRangeText = db.rlBreathAver.findViewById<TextView>(R.id.tv_date)
        val tvItemExplain = db.rlBreathAver.findViewById<TextView>(R.id.tv_item_explain)
        // Besides the texts, the listener receives biggestSize and lastDistance, so it can treat
        // points without a history limit differently from those with one.
        val listener = BreathRateTrendListener(
            AtomicReference<TextView?>(sleepValueText1),
            this,
            AtomicReference<TextView?>(dateRangeText),
            AtomicReference<ReportChartInfo?>(breathRateChartInfo),
            AtomicReference<TextView?>(sleepValueText),
            AtomicReference<Int?>(biggestSize),
            AtomicReference<TextView?>(tvItemExplain),
            AtomicReference<Int?>(lastDistance),
            AtomicReference<LineChart?>(lineChart)
        )
        breathRateChartInfo.selectionListener = listener
        // The multi-line renderer is used only when limit data exists; it is given biggestSize as
        // the count of points with limits.
        if (biggestSize == 0) {
            ChartHelper(mContext)
                .drawChart(lineChart, breathRateChartInfo)
        } else {
            ChartHelper(mContext)
                .drawMultiLineChart(lineChart, breathRateChartInfo, biggestSize)
        }

        // The entry count is taken from the drawn chart data rather than from the report.
        // Selecting and scrolling to the last entry makes the newest day visible on a chart that
        // can be scrolled.
        val dataCount = lineChart.data.entryCount
        if (dataCount > 0) {
            val lastIndex = dataCount - 1
            lineChart.highlightValue(lastIndex.toFloat(), 0)
            lineChart.moveViewToX(lastIndex.toFloat())
        }
    }

    /**
     * Shows the breathing stability level. Exactly one of four markers is shown for levels 1 to 4,
     * and an explanation text is added for levels 3 and 4.
     */
    fun initBreathStability() {
        if (dailyReport!!.breathStabilityIndex == null) return
        db.rlItemReportPw.findViewById<TextView>(R.id.tv_item_name).text = mContext.resources.getString(R.string.mr_report_breath_pw_index)
        db.rlItemReportPw.findViewById<ImageView>(R.id.iv_item_js).setOnClickListener(this::showBreathIndexExplain)
        ReportStatusStyler().applyStatusView(
            mContext,
            db.rlItemReportPw.findViewById<ImageView>(R.id.iv_item_status),
            db.rlItemReportPw.findViewById<TextView>(R.id.tv_item_status),
            dailyReport?.breathStabilityIndex!!.level
        )
        // All markers are hidden first, so a level outside 1 to 4 leaves every marker hidden, and
        // a marker left from an earlier report is cleared.
        db.rlItemReportPw.findViewById<View>(R.id.iv_pw_index1).visibility = View.INVISIBLE
        db.rlItemReportPw.findViewById<View>(R.id.iv_pw_index2).visibility = View.INVISIBLE
        db.rlItemReportPw.findViewById<View>(R.id.iv_pw_index3).visibility = View.INVISIBLE
        db.rlItemReportPw.findViewById<View>(R.id.iv_pw_index4).visibility = View.INVISIBLE
        when (dailyReport?.breathStabilityIndex!!.level) {
            1 -> db.rlItemReportPw.findViewById<View>(R.id.iv_pw_index1).visibility = View.VISIBLE
            2 -> db.rlItemReportPw.findViewById<View>(R.id.iv_pw_index2).visibility = View.VISIBLE
            3 -> db.rlItemReportPw.findViewById<View>(R.id.iv_pw_index3).visibility = View.VISIBLE
            4 -> db.rlItemReportPw.findViewById<View>(R.id.iv_pw_index4).visibility = View.VISIBLE
        }
        val reportExplainInfo = db.rlItemReportPw.findViewById<TextView>(R.id.tv_item_explain)
        // Only levels 3 and 4 show the explanation; any other level hides it.
        if (dailyReport?.breathStabilityIndex!!.level == 3 || dailyReport?.breathStabilityIndex!!.level == 4) {
            reportExplainInfo.visibility = View.VISIBLE

            val status = ReportStatusStyler().getLevelText(mContext, dailyReport?.breathStabilityIndex!!.level)
            val colorTv =
                SpannableString(resources.getString(R.string.mr_report_hc_explain))

            // Membership is checked for the user in userIdLiveData. It decides both the styling of
            // the middle phrase and which closing sentence follows it.
            val isMember = AccountManager.getInstance()
                .isMember(reportViewModel?.userIdLiveData?.value)
            if (isMember) {
                // For members the whole middle phrase is underlined and coloured, so it reads as a
                // link. The click itself is handled by the TextView's listener below, not by a
                // span.
                colorTv.setSpan(
                    UnderlineSpan(),
                    0,
                    resources.getString(R.string.mr_report_hc_explain).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                colorTv.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.mr_bg_color10)),
                    0,
                    resources.getString(R.string.mr_report_hc_explain).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A transparent highlight colour keeps a tint from appearing when the text is touched
            // under LinkMovementMethod.
            reportExplainInfo.highlightColor = resources.getColor(R.color.transparent)
            // The text is built from three parts: the first sentence with the level label filled
            // in, the styled phrase, and a closing sentence chosen by membership.
            reportExplainInfo.text = resources.getString(R.string.mr_report_breath_explain1, status)
            reportExplainInfo.append(colorTv)
            reportExplainInfo.append(if (isMember) resources.getString(R.string.mr_report_breath_explain2) else resources.getString(R.string.mr_report_breath_explain3))
            reportExplainInfo.movementMethod = LinkMovementMethod.getInstance()
            // Only members get a click handler, which opens the member page through onDetailClick.
            if (isMember) reportExplainInfo.setOnClickListener(this::onDetailClick)
        } else {
            reportExplainInfo.visibility = View.GONE
        }
    }

    /**
     * Switches the anti-snore card to its placeholder. The placeholder's own title gets the same
     * text and explain dialog, because the content title is hidden with the content.
     */
    fun showNoAntiSnoreStatus() {
        db.rlAntiSnoreTimes.findViewById<View>(R.id.content).visibility = View.GONE
        db.rlAntiSnoreTimes.findViewById<View>(R.id.include).visibility = View.VISIBLE
        db.rlAntiSnoreTimes.findViewById<View>(R.id.include).findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        val titleView = db.rlAntiSnoreTimes.findViewById<View>(R.id.include).findViewById<TextView>(R.id.tv_title)
        titleView.text = resources.getText(R.string.mr_report_anti_snore_times)
        db.rlAntiSnoreTimes.findViewById<View>(R.id.include).findViewById<TextView>(R.id.tv_nosnore).visibility = View.VISIBLE
        db.rlAntiSnoreTimes.findViewById<View>(R.id.include).findViewById<TextView>(R.id.tv_nosnore).text = resources.getText(R.string.mr_no_anti_snore_tip)
        setExplainIcon(titleView) {
            val title = mContext.resources.getString(R.string.mr_report_anti_snore_count)
            val content = mContext.resources.getString(R.string.mr_report_anti_snore_count_explain)
            showAlertDialog(title, content)
        }
    }

    /**
     * Switches the snore-time card to its placeholder. Unlike the count placeholders, it leaves
     * the title, tip text and explain icon as they are.
     */
    fun showNoSnoreTime() {
        db.rlSnoreTime.findViewById<View>(R.id.content).visibility = View.GONE
        db.rlSnoreTime.findViewById<View>(R.id.include).visibility = View.VISIBLE
    }

    /**
     * Shows the snore-count placeholder and sets noSnoreFlag. Any call here during a pass also
     * makes initAntiSnoreTimes show its placeholder.
     */
    fun showNoSnoreStatus() {
        noSnoreFlag = true
        db.rlSnoreTimes.findViewById<View>(R.id.content).visibility = View.GONE
        db.rlSnoreTimes.findViewById<View>(R.id.include).visibility = View.VISIBLE
        db.rlSnoreTimes.findViewById<View>(R.id.include).findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        val titleView = db.rlSnoreTimes.findViewById<View>(R.id.include).findViewById<TextView>(R.id.tv_title)
        titleView.text = resources.getText(R.string.mr_report_snore_times)
        setExplainIcon(titleView) {
            val title = mContext.resources.getString(R.string.mr_report_snore_count)
            val content = mContext.resources.getString(R.string.mr_report_snore_count_explain)
            showAlertDialog(title, content)
        }
    }

    /**
     * 显示最近的呼吸统计说明
     */
    private fun showRecentBreathExplain(v: View) {
        // Click target for the trend card's explain icon; it opens a dialog with the recent
        // average-rate title and explanation.
        val info = mContext.resources.getString(R.string.mr_report_aver_breath_recent)
        val content = mContext.resources.getString(R.string.mr_report_aver_breath_recent_explain)
        showAlertDialog(info, content)
    }

    /**
     * 显示呼吸稳定指数说明
     */
    private fun showBreathIndexExplain(v: View) {
        // Click target for the stability card's explain icon; it opens the stability index
        // explanation dialog.
        val info = mContext.resources.getString(R.string.mr_report_breath_index)
        val content = mContext.resources.getString(R.string.mr_report_breath_index_explain)
        showAlertDialog(info, content)
    }

    /**
     * 通用的点击事件处理方法
     */
    private fun onExplainClick(listener: () -> Unit, view: View) {
        // Runs the action given to setExplainIcon when its TextView is clicked.
        listener()
    }

    /**
     * 通用的设置说明图标的方法
     */
    fun setExplainIcon(textView: TextView, listener: () -> Unit) {
        // Puts the instruction icon at the end of the title, 6 dp from the text. The whole
        // TextView, not just the icon, becomes clickable and runs the given action.
        val powerStyle = ColorUtil.getDrawable(
            mContext,
            R.drawable.mr_tip_instruction
        )
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, powerStyle, null)
        textView.compoundDrawablePadding = DensityUtils.dpToPx(mContext, 6.0f)
        // A later call on the same TextView replaces this click listener, which is how the
        // placeholder titles get their own dialogs.
        textView.setOnClickListener { onExplainClick(listener, it) }
    }

    /**
     * Undoes what initData set up, in two steps: it removes the activity-bound date observer and
     * cancels the scope's running children.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        reportViewModel!!
            .dateLiveData
            .removeObserver(monthTimeObserver as Observer<in String>)
        // cancelChildren cancels running jobs such as a pending loadDayData without cancelling the
        // scope itself.
        lifecycleScope.coroutineContext.cancelChildren()
    }
}
