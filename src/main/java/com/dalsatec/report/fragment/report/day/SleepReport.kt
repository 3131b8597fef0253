/*
 * Shows one day's sleep report and keeps it in step with the selected date. When a DailyReport
 * arrives, the module is shown or hidden, and then the score card, the minute-by-minute stage bar,
 * four summary indicators, the siesta gauge and four trend charts are filled, each from its own
 * report section. Night stages are expanded into per-minute entries (minuteStages) and grouped by
 * source stage (stageGroups). The slider indicator reads both to describe the stage under it, so
 * buildSleepStages must run before updateSlideIndicator. Loading starts in initData and refresh.
 * The date observer added in initData is removed in onDestroyView. Chart listeners receive the
 * same AtomicReference holders as the views and chart info they were built from.
 */
package com.dalsatec.report.fragment.report.day

import report.binding.SleepReportBinding

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.dalsatec.module_common.view.RoundRelativeLayout
import com.dalsatec.report.R
import com.dalsatec.report.activity.ReportActivity
import com.dalsatec.report.adapter.CardStatusAdapter
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.day.sleep.SleepStage
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.presenter.day.DayDataPresenter
import com.dalsatec.report.utils.BarChartHelper
import com.dalsatec.report.utils.ChartHelper
import com.dalsatec.report.view.BCircularProgressView
import com.litao.slider.NiftySlider
import account.AccountManager
import app.device.model.ReportChartInfo
import utils.DensityUtils
import util.log.LogUtil
import display.ScreenUtils
import report.binding.BaseSleepBinding
import dialog.DialogHelper
import app.report.PrefsUtils
import app.report.ReportStatusStyler
import app.report.TimeFormatter
import app.util.DateUtils
import util.StringUtils
import app.util.DensityUtils2
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Uses BaseSleepBinding as its binding type. onDailyReportLoaded casts the binding to
 * SleepReportBinding to reach headerBinding, so the inflated binding must be of that type or the
 * cast throws.
 */
class SleepReport : BaseReport<BaseSleepBinding>() {
    /**
     * Holds the latest report given to onDailyReportLoaded, even a null one or one with a nonzero
     * returnCode. Every bind method reads it and asserts it is non-null, so they may only run
     * after the returnCode check.
     */
    var dailyReport: DailyReport? = null
        private set
    /**
     * Rebuilt on every bindHealthGrade call, together with a new layout manager.
     */
    private var cardStatusAdapter: CardStatusAdapter? = null
    /**
     * One entry per point of sleepStageNight. sleepType is the point's value turned into a string,
     * and date is the point's "yyyy-MM-dd HH:mm:ss" timestamp.
     */
    private var sleepStages = ArrayList<SleepStage>()
    /**
     * One entry per minute of sleep. Its index matches the child index in llSleepstage, because
     * drawStageBar adds exactly one view per entry.
     */
    private var minuteStages = ArrayList<SleepStage>()
    /**
     * Maps a stage index i to the minute entries between stage i and stage i+1. The last stage has
     * no group, and the sizes of all groups add up to minuteStages.size.
     */
    private var stageGroups = HashMap<Int, ArrayList<SleepStage>>()
    internal val primaryDialogHelper = DialogHelper()
    internal val secondaryDialogHelper = DialogHelper()

    /**
     * Entry point for each loaded report. It returns early when the fragment has no context, hides
     * the module when there is no usable report, and otherwise binds every section in turn.
     */
    override fun onDailyReportLoaded(report: DailyReport?) {
        super.onDailyReportLoaded(report)
        if (mContext == null) return
        dailyReport = report
        (db as SleepReportBinding).headerBinding.root.visibility = if (dailyReport != null) View.GONE else View.VISIBLE
        // A nonzero returnCode is treated like a missing report, so none of the bind methods below
        // run and earlier content stays inside the hidden module.
        if (dailyReport == null || dailyReport!!.returnCode != 0) {
            db.llModule.visibility = View.GONE
            return
        }
        db.llModule.visibility = View.VISIBLE
        // The bind steps mostly read only dailyReport. buildSleepStages must still come before the
        // delayed updateSlideIndicator, which reads the lists it fills.
        bindHealthGrade()
        buildSleepStages()
        checkShowJzButton()
        bindSleepSummary()
        bindSiesta()
        bindSleepDurationTrend()
        bindSleepEfficiencyTrend()
        bindSleepTimeTrend()
        bindBodyMovementTrend()
        // updateSlideIndicator reads the parent's width and the widths of the stage bar children,
        // and these are only known after layout. The 180 ms delay gives the new bars time to be
        // measured. A value of 50 places the indicator at the middle of the row.
        Handler(Looper.getMainLooper()).postDelayed({ updateSlideIndicator(50f) }, 180)
    }

    /**
     * Fills four indicator rows in order: sleep duration, deep sleep, efficiency and continuity.
     * Each row gets a name, a level text and colour, a detail text and a left margin for its
     * marker. A null section stops the method there, leaving that row and all later rows
     * untouched.
     */
    private fun bindSleepSummary() {
        // Both widths are half of the screen minus a dp margin. Their ratio, just under 1, scales
        // every marker offset below. Example at 1080 px wide and density 3: ITEM_WIDTH =
        // (1080-162)/2 = 459 and SCREEN_WIDTH = (1080-138)/2 = 471.
        val ITEM_WIDTH = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 54f)) / 2
        val SCREEN_WIDTH = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 46f)) / 2
        if (dailyReport!!.sleepDuration == null) return
        (db.rlSleepDuration.findViewById<View>(R.id.tv_item_name) as TextView).text = mContext.resources.getText(R.string.mr_report_sleep_during)
        (db.rlSleepDuration.findViewById<View>(R.id.tv_item_status) as TextView).text = ReportStatusStyler().getLevelText(mContext, dailyReport!!.sleepDuration?.level!!)
        (db.rlSleepDuration.findViewById<View>(R.id.tv_item_status) as TextView).setTextColor(ReportStatusStyler().getLevelColor(mContext, dailyReport!!.sleepDuration?.level!!))
        (db.rlSleepDuration.findViewById<View>(R.id.tv_item_detail) as TextView).text = formatDuration(dailyReport!!.sleepDuration?.value!!.toInt())

        // The duration band is half the item width and starts a quarter in, so it covers the
        // middle half of the row. Example: 229 px wide at a margin of 114 px when ITEM_WIDTH is
        // 459.
        var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ITEM_WIDTH / 2, LinearLayout.LayoutParams.WRAP_CONTENT)
        val itemIndentLeft = ITEM_WIDTH / 4
        params.setMargins(itemIndentLeft, 0, 0, 0)
        db.rlSleepDuration.findViewById<View>(R.id.view_time).setLayoutParams(params)
        params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Index position: full width from 12h, none up to 4h, linear in between
        val indexLeft = if (dailyReport!!.sleepDuration?.value!!.toInt() >= 12 * 60) {
            // Example: 480 minutes (8 h) falls in the linear range, so 459 × (480-240) / 480 =
            // 229.5, which truncates to 229.
            ITEM_WIDTH
        } else if (dailyReport!!.sleepDuration?.value!!.toInt() <= 4 * 60) {
            0
        } else {
            (ITEM_WIDTH.toFloat() * (dailyReport!!.sleepDuration?.value!!.toInt() - 4 * 60) / (12 * 60 - 4 * 60)).toInt()
        }
        // Integer math: multiply first, then divide. Example: 229 × 459 / 471 = 223 px.
        params.setMargins(indexLeft * ITEM_WIDTH / SCREEN_WIDTH, 0, 0, 0)
        db.rlSleepDuration.findViewById<View>(R.id.iv_item_index).setLayoutParams(params)

        if (dailyReport!!.deepSleep == null) return
        (db.rlDeepSleep.findViewById<View>(R.id.tv_item_name) as TextView).text = mContext.resources.getText(R.string.mr_report_sleep_deepsleeprate)
        (db.rlDeepSleep.findViewById<View>(R.id.tv_item_status) as TextView).text = ReportStatusStyler().getLevelText(mContext, dailyReport!!.deepSleep?.level!!)
        (db.rlDeepSleep.findViewById<View>(R.id.tv_item_status) as TextView).setTextColor(ReportStatusStyler().getLevelColor(mContext, dailyReport!!.deepSleep?.level!!))
        // The percentage is truncated, not rounded. Example: a ratio of 0.256 gives 25, and the
        // detail text becomes "25%" followed by two spaces and the deep sleep minutes formatted by
        // formatMinutesText.
        val deepSleepRate: Int = (dailyReport!!.deepSleep?.ratio!! * 100).toInt()
        (db.rlDeepSleep.findViewById<View>(R.id.tv_item_detail) as TextView).text =
            deepSleepRate.toString() + "%" + "  " + formatMinutesText(dailyReport!!.deepSleep?.value!!)
        // The band width uses the raw ratio (459 × 0.256 = 117), while the marker below uses the
        // truncated percentage, so the two can differ by a pixel or so.
        val timeItemWidth: Int = (ITEM_WIDTH * dailyReport!!.deepSleep?.ratio!!).toInt()
        params = RelativeLayout.LayoutParams(timeItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 0)
        db.rlDeepSleep.findViewById<View>(R.id.view_time).setLayoutParams(params)
        // Example: 25 × 459 / 100 = 114, then 114 × 459 / 471 = 111 px as the marker margin.
        val itemWidth: Int = deepSleepRate * ITEM_WIDTH / 100
        params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(itemWidth * ITEM_WIDTH / SCREEN_WIDTH, 0, 0, 0)
        db.rlDeepSleep.findViewById<View>(R.id.iv_item_index).setLayoutParams(params)

        if (dailyReport!!.sleepEfficiency == null) return
        (db.rlSleepEfficiency.findViewById<View>(R.id.tv_item_name) as TextView).text = mContext.resources.getText(R.string.mr_report_sleep_sleepe)
        (db.rlSleepEfficiency.findViewById<View>(R.id.tv_item_status) as TextView).text = ReportStatusStyler().getLevelText(mContext, dailyReport!!.sleepEfficiency?.level!!)
        (db.rlSleepEfficiency.findViewById<View>(R.id.tv_item_status) as TextView).setTextColor(ReportStatusStyler().getLevelColor(mContext, dailyReport!!.sleepEfficiency?.level!!))
        // Efficiency and continuity have no band. view_time is hidden and the rounded layout gets
        // the mr_bg_g_more background instead.
        db.rlSleepEfficiency.findViewById<View>(R.id.view_time).visibility = View.GONE
        db.rlSleepEfficiency.findViewById<RoundRelativeLayout>(R.id.rrl_view).setBackgroundResource(R.drawable.mr_bg_g_more)
        (db.rlSleepEfficiency.findViewById<View>(R.id.tv_item_detail) as TextView).text =
            (dailyReport!!.sleepEfficiency?.value!! * 100).toInt().toString() + "%"
        // The value is a fraction of 1. Example: 0.9 gives 413 px, then 413 × 459 / 471 = 402 px
        // of margin, and the text shows "90%".
        val efficiencyWidth: Int = (ITEM_WIDTH * dailyReport!!.sleepEfficiency?.value!!).toInt()
        params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(efficiencyWidth * ITEM_WIDTH / SCREEN_WIDTH, 0, 0, 0)
        db.rlSleepEfficiency.findViewById<View>(R.id.iv_item_index).setLayoutParams(params)

        if (dailyReport!!.deepSleepContinuity == null) return
        (db.rlDeeplx.findViewById<View>(R.id.tv_item_name) as TextView).text = mContext.resources.getText(R.string.mr_report_sleep_sleeplx)
        (db.rlDeeplx.findViewById<View>(R.id.tv_item_status) as TextView).text = ReportStatusStyler().getLevelText(mContext, dailyReport!!.deepSleepContinuity?.level!!)
        (db.rlDeeplx.findViewById<View>(R.id.tv_item_status) as TextView).setTextColor(ReportStatusStyler().getLevelColor(mContext, dailyReport!!.deepSleepContinuity?.level!!))
        db.rlDeeplx.findViewById<View>(R.id.view_time).visibility = View.GONE
        db.rlDeeplx.findViewById<RoundRelativeLayout>(R.id.rrl_view).setBackgroundResource(R.drawable.mr_bg_g_more)
        (db.rlDeeplx.findViewById<View>(R.id.tv_item_detail) as TextView).text = "" + dailyReport!!.deepSleepContinuity?.grade!!
        params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The grade is treated as 0–100 and evaluated left to right in Int. Example: grade 80 → 80
        // × 459 / 100 = 367, then 367 × 459 / 471 = 357 px.
        params.setMargins(
            dailyReport!!.deepSleepContinuity?.grade!! * ITEM_WIDTH / 100 * ITEM_WIDTH / SCREEN_WIDTH, 0, 0, 0
        )
        db.rlDeeplx.findViewById<View>(R.id.iv_item_index).layoutParams = params
    }

    /**
     * Turns sleepStageNight into stage entries and per-minute entries, sets the bedtime and wake
     * time texts, and redraws the stage bar.
     */
    private fun buildSleepStages() {
        // The stage lists and the stage bar views are reset on each load, so a report without
        // night data shows no stages from the previous night.
        minuteStages.clear()
        stageGroups.clear()
        // Any failure inside is only logged: mismatched time and value lengths, an empty time list
        // at sleepStages[0], or an unparsable date. Whatever was added before the failure stays in
        // the lists.
        try {
            sleepStages.clear()
            db.llSleepstage.removeAllViews()
            db.tvSleepTime.text = ""
            db.tvWakeTime.text = ""
            db.tvStageDetail.text = ""
            if (dailyReport!!.sleepStageNight != null) {
                // Bedtime and wake time are the first and last timestamps of the night. With an
                // empty list both texts stay cleared.
                if (dailyReport!!.sleepStageNight!!.time!!.size > 0) {
                    db.tvSleepTime.text = resources.getString(R.string.mr_report_month_sleeptime) + "  " + TimeFormatter.formatHourMinute(
                        dailyReport!!.sleepStageNight!!.time!![0]
                    )
                    db.tvWakeTime.text = resources.getString(R.string.mr_report_month_waketime) + "  " + TimeFormatter.formatHourMinute(
                        dailyReport!!.sleepStageNight!!.time!![dailyReport!!.sleepStageNight!!.time!!.size - 1]
                    )
                }
                sleepStages.clear()
                // time and value are paired by index, so value must have at least as many entries
                // as time.
                for (i in 0 until dailyReport!!.sleepStageNight!!.time!!.size) {
                    val sleepStage = SleepStage()
                    sleepStage.sleepType = "" + dailyReport!!.sleepStageNight!!.value!![i]
                    sleepStage.date = dailyReport!!.sleepStageNight!!.time!![i]
                    sleepStages.add(sleepStage)
                }
                // Expand each stage into one entry per minute until the next stage starts
                var itemTime: Long = DateUtils.parseToMillis(sleepStages[0].date, "yyyy-MM-dd HH:mm:ss")
                var i = 0
                while (i < sleepStages.size - 1) {
                    val stages = ArrayList<SleepStage>()
                    // If a later timestamp is not after itemTime, that stage gets an empty group
                    // and draws no bars.
                    while (itemTime < DateUtils.parseToMillis(sleepStages[i + 1].date, "yyyy-MM-dd HH:mm:ss")) {
                        val sleepStage = SleepStage().setSleepType(sleepStages[i].sleepType)
                        sleepStage.date = sleepStages[i].date
                        minuteStages.add(sleepStage)
                        itemTime += 60000L
                        stages.add(sleepStage)
                    }
                    stageGroups[i] = stages
                    i++
                }
                // Drawn only when sleepStageNight exists. Otherwise the bar stays empty, because
                // buildSleepStages cleared it above.
                drawStageBar(minuteStages)
            }
        } catch (e: Exception) {
            LogUtil.log(e.toString())
        }
    }

    /**
     * Hides the module until a report arrives and shows block according to the user's info. It
     * then wires the listeners and slider, observes the selected date and starts the first load.
     */
    override fun initData() {
        super.initData()
        db.llModule.visibility = View.GONE
        db.block.visibility = if (AccountManager.getInstance().userInfo.showBlock()) View.VISIBLE else View.GONE
        initListener()
        initSlider()
        // Observed with the activity as the lifecycle owner, so the observation outlives this
        // fragment's view. onDestroyView removes the observer explicitly for that reason.
        reportViewModel!!.dateLiveData
            .observe(this.requireActivity(), monthTimeObserver as Observer<in String>)
        loadDayData()
    }

    /**
     * Shows the two explanation icons, for continuity and for the noon nap, and opens a titled
     * explanation dialog when either is tapped.
     */
    private fun initListener() {
        val ivItemJs = db.rlDeeplx.findViewById<ImageView>(R.id.iv_item_js)
        ivItemJs.visibility = View.VISIBLE
        ivItemJs.setOnClickListener {
            showAlertDialog(
                mContext.resources.getString(R.string.mr_report_sleep_sleeplx),
                mContext.resources.getString(R.string.mr_report_sleep_sleeplx_explain)
            )
        }
        db.ivItemJs.visibility = View.VISIBLE
        db.ivItemJs.setOnClickListener {
            showAlertDialog(
                mContext.resources.getString(R.string.mr_report_sleep_noon),
                mContext.resources.getString(R.string.mr_report_sleep_noon_explain)
            )
        }
    }

    /**
     * The first change listener moves the indicator on every slider value change. The same
     * callback hides the hint bubble on the first move and stores the flag, so the bubble does not
     * come back.
     */
    private fun initSlider() {
        db.sliderSleep.setThumbCustomDrawable(R.drawable.mr_sleep_slide)
        db.sliderSleep.setOnValueChangeListener(object : NiftySlider.c_2 {
            override fun a(niftySlider: NiftySlider, value: Float, fromUser: Boolean) {
                updateSlideIndicator(value)
                if (db.bubbleBg.visibility != View.GONE) {
                    PrefsUtils.putPref(mContext, "sleep_perid_bubble1", true)
                    db.bubbleBg.visibility = View.GONE
                }
            }
        })
        db.sliderSleep.setOnIntValueChangeListener(SleepSliderChangeListener())
        db.sliderSleep.setOnSliderTouchListener(SleepSliderTouchListener())

        // The key must match the one written in the listener above. An unset key defaults to
        // false, which shows the bubble.
        val show = PrefsUtils.getPref(mContext, "sleep_perid_bubble1", false) as Boolean
        if (!show) {
            db.bubbleBg.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the sleep score card: progress value, icon, name and level text, plus a two-column
     * grid of tips. The method returns when gradeSleep is null. When gradeSleep is present,
     * sleepTips is asserted non-null.
     */
    private fun bindHealthGrade() {
        if (dailyReport!!.gradeSleep == null) return
        db.rlSleepGrade.findViewById<BCircularProgressView>(R.id.progressBar).setProgress(dailyReport!!.gradeSleep?.value!!)
        db.rlSleepGrade.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.drawable.mr_h_sleep)
        (db.rlSleepGrade.findViewById<View>(R.id.tv_item_name) as TextView).text =
            mContext.resources.getString(R.string.mr_report_sleep_normal)
        (db.rlSleepGrade.findViewById<View>(R.id.tv_item_status) as TextView).text = ReportStatusStyler().getLevelText(mContext, dailyReport!!.gradeSleep?.level!!)

        val layoutManager: RecyclerView.LayoutManager = FullyGridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        cardStatusAdapter = CardStatusAdapter(mContext)
        (db.rlSleepGrade.findViewById<View>(R.id.rvlist_card_status) as RecyclerView).setLayoutManager(layoutManager)
        (db.rlSleepGrade.findViewById<View>(R.id.rvlist_card_status) as RecyclerView).setAdapter(cardStatusAdapter)
        cardStatusAdapter!!.setList(dailyReport!!.sleepTips!!)
        cardStatusAdapter!!.notifyDataSetChanged()
    }

    /**
     * Binds a single-series bar chart of recent body-movement counts. date and value are paired by
     * index, and the latest day is preselected both in the header texts and as the chart
     * highlight.
     */
    private fun bindBodyMovementTrend() {
        if (dailyReport?.recentTwitchTrend == null) return
        (db.rlSleeptrendBodymovement.findViewById<View>(R.id.tv_title) as TextView).text = resources.getText(R.string.mr_report_sleeptrend_bodymovement)
        db.rlSleeptrendBodymovement.findViewById<View>(R.id.rl_stackedbar).visibility = View.VISIBLE
        db.rlSleeptrendBodymovement.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        (db.rlSleeptrendBodymovement.findViewById<View>(R.id.tv_y_unit) as TextView).text = mContext.resources.getString(R.string.mr_report_unit_time)
        db.rlSleeptrendBodymovement.findViewById<View>(R.id.rl_layout_night_sleep).visibility = View.GONE
        db.rlSleeptrendBodymovement.findViewById<View>(R.id.rl_linechart).visibility = View.GONE
        (db.rlSleeptrendBodymovement.findViewById<View>(R.id.tv_item_explain) as TextView).text =
            mContext.resources.getString(R.string.mr_explain_recenttwitchtrend)
        // AtomicReference holders let SleepStatusChartListener share these exact views and this
        // chart info, so a tap on a bar can rewrite the header.
        val barChart = AtomicReference<BarChart?>(db.rlSleeptrendBodymovement.findViewById(R.id.barchart))
        val chartInfo = AtomicReference<ReportChartInfo?>(ReportChartInfo())
        val colorList = ArrayList<Int>()
        colorList.add(mContext.resources.getColor(R.color.mr_bg_color6))
        chartInfo.get()!!.barColorList = colorList
        chartInfo.get()!!.xLabels = ArrayList()
        chartInfo.get()!!.valueList = ArrayList()
        for (i in dailyReport?.recentTwitchTrend?.date!!.indices) {
            chartInfo.get()!!.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.recentTwitchTrend?.date!![i],
                    "yyyy-MM-dd", "MM-dd"
                )
            )
            val value = dailyReport?.recentTwitchTrend?.value!![i].toFloat()
            chartInfo.get()!!.valueList.add(value)
        }

        // The last index is the most recent day. An empty date list would make it -1 and the
        // lookups below would throw, so at least one point is required.
        val index = chartInfo.get()!!.xLabels.size - 1
        val tvData = AtomicReference<TextView?>(db.rlSleeptrendBodymovement.findViewById(R.id.tv_sleep_data))
        val tvStatus = AtomicReference<TextView?>(db.rlSleeptrendBodymovement.findViewById(R.id.tv_sleep_status))
        val tvTime = AtomicReference<TextView?>(db.rlSleeptrendBodymovement.findViewById(R.id.tv_date))
        tvData.get()!!.text =
            dailyReport?.recentTwitchTrend?.value!![index].toString() + mContext.resources.getString(R.string.mr_report_unit_time)
        tvTime.get()!!.text = chartInfo.get()!!.xLabels[index]

        chartInfo.get()!!.selectionListener = SleepStatusChartListener(tvData, this, tvTime, chartInfo, tvStatus, barChart)
        chartInfo.get()!!.chartWidth = ScreenUtils.getScreenWidth(mContext)
        BarChartHelper(mContext).showBarChart(barChart.get()!!, chartInfo.get()!!)
        // Highlights the latest bar after drawing so the chart matches the header texts set above.
        barChart.get()!!.highlightValue(index.toFloat(), 0)
    }

    /**
     * Binds a stacked bar chart of recent sleep duration, split into deep, shallow and clear parts
     * in hours. The header shows the latest day's total, date and level.
     */
    private fun bindSleepDurationTrend() {
        if (dailyReport!!.recentSleepDurationTrend == null) return
        (db.rlSleeptrendSleepDuration.findViewById<View>(R.id.tv_title) as TextView).text = resources.getText(R.string.mr_report_sleeptrend_during)
        db.rlSleeptrendSleepDuration.findViewById<View>(R.id.rl_stackedbar).visibility = View.VISIBLE
        db.rlSleeptrendSleepDuration.findViewById<View>(R.id.rl_linechart).visibility = View.GONE
        db.rlSleeptrendSleepDuration.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        db.rlSleeptrendSleepDuration.findViewById<RelativeLayout>(R.id.rl_layout_night_sleep).findViewById<RelativeLayout>(R.id.rl_nodata).visibility = View.GONE
        (db.rlSleeptrendSleepDuration.findViewById<View>(R.id.tv_item_explain) as TextView).text =
            mContext.resources.getString(R.string.mr_explain_recentsleepdurationtrend)
        val barChart = AtomicReference<BarChart?>(db.rlSleeptrendSleepDuration.findViewById(R.id.barchart))
        val chartInfo = AtomicReference<ReportChartInfo?>(ReportChartInfo())
        val colorList = ArrayList<Int>()
        colorList.add(mContext.resources.getColor(R.color.mr_bg_color7))
        colorList.add(mContext.resources.getColor(R.color.mr_bg_color6))
        colorList.add(mContext.resources.getColor(R.color.mr_bg_color5))
        chartInfo.get()!!.barColorList = colorList
        chartInfo.get()!!.xLabels = ArrayList()
        chartInfo.get()!!.valueList = ArrayList()
        chartInfo.get()!!.secondValueList = ArrayList()
        chartInfo.get()!!.thirdValueList = ArrayList()
        for (i in dailyReport?.recentSleepDurationTrend?.date!!.indices) {
            chartInfo.get()!!.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.recentSleepDurationTrend?.date!![i],
                    "yyyy-MM-dd", "MM-dd"
                )
            )
            // Minutes are converted to hours. Example: 90 clear minutes become 1.5. clear, shallow
            // and deep must each have an entry for every date.
            val clear = dailyReport?.recentSleepDurationTrend?.clear!![i].toFloat() / 60f
            val shallow = dailyReport?.recentSleepDurationTrend?.shallow!![i].toFloat() / 60f
            val deep = dailyReport?.recentSleepDurationTrend?.deep!![i].toFloat() / 60f
            chartInfo.get()!!.thirdValueList.add(clear)
            chartInfo.get()!!.secondValueList.add(shallow)
            chartInfo.get()!!.valueList.add(deep)
        }

        val tvData = AtomicReference<TextView?>(db.rlSleeptrendSleepDuration.findViewById(R.id.tv_sleep_data))
        val tvStatus = AtomicReference<TextView?>(db.rlSleeptrendSleepDuration.findViewById(R.id.tv_sleep_status))
        val tvTime = AtomicReference<TextView?>(db.rlSleeptrendSleepDuration.findViewById(R.id.tv_date))
        val index = chartInfo.get()!!.xLabels.size - 1
        // The total is turned back into text through formatHours. Example: deep 1.5 + shallow 4.25
        // + clear 0.5 = 6.25 h → 375 minutes → 6 hours 15 minutes.
        tvData.get()!!.text = formatHours(
            chartInfo.get()!!.thirdValueList[index] + chartInfo.get()!!.secondValueList[index] + chartInfo.get()!!.valueList[index]
        )
        tvTime.get()!!.text = chartInfo.get()!!.xLabels[index]
        ReportStatusStyler().applyStatusLabel(
            mContext, tvStatus.get()!!, dailyReport?.recentSleepDurationTrend?.level!![index]
        )

        chartInfo.get()!!.selectionListener = SleepDurationChartListener(tvData, this, tvTime, chartInfo, tvStatus, barChart)
        // Bar labels are turned off, so values appear only in the header when a bar is selected.
        chartInfo.get()!!.isDrawBarValues = false
        chartInfo.get()!!.chartWidth = ScreenUtils.getScreenWidth(mContext)
        BarChartHelper(mContext).showStackedBarChart(barChart.get()!!, chartInfo.get()!!)
    }

    /**
     * Binds a line chart of recent sleep efficiency on a fixed 0–100 percent axis. The latest day
     * is shown in the header.
     */
    private fun bindSleepEfficiencyTrend() {
        if (dailyReport?.recentSleepEfficiencyTrend == null) return
        (db.rlSleeptrendSleepEffciency.findViewById<View>(R.id.tv_title) as TextView).text = resources.getText(R.string.mr_report_sleeptrend_sleepe)
        db.rlSleeptrendSleepEffciency.findViewById<View>(R.id.rl_stackedbar).visibility = View.GONE
        db.rlSleeptrendSleepEffciency.findViewById<View>(R.id.rl_linechart).visibility = View.VISIBLE
        (db.rlSleeptrendSleepEffciency.findViewById<View>(R.id.tv_item_explain) as TextView).text =
            mContext.resources.getString(R.string.mr_explain_recentsleepefficiencytrend)
        val lineChart = AtomicReference<LineChart?>(db.rlSleeptrendSleepEffciency.findViewById(R.id.linechart))
        val chartInfo = AtomicReference<ReportChartInfo?>(ReportChartInfo())
        chartInfo.get()!!.backgroundRes = R.drawable.mr_bg_faf7fe_d4d6ff
        chartInfo.get()!!.xLabels = ArrayList()
        chartInfo.get()!!.stringValues = ArrayList()
        chartInfo.get()!!.lineColors = ArrayList()
        val colorList = ArrayList<Int>()
        for (i in 0 until dailyReport?.recentSleepEfficiencyTrend?.date?.size!!) {
            chartInfo.get()!!.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.recentSleepEfficiencyTrend?.date!![i],
                    "yyyy-MM-dd", "MM-dd"
                )
            )
            // Efficiency is a fraction, stored as a truncated whole percent string. Example: 0.873
            // becomes "87".
            val value: Int = (dailyReport?.recentSleepEfficiencyTrend?.value!![i] * 100).toInt()
            chartInfo.get()!!.stringValues.add("" + value)
            // One colour per point, added to colorLists as a single list after the loop.
            colorList.add(mContext.resources.getColor(R.color.mr_bg_color10))
        }
        chartInfo.get()!!.colorLists.add(colorList)
        val tvData = AtomicReference<TextView?>(db.rlSleeptrendSleepEffciency.findViewById(R.id.tv_sleep_data))
        val tvStatus = AtomicReference<TextView?>(db.rlSleeptrendSleepEffciency.findViewById(R.id.tv_sleep_status))
        val tvTime = AtomicReference<TextView?>(db.rlSleeptrendSleepEffciency.findViewById(R.id.tv_date))
        val index = chartInfo.get()!!.xLabels.size - 1
        tvData.get()!!.text = chartInfo.get()!!.stringValues[index] + "%"
        tvTime.get()!!.text = chartInfo.get()!!.xLabels[index]
        ReportStatusStyler().applyStatusLabel(
            mContext, tvStatus.get()!!, dailyReport?.recentSleepEfficiencyTrend?.level!![index]
        )

        chartInfo.get()!!.selectionListener = SleepEfficiencyChartListener(tvData, tvTime, chartInfo, this, tvStatus, lineChart)
        // The fixed y range together with PercentValueFormatter labels the axis 0% to 100%,
        // whatever the data.
        chartInfo.get()!!.yAxisMin = 0f
        chartInfo.get()!!.yAxisMax = 100f
        chartInfo.get()!!.isDrawCircles = false
        chartInfo.get()!!.drawValues = false
        chartInfo.get()!!.yAxisFormatter = PercentValueFormatter()
        ChartHelper(mContext).drawChart(lineChart.get()!!, chartInfo.get()!!)
    }

    /**
     * Binds a line chart of recent bedtimes and wake times. The header shows the latest pair as
     * HH:mm instead of a single value, which is why tv_sleep_data is hidden and ll_wakeup_sleep is
     * shown.
     */
    private fun bindSleepTimeTrend() {
        if (dailyReport?.recentSleepTimeTrend == null) return
        (db.rlSleeptrendSleepTime.findViewById<View>(R.id.tv_title) as TextView).text = resources.getText(R.string.mr_report_sleeptrend_sleepsolt)
        db.rlSleeptrendSleepTime.findViewById<View>(R.id.tv_sleep_data).visibility = View.GONE
        db.rlSleeptrendSleepTime.findViewById<View>(R.id.ll_wakeup_sleep).visibility = View.VISIBLE
        db.rlSleeptrendSleepTime.findViewById<View>(R.id.rl_stackedbar).visibility = View.GONE
        db.rlSleeptrendSleepTime.findViewById<View>(R.id.rl_linechart).visibility = View.VISIBLE
        (db.rlSleeptrendSleepTime.findViewById<View>(R.id.tv_item_explain) as TextView).text =
            mContext.resources.getString(R.string.mr_explain_recentsleeptimetrend)
        val tvTimeTosleep = AtomicReference<TextView?>(db.rlSleeptrendSleepTime.findViewById(R.id.tv_time_tosleep))
        val tvTimeWakeup = AtomicReference<TextView?>(db.rlSleeptrendSleepTime.findViewById(R.id.tv_time_wakeup))
        val tvStatus = AtomicReference<TextView?>(db.rlSleeptrendSleepTime.findViewById(R.id.tv_sleep_status))
        val tvTime = AtomicReference<TextView?>(db.rlSleeptrendSleepTime.findViewById(R.id.tv_date))
        val lineChart = AtomicReference<LineChart?>(db.rlSleeptrendSleepTime.findViewById(R.id.linechart))
        val chartInfo = AtomicReference<ReportChartInfo?>(ReportChartInfo())
        chartInfo.get()!!.xLabels = ArrayList()
        chartInfo.get()!!.valueList = ArrayList()
        chartInfo.get()!!.secondValueList = ArrayList()
        // date, sleepEnd, sleepStart and level are read by shared indices. The level and date
        // label use the last date index, while each time list uses its own last index.
        val dates = dailyReport?.recentSleepTimeTrend?.date!!
        val endTimes = dailyReport?.recentSleepTimeTrend?.sleepEnd!!
        val startTimes = dailyReport?.recentSleepTimeTrend?.sleepStart!!

        for (date in dates) {
            chartInfo.get()!!.xLabels.add(
                DateUtils.reformatDate(date, "yyyy-MM-dd", "MM-dd")
            )
        }
        // Start and end values must be in "yyyy-MM-dd HH:mm". Example: "2000-01-01 23:40" is shown
        // as "23:40" after the bedtime label.
        tvTimeTosleep.get()!!.text =
            mContext.resources.getString(R.string.mr_report_sleeptrend_tosleep) + DateUtils.reformatDate(
                startTimes[startTimes.size - 1],
                "yyyy-MM-dd HH:mm", "HH:mm"
            )
        tvTimeWakeup.get()!!.text =
            mContext.resources.getString(R.string.mr_report_sleeptrend_wakeup) + DateUtils.reformatDate(
                endTimes[endTimes.size - 1],
                "yyyy-MM-dd HH:mm", "HH:mm"
            )
        tvTime.get()!!.text = chartInfo.get()!!.xLabels[dates.size - 1]
        ReportStatusStyler().applyStatusLabel(
            mContext, tvStatus.get()!!, dailyReport?.recentSleepTimeTrend?.level!![dates.size - 1]
        )
        chartInfo.get()!!.lineColors = ArrayList()
        val colorList = ArrayList<Int>()
        val colorList1 = ArrayList<Int>()
        // Builds two colour lists of equal length, one entry per date, added to colorLists in this
        // order.
        for (i in dates.indices) {
            colorList.add(mContext.resources.getColor(R.color.mr_report_textcolor3))
            colorList1.add(mContext.resources.getColor(R.color.mr_report_textcolor1))
        }
        chartInfo.get()!!.colorLists.add(colorList)
        chartInfo.get()!!.colorLists.add(colorList1)
        chartInfo.get()!!.selectionListener = SleepTimeChartListener(
            tvTimeWakeup, this, endTimes, tvTimeTosleep, startTimes, tvTime, chartInfo, tvStatus, lineChart
        )
        // Drawing is handed to DayDataPresenter together with both raw time lists, which the chart
        // info does not carry.
        DayDataPresenter(mContext).drawDayChart(
            lineChart.get()!!, chartInfo.get()!!, endTimes, startTimes
        )
    }

    /**
     * Axis label formatter for the efficiency chart. It truncates the value and appends a percent
     * sign, so 87.6 becomes "87%".
     */
    class PercentValueFormatter : ValueFormatter() {
        override fun getAxisLabel(f: Float, axis: AxisBase): String {
            return f.toInt().toString() + "%"
        }
    }

    /**
     * Moves a 1 dp wide, 100 dp tall line to percent of its parent's width, 40 dp from the top. It
     * then finds the stage under the line and writes that stage's type, length and time range into
     * tvStageDetail.
     */
    internal fun updateSlideIndicator(percent: Float) {
        if (mContext == null) return
        val params = RelativeLayout.LayoutParams(
            DensityUtils.dp2px(mContext, 1f),
            DensityUtils.dp2px(mContext, 100f)
        )
        val parent = db.viewSlideLine.parent as ViewGroup
        val parentWidth = parent.width
        // Example: a parent 1000 px wide at 50 gives left = 500.
        val position = parentWidth * percent / 100
        var left = position.toInt()
        // At 100 the line would start at the right edge, so it is pulled back by its own width.
        // Example at density 3: 1000 becomes 997.
        if (left >= parentWidth) {
            left = parentWidth - DensityUtils.dp2px(mContext, 1f)
        }
        params.setMargins(
            left, DensityUtils.dp2px(mContext,
                40f
            ), 0, 0
        )
        db.viewSlideLine.layoutParams = params
        val slideWidth = DensityUtils.dp2px(mContext, 1f)
        Log.i("test", "slideWidth:$slideWidth")
        Log.i("test", "left:$left")
        // Walks the minute bars, adding up their widths until the running total reaches the line.
        // Example: 2 px bars with left 500 stop at i = 249. slideWidth / 8 is integer division, so
        // it is 0 at densities below 8. If no total reaches the line, index stays 0.
        if (sleepStages != null && minuteStages.size > 0) {
            // Find the minute bar under the indicator
            var index = 0
            var tmpWid = 0
            for (i in minuteStages.indices) {
                val sw = db.llSleepstage.getChildAt(i).width
                Log.i("test", "$i width:$sw")
                tmpWid += sw
                Log.i("test", "tmpWid:$tmpWid")
                if (left + slideWidth / 8 <= tmpWid) {
                    Log.i("test", "i:$i")
                    index = i
                    break
                }
            }
            // Map the minute bar back to its stage
            var index2 = 0
            // Each group i covers minute indices from groupStart to groupStart plus its size. The
            // first range containing index gives the stage. Example with group sizes 3 and 2:
            // index 4 is outside 0..3 but inside 3..5, so index2 = 1. If no range matches, index2
            // stays 0.
            if (stageGroups != null) {
                var groupStart = 0
                for (i in 0 until sleepStages.size - 1) {
                    val groupEnd = stageGroups[i]?.size!! + groupStart
                    if (index >= groupStart && index <= groupEnd) {
                        index2 = i
                        break
                    }
                    LogUtil.log("index = $groupStart, index1 = $groupEnd")
                    groupStart += stageGroups[i]?.size!!
                }
            }

            // Only stages that have a following stage are described, because the length and end
            // time come from stageNext.
            if (index2 < sleepStages.size - 1) {
                var date = ""
                var strDuration = ""
                var dateStr = ""
                val sleepStage = sleepStages[index2]
                val stageNext = sleepStages[index2 + 1]
                Log.i("test", ">>" + sleepStage.date)
                Log.i("test", ">>" + sleepStage.sleepType)
                Log.i("test", ">>" + stageNext.date)

                // The length is the gap to the next stage in whole minutes. Example: 23:02:30 to
                // 23:05:00 is 150000 ms → 2 minutes, then " 23:02-23:05" is appended after a
                // spacing string.
                strDuration = formatDuration(
                    (
                            (DateUtils.parseToMillis(stageNext.date, "yyyy-MM-dd HH:mm:ss")
                                - DateUtils.parseToMillis(sleepStage.date, "yyyy-MM-dd HH:mm:ss")) / 1000 / 60).toInt()
                    )
                strDuration += mContext.resources.getString(R.string.report_space)
                strDuration += DateUtils.reformatDate(
                    sleepStage.date, "yyyy-MM-dd HH:mm:ss", "HH:mm"
                ) + "-" + DateUtils.reformatDate(
                    stageNext.date, "yyyy-MM-dd HH:mm:ss", "HH:mm"
                )
                // dateStr is built only for the log line below.
                dateStr = sleepStage.toString() + ".date" + "-" + stageNext.toString() +
                    ".date" + "-" + percent + "-" + parentWidth + "-" + position + "-" + left
                LogUtil.log("dateStr1 = $dateStr")

                // Stage codes "0" to "3" get a label from a string resource before the duration.
                // Any other code shows only the duration and time range.
                when (sleepStage.sleepType) {
                    "0" -> date = mContext.resources.getString(R.string.mr_report_sleep_nosleep) + strDuration
                    "1" -> date = mContext.resources.getString(R.string.mr_report_sleep_deepsleep) + strDuration
                    "2" -> date = mContext.resources.getString(R.string.mr_report_sleep_lighsleep) + strDuration
                    "3" -> date = mContext.resources.getString(R.string.mr_report_sleep_nodata) + strDuration
                    else -> date = strDuration
                }
                db.tvStageDetail.text = date
            }
        }
    }

    /**
     * Draws one view per minute entry into llSleepstage. Each view has zero width and a weight of
     * 0.5, so all bars share the row width equally. Example: 480 entries in a 960 px row are 2 px
     * each.
     */
    private fun drawStageBar(stages: ArrayList<SleepStage>?) {
        try {
            // A null or empty list returns before removeAllViews, so existing bars stay.
            // buildSleepStages clears them first itself.
            if (stages == null || stages.size <= 0) return
            db.llSleepstage.removeAllViews()
            // Bottom gravity makes the bars grow upward from a shared baseline.
            db.llSleepstage.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            for (i in stages.indices) {
                val view = View(mContext)
                val stage = stages[i]
                var heightValue = 0
                if (stage != null) {
                    // Height encodes the stage: "0" is tallest at 87 dp, "2" is 60 dp, "1" is 34
                    // dp, and "3" is white with zero height. An unknown code keeps height 0 and
                    // the default background.
                    if (stage.sleepType == "0") {
                        view.setBackgroundColor(getResources().getColor(R.color.mr_report_sleep_3))
                        heightValue = DensityUtils.dp2px(mContext, 87f)
                    } else if (stage.sleepType == "1") {
                        view.setBackgroundColor(getResources().getColor(R.color.mr_report_sleep_1))
                        heightValue = DensityUtils.dp2px(mContext, 34f)
                    } else if (stage.sleepType == "2") {
                        view.setBackgroundColor(getResources().getColor(R.color.mr_report_sleep_2))
                        heightValue = DensityUtils.dp2px(mContext, 60f)
                    } else if (stage.sleepType == "3") {
                        view.setBackgroundColor(getResources().getColor(com.smartpension.R.color.white))
                        heightValue = 0
                    }
                }
                val view1LayoutParams = LinearLayout.LayoutParams(0, heightValue, 0.5f)
                view.layoutParams = view1LayoutParams
                db.llSleepstage.addView(view)
            }
            db.llSleepstage.visibility = View.VISIBLE
        } catch (e: Exception) {
            LogUtil.log(e.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mr_fm_sleepreport
    }

    /**
     * Reloads for the currently selected date. The result comes back through onDailyReportLoaded.
     */
    override fun refresh() {
        loadDayData()
    }

    /**
     * The observer is removed here because it was registered against the activity, which keeps
     * observing after this view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        reportViewModel!!.dateLiveData
            .removeObserver(monthTimeObserver as Observer<in String>)
        // Cancelling the children of the fragment's lifecycleScope here ends its coroutines when
        // the view is destroyed, while the scope stays usable for a recreated view.
        this.lifecycleScope.coroutineContext.cancelChildren()
    }

    /**
     * Splits minutes into hours and remainder. Examples: 135 → 2 hours + 15 minutes, 120 → 2 hours
     * only, 45 → 45 with the minute unit. 0 or any negative input gives an empty string, because
     * hours stay below 1 and mins is not positive.
     */
    private fun formatDuration(minutes: Int): String {
        val hours = minutes / 60
        val mins = minutes % 60
        if (hours >= 1) {
            var result = hours.toString() + mContext.resources.getString(R.string.mr_report_unit_hour)
            if (mins > 0) {
                result += mins.toString() + mContext.resources.getString(R.string.mr_report_unit_min)
            }
            return result
        }
        if (mins > 0) {
            return mins.toString() + mContext.resources.getString(R.string.mr_report_unit_minute)
        }
        return ""
    }

    /**
     * Same as formatDuration except that below one hour it always returns a minute text, so 0
     * becomes "0" plus the minute unit instead of an empty string.
     */
    private fun formatMinutesText(minutes: Int): String {
        val hours = minutes / 60
        val mins = minutes % 60
        if (hours >= 1) {
            var result = hours.toString() + mContext.resources.getString(R.string.mr_report_unit_hour)
            if (mins > 0) {
                result += mins.toString() + mContext.resources.getString(R.string.mr_report_unit_min)
            }
            return result
        }
        return mins.toString() + mContext.resources.getString(R.string.mr_report_unit_minute)
    }

    /**
     * Shows rlJz only when the selected date equals yesterday on the device calendar, the report
     * belongs to the current user, and that user has a non-empty device. Example: on the 10th,
     * only the 9th's report qualifies. A missing date becomes "" and never matches.
     */
    private fun checkShowJzButton() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        // Compared as text, so the selected date must also be in "yyyy-MM-dd".
        val yesterday = DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
        val date = reportViewModel?.dateLiveData?.value ?: ""
        val userId = dailyReport?.userId ?: ""

        LogUtil.log(
            "initShowJz yesterday = " + yesterday
                    + ", date = " + date + ", userId = " + userId + ", DEVICE = " + AccountManager.getInstance().userInfo.device + ",outUserId = " + AccountManager.getInstance().userInfo.outUserId
        )
        if (yesterday == date && AccountManager.getInstance().isCurrentUser(userId) && !StringUtils.isEmpty(
                AccountManager.getInstance().userInfo.device
            )
        ) {
            db?.rlJz?.visibility = View.VISIBLE

            db?.rlJz?.setOnClickListener {
                // Tapping launches a coroutine in lifecycleScope with the date captured when the
                // button was bound. onDestroyView cancels it with the scope's other children.
                lifecycleScope.launch(block = SleepReportInitShowJzClosure1x1(this@SleepReport, date))
            }
        } else {
            db?.rlJz?.visibility = View.GONE
        }
    }

    /**
     * Binds the noon nap gauge: a status icon and text from siesta.status, a marker whose left
     * margin maps the duration onto three track segments, and a duration label. The method returns
     * when siesta is null.
     */
    private fun bindSiesta() {
        if (dailyReport!!.siesta == null) return
        val siesta = dailyReport!!.siesta
        val duration = siesta!!.value
        val llData = db.rlNoonsleepModule
        llData.visibility = View.VISIBLE
        // Durations under 10 hide the status icon and the marker and show a fixed literal in grey
        // instead of a status.
        if (duration < 10) {
            db.ivItemStatus.visibility = View.GONE
            db.tvItemStatus.visibility = View.VISIBLE
            db.ivNoonIndex.visibility = View.GONE
            db.tvItemStatus.text = "暂无"
            db.tvItemStatus.setTextColor(mContext.resources.getColor(R.color.color_8e8da7))
        } else {
            db.ivItemStatus.visibility = View.VISIBLE
            db.tvItemStatus.visibility = View.VISIBLE
            db.ivNoonIndex.visibility = View.VISIBLE

            var res = R.drawable.v4_s_status1
            var state = ""
            val stateColor: Int
            // Statuses 0, 1 and 2 choose icon, text and colour. Any other status keeps the first
            // icon, empty text and colour 0.
            when (dailyReport!!.siesta!!.status) {
                0 -> {
                    res = R.drawable.v4_s_status1
                    state = mContext.resources.getString(R.string.mr_report_normal1)
                    stateColor = mContext.resources.getColor(R.color.mr_txt_color10)
                }

                1 -> {
                    res = R.drawable.v4_s_status2
                    state = mContext.resources.getString(R.string.mr_report_more)
                    stateColor = mContext.resources.getColor(R.color.mr_txt_color7)
                }

                2 -> {
                    res = R.drawable.v4_s_status3
                    state = mContext.resources.getString(R.string.mr_report_so_more)
                    stateColor = mContext.resources.getColor(R.color.mr_txt_color14)
                }

                else -> {
                    stateColor = 0
                }
            }
            db.ivItemStatus.setImageResource(res)
            db.tvItemStatus.setTextColor(stateColor)
            db.tvItemStatus.text = state
        }

        // The track is the screen width minus 78 dp, split 60/20/20 into three segments. Example
        // at 1080 px and density 3: 1080 - 210 - 24 = 846, giving segments of 507, 169 and 169.
        val tmpLayoutWidth = ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(
            mContext,
            70f
        ) - DensityUtils.dp2px(mContext, 8f)
        val tmpMarginLeft = DensityUtils.dp2px(mContext, 35f)
        val access = (tmpLayoutWidth * 0.6).toInt()
        val good = (tmpLayoutWidth * 0.2).toInt()
        val warning = (tmpLayoutWidth * 0.2).toInt()

        db.viewNoonShort.layoutParams.width = access
        db.viewNoonMedium.layoutParams.width = good
        db.viewNoonLong.layoutParams.width = warning

        var params = db.tvNoon30.layoutParams as RelativeLayout.LayoutParams
        DensityUtils2.getTextWidth(
            mContext,
            mContext.resources.getString(R.string.mr_report_sleep_noon_30),
            14
        )
        // The 30-minute label sits at the end of the first segment, where the first mapping range
        // below ends.
        params.setMargins(access, 0, 0, 0)
        db.tvNoon30.layoutParams = params

        var marginLeft = tmpMarginLeft
        // Maps minutes to a margin: 10–30 across the first segment, 31–180 across the second after
        // a 4 dp gap, 181–360 across the third after 8 dp, and beyond 360 past the track end.
        // Examples with the widths above: 20 → 253, 90 → 507 + 12 + 67 = 586, 240 → 507 + 169 + 24
        // + 56 = 756, and 400 → 24 + 846 = 870.
        if (duration in 10..30) {
            marginLeft = access * (duration - 10) / 20
        } else if (duration in 31..180) {
            marginLeft = access + DensityUtils.dp2px(mContext, 4f) + (good * (duration - 30) / 150)
        } else if (duration in 181..360) {
            marginLeft =
                access + good + DensityUtils.dp2px(mContext, 8f) + (warning * (duration - 180) / 180)
        } else {
            if (duration < 10) marginLeft = 0
            else if (duration > 360) marginLeft = DensityUtils.dp2px(
                mContext,
                8f
            ) + tmpLayoutWidth
        }
        params = db.ivNoonIndex.layoutParams as RelativeLayout.LayoutParams
        // Adds a fixed 28 dp to the computed margin, which is 84 px at density 3.
        params.setMargins(DensityUtils.dp2px(mContext, 12f) + marginLeft + DensityUtils.dp2px(mContext, 16f), 0, 0, 0)
        db.ivNoonIndex.layoutParams = params

        val durationText = formatDuration(duration)
        DensityUtils2.getTextWidth(mContext, durationText, 12)
        db.tvNoonDuration.text = durationText
        params = db.tvNoonDuration.layoutParams as RelativeLayout.LayoutParams
        // Labels longer than 4 characters get a 6 dp offset and shorter ones get 17 dp.
        val tmpMarqin = if (durationText.length > 4) DensityUtils.dp2px(mContext, 6f) else DensityUtils.dp2px(
            mContext,
            17f
        )
        params.setMargins(marginLeft + tmpMarqin, 0, 0, 0)

        // The next arrow shows only for the current user's own report and never inside a temporary
        // ReportActivity report.
        var isTemp = false
        if (activity is ReportActivity) isTemp = (activity as ReportActivity).isTempReport()
        db.ivItemNext.visibility = if (AccountManager.getInstance()
                .isCurrentUser(dailyReport!!.userId) && !isTemp
        ) View.VISIBLE else View.GONE
        db.ivItemNext.setOnClickListener {
            // Reads the selected date when tapped and asserts it is non-null.
            AccountManager.getInstance().openSiestaReport(mContext, reportViewModel!!.dateLiveData.value!!)
        }
    }

    /**
     * Converts hours to whole minutes by truncation before formatting. Example: 1.999 h → 119
     * minutes → 1 hour 59 minutes.
     */
    internal fun formatHours(hours: Float): String {
        return formatDuration((hours * 60).toInt())
    }

    /**
     * Runs in lifecycleScope, so onDestroyView's cancelChildren stops a load in progress. A
     * missing date is passed as an empty string.
     */
    private fun loadDayData() {
        lifecycleScope.launch {
            loadReportForDate(1, reportViewModel?.dateLiveData?.value ?: "")
        }
    }
}
