/*
 * Shows one day's heart report. initData hides the module area, watches the view model's date and
 * starts a load. onDailyReportLoaded stores the result in dailyReport and, when its returnCode is
 * 0, fills each card through the show methods. Every show method reads the shared dailyReport
 * field and returns early when its own section is null, so a missing section leaves its card
 * untouched. Trend cards fill a ReportChartInfo with labels, values and per-point colours, attach
 * a selection listener, then draw through ChartHelper. onDestroyView removes the date observer and
 * cancels pending loads.
 */
package com.dalsatec.report.fragment.report.day

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.AccountManager
import report.binding.ReportMainBaseBinding
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import app.util.DateUtils
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager
import com.github.mikephil.charting.charts.LineChart
import com.dalsatec.report.R
import com.dalsatec.report.adapter.CardStatusAdapter
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.utils.ChartHelper
import com.dalsatec.report.view.BCircularProgressView
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class HeartReport : BaseReport<ReportMainBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.mr_fm_heartreport
    }

    /**
     * Rebuilt on every showGradeCardiac call, so it holds the tips of the latest report only.
     */
    private var cardStatusAdapter: CardStatusAdapter? = null
    /**
     * Set in onDailyReportLoaded before any show method runs; those methods dereference it with
     * !!, so they must only be called while it is non-null.
     */
    var dailyReport: DailyReport? = null

    /**
     * Each of the four explain handlers loads a title and an explanation string from resources and
     * passes both to showAlertDialog; the clicked view is not consulted.
     */
    private fun clickAverHeartExplain(view: View) {
        val title = context.resources.getString(R.string.mr_report_aver_heart_recent)
        val content = context.resources.getString(R.string.mr_report_aver_heart_recent_explain)
        showAlertDialog(title, content)
    }

    private fun clickTiredIndexExplain(view: View) {
        val title = context.resources.getString(R.string.mr_report_tired_index)
        val content = context.resources.getString(R.string.mr_report_tired_index_explain1)
        showAlertDialog(title, content)
    }

    private fun clickRecoveryIndexExplain(view: View) {
        val title = context.resources.getString(R.string.mr_report_recovery_index)
        val content = context.resources.getString(R.string.mr_report_recovery_index_explain1)
        showAlertDialog(title, content)
    }

    private fun clickHeartPwIndexExplain(view: View) {
        val title = context.resources.getString(R.string.mr_report_heart_pw_index)
        val content = context.resources.getString(R.string.mr_report_heart_pw_index_explain)
        showAlertDialog(title, content)
    }

    /**
     * Wired up in showArrhythmiaIndex only when the viewed user has permission.
     */
    private fun openHeartDetail(view: View) {
        AccountManager.getInstance().openHeartReport(context)
    }

    override fun initData() {
        super.initData()
        // Modules stay hidden until a report with returnCode 0 arrives.
        contentBinding.llModule.visibility = View.GONE
        // The header's visibility follows the account setting and is set only here, not on later
        // loads.
        contentBinding.headerView.visibility = if (AccountManager.getInstance().getSettings().isShowBlock()) View.VISIBLE else View.GONE
        initListener()

        // The observer is tied to the activity, which outlives this fragment's view, so
        // onDestroyView must remove it; otherwise each recreated view would register one more
        // observer.
        reportViewModel!!.dateLiveData.observe(requireActivity(), monthTimeObserver as Observer<String>)
        // Loads the current date right away instead of waiting for the next date change.
        requestDayData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same observer instance registered in initData, so removal finds it.
        reportViewModel!!.dateLiveData.removeObserver(monthTimeObserver as Observer<String>)
        // Cancels any load started by requestDayData so it cannot deliver into a destroyed view.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    fun initListener() {
    }

    fun requestDayData() {
        lifecycleScope.launch {
            // A missing date becomes an empty string rather than skipping the load.
            val date = reportViewModel?.dateLiveData?.value ?: ""
            loadReportForDate(2, date)
        }
    }

    override fun onDailyReportLoaded(dailyReport: DailyReport?) {
        super.onDailyReportLoaded(dailyReport)

        // A null context means the fragment is no longer attached; every step below reads
        // resources or bindings, so it stops here.
        if(context == null){
            return
        }

        this.dailyReport = dailyReport
        // rootLayout is shown only when no report came back and is hidden for any non-null report,
        // including one with a nonzero returnCode.
        contentBinding.rootLayout.visibility = if(this.dailyReport != null) View.GONE else View.VISIBLE

        this.dailyReport?.let {
            // Only a returnCode of 0 fills the cards; every other case falls through to hiding
            // llModule below.
            if(it.returnCode == 0){
                contentBinding.llModule.visibility = View.VISIBLE
                // The show calls are independent of each other; each returns early when its own
                // section of the report is null.
                showGradeCardiac()
                showHeartRateNight()
                showArrhythmiaIndex()
                showFatigueAndRecoveryIndex()
                showHeartAverage()
                showFatigueIndexTrend()
                showRecoveryIndexTrend()

                // When dwText is "5" the report is scrolled to the bottom once: dwText and the
                // parent's deviceKind are both reset to "-1" first, so the next load skips this
                // branch.
                if(dwText == "5"){
                    dwText = "-1"
                    reportBaseFragment!!.deviceKind = "-1"

                    // Posted 100 ms later on the main thread so the scroll runs after the cards
                    // made visible above have been laid out.
                    Handler(Looper.getMainLooper()).postDelayed({ scrollReportDown() }, 100)
                }
                return
            }
        }

        // Reached for a null report or a nonzero returnCode.
        contentBinding.llModule.visibility = View.GONE
    }

    private fun scrollReportDown() {
        // fullScroll(FOCUS_DOWN) moves the parent fragment's overScrollView to its bottom.
        reportBaseFragment!!.binding.overScrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Draws the fatigue-index trend in rlHeartTiredIndex. The date list must be non-empty, and the
     * value and level lists at least as long as it, because the latest point is read at index size
     * - 1.
     */
    fun showFatigueIndexTrend() {

        if (dailyReport!!.recentFatigueIndexTrend == null) {
            return
        }


        contentBinding.rlHeartTiredIndex.findViewById<TextView>(R.id.tv_title)
            .setText(resources.getText(R.string.mr_report_tired_index))
        contentBinding.rlHeartTiredIndex.findViewById<TextView>(R.id.tv_item_explain)
            .setText(context.resources.getString(R.string.mr_report_tired_index_explain))

        // This card shows neither a y-unit nor a tip row.
        contentBinding.rlHeartTiredIndex.findViewById<View>(R.id.tv_y_unit).visibility = View.GONE
        contentBinding.rlHeartTiredIndex.findViewById<View>(R.id.rl_tip).visibility = View.GONE

        val chart = contentBinding.rlHeartTiredIndex.findViewById<LineChart>(R.id.linechart)
        val reportChartInfo = ReportChartInfo()
        reportChartInfo.backgroundRes = R.drawable.mr_bg_ffdbdb_faf7fe
        reportChartInfo.xLabels = ArrayList()
        reportChartInfo.statusList = ArrayList()
        reportChartInfo.flags = ArrayList()

        val colorList = ArrayList<Int>()
        // One x label, one string value and one colour are added per date, all in the order the
        // dates arrive.
        for (i in 0 until dailyReport?.recentFatigueIndexTrend?.date!!.size) {

            // Dates arrive as yyyy-MM-dd and are shown as MM-dd, keeping only month and day.
            reportChartInfo.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.recentFatigueIndexTrend?.date!![i],
                    "yyyy-MM-dd",
                    "MM-dd"
                )
            )

            val value = dailyReport!!.recentFatigueIndexTrend?.value!![i].toFloat()
            reportChartInfo.stringValues.add(value.toString())

            // Values from 1 to 3 inclusive get mr_bg_color10 and anything else gets mr_bg_color11;
            // for example 2.0 and 3.0 take the first colour, 3.5 and 0.5 the second. The band
            // matches minValue and maxValue set below.
            if (value >= 1 && value <= 3) {
                colorList.add(context.resources.getColor(R.color.mr_bg_color10))
            } else {
                colorList.add(context.resources.getColor(R.color.mr_bg_color11))
            }

        }
        reportChartInfo.colorLists.add(colorList)

        val tvSleepData = contentBinding.rlHeartTiredIndex.findViewById<TextView>(R.id.tv_sleep_data)
        val tvSleepStatus = contentBinding.rlHeartTiredIndex.findViewById<TextView>(R.id.tv_sleep_status)
        val tvDate = contentBinding.rlHeartTiredIndex.findViewById<TextView>(R.id.tv_date)

        // Shows the latest value truncated toward zero, e.g. 2.8 displays as 2.
        tvSleepData.text =
            "" + dailyReport!!.recentFatigueIndexTrend?.value!![(reportChartInfo.xLabels.size - 1)].toFloat()
                .toInt()
        tvDate.text = reportChartInfo.xLabels[(reportChartInfo.xLabels.size - 1)]
        // The status label uses the level at the last date index, so level must have an entry
        // there.
        ReportStatusStyler().applyScoreLabel(
            context,
            tvSleepStatus,
            dailyReport!!.recentFatigueIndexTrend?.level!![(reportChartInfo.xLabels.size - 1)]
        )

        // The listener receives the card's value, date and status views, the chart info and the
        // chart, each wrapped in an AtomicReference, plus this fragment.
        val selectListener = FatigueIndexSelectListener(
            AtomicReference<TextView?>(tvSleepData),
            AtomicReference<TextView?>(tvDate),
            AtomicReference<ReportChartInfo?>(reportChartInfo),
            this,
            AtomicReference<TextView?>(tvSleepStatus), AtomicReference<LineChart?>(chart)
        )
        reportChartInfo.selectionListener = selectListener
        reportChartInfo.isFilled = true
        // minValue 1 and maxValue 3 bound the same band used for the colours; the y axis spans 0
        // to 5.
        reportChartInfo.maxValue = 3f
        reportChartInfo.minValue = 1f
        reportChartInfo.yAxisMin = 0f
        reportChartInfo.yAxisMax = 5f

        reportChartInfo.showGrid = false
        reportChartInfo.showLabels = false
        ChartHelper(context).drawChart(chart, reportChartInfo)
    }

    /**
     * Draws the recovery-index trend in rlThree the same way as the fatigue trend, with the same
     * non-empty, matching-length requirements on recentRecoverIndexTrend.
     */
    fun showRecoveryIndexTrend() {

        if (dailyReport!!.recentRecoverIndexTrend == null) {
            return
        }

        contentBinding.rlThree.findViewById<TextView>(R.id.tv_title)
            .setText(resources.getText(R.string.mr_report_recovery_index))
        contentBinding.rlThree.findViewById<TextView>(R.id.tv_item_explain)
            .setText(context.resources.getString(R.string.mr_report_recovery_index_explain))

        contentBinding.rlThree.findViewById<View>(R.id.tv_y_unit).visibility = View.GONE
        contentBinding.rlThree.findViewById<View>(R.id.rl_tip).visibility = View.GONE

        val chart = contentBinding.rlThree.findViewById<LineChart>(R.id.linechart)
        val reportChartInfo = ReportChartInfo()
        reportChartInfo.backgroundRes = R.drawable.mr_bg_faf7fe_d4ffde
        reportChartInfo.xLabels = ArrayList()
        reportChartInfo.statusList = ArrayList()
        reportChartInfo.flags = ArrayList()

        val colorList = ArrayList<Int>()
        for (i in 0 until dailyReport?.recentRecoverIndexTrend?.date!!.size) {

            reportChartInfo.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.recentRecoverIndexTrend?.date!![i],
                    "yyyy-MM-dd",
                    "MM-dd"
                )
            )

            val value = dailyReport!!.recentRecoverIndexTrend?.value!![i].toFloat()
            reportChartInfo.stringValues.add(value.toString())

            // Here the marked band is 3 to 5 inclusive: 4.0 takes mr_bg_color10, while 2.0 takes
            // mr_bg_color11.
            if (value >= 3 && value <= 5) {
                colorList.add(context.resources.getColor(R.color.mr_bg_color10))
            } else {
                colorList.add(context.resources.getColor(R.color.mr_bg_color11))
            }

        }
        reportChartInfo.colorLists.add(colorList)

        val tvSleepData = contentBinding.rlThree.findViewById<TextView>(R.id.tv_sleep_data)
        val tvSleepStatus = contentBinding.rlThree.findViewById<TextView>(R.id.tv_sleep_status)
        val tvDate = contentBinding.rlThree.findViewById<TextView>(R.id.tv_date)

        // Read back from stringValues, so "4.0" parses to 4.0 and shows as 4.
        tvSleepData.text = "" + reportChartInfo.stringValues[reportChartInfo.xLabels.size - 1].toFloat().toInt()
        tvDate.text = reportChartInfo.xLabels[(reportChartInfo.xLabels.size - 1)]

        ReportStatusStyler().applyScoreLabel(
            context,
            tvSleepStatus,
            dailyReport!!.recentRecoverIndexTrend?.level!![(reportChartInfo.xLabels.size - 1)]
        )
        val selectListener = RecoverIndexSelectListener(
            AtomicReference<TextView?>(tvSleepData),
            AtomicReference<TextView?>(tvDate),
            AtomicReference<ReportChartInfo?>(reportChartInfo),
            this,
            AtomicReference<TextView?>(tvSleepStatus), AtomicReference<LineChart?>(chart)
        )
        reportChartInfo.selectionListener = selectListener
        reportChartInfo.isFilled = true
        // minValue 3 and maxValue 5 match the colour band; the y axis is 0 to 5.
        reportChartInfo.maxValue = 5f
        reportChartInfo.minValue = 3f
        reportChartInfo.yAxisMin = 0f
        reportChartInfo.yAxisMax = 5f

        reportChartInfo.showGrid = false
        reportChartInfo.showLabels = false
        ChartHelper(context).drawChart(chart, reportChartInfo)
    }

    /**
     * Draws the recent average heart-rate trend in rlOne. With upper history limits it draws a
     * multi-line chart with limit lists; without them it draws one line and hides the tip row.
     */
    fun showHeartAverage() {

        if (dailyReport!!.recentHrTrend == null) {
            return
        }

        contentBinding.rlOne.findViewById<TextView>(R.id.tv_title)
            .setText(resources.getText(R.string.mr_report_heart_aver))

        // The info icon opens the average heart-rate explanation dialog.
        contentBinding.rlOne.findViewById<View>(R.id.iv_js_explain).visibility = View.VISIBLE
        contentBinding.rlOne.findViewById<ImageView>(R.id.iv_js_explain).setOnClickListener {
            clickAverHeartExplain(it)
        }

        contentBinding.rlOne.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        contentBinding.rlOne.findViewById<TextView>(R.id.tv_y_unit).setText(
            context.resources.getString(
                R.string.mr_report_unit_rate
            )
        )

        contentBinding.rlOne.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        contentBinding.rlOne.findViewById<TextView>(R.id.tv_tip).setText(
                context.resources.getString(R.string.mr_report_recently_trend_his
            )
        )

        val chart = contentBinding.rlOne.findViewById<LineChart>(R.id.linechart)
        val reportChartInfo = ReportChartInfo()
        // Three line colours are supplied; the second and third are the same mr_bg_color8.
        val colors = listOf(
            context.resources.getColor(
                R.color.mr_color_chart_line
            ),
            context.resources.getColor(R.color.mr_bg_color8),
            context.resources.getColor(R.color.mr_bg_color8)
        )
        reportChartInfo.lineColors = colors
        reportChartInfo.backgroundRes = R.drawable.mr_bg_faf7fe_d4d6ff
        reportChartInfo.xLabels = ArrayList()
        reportChartInfo.xLabels = ArrayList()
        reportChartInfo.secondValueList = ArrayList()
        reportChartInfo.thirdValueList = ArrayList()
        reportChartInfo.flags = ArrayList()
        val colorList = ArrayList<Int>()

        reportChartInfo.statusList = ArrayList()


        // Unlike the index trends, values also go into valueList as floats, which the fallback
        // colour loop below counts.
        for (i in 0 until dailyReport?.recentHrTrend?.date!!.size) {

            reportChartInfo.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.recentHrTrend?.date!![i],
                    "yyyy-MM-dd",
                    "MM-dd"
                )
            )
            val value = dailyReport!!.recentHrTrend?.value!![i].toFloat()
            reportChartInfo.valueList.add(value)
            reportChartInfo.stringValues.add(value.toString())
 
        }

        val statusList = ArrayList<Int>()

        val tvSleepStatus = contentBinding.rlOne.findViewById<TextView>(R.id.tv_sleep_status)

        // highLength, lowLength, dateLength and statusLength hold the sizes of the upper limits,
        // lower limits, values and statuses, or 0 when a list is null or empty.
        var highLength = 0
        if (dailyReport!!.recentHrTrend?.historyBiggestLimit != null &&
            dailyReport!!.recentHrTrend?.historyBiggestLimit!!.size > 0) {
            highLength = dailyReport!!.recentHrTrend?.historyBiggestLimit!!.size
        }

        var lowLength = 0
        if (dailyReport!!.recentHrTrend?.historySmallestLimit != null &&
            dailyReport!!.recentHrTrend?.historySmallestLimit!!.size > 0) {
            lowLength = dailyReport!!.recentHrTrend?.historySmallestLimit!!.size
        }

        var dateLength = 0
        if (dailyReport!!.recentHrTrend?.value != null) {
            if (dailyReport!!.recentHrTrend?.value!!.size > 0) {
                dateLength = dailyReport?.recentHrTrend?.value!!.size
            }
        }

        var statusLength = 0
        if (dailyReport!!.recentHrTrend?.status != null) {
            if (dailyReport!!.recentHrTrend?.status!!.size > 0) {
                statusLength = dailyReport!!.recentHrTrend?.status!!.size
            }
        }

        // diff is the number of values beyond the upper-limit count; e.g. 7 values with 5 limits
        // give 2. It is passed to the selection listener.
        val diff = dateLength - highLength
        // Any upper limit selects the multi-line path; the lower limits are then read as well, and
        // valueL stays 0 when that list is null or empty.
        if (highLength != 0) {
            // 绘制双曲线
            for (i in 0 until dateLength) {

                // Indexes are taken from the end so the newest value pairs with the newest status
                // and limits; where i0 is not positive the status is 0.
                val i0 = statusLength - i - 1
                if (i0 > 0){
                    dailyReport!!.recentHrTrend?.status?.let {
                        if (it.size > 0) {
                            statusList.add(dailyReport!!.recentHrTrend?.status!![i0])
                        } else {
                            statusList.add(0)
                        }
                    } ?: statusList.add(0)
                } else{
                    statusList.add(0)
                }
                // Example with 7 values and 5 upper limits: i = 0 reads limit[4], i = 4 reads
                // limit[0], and i = 5 and 6 give -1 and -2, which fall back to limit[0]. After the
                // reversal below the list runs limit[0], limit[0], limit[0], limit[1] up to
                // limit[4], aligned to the newest values.
                var i1 = highLength - i - 1
                var valueH = 0f
                if (dailyReport!!.recentHrTrend?.historyBiggestLimit != null &&
                    dailyReport!!.recentHrTrend?.historyBiggestLimit!!.size > 0) {
                    valueH = (if (i1 > 0) dailyReport!!.recentHrTrend?.historyBiggestLimit!![i1]
                    else dailyReport!!.recentHrTrend?.historyBiggestLimit!![0]).toFloat()
                }

                // Lower limits use the same end-aligned indexing and the same fallback to the
                // first entry.
                i1 = lowLength - i - 1
                var valueL = 0f
                if (dailyReport!!.recentHrTrend?.historySmallestLimit != null &&
                    dailyReport!!.recentHrTrend?.historySmallestLimit!!.size > 0) {
                    valueL = (if (i1 > 0) dailyReport!!.recentHrTrend?.historySmallestLimit!![i1]
                    else dailyReport!!.recentHrTrend?.historySmallestLimit!![0]).toFloat()
                }

                reportChartInfo.secondValueList.add(valueH)
                reportChartInfo.thirdValueList.add(valueL)
            }
            // the lists were filled from the back, so flip them into order
            statusList.reverse()
            reportChartInfo.secondValueList.reverse()
            reportChartInfo.thirdValueList.reverse()

        } else {
            // Null limit lists mark that there is no limit data; the tip row is hidden as well.
            reportChartInfo.secondValueList = null
            reportChartInfo.thirdValueList = null

            val diffLayout = contentBinding.rlOne.findViewById<View>(R.id.rl_tip)
            diffLayout.visibility = View.GONE
        }

        // With limits, statusList has one entry per value: status 0 or 2 gets mr_bg_color10 and
        // any other status gets mr_bg_color11, so statuses 0, 1, 2 give color10, color11, color10.
        if (highLength > 0 && statusList.size > 0) {
            for (i in 0 until statusList.size) {

                if (statusList[i] != 0 && statusList[i] != 2) {
                    colorList.add(context.resources.getColor(R.color.mr_bg_color11))
                } else {
                    colorList.add(context.resources.getColor(R.color.mr_bg_color10))
                }
            }
        } else {
            // Without limits every point takes mr_bg_color10, one colour per entry in valueList.
            for (i in 0 until reportChartInfo.valueList.size) {
                colorList.add(context.resources.getColor(R.color.mr_bg_color10))
            }
        }

        reportChartInfo.colorLists.add(colorList)

        val tvSleepData = contentBinding.rlOne.findViewById<TextView>(R.id.tv_sleep_data)
        val tvDate = contentBinding.rlOne.findViewById<TextView>(R.id.tv_date)
        val tvItemExplain = contentBinding.rlOne.findViewById<TextView>(R.id.tv_item_explain)

        val selectListener = HeartRateSelectionListener(
            AtomicReference<TextView?>(tvSleepData),
            this,
            AtomicReference<TextView?>(tvDate),
            AtomicReference<ReportChartInfo?>(reportChartInfo),
            AtomicReference<TextView?>(tvSleepStatus),
            AtomicReference<Int?>(highLength),
            AtomicReference<TextView?>(tvItemExplain),
            AtomicReference<Int?>(diff),
            AtomicReference<LineChart?>(chart)
        )
        reportChartInfo.selectionListener = selectListener

        // highLength decides between the single-line and multi-line drawers.
        if (highLength == 0) {
            ChartHelper(context).drawChart(chart, reportChartInfo)
        } else {
            ChartHelper(context).drawMultiLineChart(chart, reportChartInfo, highLength)
        }

        // After drawing, x = entryCount - 1 in data set 0 is highlighted and the view is moved
        // there; with no entries nothing is highlighted or moved.
        val dataSetCount = chart.data.entryCount

        if (dataSetCount > 0) {
            chart.highlightValue(
                dataSetCount.toFloat() - 1,
                0
            )

            chart.moveViewToX(dataSetCount.toFloat() - 1)
        }
    }

    /**
     * Sets the fatigue gauge in rlEight and the recovery gauge in rlSeven. If fatigueIndex is null
     * neither gauge is set; if only recoverIndex is null the fatigue gauge is still filled.
     */
    fun showFatigueAndRecoveryIndex() {

        if (dailyReport!!.fatigueIndex == null) {
            return
        }

        var layout: View = contentBinding.rlEight
        layout.findViewById<TextView>(R.id.tv_item_name).setText(context.resources.getText(R.string.mr_report_tired_index))
        val styler = ReportStatusStyler()
        styler.applyScoreLabel(context,layout.findViewById(R.id.tv_item_status), dailyReport!!.fatigueIndex!!.level)

        layout.findViewById<View>(R.id.iv_item_js).setOnClickListener {
            clickTiredIndexExplain(it)
        }

        // Only the fatigue gauge is given these three progress colours.
        val outsideColors: IntArray = intArrayOf(R.color.color_bcp1, R.color.color_bcp2, R.color.color_bcp3)
        layout.findViewById<BCircularProgressView>(R.id.progressBar).setProgColor(outsideColors)

        // Fatigue levels 1 to 4 map to 25, 50, 75 or 100 progress; any other level gives 0.
        val consts = when(dailyReport!!.fatigueIndex!!.level){
            1 -> 25
            2 -> 50
            3 -> 75
            4 -> 100
            else -> 0
        }
        layout.findViewById<BCircularProgressView>(R.id.progressBar).setProgress(consts)


        layout = contentBinding.rlSeven
        if (dailyReport!!.recoverIndex == null) {
            return
        }

        layout.findViewById<TextView>(R.id.tv_item_name).setText(context.resources.getText(R.string.mr_report_recovery_index))

        ReportStatusStyler().applyScoreLabel(context,layout.findViewById(R.id.tv_item_status), dailyReport!!.recoverIndex!!.level)

        layout.findViewById<View>(R.id.iv_item_js).setOnClickListener {
            clickRecoveryIndexExplain(it)
        }

        // Recovery runs the opposite way: level 1 gives 100 and level 4 gives 25; other levels
        // give 0.
        val angle = when(dailyReport!!.recoverIndex!!.level){
            1 -> 100
            2 -> 75
            3 -> 50
            4 -> 25
            else -> 0
        }
        layout.findViewById<BCircularProgressView>(R.id.progressBar).setProgress(angle)
    }

    /**
     * Fills the arrhythmia card in rlSix: name, info icon, status view, one of four level markers
     * and, for levels 3 and 4, a three-part explanation text.
     */
    fun showArrhythmiaIndex() {

        if (dailyReport!!.arrhythmiaIndex == null) {
            return
        }
        var layout = contentBinding.rlSix
        layout.findViewById<TextView>(R.id.tv_item_name).text = context.resources.getString(R.string.mr_report_heart_pw_index)

        layout.findViewById<ImageView>(R.id.iv_item_js).setOnClickListener {
            clickHeartPwIndexExplain(it)
        }
        val styler = ReportStatusStyler()
        styler.applyStatusView(
            context,
            layout.findViewById(R.id.iv_item_status),
            layout.findViewById(R.id.tv_item_status),
            dailyReport!!.arrhythmiaIndex!!.level
        )

        // All four markers are hidden first so that only the one matching level 1 to 4 shows, and
        // any other level shows none; INVISIBLE keeps their space in the layout.
        layout.findViewById<View>(R.id.iv_pw_index1).visibility = View.INVISIBLE
        layout.findViewById<View>(R.id.iv_pw_index2).visibility = View.INVISIBLE
        layout.findViewById<View>(R.id.iv_pw_index3).visibility = View.INVISIBLE
        layout.findViewById<View>(R.id.iv_pw_index4).visibility = View.INVISIBLE

        when (dailyReport!!.arrhythmiaIndex!!.level) {
            1 -> layout.findViewById<View>(R.id.iv_pw_index1).visibility = View.VISIBLE
            2 -> layout.findViewById<View>(R.id.iv_pw_index2).visibility = View.VISIBLE
            3 -> layout.findViewById<View>(R.id.iv_pw_index3).visibility = View.VISIBLE
            4 -> layout.findViewById<View>(R.id.iv_pw_index4).visibility = View.VISIBLE
        }

        val itemExplain = layout.findViewById<TextView>(R.id.tv_item_explain)
        // Levels 3 and 4 show the explanation; any other level hides it.
        if(dailyReport!!.arrhythmiaIndex!!.level == 3 || dailyReport!!.arrhythmiaIndex!!.level == 4){
            itemExplain.visibility = View.VISIBLE
            val level = ReportStatusStyler().getLevelText(context,dailyReport!!.arrhythmiaIndex!!.level)

            val pathSpannable = SpannableString(resources.getString(R.string.mr_report_hc_explain))
            val accountManager = AccountManager.getInstance()
            // The permission check uses the user id held by the view model; it decides the middle
            // text's styling, the closing string and whether the view is clickable.
            val isPermission = accountManager.hasPermission(reportViewModel?.userIdLiveData?.value)
            if (isPermission) {
                val underlineSpan = UnderlineSpan()
                // Underline and colour both span the whole mr_report_hc_explain text.
                pathSpannable.setSpan(
                    underlineSpan,
                    0,
                    resources.getString(R.string.mr_report_hc_explain).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                pathSpannable.setSpan(
                    ForegroundColorSpan(
                        context.resources.getColor(
                            R.color.mr_bg_color10
                        )
                    ),
                    0,
                    resources.getString(R.string.mr_report_hc_explain).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // A transparent highlight colour keeps the text from showing a coloured selection when
            // touched.
            itemExplain.highlightColor = resources.getColor(R.color.transparent)
            // The text is built in three parts: explain1 formatted with the level text, then the
            // middle span, then explain2 with permission or explain3 without.
            itemExplain.text = resources.getString(R.string.mr_report_heart_explain1, level)
            itemExplain.append(pathSpannable)
            itemExplain.append(resources.getString(
                if (isPermission) R.string.mr_report_heart_explain2 else R.string.mr_report_heart_explain3))
            itemExplain.movementMethod = LinkMovementMethod.getInstance()
            // The click listener is on the whole TextView, not on the span, so tapping anywhere in
            // the explanation opens the heart detail.
            if (isPermission) {
                itemExplain.setOnClickListener { view: View ->
                    openHeartDetail(view)
                }
            }
        }else{
            itemExplain.visibility = View.GONE
        }
    }

    /**
     * Fills the night heart-rate card in rlFive: hides the title, status and explanation rows,
     * shows the highest, lowest and average rate with the unit, and draws the rate over time.
     */
    fun showHeartRateNight() {

        if (dailyReport!!.heartRateNight == null) {
            return
        }

        contentBinding.rlFive.findViewById<View>(R.id.tv_title).visibility = View.GONE
        contentBinding.rlFive.findViewById<View>(R.id.tv_sleep_status).visibility = View.GONE
        contentBinding.rlFive.findViewById<View>(R.id.rl_item_explain).visibility = View.GONE

        contentBinding.rlFive.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        contentBinding.rlFive.findViewById<TextView>(R.id.tv_y_unit).setText(
            context.resources.getString(
                R.string.mr_report_unit_rate
            )
        )

        contentBinding.rlFive.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        contentBinding.rlFive.findViewById<TextView>(R.id.tv_tip).setText(
                context.resources.getString(R.string.mr_report_heart_aver
            )
        )

        // Highest, lowest and average each have the unit string appended directly after the
        // number.
        contentBinding.tvFour.text =
            dailyReport!!.heartRateNight?.hrHighrst.toString() + context.resources.getString(R.string.mr_report_unit_rate)
        contentBinding.tvFive.text =
            dailyReport!!.heartRateNight?.hrSlowest.toString() + context.resources.getString(R.string.mr_report_unit_rate)
        contentBinding.tvThree.text =
            dailyReport!!.heartRateNight?.hrAvg?.value.toString() + context.resources.getString(R.string.mr_report_unit_rate)
        // hrAvg and its status must be non-null here; the status picks the icon image.
        ReportStatusStyler().setStatusImage(contentBinding.ivIcon, dailyReport!!.heartRateNight?.hrAvg?.status!!)

        val chart = contentBinding.rlFive.findViewById<LineChart>(R.id.linechart)
        val reportChartInfo = ReportChartInfo()
        reportChartInfo.backgroundRes = R.drawable.mr_bg_faf7fe_d4d6ff
        reportChartInfo.xLabels = ArrayList()
        reportChartInfo.statusList = ArrayList()
        reportChartInfo.flags = ArrayList()

        val colorList = ArrayList<Int>()
        // The time and value lists must match in length and be non-empty; every point takes the
        // same colour.
        for (i in 0 until dailyReport?.heartRateNight?.time!!.size) {

            // Timestamps keep only hours and minutes, so the x axis reads as times of day.
            reportChartInfo.xLabels.add(
                DateUtils.reformatDate(
                    dailyReport?.heartRateNight?.time!![i],
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm"
                )
            )

            val value = dailyReport!!.heartRateNight?.value!![i].toFloat()
            reportChartInfo.stringValues.add(value.toString())
            colorList.add(context.resources.getColor(R.color.mr_bg_color10))
        }

        reportChartInfo.colorLists.add(colorList)
        reportChartInfo.hasNoDataFlag = false

        val tvSleepData = contentBinding.rlFive.findViewById<TextView>(R.id.tv_sleep_data)
        val tvSleepStatus = contentBinding.rlFive.findViewById<TextView>(R.id.tv_sleep_status)
        tvSleepStatus.visibility = View.GONE
        val tvDate = contentBinding.rlFive.findViewById<TextView>(R.id.tv_date)
        // The latest value is shown truncated with the unit, e.g. 63.7 displays as 63 followed by
        // the unit.
        tvSleepData.text = "" + reportChartInfo.stringValues[(reportChartInfo.xLabels.size - 1)].toFloat().toInt() +
            context.resources.getString(R.string.mr_report_unit_rate)
        tvDate.text = reportChartInfo.xLabels[(reportChartInfo.xLabels.size - 1)]
        val selectListener = HeartRateValueSelectListener(
            AtomicReference<TextView?>(tvSleepData),
            this,
            AtomicReference<TextView?>(tvDate),
            AtomicReference<ReportChartInfo?>(reportChartInfo),
            AtomicReference<LineChart?>(chart)
        )
        reportChartInfo.selectionListener = selectListener
        reportChartInfo.isFilled = true
        // maxValue is the night average here, unlike the fixed bounds of the index trends;
        // minValue is left unset.
        reportChartInfo.maxValue = dailyReport!!.heartRateNight?.hrAvg?.value!!.toFloat()
        ChartHelper(context).drawChart(chart, reportChartInfo)
    }

    /**
     * Fills the cardiac grade card in rlNine: progress from gradeCardiac.value, the level text,
     * and a two-column grid of cardiacTips, which must be non-null whenever gradeCardiac is
     * present.
     */
    fun showGradeCardiac() {
        if (dailyReport!!.gradeCardiac == null) {
            return
        }
        contentBinding.rlNine.findViewById<BCircularProgressView>(R.id.progressBar).setProgress(dailyReport!!.gradeCardiac!!.value)

        contentBinding.rlNine.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.drawable.mr_h_heart)
        contentBinding.rlNine.findViewById<TextView>(R.id.tv_item_name).text = context.resources.getString(R.string.mr_report_heart_normal)
        val levelText = ReportStatusStyler().getLevelText(context,dailyReport!!.gradeCardiac!!.level)
        contentBinding.rlNine.findViewById<TextView>(R.id.tv_item_status).text = levelText

        // Two columns, vertical orientation, not reversed.
        val gridLayoutManager = FullyGridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

        cardStatusAdapter = CardStatusAdapter(context)
        contentBinding.rlNine.findViewById<RecyclerView>(R.id.rvlist_card_status).layoutManager = gridLayoutManager
        contentBinding.rlNine.findViewById<RecyclerView>(R.id.rvlist_card_status).adapter = cardStatusAdapter
        cardStatusAdapter!!.setList(dailyReport!!.cardiacTips!!)
        cardStatusAdapter!!.notifyDataSetChanged()

    }

    /**
     * Reloads using whichever date the view model holds at the moment.
     */
    override fun refresh() {
        requestDayData()
    }
}
