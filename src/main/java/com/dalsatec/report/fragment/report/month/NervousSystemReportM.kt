/*
 * Builds the monthly nervous-system section of a report from a parsed MonthReport. initData hides
 * the module, registers the month observer and starts a load through getMonthData, and the base
 * class hands the result to onMonthReportParsed. That method stores the report and its HRV part in
 * two fields, then either shows the block view or fills a days-comparison bar, a compliance-rate
 * panel and four line charts. The four charts share fillDistributionChart, where an integer type
 * from 1 to 4 picks the abnormal-count fields, the percent scaling, the number format and the
 * y-axis limits. onDestroyView removes the observer and cancels pending coroutine jobs.
 */
package com.dalsatec.report.fragment.report.month



import selection.ChartSelectionListener

import report.binding.ReportDetailBinding2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import chart.data.CompareBarData
import app.device.model.ReportChartInfo
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.HrvData
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.presenter.month.MonthDataPresenter
import com.dalsatec.report.presenter.month.monthexplain.HrvExplainPresenter
import com.dalsatec.report.utils.ChartHelper
import report.binding.ReportDetailBaseBinding as MrFmNervoussystemreportMBinding
import account.AccountManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import util.Logger2
import app.report.ReportStatusStyler
import app.util.DateUtils
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * The binding is typed as ReportDetailBaseBinding but is cast to ReportDetailBinding2 whenever the
 * block view is toggled, so the layout must produce that subclass.
 */
class NervousSystemReportM : BaseReport<MrFmNervoussystemreportMBinding>() {
    /**
     * Set only in onMonthReportParsed; the bind methods read it for the last-month flag, the
     * reach-7 flag and the explanation text.
     */
    private var monthReport: MonthReport? = null
    /**
     * The HRV part of monthReport, null until a report is parsed; every reader falls back to 0
     * when it is null.
     */
    private var hrvData: HrvData? = null

    override fun getLayoutId(): Int {
        return R.layout.mr_fm_nervoussystemreport_m
    }

    override fun initData() {
        super.initData()
        // The module stays hidden until onMonthReportParsed finds usable HRV data.
        db.llModule.visibility = View.GONE
        // This starting visibility depends only on isVip(); onMonthReportParsed later sets the
        // block binding's visibility from the report data instead.
        db.block.visibility =
            if (AccountManager.getInstance().getUserInfo().isVip()) View.VISIBLE else View.GONE

        // The activity is the lifecycle owner, so the observation outlives this fragment's view;
        // onDestroyView must remove the same observer instance.
        reportViewModel?.monthLiveData?.observe(requireActivity(), monthTimeObserver as Observer<in String>)
        // Loads the month already held by the LiveData instead of waiting for the next change.
        getMonthData()
    }

    /**
     * Reads the LiveData value when the coroutine starts, so it may pass null if no month has been
     * set yet.
     */
    fun getMonthData() {
        lifecycleScope.launch {
            getMonthData(4, reportViewModel?.monthLiveData?.value)
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
    }

    override fun refresh() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Needed because the observer was registered against the activity and would otherwise keep
        // calling into a destroyed view.
        reportViewModel?.monthLiveData?.removeObserver(monthTimeObserver as Observer<in String>)

        // Cancelling the jobs in the fragment's scope stops a pending report request once the view
        // is destroyed.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    override fun onMonthReportParsed(monthReport: MonthReport?) {
        super.onMonthReportParsed(monthReport)
        // Returns before the fields are stored, so a result that arrives while the fragment is
        // detached leaves the previous report in place.
        if (mContext == null)
        {
            return
        }

        this.monthReport = monthReport
        hrvData = monthReport?.monthlyReportUpgradeNervous

        // Charts are shown only when the HRV part exists and the count of effective daily reports
        // is not 0; otherwise the block view replaces the module.
        if (hrvData != null && this.monthReport?.effectiveDailyReportDays != 0){
            (db as ReportDetailBinding2).blockBinding!!.root.visibility = View.GONE
            db.llModule.visibility = View.VISIBLE

            // The bind calls read the hrvData and monthReport fields, so the two assignments above
            // must come first.
            bindDaysStatistics()
            bindComplianceRate()
            bindCardiovascularChart()
            bindFunctionOutputChart()
            bindNightHeartRiskChart()
            bindHeartDamagedChart()

        } else{
            (db as ReportDetailBinding2).blockBinding!!.root.visibility = View.VISIBLE
            db.llModule.visibility = View.GONE
        }
    }

    /**
     * Fills one chart card. distributionMap maps date keys in yyyy-MM-dd form to numeric strings;
     * biggestMap and smallestMap give the upper and lower lines; statusMap gives each date's
     * status. Every list it builds is indexed in the map's iteration order, so index i in xLabels,
     * valueList and status always refers to the same date.
     */
    fun fillDistributionChart(
        type: Int,
        rlMrSystemItem: LinearLayout,
        distributionMap: Map<String, String>?,
        biggestMap: Map<String, String>?,
        smallestMap: Map<String, String>?,
        statusMap: Map<String, String>?
    ) {
        // The abnormal, high and low counts are written even when there is no distribution to
        // chart.
        showAbnormalTimes(rlMrSystemItem, type)
        if (distributionMap == null) {
            return
        }
        rlMrSystemItem.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        rlMrSystemItem.findViewById<TextView>(R.id.tv_y_unit).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        rlMrSystemItem.findViewById<View>(R.id.ll_zbyc).visibility = View.VISIBLE
        rlMrSystemItem.findViewById<TextView>(R.id.tv_tip).text =
            mContext.resources.getString(R.string.mr_report_recently_trend_his)

        val sleepStatus = rlMrSystemItem.findViewById<TextView>(R.id.tv_sleep_status)
        sleepStatus.visibility = View.VISIBLE
        val lineChart = rlMrSystemItem.findViewById<LineChart>(R.id.linechart)

        val chartInfo = ReportChartInfo()
        chartInfo.lineColors = arrayListOf(
            mContext.resources.getColor(R.color.mr_color_chart_line),
            mContext.resources.getColor(R.color.mr_bg_color8),
            mContext.resources.getColor(R.color.mr_bg_color8)
        )
        chartInfo.backgroundRes = R.drawable.mr_bg_faf7fe_d4d6ff
        chartInfo.xLabels = ArrayList()
        chartInfo.valueList = ArrayList()
        chartInfo.secondValueList = ArrayList()
        chartInfo.thirdValueList = ArrayList()
        chartInfo.colorLists = ArrayList()
        val colorList = ArrayList<Int>()
        val status = ArrayList<Int>()
        chartInfo.valueTexts = ArrayList()

        for ((key, value) in distributionMap) {
            // A key in yyyy-MM-dd form becomes a label in MM-dd form.
            chartInfo.xLabels.add(DateUtils.reformatDate(key, "yyyy-MM-dd", "MM-dd"))
            when (type) {
                1, 2, 4 -> {
                    // String.toFloat throws NumberFormatException if the value is not numeric, and
                    // so do the toFloat and toInt calls on the other maps.
                    val number = value.toFloat()
                    chartInfo.valueList.add(number)
                    chartInfo.valueTexts.add("" + number)
                    // When the biggest map has no entry for this date, its first entry fills the
                    // gap. When the map is null or empty nothing is added, so secondValueList can
                    // end up shorter than valueList or empty.
                    if (biggestMap?.get(key)?.toFloat() != null) {
                        chartInfo.secondValueList.add(biggestMap?.get(key)?.toFloat() ?: 0f)
                    } else if ((biggestMap?.entries?.size ?: 0) > 0) {
                        chartInfo.secondValueList.add(biggestMap?.entries?.first()?.value?.toFloat())
                    }
                    if (smallestMap?.get(key)?.toFloat() != null) {
                        chartInfo.thirdValueList.add(smallestMap?.get(key)?.toFloat() ?: 0f)
                    } else if ((smallestMap?.entries?.size ?: 0) > 0) {
                        chartInfo.thirdValueList.add(smallestMap?.entries?.first()?.value?.toFloat())
                    }
                    // A date missing from statusMap counts as status 1, which gets the normal
                    // color below.
                    status.add(statusMap?.get(key)?.toInt() ?: 1)
                }
                3 -> {
                    // this distribution arrives as a ratio and is shown in percent
                    val rate = value.toFloat() * 100
                    chartInfo.valueList.add(rate)
                    chartInfo.valueTexts.add("" + rate)
                    if (biggestMap?.get(key)?.toFloat() != null) {
                        chartInfo.secondValueList.add((biggestMap?.get(key)?.toFloat() ?: 0f) * 100)
                    } else if ((biggestMap?.entries?.size ?: 0) > 0) {
                        chartInfo.secondValueList.add((biggestMap?.entries?.first()?.value?.toFloat() ?: 0f) * 100)
                    }
                    if (smallestMap?.get(key)?.toFloat() != null) {
                        chartInfo.thirdValueList.add((smallestMap?.get(key)?.toFloat() ?: 0f) * 100)
                    } else if ((smallestMap?.entries?.size ?: 0) > 0) {
                        chartInfo.thirdValueList.add((smallestMap?.entries?.first()?.value?.toFloat() ?: 0f) * 100)
                    }
                    status.add(statusMap?.get(key)?.toInt() ?: 1)
                }
            }
        }

        // If either band list is empty, both are dropped, the tip and band legend are hidden, and
        // the chart is drawn as a single line below.
        if (!(chartInfo.secondValueList != null && chartInfo.thirdValueList != null
                    && chartInfo.secondValueList.size != 0 && chartInfo.thirdValueList.size != 0)) {
            chartInfo.secondValueList = null
            chartInfo.thirdValueList = null
            rlMrSystemItem.findViewById<View>(R.id.rl_tip).visibility = View.GONE
            rlMrSystemItem.findViewById<View>(R.id.ll_zbyc).visibility = View.GONE
        }
        // Gives the same result as the check above; the band legend is visible only when both band
        // lists survived with at least one value.
        rlMrSystemItem.findViewById<View>(R.id.ll_zbyc).visibility =
            if (chartInfo.secondValueList != null && chartInfo.secondValueList.size >= 1
                && chartInfo.thirdValueList != null && chartInfo.thirdValueList.size >= 1) View.VISIBLE else View.GONE

        // points with status -1 get the warning color
        if (status.size > 0) {
            for (i in 0 until status.size) {
                if (status[i] != -1) {
                    colorList.add(mContext.resources.getColor(R.color.mr_bg_color10))
                } else {
                    colorList.add(mContext.resources.getColor(R.color.mr_bg_color11))
                }
            }
        } else {
            for (i in 0 until chartInfo.valueList.size) {
                colorList.add(mContext.resources.getColor(R.color.mr_bg_color10))
            }
        }
        chartInfo.colorLists.add(colorList)

        val tvSleepData = rlMrSystemItem.findViewById<TextView>(R.id.tv_sleep_data)
        val tvDate = rlMrSystemItem.findViewById<TextView>(R.id.tv_date)
        val tvItemExplain = rlMrSystemItem.findViewById<TextView>(R.id.tv_item_explain)
        // Index of the last date; the newest point is shown by default. An empty distribution map
        // makes this -1, and nothing more is shown.
        val size = chartInfo.xLabels.size - 1
        if (size < 0) {
            return
        }
        // Types 1 to 3 show whole numbers, for example 72.6 shows as 73; type 4 keeps two
        // decimals, so 0.456 shows as 0.46.
        if (type != 1 && type != 2 && type != 3) {
            tvSleepData.text = DecimalFormat("#0.00").format(chartInfo.valueList!![size])
        } else {
            tvSleepData.text = DecimalFormat("#0").format(chartInfo.valueList!![size])
        }
        tvDate.text = chartInfo.xLabels[size]
        // The status list gets one entry per key, so it is as long as the values list.
        ReportStatusStyler().applyStatusLabel(mContext, sleepStatus, status[size])

        // selecting a point shows its value and date and marks it with a vertical line
        chartInfo.selectionListener = object : ChartSelectionListener {
            // Uses the entry's x as an index into status, valueList and xLabels, so it relies on
            // the chart placing the point for index i at x = i.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                ReportStatusStyler().applyStatusLabel(mContext, sleepStatus, status[e!!.x.toInt()])
                if (type != 1 && type != 2 && type != 3) {
                    tvSleepData.text = DecimalFormat("#0.00").format(chartInfo.valueList!![e.x.toInt()])
                    tvDate.text = chartInfo.xLabels[e.x.toInt()]
                } else {
                    tvSleepData.text = DecimalFormat("#0").format(chartInfo.valueList!![e.x.toInt()])
                    tvDate.text = chartInfo.xLabels[e.x.toInt()]
                }
                val xAxis = lineChart.xAxis
                // Clearing the old limit lines leaves only one vertical marker, on the point
                // selected last.
                xAxis.removeAllLimitLines()
                val limitLine = LimitLine(e.x, "")
                limitLine.lineWidth = 0.5f
                limitLine.lineColor = mContext.resources.getColor(R.color.mr_color_chart_line_click)
                xAxis.addLimitLine(limitLine)
            }

            override fun onNothingSelected() {}
        }
        // Type 4 values are charted on a fixed 0 to 1 axis with no limit lines.
        if (type == 4) {
            chartInfo.isShowLimitLines = false
            chartInfo.isShowLimitLines = false
            chartInfo.yAxisMax = 1.0f
            chartInfo.yAxisMin = 0.0f
        }
        chartInfo.bottomOffset = 40.0f
        chartInfo.backgroundColor = mContext.resources.getColor(R.color.transparent)
        chartInfo.circleRadius = 3.0f
        chartInfo.circleHoleRadius = 2.0f
        // For example, 30 dates give 10 axis labels; fewer than 3 dates give 0.
        chartInfo.labelCount = chartInfo.xLabels.size / 3
        chartInfo.lineMode = LineDataSet.Mode.LINEAR
        // Both band lists are non-null only if they passed the check above; the multi-line helper
        // also receives the number of entries in biggestMap.
        if (chartInfo.secondValueList != null && chartInfo.thirdValueList != null) {
            ChartHelper(mContext).drawMultiLineChart(lineChart, chartInfo, biggestMap?.entries?.size ?: 0)
        } else {
            Logger2.d("hrv reportChartInfo = " + Gson().toJson(chartInfo))
            ChartHelper(mContext).drawChart(lineChart, chartInfo)
        }
    }

    /**
     * Writes the abnormal, high and low counts for the chart type, each followed by the unit
     * string; missing HRV data shows 0, and any type other than 1 to 4 leaves the texts unchanged.
     */
    fun showAbnormalTimes(rlMrSystemItem: LinearLayout, type: Int) {
        val tvHrv = rlMrSystemItem.findViewById<TextView>(R.id.tvHrv)
        val tvHrv2 = rlMrSystemItem.findViewById<TextView>(R.id.tvHrv2)
        val tvHrv3 = rlMrSystemItem.findViewById<TextView>(R.id.tvHrv3)
        val unit = R.string.mr_report_unit_time
        when (type) {
            1 -> {
                tvHrv.text = (hrvData?.cardiovascularAbnormalTimes ?: 0).toString() + mContext.resources.getString(unit)
                tvHrv2.text = (hrvData?.cardiovascularHighTimes ?: 0).toString() + mContext.resources.getString(unit)
                tvHrv3.text = (hrvData?.cardiovascularLowTimes ?: 0).toString() + mContext.resources.getString(unit)
            }
            2 -> {
                tvHrv.text = (hrvData?.functionOutputAbnormalTimes ?: 0).toString() + mContext.resources.getString(unit)
                tvHrv2.text = (hrvData?.functionOutputHighTimes ?: 0).toString() + mContext.resources.getString(unit)
                tvHrv3.text = (hrvData?.functionOutputLowTimes ?: 0).toString() + mContext.resources.getString(unit)
            }
            3 -> {
                tvHrv.text = (hrvData?.nightHeartRiskAbnormalTimes ?: 0).toString() + mContext.resources.getString(unit)
                tvHrv2.text = (hrvData?.nightHeartRiskHighTimes ?: 0).toString() + mContext.resources.getString(unit)
                tvHrv3.text = (hrvData?.nightHeartRiskLowTimes ?: 0).toString() + mContext.resources.getString(unit)
            }
            4 -> {
                tvHrv.text = (hrvData?.heartDamagedAbnormalTimes ?: 0).toString() + mContext.resources.getString(unit)
                tvHrv2.text = (hrvData?.heartDamagedHighTimes ?: 0).toString() + mContext.resources.getString(unit)
                tvHrv3.text = (hrvData?.heartDamagedLowTimes ?: 0).toString() + mContext.resources.getString(unit)
            }
        }
    }

    /**
     * Each chart method sets its card's title, then fills its own included layout with the
     * matching type and the four maps from hrvData; this one uses type 4.
     */
    private fun bindHeartDamagedChart() {

        db.nervousChartBinding5.tvTitle.text =
            mContext.resources.getString(R.string.mr_nervous_m_tip5)

        val llModule = db.includeLayoutXzzzsj.llModule
        fillDistributionChart(
            4,
            llModule,
            hrvData?.heartDamagedDistribution, hrvData?.heartDamagedDistributionBiggestMap,
            hrvData?.heartDamagedDistributionSmallestMap, hrvData?.heartDamagedDistributionStatusMap
        )
    }

    /**
     * Type 2: raw values, charted as whole numbers.
     */
    private fun bindFunctionOutputChart() {

        db.nervousChartBinding3.tvTitle.text =
            mContext.resources.getString(R.string.mr_nervous_m_tip3)

        val llModule = db.includeLayoutYjsjxt.llModule
        fillDistributionChart(
            2,
            llModule,
            hrvData?.functionOutputDistribution, hrvData?.functionOutputDistributionBiggestMap,
            hrvData?.functionOutputDistributionSmallestMap, hrvData?.functionOutputDistributionStatusMap
        )
    }

    /**
     * Type 3: ratio values, scaled to percent before charting.
     */
    private fun bindNightHeartRiskChart() {

        db.nervousChartBinding4.tvTitle.text =
            mContext.resources.getString(R.string.mr_nervous_m_tip4)

        val llModule = db.includeLayoutXxgsj.llModule
        fillDistributionChart(
            3,
            llModule,
            hrvData?.nightHeartRiskDistribution, hrvData?.nightHeartRiskDistributionBiggestMap,
            hrvData?.nightHeartRiskDistributionSmallestMap, hrvData?.nightHeartRiskDistributionStatusMap
        )
    }

    /**
     * Type 1: raw values, charted as whole numbers.
     */
    private fun bindCardiovascularChart() {

        db.nervousChartBinding2.tvTitle.text =
            mContext.resources.getString(R.string.mr_nervous_m_tip2)


        val llModule = db.includeLayoutXxggw.llModule
        fillDistributionChart(
            1,
            llModule,
            hrvData?.cardiovascularDistribution, hrvData?.cardiovascularDistributionBiggestMap,
            hrvData?.cardiovascularDistributionSmallestMap, hrvData?.cardiovascularDistributionStatusMap
        )
    }

    /**
     * Fills the last-month and this-month lists in the same order of excellent, good, normal and
     * bad days, so position i in each list is the same category for the comparison bar.
     */
    private fun bindDaysStatistics() {

        db.nervousChartBinding1.tvTitle.text =
            mContext.resources.getString(R.string.mr_nervous_m_tip1)

        val compareBarData = CompareBarData()
        compareBarData.lastMonthList = ArrayList()
        compareBarData.thisMonthList = ArrayList()
        compareBarData.lastMonthList?.add(hrvData?.excellentDaysLastMonth ?: 0)
        compareBarData.thisMonthList?.add(hrvData?.excellentDaysThisMonth ?: 0)
        compareBarData.lastMonthList?.add(hrvData?.goodDaysLastMonth ?: 0)
        compareBarData.thisMonthList?.add(hrvData?.goodDaysThisMonth ?: 0)
        compareBarData.lastMonthList?.add(hrvData?.normalDaysLastMonth ?: 0)
        compareBarData.thisMonthList?.add(hrvData?.normalDaysThisMonth ?: 0)
        compareBarData.lastMonthList?.add(hrvData?.badDaysLastMonth ?: 0)
        compareBarData.thisMonthList?.add(hrvData?.badDaysThisMonth ?: 0)
        MonthDataPresenter(mContext).initCompare(
            (db.includeStatictis.includeCompareBar.root as LinearLayout),
            compareBarData
        )
    }

    private fun bindComplianceRate() {
        // A rate such as 0.853 becomes 85; a missing rate becomes 0.
        var lastMonthRatio = ((hrvData?.complianceRateLastMonth ?: 0f) * 100).roundToInt()
        val thisMonthRatio = ((hrvData?.complianceRateThisMonth ?: 0f) * 100).roundToInt()
        db.includeComplianceRate.apply {
            mainProgress.progress = thisMonthRatio
            // A last-month value of 0 or less is drawn as 1, so the side bar never shows as empty.
            sideProgress.progress = if (lastMonthRatio > 0) lastMonthRatio else 1
            tipText1.text = mContext.resources.getString(R.string.mr_nervous_m_tip6)
            tipText2.text = mContext.resources.getString(R.string.mr_nervous_m_tip7)
            itemExplainText.text = mContext.resources.getString(R.string.mr_nervous_m_tip8)
            nowDataText.text = "${thisMonthRatio}%"
            // The last-month figure and the trend icon appear only when ifLastMonthData is 1; any
            // other value, or a null report, shows the empty-data text and hides the icon.
            if (monthReport?.ifLastMonthData == 1) {
                lastDataText.text = "${lastMonthRatio}%"
                ivNowStatus.setImageResource(
                    MonthDataPresenter(mContext).getTrendIcon(
                        lastMonthRatio, thisMonthRatio))
                ivNowStatus.visibility = View.VISIBLE
            }else {
                lastDataText.text = mContext.resources.getString(R.string.mr_m_data_empty)
                ivNowStatus.visibility = View.GONE
            }

            //文案
            HrvExplainPresenter(mContext).showHrvExplain(tvItemExplain, monthReport)

            // True only when ifThisMonthReach7 equals 0, and then both top rows are hidden; any
            // other value, or a null report, keeps them visible.
            val ifThisMonthReach7 = monthReport?.ifThisMonthReach7 == 0
            rlTop.visibility = if (ifThisMonthReach7) View.GONE else View.VISIBLE
            llTop.visibility = if (ifThisMonthReach7) View.GONE else View.VISIBLE
        }
    }

}
