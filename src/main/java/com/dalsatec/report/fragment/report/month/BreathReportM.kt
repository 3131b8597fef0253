/*
 * Shows the breathing part of a monthly report inside a fragment. initData registers
 * monthTimeObserver on the shared month LiveData and calls fetchMonthData, which passes the
 * current month string to the base class's getMonthData. When onMonthReportParsed receives a
 * MonthReport, the report and its BreathData go into fields that every update method reads. Those
 * methods then fill, in order, the day-count comparison bars, the compliance rings, two line
 * charts and the snore and anti-snore bar charts. Each chart starts with a header holding the last
 * day's value and date, and gets a selection listener given AtomicReferences to its views and
 * ReportChartInfo.
 */
package com.dalsatec.report.fragment.report.month

import report.binding.ReportAbnormalBinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.BreathData
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.presenter.month.MonthDataPresenter
import com.dalsatec.report.presenter.month.monthexplain.BreathExplainPresenter
import com.dalsatec.report.utils.ChartHelper
import com.dalsatec.report.utils.MonthBarHelper
import app.util.DateUtils
import report.binding.ReportModuleBaseBinding as MrFmBreathreportMBinding
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import chart.data.CompareBarData
import account.AccountManager
import viewmodel.ReportViewModel
import math.MathUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Each update method draws only from the report and breathData fields, so they are valid only
 * after onMonthReportParsed has assigned both.
 */
class BreathReportM : BaseReport<MrFmBreathreportMBinding>() {
    /**
     * Read by the update methods for the flags ifLastMonthData and ifThisMonthReach7, and passed
     * to the explain presenters.
     */
    private var report: MonthReport? = null
    /**
     * Holds the breathing section of the current report; internal rather than private, so it is
     * reachable from within the module. updateSnoreCharts may replace its anti-snore map with a
     * zero-filled one.
     */
    internal var breathData: BreathData? = null

    override fun getLayoutId(): Int = R.layout.mr_fm_breathreport_m

    override fun initView(rootView: View?) {
        super.initView(rootView)
    }

    override fun initData() {
        super.initData()
        // The module stays hidden until a parsed report decides whether there is anything to show.
        db.llModule.setVisibility(View.GONE)
        // The block view's visibility comes only from the account configuration, not from report
        // data.
        if (AccountManager.getInstance().getConfig().isBlockVisible()) {
            db.block.setVisibility(View.VISIBLE)
        } else {
            db.block.setVisibility(View.GONE)
        }
        val reportViewModel: ReportViewModel? = reportViewModel
        // The observer is bound to the activity's lifecycle, not the fragment view's, so it
        // outlives a destroyed view; onDestroyView removes it so a recreated view does not
        // register it twice.
        reportViewModel?.monthLiveData?.observe(requireActivity(), monthTimeObserver as Observer<in String>)
        fetchMonthData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val reportViewModel: ReportViewModel? = reportViewModel
        reportViewModel?.monthLiveData?.removeObserver(monthTimeObserver as Observer<in String>)
        // Cancelling the children of the fragment's lifecycleScope stops any pending month load
        // from reaching a destroyed view.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    /**
     * The month is read when the coroutine runs, not when this is called; if the LiveData has no
     * value yet, a null date is passed on unchanged.
     */
    fun fetchMonthData() {
        lifecycleScope.launch {
            val reportViewModel: ReportViewModel? = reportViewModel
            val date: String? = reportViewModel?.monthLiveData?.value
            getMonthData(3, date)
        }
    }

    /**
     * Left empty; reloading goes through fetchMonthData instead.
     */
    override fun refresh() {
    }

    override fun onMonthReportParsed(monthReport: MonthReport?) {
        super.onMonthReportParsed(monthReport)
        // Without a context no resources or views can be used, so a report that arrives after
        // detachment is dropped without being stored.
        if (mContext == null) {
            return
        }
        this.report = monthReport
        // A null report or a report without breath data both fall through to the helper view at
        // the end of this method.
        this.breathData = this.report?.monthlyReportUpgradeBreath
        if (this.breathData != null) {
            // Breath data that exists but covers zero effective days is treated like missing data:
            // helper shown, module hidden.
            if (this.report?.effectiveDailyReportDays == 0) {
                (db as ReportAbnormalBinding).reportHelper.root.setVisibility(View.VISIBLE)
                db.llModule.setVisibility(View.GONE)
                return
            }
            (db as ReportAbnormalBinding).reportHelper.root.setVisibility(View.GONE)
            db.llModule.setVisibility(View.VISIBLE)
            // Each block has its own method; all of them depend on the fields set just above, so
            // these calls must stay after those assignments.
            updateCompareBar()
            updateComplianceRate()
            updateBreathDistributionChart()
            updateBreathRateChart()
            updateSnoreCharts()
            return
        }
        (db as ReportAbnormalBinding).reportHelper.root.setVisibility(View.VISIBLE)
        db.llModule.setVisibility(View.GONE)
    }

    /**
     * Builds two parallel lists in the fixed order excellent, good, normal, bad, so index i of
     * lastMonthList pairs with index i of thisMonthList. A missing count becomes 0; with no breath
     * data both lists are [0, 0, 0, 0].
     */
    fun updateCompareBar() {
        db.titleCompare.tvTitle.text = mContext.resources.getString(R.string.mr_breath_m_tip1)
        val data = CompareBarData()
        data.lastMonthList = ArrayList()
        data.thisMonthList = ArrayList()
        data.lastMonthList?.add(breathData?.excellentDaysLastMonth ?: 0)
        data.thisMonthList?.add(breathData?.excellentDaysThisMonth ?: 0)
        data.lastMonthList?.add(breathData?.goodDaysLastMonth ?: 0)
        data.thisMonthList?.add(breathData?.goodDaysThisMonth ?: 0)
        data.lastMonthList?.add(breathData?.normalDaysLastMonth ?: 0)
        data.thisMonthList?.add(breathData?.normalDaysThisMonth ?: 0)
        data.lastMonthList?.add(breathData?.badDaysLastMonth ?: 0)
        data.thisMonthList?.add(breathData?.badDaysThisMonth ?: 0)
        val compareBar: LinearLayout = (db.includeStatictis.includeCompareBar.root as LinearLayout)
        MonthDataPresenter(mContext).initCompare(compareBar, data)
    }

    fun updateComplianceRate() {
        // Compliance rates arrive as fractions and are scaled to percent before rounding, so 0.456
        // becomes 45.6 before MathUtils.round; a missing rate gives 0.
        val lastRate = MathUtils.round(100 * (breathData?.complianceRateLastMonth ?: 0f))
        val thisRate = MathUtils.round(100 * (breathData?.complianceRateThisMonth ?: 0f))
        db.includeComplianceRate.mainProgress.setProgress(thisRate)
        val circularProgressView = db.includeComplianceRate.sideProgress
        // The ring always shows at least 1 percent
        circularProgressView.setProgress(if (lastRate > 0) lastRate else 1)
        db.includeComplianceRate.tipText1.text = mContext.resources.getString(R.string.mr_breath_m_tip5)
        db.includeComplianceRate.tipText2.text = mContext.resources.getString(R.string.mr_breath_m_tip6)
        db.includeComplianceRate.itemExplainText.text = mContext.resources.getString(R.string.mr_breath_m_tip7)
        db.includeComplianceRate.nowDataText.text = "$thisRate%"
        // Only a flag of exactly 1 shows last month's percentage and the trend icon; 0, null or
        // any other value shows the empty-data text and hides the icon.
        if (report?.ifLastMonthData == 1) {
            db.includeComplianceRate.lastDataText.text = "$lastRate%"
            db.includeComplianceRate.ivNowStatus.setImageResource(MonthDataPresenter(mContext).getTrendIcon(lastRate, thisRate))
            db.includeComplianceRate.ivNowStatus.setVisibility(View.VISIBLE)
        } else {
            db.includeComplianceRate.lastDataText.text = mContext.resources.getString(R.string.mr_m_data_empty)
            db.includeComplianceRate.ivNowStatus.setVisibility(View.GONE)
        }
        BreathExplainPresenter(mContext).bindExcellentDaysExplain(db.includeComplianceRate.tvItemExplain, report)
        // The top rows are hidden only when ifThisMonthReach7 is exactly 0; a null report or any
        // other value keeps them visible.
        db.includeComplianceRate.rlTop.setVisibility(if (report?.ifThisMonthReach7 == 0) View.GONE else View.VISIBLE)
        db.includeComplianceRate.llTop.setVisibility(if (report?.ifThisMonthReach7 == 0) View.GONE else View.VISIBLE)
    }

    /**
     * Plots the daily breath rate as the main line and, where present, the daily maximum and
     * minimum as second and third lines. Point colours come from each day's status.
     */
    fun updateBreathDistributionChart() {
        db.titleDistribution.tvTitle.text = mContext.resources.getString(R.string.mr_breath_m_tip2)
        BreathExplainPresenter(mContext).bindBreathAvgExplain(db.includeLayoutHeartchange.tvItemExplain, report)
        db.includeLayoutHeartchange.tvTitle.setVisibility(View.GONE)
        db.includeLayoutHeartchange.tvYUnit.setVisibility(View.VISIBLE)
        db.includeLayoutHeartchange.tvYUnit.text = mContext.resources.getString(R.string.mr_report_unit_rate)
        db.includeLayoutHeartchange.rlTip.setVisibility(View.VISIBLE)
        db.includeLayoutHeartchange.tvTip.text = mContext.resources.getString(R.string.mr_report_recently_trend_his)
        val textView = db.includeLayoutHeartchange.tvSleepData
        // The listener gets AtomicReferences rather than the views themselves, so it can update
        // the header text, date and chart when a point is selected.
        val textViewRef = AtomicReference<TextView?>(textView)
        val dateView = db.includeLayoutHeartchange.tvDate
        val dateViewRef = AtomicReference<TextView?>(dateView)
        val lineChart = db.includeLayoutHeartchange.linechart
        val lineChartRef = AtomicReference<LineChart?>(lineChart)
        val chartInfo = ReportChartInfo()
        val chartInfoRef = AtomicReference<ReportChartInfo?>(chartInfo)
        chartInfo.setLineColors(arrayListOf(
            mContext.resources.getColor(R.color.mr_color_chart_line),
            mContext.resources.getColor(R.color.mr_bg_color8), mContext.resources.getColor(R.color.mr_bg_color8)
        ))
        chartInfo.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        chartInfo.setXLabels(ArrayList())
        chartInfo.setValueList(ArrayList())
        chartInfo.setSecondValueList(ArrayList())
        chartInfo.setThirdValueList(ArrayList())
        chartInfo.setColorLists(ArrayList())
        val lineColorsList = ArrayList<Int>()
        val statusList = ArrayList<Int>()
        chartInfo.setStringValues(ArrayList())
        // With no distribution entries the method returns after setting up titles only, so the
        // chart is not drawn and the header keeps its previous text.
        val size = breathData?.breathDistribution?.entries?.size ?: 0
        if (size <= 0) {
            return
        }
        // Entries are read in the map's own iteration order, which sets the x order. Each
        // yyyy-MM-dd key becomes an MM-dd label, and its value is stored both as a float and as
        // its string form.
        breathData?.breathDistribution?.entries!!.forEach {
            val value = it.value.toFloat()
            chartInfo.getValueList().add(value)
            chartInfo.getStringValues().add("$value")
            chartInfo.getXLabels().add(DateUtils.reformatDate(it.key, "yyyy-MM-dd", "MM-dd"))
            // If the maximum map lacks this day and is also empty, nothing is added. The second
            // list can then be shorter than the value list, and the check below drops it entirely
            // when it ends up empty.
            if (breathData?.breathDistributionBiggestMap?.get(it.key)?.toFloat() != null) {
                chartInfo.getSecondValueList().add(breathData?.breathDistributionBiggestMap?.get(it.key)?.toFloat())
            } else if ((breathData?.breathDistributionBiggestMap?.entries?.size ?: 0) > 0) {
                // Days without a maximum fall back to the first recorded one
                chartInfo.getSecondValueList().add(breathData?.breathDistributionBiggestMap?.entries?.firstOrNull()?.value?.toFloat())
            }
            if (breathData?.breathDistributionSmallestMap?.get(it.key)?.toFloat() != null) {
                chartInfo.getThirdValueList().add(breathData?.breathDistributionSmallestMap?.get(it.key)?.toFloat())
            } else if ((breathData?.breathDistributionSmallestMap?.entries?.size ?: 0) > 0) {
                // Days without a minimum fall back to the first recorded one
                chartInfo.getThirdValueList().add(breathData?.breathDistributionSmallestMap?.entries?.firstOrNull()?.value?.toFloat())
            }
            // Statuses are added only for days that have one, so statusList can be shorter than
            // the value list and then colours fewer points.
            if (breathData?.breathDistributionStatusMap?.get(it.key) != null) {
                statusList.add(breathData?.breathDistributionStatusMap?.get(it.key) ?: 0)
            }
        }
        // When either bound list is empty, both are cleared to null together and the tip is
        // hidden, which selects the single-line drawChart path below.
        if (chartInfo.getSecondValueList() == null || chartInfo.getThirdValueList() == null
            || chartInfo.getSecondValueList().size == 0 || chartInfo.getThirdValueList().size == 0) {
            chartInfo.setSecondValueList(null)
            chartInfo.setThirdValueList(null)
            db.includeLayoutHeartchange.rlTip.setVisibility(View.GONE)
        }
        if (statusList.size > 0) {
            for (i in 0 until statusList.size) {
                // Status 0 or 2 gives colour10 and any other status colour11; for example,
                // statuses [0, 3, 2] give [colour10, colour11, colour10].
                if (statusList[i] == 0 || statusList[i] == 2) {
                    lineColorsList.add(mContext.resources.getColor(R.color.mr_bg_color10))
                } else {
                    lineColorsList.add(mContext.resources.getColor(R.color.mr_bg_color11))
                }
            }
        } else {
            // With no statuses at all, every point gets colour10, one per value.
            for (i in 0 until chartInfo.getValueList().size) {
                lineColorsList.add(mContext.resources.getColor(R.color.mr_bg_color10))
            }
        }
        chartInfo.getColorLists().add(lineColorsList)
        // The header starts on the last day. DecimalFormat "#0" prints whole numbers only, so 17.6
        // is shown as 18 followed by the rate unit.
        val lastIndex = chartInfo.getXLabels().size - 1
        textView.text = mContext.resources.getString(R.string.mr_breath_m_tip8) + "  " +
            DecimalFormat("#0").format(chartInfo.getValueList()!![lastIndex]) +
            mContext.resources.getString(R.string.mr_report_unit_rate)
        dateView.text = chartInfo.getXLabels()[lastIndex]
        chartInfo.setSelectionListener(BreathRateSelectListener(textViewRef, this@BreathReportM, chartInfoRef, dateViewRef, lineChartRef))
        chartInfo.setBarWidth(40.0f)
        chartInfo.setFillColor(mContext.resources.getColor(R.color.transparent))
        chartInfo.setLineWidth(3.0f)
        chartInfo.setPointSize(2.0f)
        // About three x labels are shown: 30 days give an interval of 10, while fewer than three
        // days give 0.
        chartInfo.setLabelInterval(chartInfo.getXLabels().size / 3)
        chartInfo.setLineMode(LineDataSet.Mode.LINEAR)

        // The multi-line draw also takes the number of recorded maximum entries, not the number of
        // days.
        if (chartInfo.getSecondValueList() != null && chartInfo.getThirdValueList() != null) {
            ChartHelper(mContext).drawMultiLineChart(lineChart, chartInfo, breathData?.breathDistributionBiggestMap?.entries?.size ?: 0)
        } else {
            ChartHelper(mContext).drawChart(lineChart, chartInfo)
        }
    }

    /**
     * Plots daily breath-rate stability as a single line on a fixed 0 to 100 axis, with the last
     * day's value in the header.
     */
    fun updateBreathRateChart() {
        db.titleStability.tvTitle.text = mContext.resources.getString(R.string.mr_breath_m_tip3)
        BreathExplainPresenter(mContext).bindBreathRateStabilityExplain(db.includeLayoutBreathpw.tvItemExplain, report)
        db.includeLayoutBreathpw.tvTitle.setVisibility(View.GONE)
        // The unit text is set but its view stays hidden for this chart.
        db.includeLayoutBreathpw.tvYUnit.setVisibility(View.GONE)
        db.includeLayoutBreathpw.tvYUnit.text = mContext.resources.getString(R.string.mr_report_unit_rate)
        db.includeLayoutBreathpw.rlTip.setVisibility(View.VISIBLE)
        db.includeLayoutBreathpw.tvTip.text = mContext.resources.getString(R.string.mr_report_recently_trend_his)
        val textView = db.includeLayoutBreathpw.tvSleepData
        val textViewRef = AtomicReference<TextView?>(textView)
        val dateView = db.includeLayoutBreathpw.tvDate
        val dateViewRef = AtomicReference<TextView?>(dateView)
        val lineChart = db.includeLayoutBreathpw.linechart
        val lineChartRef = AtomicReference<LineChart?>(lineChart)
        val chartInfo = ReportChartInfo()
        val chartInfoRef = AtomicReference<ReportChartInfo?>(chartInfo)
        chartInfo.setLineColors(arrayListOf(
            mContext.resources.getColor(R.color.mr_color_chart_line),
            mContext.resources.getColor(R.color.mr_bg_color8), mContext.resources.getColor(R.color.mr_bg_color8)
        ))
        chartInfo.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        chartInfo.setXLabels(ArrayList())
        chartInfo.setValueList(ArrayList())
        chartInfo.setSecondValueList(ArrayList())
        chartInfo.setThirdValueList(ArrayList())
        chartInfo.setColorLists(ArrayList())
        val lineColorsList = ArrayList<Int>()
        val statusList = ArrayList<Int>()
        chartInfo.setStringValues(ArrayList())
        val size = breathData?.breathtRateStabilityDistribution?.entries?.size ?: 0
        if (size <= 0) {
            return
        }
        // Only main values and labels are filled here; nothing in this method adds to the second
        // or third list.
        breathData?.breathtRateStabilityDistribution?.entries!!.forEach {
            val value = it.value.toFloat()
            chartInfo.getValueList().add(value)
            chartInfo.getStringValues().add("$value")
            chartInfo.getXLabels().add(DateUtils.reformatDate(it.key, "yyyy-MM-dd", "MM-dd"))
        }
        // Both bound lists are empty at this point, so they are nulled and the tip is hidden.
        if (chartInfo.getSecondValueList().size == 0 || chartInfo.getThirdValueList().size == 0) {
            chartInfo.setSecondValueList(null)
            chartInfo.setThirdValueList(null)
            db.includeLayoutBreathpw.rlTip.setVisibility(View.GONE)
        }
        // Every point of this chart gets colour10, since stability statuses are not read.
        for (i in 0 until chartInfo.getValueList().size) {
            lineColorsList.add(mContext.resources.getColor(R.color.mr_bg_color10))
        }
        chartInfo.getColorLists().add(lineColorsList)
        val lastIndex = chartInfo.getXLabels().size - 1
        // Unlike the breath-rate header, this value is shown without a unit and rounded to a whole
        // number by "#0".
        textView.text = mContext.resources.getString(R.string.mr_breath_m_tip9) + "  " +
            DecimalFormat("#0").format(chartInfo.getValueList()!![lastIndex])
        dateView.text = chartInfo.getXLabels()[lastIndex]
        chartInfo.setSelectionListener(BreathValueSelectListener(textViewRef, this@BreathReportM, chartInfoRef, dateViewRef, lineChartRef))
        chartInfo.setBarWidth(40.0f)
        chartInfo.setFillColor(mContext.resources.getColor(R.color.transparent))
        chartInfo.setLineWidth(3.0f)
        chartInfo.setPointSize(2.0f)
        // Circles and value labels are turned off, and the y axis is pinned to the range 0 to 100.
        chartInfo.setDrawCircles(false)
        chartInfo.setDrawValues(false)
        chartInfo.setYAxisMax(100.0f)
        chartInfo.setYAxisMin(0f)
        chartInfo.setLabelInterval(chartInfo.getXLabels().size / 3)

        // drawChart is used when there are fewer than 10 points or when either bound list is null;
        // multi-line drawing needs at least 10 points and both lists.
        if (chartInfo.getValueList().size < 10 || chartInfo.getSecondValueList() == null || chartInfo.getThirdValueList() == null) {
            ChartHelper(mContext).drawChart(lineChart, chartInfo)
        } else {
            ChartHelper(mContext).drawMultiLineChart(lineChart, chartInfo)
        }
    }

    /**
     * Draws a bar chart of daily snore counts and one of anti-snore counts. Each starts on its
     * last day, and the snore header also carries a status label.
     */
    fun updateSnoreCharts() {
        db.titleSnore.tvTitle.text = mContext.resources.getString(R.string.mr_breath_m_tip4)
        val size = breathData?.snoreDistribution?.entries?.size ?: 0
        // An empty snore map shows both placeholders and hides both charts, even if anti-snore
        // data exists.
        db.rlAbnormalNull.setVisibility(if (size == 0) View.VISIBLE else View.GONE)
        db.rlAbnormalNullAntiSnore.setVisibility(if (size == 0) View.VISIBLE else View.GONE)
        if (size == 0) {
            db.includeLayoutSnore.llBase.setVisibility(View.GONE)
            showNoSnore()
            db.includeLayoutAntiSnore.llBase.setVisibility(View.GONE)
            showNoAntiSnore()
            return
        }
        db.includeLayoutSnore.llBase.setVisibility(View.VISIBLE)
        db.includeLayoutAntiSnore.llBase.setVisibility(View.VISIBLE)
        db.includeLayoutSnore.tvTitle.visibility = View.VISIBLE
        db.includeLayoutSnore.tvTitle.text = mContext.resources.getString(R.string.mr_report_snore_count)
        db.includeLayoutSnore.barchart.visibility = View.VISIBLE
        db.includeLayoutSnore.linechart.visibility = View.GONE
        db.includeLayoutSnore.tvYUnit.visibility = View.VISIBLE
        db.includeLayoutSnore.tvYUnit.text = mContext.resources.getString(R.string.mr_report_unit_time)
        db.includeLayoutSnore.rlTip.visibility = View.GONE
        db.includeLayoutSnore.rlItemExplain.visibility = View.GONE
        db.includeLayoutAntiSnore.tvTitle.visibility = View.VISIBLE
        db.includeLayoutAntiSnore.tvTitle.text = mContext.resources.getString(R.string.mr_report_anti_snore_count)
        db.includeLayoutAntiSnore.barchart.visibility = View.VISIBLE
        db.includeLayoutAntiSnore.linechart.visibility = View.GONE
        db.includeLayoutAntiSnore.tvYUnit.visibility = View.VISIBLE
        db.includeLayoutAntiSnore.tvYUnit.text = mContext.resources.getString(R.string.mr_report_unit_time)
        db.includeLayoutAntiSnore.rlTip.visibility = View.GONE
        val textView = db.includeLayoutSnore.tvSleepData
        val textViewRef = AtomicReference<TextView?>(textView)
        val dateView = db.includeLayoutSnore.tvDate
        val dateViewRef = AtomicReference<TextView?>(dateView)
        val barChart = db.includeLayoutSnore.barchart
        val barChartRef = AtomicReference<BarChart?>(barChart)
        val textViewSnore = db.includeLayoutSnore.tvSleepStatus
        val textViewSnoreRef = AtomicReference<TextView?>(textViewSnore)
        textViewSnore.visibility = View.VISIBLE
        val textViewAntiSnore = db.includeLayoutAntiSnore.tvSleepData
        val textViewAntiSnoreRef = AtomicReference<TextView?>(textViewAntiSnore)
        val dateViewAnti = db.includeLayoutAntiSnore.tvDate
        val dateViewAntiRef = AtomicReference<TextView?>(dateViewAnti)
        val barChartAnti = db.includeLayoutAntiSnore.barchart
        val barChartAntiRef = AtomicReference<BarChart?>(barChartAnti)
        db.includeLayoutAntiSnore.tvSleepStatus.visibility = View.GONE
        BreathExplainPresenter(mContext).bindSnoreExplain(db.includeLayoutAntiSnore.tvItemExplain, report)
        // The snore chart carries only labels, values and one bar colour; there are no bound lines
        // or per-point colours.
        val chartInfo = ReportChartInfo().apply {
            setXLabels(ArrayList())
            setValueList(ArrayList())
            setLineColors(arrayListOf(mContext.resources.getColor(R.color.mr_bg_color6)))
        }
        val chartInfoRef = AtomicReference<ReportChartInfo?>(chartInfo)
        if ((breathData?.snoreDistribution?.entries?.size ?: 0) <= 0) return
        // Without anti-snore data every snore day is shown with a zero anti-snore count
        val fillAntiSnore = breathData?.antiSenoreDistribution == null || breathData?.antiSenoreDistribution?.entries?.size == 0
        if (fillAntiSnore) {
            // The empty map is replaced on breathData itself, so the zero-filled map stays in the
            // shared field after this method returns.
            breathData?.antiSenoreDistribution = HashMap()
        }
        // Snore entries drive the x order; each key becomes an MM-dd label, and counts are
        // truncated to Int before being stored as floats.
        breathData?.snoreDistribution?.entries!!.forEach {
            val value = it.value.toInt()
            if (fillAntiSnore) {
                (breathData?.antiSenoreDistribution as HashMap<String, Int>).put(it.key, 0)
            }
            chartInfo.getValueList().add(value.toFloat())
            chartInfo.getXLabels().add(DateUtils.reformatDate(it.key, "yyyy-MM-dd", "MM-dd"))
        }
        val lastIndex = chartInfo.getXLabels().size - 1
        // Header count is the last snore value as a whole number plus the times unit.
        textView.text = chartInfo.getValueList()[lastIndex].toInt().toString() + mContext.resources.getString(R.string.mr_report_unit_time)
        dateView.text = chartInfo.getXLabels()[lastIndex]
        // The status is taken at the same position as the last distribution entry, so
        // snoreStatusList is read as parallel to the map's order; a missing list or value gives
        // status 0, which maps to level 0.
        ReportStatusStyler().applyMoreLabel(mContext, textViewSnore, mapStatusToLevel(breathData?.snoreStatusList?.get(lastIndex) ?: 0))
        chartInfo.setSelectionListener(BreathSnoreStatusSelectListener(textViewRef, this@BreathReportM, dateViewRef, chartInfoRef, textViewSnoreRef, barChartRef))
        chartInfo.setLabelInterval(chartInfo.getXLabels().size / 3)
        chartInfo.setBarWidth(40.0f)
        MonthBarHelper(mContext).drawBarChart(barChart, chartInfo)
        // Highlighting the last bar after drawing makes the chart's selection match the header set
        // above.
        barChart.highlightValue(lastIndex.toFloat(), 0)
        val chartInfoAnti = ReportChartInfo().apply {
            setXLabels(ArrayList())
            setValueList(ArrayList())
            setLineColors(arrayListOf(mContext.resources.getColor(R.color.mr_bg_color6)))
        }
        val chartInfoAntiRef = AtomicReference<ReportChartInfo?>(chartInfoAnti)
        if ((breathData?.antiSenoreDistribution?.entries?.size ?: 0) <= 0) return
        // With fillAntiSnore set, this map holds the same keys as the snore map, all with value 0.
        breathData?.antiSenoreDistribution?.entries!!.forEach {
            val value = it.value.toInt()
            chartInfoAnti.getValueList().add(value.toFloat())
            chartInfoAnti.getXLabels().add(DateUtils.reformatDate(it.key, "yyyy-MM-dd", "MM-dd"))
        }
        // An empty list gives 0; the maximum is used only for the y-axis ceiling below.
        var max = chartInfoAnti.getValueList().maxOrNull() ?: 0f
        // The anti-snore header uses the last index of its own list, which may differ in length
        // from the snore list.
        val lastIndexAnti = chartInfoAnti.getXLabels().size - 1
        textViewAntiSnore.text = chartInfoAnti.getValueList()[lastIndexAnti].toInt().toString() + mContext.resources.getString(R.string.mr_report_unit_time)
        dateViewAnti.text = chartInfoAnti.getXLabels()[lastIndexAnti]
        chartInfoAnti.setSelectionListener(BreathTimeSelectListener(textViewAntiSnoreRef, this@BreathReportM, dateViewAntiRef, chartInfoAntiRef, barChartAntiRef))
        chartInfoAnti.setLabelInterval(chartInfoAnti.getXLabels().size / 3)
        chartInfoAnti.setBarWidth(40.0f)
        // An all-zero series, such as the zero-filled one, gets a ceiling of 5 so the axis still
        // has height; otherwise the ceiling is the largest daily count.
        chartInfoAnti.setYAxisMax(if (max == 0f) 5f else max)
        MonthBarHelper(mContext).drawBarChart(barChartAnti, chartInfoAnti)
        // Starts the anti-snore chart's selection on its own last bar, matching its header.
        barChartAnti.highlightValue(lastIndexAnti.toFloat(), 0)
    }

    /**
     * Placeholder shown when there is no snore data; called only from the empty branch of
     * updateSnoreCharts.
     */
    fun showNoSnore() {
        db.ivNoSnore.setImageResource(R.drawable.mr_no_snore_icon)
        db.tvNoSnore.setText(R.string.mr_no_snore_tip)
    }

    /**
     * Same placeholder icon as for snoring, but with the anti-snore tip text.
     */
    fun showNoAntiSnore() {
        db.ivNoAntiSnore.setImageResource(R.drawable.mr_no_snore_icon)
        db.tvNoAntiSnore.setText(R.string.mr_no_anti_snore_tip)
    }

    /**
     * Turns a snore status into the level passed to ReportStatusStyler: 1 and 2 give 0, 3 gives 1,
     * 4 gives 2, and any other value, including 0, gives 0. For example, status 4 styles the label
     * at level 2.
     */
    fun mapStatusToLevel(status: Int): Int {
        return when (status) {
            1 -> 0
            2 -> 0
            3 -> 1
            4 -> 2
            else -> 0
        }
    }
}
