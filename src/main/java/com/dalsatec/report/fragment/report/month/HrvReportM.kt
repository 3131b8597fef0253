/*
 * Renders the monthly nervous-system (HRV) report page from a parsed MonthReport. initData hides
 * the module, registers the month observer and starts loading. The parsed report then arrives
 * through onMonthReportParsed, which stores it in monthReport and hrvData and picks one of three
 * layouts: an empty state, the four distribution line charts when the version is "ONE_VERSION", or
 * the SDNN line chart, HRV comparison table and stress section otherwise. Every fill method reads
 * the shared hrvData and monthReport fields and writes into the db binding through mContext, so
 * each must run only after onMonthReportParsed has set them. onDestroyView removes the observer
 * and cancels pending coroutines.
 */
package com.dalsatec.report.fragment.report.month

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.HrvData
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.presenter.month.MonthDataPresenter
import com.dalsatec.report.presenter.month.monthexplain.HrvExplainPresenter
import com.dalsatec.report.utils.ChartHelper
import com.dalsatec.report.utils.MonthBarHelper
import account.AccountManager
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import app.util.DateUtils
import util.StringUtils
import report.binding.HrvReportBinding
import selection.ChartSelectionListener
import chart.data.CompareBarData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import utils.DensityUtils
import common.nurse.app.core.util.Logger
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * 报告详情-月度报告-倍频神经系统报告
 */
class HrvReportM : BaseReport<HrvReportBinding>() {

    /**
     * The last report passed to onMonthReportParsed, or null. fillComplianceRate reads its
     * ifLastMonthData and ifThisMonthReach7 flags.
     */
    private var monthReport: MonthReport? = null
    /**
     * The report's monthlyReportUpgradeNervous section, read by every fill method. When it is null
     * the empty layout is shown. fillHrvSdnnChart can replace its HRV chart's hrvSdnnMaxLimits
     * list in place.
     */
    internal var hrvData: HrvData? = null

    override fun getLayoutId(): Int {
        return R.layout.mr_fm_hrvreport_m
    }

    override fun initView(view: View?) {
        super.initView(view)
    }

    /**
     * The module stays hidden until a parsed report decides between the empty layout and the
     * content.
     */
    override fun initData() {
        super.initData()
        db!!.llModule.visibility = View.GONE
        db!!.block.visibility = if (AccountManager.getInstance().user.showBlock()) View.VISIBLE else View.GONE
        // The observer is bound to the activity's lifecycle, not the view's, so it outlives this
        // view. onDestroyView removes it explicitly so a rebuilt view does not add a second copy.
        reportViewModel?.monthLiveData?.observe(requireActivity(), monthTimeObserver as Observer<in String>)
        // The month currently held by the LiveData is loaded once here. Later month changes reach
        // monthTimeObserver instead.
        getMonthData()
    }

    override fun refresh() {
    }

    /**
     * Chooses which blocks to show and fills them. A null report gives a null hrvData, so it takes
     * the empty branch just as zero effective days does.
     */
    override fun onMonthReportParsed(monthReport: MonthReport?) {
        super.onMonthReportParsed(monthReport)
        // Without a context, none of the resource lookups in the fill methods can run, so nothing
        // is stored or drawn.
        if (mContext == null) return
        this.monthReport = monthReport
        this.hrvData = monthReport?.monthlyReportUpgradeNervous
        if (hrvData == null || monthReport?.effectiveDailyReportDays == 0) {
            db!!.layoutnone.visibility = View.VISIBLE
            db!!.llModule.visibility = View.GONE
        } else {
            db!!.layoutnone.visibility = View.GONE
            db!!.llModule.visibility = View.VISIBLE
            // 月数据源有效天数对比柱状图
            fillDayStatisticsBar()
            // 有效数据的日报告达标率
            fillComplianceRate()
            // "ONE_VERSION" reports use the four distribution charts. Any other version string,
            // null included, uses the SDNN chart, the comparison table and the stress section.
            if ("ONE_VERSION" == monthReport?.version) {
                // 4幅数据分布分析图
                db?.llHrvChart?.visibility = View.GONE
                db?.llNewVersion?.visibility = View.VISIBLE
                // 心血管负荷指数分布
                fillCardiovascularChart()
                // 功能输出系统分布
                fillFunctionOutputChart()
                // 夜间心脏风险分析
                fillNightHeartRiskChart()
                // 心脏受损分析
                fillHeartDamagedChart()
            } else {
                db?.llHrvChart?.visibility = View.VISIBLE
                db?.llNewVersion?.visibility = View.GONE
                // 对比上月提示
                db?.tvLastMonthOld?.visibility = if ("YES" == monthReport?.ifLastMonthOld) View.VISIBLE else View.GONE
                // The HRV chart block stays visible only when both the HRV chart and the stress
                // chart exist. This overrides the VISIBLE set just above.
                var hasChart = true
                if (hrvData?.monthlyNervousHrvChart == null) hasChart = false
                if (this.hrvData?.monthlyNervousStressChart == null) hasChart = false
                db?.llHrvChart?.visibility = if (hasChart) View.VISIBLE else View.GONE
                // HRV Sdnn月度评价
                fillHrvSdnnChart()
                // 数据对比表
                fillHrvCompareTable()
                // 压力状态模块：上半部分放压力状态柱状图，下半部分放压力状态月数据表
                fillStressSection()
            }
        }
    }

    /**
     * HRV Sdnn月度评价折线图
     */
    private fun fillHrvSdnnChart() {
        // The title is set before the null check, so the heading still shows when the report has
        // no HRV chart.
        db!!.includeTitle6.tvTitle.setText(mContext!!.resources.getString(R.string.h_report_yj_avghrv))
        val hrvChart = hrvData?.monthlyNervousHrvChart ?: return
        val layout = db!!.includeLayoutYjpj.content
        // 折线图
        layout.findViewById<View>(R.id.tv_title).visibility = View.GONE
        layout.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        layout.findViewById<View>(R.id.rl_item_explain).visibility = View.GONE
        layout.findViewById<TextView>(R.id.tv_tip).text = mContext!!.resources.getString(R.string.mr_report_recently_trend_his)
        val tvSleepStatus = layout.findViewById<TextView>(R.id.tv_sleep_status)
        tvSleepStatus.visibility = View.VISIBLE
        layout.findViewById<View>(R.id.tv_y_unit).visibility = View.VISIBLE
        layout.findViewById<TextView>(R.id.tv_y_unit).text = "ms"
        val lineChart = layout.findViewById<LineChart>(R.id.linechart)
        val reportChartInfo = ReportChartInfo()
        reportChartInfo.lineColors = mutableListOf(
            mContext!!.resources.getColor(R.color.mr_color_chart_line),
            mContext!!.resources.getColor(R.color.mr_bg_color8),
            mContext!!.resources.getColor(R.color.mr_bg_color8))
        reportChartInfo.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        reportChartInfo.xLabels = ArrayList<String>()
        reportChartInfo.secondValueList = ArrayList<Float>()
        reportChartInfo.thirdValueList = ArrayList<Float>()
        val colors = ArrayList<Int>()
        // Nothing is drawn or labelled when dateList is null or empty. hrvList is indexed by the
        // same positions, so it must be at least as long as dateList.
        val xLength = hrvChart.dateList?.size?: 0
        if (xLength > 0) {
            for (i in 0..<xLength) {
                reportChartInfo.xLabels.add(hrvChart.dateList!![i])
                val value = hrvChart.hrvList!![i].toFloat()
                reportChartInfo.valueList.add(value)
                reportChartInfo.valueTexts.add("" + value)
            }

            // Negative max limits are not counted. For example, [-1, 50, 52] gives sizee = 2, and
            // the full list (with the -1 kept) is still passed as secondValueList.
            val line = hrvChart.hrvSdnnMaxLimits?.size?:0
            val list = ArrayList<Float>()
            for (i in 0..<line) {
                if (hrvChart.hrvSdnnMaxLimits!![i] >= 0) {
                    list.add(hrvChart.hrvSdnnMaxLimits!![i])
                }
            }
            // sizee is the count of non-negative upper limits, and it is later passed to
            // drawMultiLineChart.
            val sizee = list.size
            if (sizee == 0) {
                // 没有有效上限时，隐藏提示并用-1填充上限
                reportChartInfo.secondValueList = null
                reportChartInfo.thirdValueList = null
                layout.findViewById<View>(R.id.rl_tip).visibility = View.GONE
                hrvChart.hrvSdnnMaxLimits = ArrayList<Float>()
                for (i in 0..<xLength) {
                    hrvChart.hrvSdnnMaxLimits!!.add(-1f)
                }
            } else {
                reportChartInfo.secondValueList = hrvChart.hrvSdnnMaxLimits
                reportChartInfo.thirdValueList = hrvChart.hrvSdnnMinLimits
            }
            // line is the size of the limit list as it was before any rebuild. Per-point colours
            // come from hrvSdnnLevelList whenever that list was non-empty, even if every entry was
            // negative.
            if (line > 0) {
                for (i in 0..<(hrvChart.hrvSdnnLevelList?.size?:0)) {
                    val level = hrvChart.hrvSdnnLevelList!![i]
                    // Levels 10, 11 and -11 get mr_bg_color10. Every other level gets
                    // mr_bg_color11.
                    if (level == 10 || level == 11 || level == -11) {
                        colors.add(mContext!!.resources.getColor(R.color.mr_bg_color10))
                    } else {
                        colors.add(mContext!!.resources.getColor(R.color.mr_bg_color11))
                    }
                }
            } else {
                for (i in 0..<reportChartInfo.valueList.size) {
                    colors.add(mContext!!.resources.getColor(R.color.mr_bg_color10))
                }
            }
            reportChartInfo.colorLists.add(colors)
            val tvSleepData = layout.findViewById<TextView>(R.id.tv_sleep_data)
            val tvDate = layout.findViewById<TextView>(R.id.tv_date)
            // The last index shows the most recent day first, before the user selects anything.
            // "#0" rounds to a whole number, so 45.6 is shown as "46ms".
            val xLabelsSize = reportChartInfo.xLabels.size - 1
            tvSleepData.text = DecimalFormat("#0").format(reportChartInfo.valueList[xLabelsSize]) + "ms"
            tvDate.text = reportChartInfo.xLabels[xLabelsSize]
            // A day whose max limit is negative (including the -1 filler) shows status -1 instead
            // of its level.
            val status = if (hrvChart.hrvSdnnMaxLimits!![xLabelsSize] >= 0) hrvChart.hrvSdnnLevelList!![xLabelsSize] else -1
            ReportStatusStyler().applyStatusLabel(mContext!!,tvSleepStatus, status)
            // The entry x value is used as the list index, so the chart's x positions must be 0 to
            // n-1 in dateList order.
            reportChartInfo.selectionListener = object : ChartSelectionListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    val status1 = if (hrvChart.hrvSdnnMaxLimits!![e!!.x.toInt()] >= 0) hrvChart.hrvSdnnLevelList!![e.x.toInt()] else -1
                    ReportStatusStyler().applyStatusLabel(mContext!!,tvSleepStatus, status1)
                    tvSleepData.text = (DecimalFormat("#0")).format(reportChartInfo.valueList[e.x.toInt()]) +"ms"
                    tvDate.text = reportChartInfo.xLabels[e.x.toInt()]
                    val chartXAxis = lineChart.xAxis
                    // Existing limit lines are removed first, so only the vertical marker for the
                    // current selection remains.
                    chartXAxis.removeAllLimitLines()
                    val limitLine = LimitLine(e.x, "")
                    limitLine.lineWidth = 0.5f
                    limitLine.lineColor = mContext!!.resources.getColor(R.color.mr_color_chart_line_click)
                    chartXAxis.addLimitLine(limitLine)
                }

                override fun onNothingSelected() {
                }
            }
            // 绘图
            reportChartInfo.bottomOffset = 40f
            reportChartInfo.setBackgroundColor(mContext!!.resources.getColor(R.color.transparent))
            reportChartInfo.setLineWidth(3f)
            reportChartInfo.setCircleRadius(2f)
            // Roughly every third date gets a label. For example, 30 dates gives a labelCount of
            // 10.
            reportChartInfo.labelCount = reportChartInfo.xLabels.size / 3
            reportChartInfo.lineMode = LineDataSet.Mode.LINEAR
            // sizee tells the helper how many usable upper limits exist. It is 0 when the band
            // lines were nulled above.
            ChartHelper(mContext!!).drawMultiLineChart(lineChart ,reportChartInfo ,sizee)
        }
    }

    /**
     * 压力状态模块：上半部分放压力状态柱状图，下半部分放压力状态月数据表
     */
    private fun fillStressSection() {
        // The bar chart goes into the upper part of the stress layout, and the 4×3 table is filled
        // separately through includeStressStatus.
        db!!.includeTitle7.tvTitle.setText(mContext!!.resources.getString(R.string.h_report_yj_yltj))
        val layout = db!!.includeLayoutYlzt.content
        // 压力对比图
        fillStressBarChart(layout)
        // 数据对比表
        fillStressStatusTable()
    }

    /**
     * 数据对比表: 数据来自stressStatusRateList
     */
    private fun fillStressStatusTable() {
        // Each stressStatusRateList entry is one comma-separated row, split with
        // StringUtils.split.
        val hrvChart = hrvData?.monthlyNervousStressChart ?: return
        // Any exception during splitting or filling ends the method without rethrowing, so rows
        // filled before it stay as they are.
        try {
            val tables = ArrayList<ArrayList<String>>()
            val xLength = hrvChart.stressStatusRateList?.size?:0
            for (i in 0..<xLength) {
                tables.add(StringUtils.split(hrvChart.stressStatusRateList!![i], ","))
            }
            // The table is filled only when there are exactly four rows. Within it, a row is
            // written only when it has exactly three cells. Any other shape leaves the layout's
            // existing texts.
            if (tables.size == 4) {
                db?.includeStressStatus?.let { include ->
                    if (tables[0].size == 3) {
                        include.tvStress0a.text = tables[0][0]
                        include.tvStress0b.text = tables[0][1]
                        include.tvStress0c.text = tables[0][2]
                    }
                    if (tables[1].size == 3) {
                        include.tvStress1a.text = tables[1][0]
                        include.tvStress1b.text = tables[1][1]
                        include.tvStress1c.text = tables[1][2]
                    }
                    if (tables[2].size == 3) {
                        include.tvStress2a.text = tables[2][0]
                        include.tvStress2b.text = tables[2][1]
                        include.tvStress2c.text = tables[2][2]
                    }
                    if (tables[3].size == 3) {
                        include.tvStress3a.text = tables[3][0]
                        include.tvStress3b.text = tables[3][1]
                        include.tvStress3c.text = tables[3][2]
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Switches the shared item layout to bar mode by hiding the line chart and its header views,
     * then draws one bar per day.
     */
    private fun fillStressBarChart(rlMrSystemItem: LinearLayout) {
        rlMrSystemItem.findViewById<View>(R.id.iv_item_js).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.rl_item_explain).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.tv_title).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.tv_y_unit).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.rl_tip).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.linechart).visibility = View.GONE
        val barChart = rlMrSystemItem.findViewById<BarChart>(R.id.barchart)
        barChart.visibility = View.VISIBLE
        val reportChartInfo = ReportChartInfo()
        reportChartInfo.xLabels = ArrayList<String>()
        reportChartInfo.lineColors = ArrayList<Int?>()
        val hrvChart = hrvData?.monthlyNervousStressChart
        val xLength = hrvChart?.dateList?.size?:0
        val statusLength = hrvChart?.stressLevelList?.size?:0
        // Drawing needs at least one date and a stressLevelList of the same length. Otherwise the
        // bar chart is shown empty. stressGradeList is read at the same indices, so it must be at
        // least that long.
        if (xLength > 0 && (statusLength == xLength)) {
            for (i in 0..<xLength) {
                reportChartInfo.xLabels.add(hrvChart?.dateList!![i])
                // Negative grades are drawn as 0. For example, -5 becomes a 0 bar, which fits the
                // fixed 0 to 100 axis set below.
                var stress = hrvChart?.stressGradeList!![i].toFloat()
                if (stress < 0) stress = 0f
                reportChartInfo.valueList.add(stress)
                // Each bar's colour comes from its stress level, not its grade value.
                val color: Int = ReportStatusStyler().getLevelColor(mContext!!, hrvChart?.stressLevelList!![i])
                reportChartInfo.barColorList.add(color)
            }
            val tvSleepData = rlMrSystemItem.findViewById<TextView>(R.id.tv_sleep_data)
            tvSleepData.visibility = View.GONE
            val tvSleepStatus = rlMrSystemItem.findViewById<TextView>(R.id.tv_sleep_status)
            // The status label gets 12dp side margins. The cast requires its parent to be a
            // LinearLayout.
            val layoutParams = tvSleepStatus.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                DensityUtils.dpToPx(mContext!!, 12f),
                0,
                DensityUtils.dpToPx(mContext!!, 12f),
                0
            )
            tvSleepStatus.visibility = View.VISIBLE
            val tvDate = rlMrSystemItem.findViewById<TextView>(R.id.tv_date)
            val xLabelsSize = reportChartInfo.xLabels.size - 1
            tvSleepData.text = "" + (reportChartInfo.valueList[xLabelsSize]).toInt()
            val status = hrvChart?.stressLevelList!![xLabelsSize]
            // The label shows the last day's stress level through applyScoreLabel, not through the
            // applyStatusLabel used by the line charts.
            ReportStatusStyler().applyScoreLabel(mContext!!,tvSleepStatus, status)
            tvDate.text = reportChartInfo.xLabels[xLabelsSize]
            // The selection handler receives the same views, chart info and chart wrapped in
            // AtomicReference holders, along with this report.
            reportChartInfo.selectionListener = ChartSelectListener(
                AtomicReference<TextView?>(tvSleepData),
                AtomicReference<TextView?>(tvDate),
                AtomicReference<ReportChartInfo?>(reportChartInfo),
                this@HrvReportM,
                AtomicReference<TextView?>(tvSleepStatus),
                AtomicReference<BarChart?>(barChart))
            reportChartInfo.bottomOffset = 40f
            reportChartInfo.setDrawBarValues(false)
            // The axis is fixed to 0 to 100, with bar values, grid and labels all turned off.
            reportChartInfo.minValue = 0f
            reportChartInfo.maxValue = 100f
            reportChartInfo.showGrid = false
            reportChartInfo.showLabels = false
            MonthBarHelper(mContext!!).drawBarChart(barChart, reportChartInfo)
        }
    }

    /**
     * Fills the three-row comparison table from compareResultList, one comma-separated row per
     * entry, inside the same swallow-all try as the stress table.
     */
    private fun fillHrvCompareTable() {
        val hrvChart = hrvData?.monthlyNervousHrvChart ?: return
        try {
            val tables = ArrayList<ArrayList<String>>()
            for (i in 0..<(hrvChart.compareResultList?.size?:0)) {
                tables.add(StringUtils.split(hrvChart.compareResultList!![i], ","))
            }
            // Exactly three rows are needed. Any other count leaves the whole table untouched.
            if (tables.size == 3) {
                db?.includeHrvCompare?.let { include ->
                    if (tables[0].size == 2) {
                        include.tvZc1.text = tables[0][0]
                        include.tvZc2.text = tables[0][1]
                        include.tvZcQk.visibility = View.GONE
                    }
                    if (tables[1].size == 2) {
                        include.tvPg1.text = tables[1][0]
                        include.tvPg2.text = tables[1][1]
                        include.tvPgQk.visibility = View.GONE
                    }
                    if (tables[2].size == 2) {
                        include.tvPd1.text = tables[2][0]
                        include.tvPd2.text = tables[2][1]
                        include.tvPdQk.visibility = View.GONE
                    }
                    if (tables[0].size == 3) {
                        include.tvZc1.text = tables[0][0]
                        include.tvZc2.text = tables[0][1]
                        include.tvZcQk.text = tables[0][2]
                        include.tvZcQk.visibility = View.VISIBLE
                    }
                    if (tables[1].size == 3) {
                        include.tvPg1.text = tables[1][0]
                        include.tvPg2.text = tables[1][1]
                        include.tvPgQk.text = tables[1][2]
                        include.tvPgQk.visibility = View.VISIBLE
                    }
                    if (tables[2].size == 3) {
                        include.tvPd1.text = tables[2][0]
                        include.tvPd2.text = tables[2][1]
                        include.tvPdQk.text = tables[2][2]
                        include.tvPdQk.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun fillComplianceRate() {
        // The rates are fractions scaled to whole percentages, and a null rate counts as 0. For
        // example, 0.856 becomes 85.6, which rounds to 86.
        val lastRate = ((hrvData?.complianceRateLastMonth?:0f) * 100).roundToInt()
        val nowRate = ((hrvData?.complianceRateThisMonth?:0f) * 100).roundToInt()
        val include = db!!.includeComplianceRate
        include.mainProgress.progress = nowRate
        // A last-month rate of 0 is drawn as 1, so the side bar keeps a sliver. The text below
        // still shows the real "0%".
        include.sideProgress.progress = if (lastRate > 0) lastRate else 1
        include.tipText1.setText(mContext!!.resources.getString(R.string.mr_nervous_m_tip6))
        include.tipText2.setText(mContext!!.resources.getString(R.string.mr_nervous_m_tip7))
        include.itemExplainText.setText(mContext!!.resources.getString(R.string.mr_nervous_m_tip8))
        val nowRateStr = "$nowRate%"
        include.nowDataText.text = nowRateStr
        // The last-month value and the trend icon appear only when ifLastMonthData is 1. Any other
        // value, null included, shows the empty-data string and hides the icon.
        if (monthReport?.ifLastMonthData == 1) {
            val str = "$lastRate%"
            include.lastDataText.text = str
            include.ivNowStatus.setImageResource(
                MonthDataPresenter(mContext!!).getTrendIcon(lastRate, nowRate))
            include.ivNowStatus.visibility = View.VISIBLE
        } else {
            include.lastDataText.text = mContext!!.resources.getString(R.string.mr_m_data_empty)
            include.ivNowStatus.visibility = View.GONE
        }
        // The explanation text is built from the whole report, not only the nervous section.
        HrvExplainPresenter(mContext!!).showHrvExplain(include.tvItemExplain, monthReport)
        // The top rows are hidden only when ifThisMonthReach7 is exactly 0. A null flag keeps them
        // visible.
        include.rlTop.visibility = if (monthReport?.ifThisMonthReach7 == 0) View.GONE else View.VISIBLE
        include.llTop.visibility = if (monthReport?.ifThisMonthReach7 == 0) View.GONE else View.VISIBLE
    }

    /**
     * Builds paired last-month and this-month day counts for four grades, then hands them to
     * MonthDataPresenter to draw the comparison bars.
     */
    private fun fillDayStatisticsBar() {
        db!!.includeTitle1.tvTitle.setText(mContext!!.resources.getString(R.string.mr_nervous_m_tip1))
        // 设置比对列表参数
        val compareBarData = CompareBarData()
        compareBarData.lastMonthList = ArrayList<Int?>()
        compareBarData.thisMonthList = ArrayList<Int?>()
        // x is the fallback for a missing count, so any null grade is drawn as 0 days.
        var x = 0
        // The order matters, because each index pairs the same grade across the two months:
        // excellent, good, normal, then bad.
        compareBarData.lastMonthList?.add(hrvData?.excellentDaysLastMonth ?: x)
        compareBarData.thisMonthList?.add(hrvData?.excellentDaysThisMonth ?: x)
        compareBarData.lastMonthList?.add(hrvData?.goodDaysLastMonth ?: x)
        compareBarData.thisMonthList?.add(hrvData?.goodDaysThisMonth ?: x)
        compareBarData.lastMonthList?.add(hrvData?.normalDaysLastMonth ?: x)
        compareBarData.thisMonthList?.add(hrvData?.normalDaysThisMonth ?: x)
        compareBarData.lastMonthList?.add(hrvData?.badDaysLastMonth ?: x)
        compareBarData.thisMonthList?.add(hrvData?.badDaysThisMonth ?: x)
        // 绘制比对列表
        MonthDataPresenter(mContext!!).initCompare(db!!.includeStatictis.includeCompareBar.root as LinearLayout, compareBarData)
    }

    /**
     * 心血管负荷指数分布
     */
    private fun fillCardiovascularChart() {
        // Series code 1 selects the cardiovascular abnormal counts and whole-number formatting in
        // fillDistributionChart.
        db!!.includeTitle2.tvTitle.setText(mContext!!.resources.getString(R.string.mr_nervous_m_tip2))
        val layout = db!!.includeLayoutXxggw.llModule
        // 心血管负荷指数分布
        fillDistributionChart(1, layout,
            hrvData?.cardiovascularDistribution,
            hrvData?.cardiovascularDistributionBiggestMap,
            hrvData?.cardiovascularDistributionSmallestMap,
            hrvData?.cardiovascularDistributionStatusMap)
    }

    /**
     * 功能输出系统分布
     */
    private fun fillFunctionOutputChart() {
        // Series code 2 selects the function-output counts and whole-number formatting.
        db!!.includeTitle3.tvTitle.setText(mContext!!.resources.getString(R.string.mr_nervous_m_tip3))
        val layout = db!!.includeLayoutYjsjxt.llModule
        // 功能输出系统分布
        fillDistributionChart(2, layout,
            hrvData?.functionOutputDistribution,
            hrvData?.functionOutputDistributionBiggestMap,
            hrvData?.functionOutputDistributionSmallestMap,
            hrvData?.functionOutputDistributionStatusMap)
    }

    /**
     * 夜间心脏风险分析
     */
    private fun fillNightHeartRiskChart() {
        // Series code 3 makes fillDistributionChart scale the values by 100 and append "%".
        db!!.includeTitle4.tvTitle.setText(mContext!!.resources.getString(R.string.mr_nervous_m_tip4))
        val layout = db!!.includeLayoutXxgsj.llModule
        // 夜间心脏风险分析
        fillDistributionChart(3, layout,
            hrvData?.nightHeartRiskDistribution,
            hrvData?.nightHeartRiskDistributionBiggestMap,
            hrvData?.nightHeartRiskDistributionSmallestMap,
            hrvData?.nightHeartRiskDistributionStatusMap)
    }

    /**
     * 心脏受损分析
     */
    private fun fillHeartDamagedChart() {
        // Series code 4 gives two-decimal values on a fixed 0 to 1 axis.
        db!!.includeTitle5.tvTitle.setText(mContext!!.resources.getString(R.string.mr_nervous_m_tip5))
        val layout = db!!.includeLayoutXzzzsj.llModule
        // 心脏受损
        fillDistributionChart(4, layout,
            hrvData?.heartDamagedDistribution,
            hrvData?.heartDamagedDistributionBiggestMap,
            hrvData?.heartDamagedDistributionSmallestMap,
            hrvData?.heartDamagedDistributionStatusMap)
    }

    /**
     * 数据分布折线图
     *
     * @param d 1：心血管负荷指数 2：功能输出系统 3：夜间心脏风险 4：心脏受损
     */
    fun fillDistributionChart(d: Int, rlMrSystemItem: LinearLayout,
                              resultMap: MutableMap<String?, String?>?,
                              resultMapMax: MutableMap<String?, String?>?,
                              resultMapMin: MutableMap<String?, String?>?,
                              resultMapStatus: MutableMap<String?, String?>?) {
        // 设置3个异常的次数
        fillAbnormalCounts(rlMrSystemItem, d)
        // The abnormal counts are filled before this check, so a missing distribution map still
        // shows its three counts.
        if (resultMap == null) {
            return
        }
        // 折线图
        rlMrSystemItem.findViewById<View>(R.id.tv_title).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.tv_y_unit).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        rlMrSystemItem.findViewById<View>(R.id.ll_zbyc).visibility = View.VISIBLE
        rlMrSystemItem.findViewById<TextView>(R.id.tv_tip).text = mContext!!.resources.getString(R.string.mr_report_recently_trend_his)
        val tvSleepStatus = rlMrSystemItem.findViewById<TextView>(R.id.tv_sleep_status)
        tvSleepStatus.visibility = View.VISIBLE
        val lineChart = rlMrSystemItem.findViewById<LineChart>(R.id.linechart)
        val linesChartInfo = ReportChartInfo()
        linesChartInfo.lineColors = mutableListOf(
            mContext!!.resources.getColor(R.color.mr_color_chart_line),
            mContext!!.resources.getColor(R.color.mr_bg_color8),
            mContext!!.resources.getColor(R.color.mr_bg_color8))
        linesChartInfo.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        linesChartInfo.xLabels = ArrayList<String>()
        linesChartInfo.secondValueList = ArrayList<Float>()
        linesChartInfo.thirdValueList = ArrayList<Float>()
        val colors = ArrayList<Int>()
        val levels = ArrayList<Int>()
        // Series 3 is stored as fractions and shown as percentages. For example, 0.25 is drawn and
        // shown as "25%". The max and min limits are scaled the same way.
        val ratio = if (d == 3) 100f else 1f
        // The x order follows the key iteration order of resultMap. Keys must parse as yyyy-MM-dd,
        // because they are reformatted to MM-dd.
        for (dd in resultMap.keys) {
            linesChartInfo.xLabels.add(DateUtils.reformatDate(dd, "yyyy-MM-dd", "MM-dd"))
            // Values are added only for codes 1 to 4, which are the only codes this file passes.
            if (d in 1..4) {
                val hrv = resultMap[dd]!!.toFloat() * ratio
                linesChartInfo.valueList.add(hrv)
                linesChartInfo.valueTexts.add("" + hrv)
                // 当天没有上下限时取第一个值
                val maxValue = resultMapMax?.get(dd)?.toFloat()
                if (maxValue != null) {
                    linesChartInfo.secondValueList.add(maxValue * ratio)
                } else if ((resultMapMax?.entries?.size ?: 0) > 0) {
                    val firstMax = resultMapMax?.entries?.first()?.value?.toFloat()
                    linesChartInfo.secondValueList.add(if (d == 3) (firstMax ?: 0f) * ratio else firstMax)
                }
                val minValue = resultMapMin?.get(dd)?.toFloat()
                if (minValue != null) {
                    linesChartInfo.thirdValueList.add(minValue * ratio)
                } else if ((resultMapMin?.entries?.size ?: 0) > 0) {
                    val firstMin = resultMapMin?.entries?.first()?.value?.toFloat()
                    linesChartInfo.thirdValueList.add(if (d == 3) (firstMin ?: 0f) * ratio else firstMin)
                }
                // A date without a status counts as status 1, so levels stays as long as the x
                // labels and the lookups by index below match their dates.
                levels.add(resultMapStatus?.get(dd)?.toInt() ?: 1)
            }
        }
        // The band is drawn only when both the upper and lower lists received values. Otherwise
        // both are nulled and the tip and the ll_zbyc row are hidden.
        val hasVisible = linesChartInfo.thirdValueList.isNotEmpty() && linesChartInfo.secondValueList.isNotEmpty()
        if (!hasVisible) {
            linesChartInfo.secondValueList = null
            linesChartInfo.thirdValueList = null
            rlMrSystemItem.findViewById<View>(R.id.rl_tip).visibility = View.GONE
            rlMrSystemItem.findViewById<View>(R.id.ll_zbyc).visibility = View.GONE
        }
        rlMrSystemItem.findViewById<View>(R.id.ll_zbyc).visibility = if (hasVisible) View.VISIBLE else View.GONE
        // Status -1 is coloured mr_bg_color11, and every other status mr_bg_color10. The fallback
        // loop runs only when levels is empty.
        if (levels.size > 0) {
            for (status in levels) {
                if (status != -1) {
                    colors.add(mContext!!.resources.getColor(R.color.mr_bg_color10))
                } else {
                    colors.add(mContext!!.resources.getColor(R.color.mr_bg_color11))
                }
            }
        } else {
            for (i in 0..<linesChartInfo.valueList.size) {
                colors.add(mContext!!.resources.getColor(R.color.mr_bg_color10))
            }
        }
        linesChartInfo.colorLists.add(colors)
        val tvSleepData = rlMrSystemItem.findViewById<TextView>(R.id.tv_sleep_data)
        val tvDate = rlMrSystemItem.findViewById<TextView>(R.id.tv_date)
        // An empty resultMap makes this -1, and nothing more is shown.
        val xLabelsSize = linesChartInfo.xLabels.size - 1
        if (xLabelsSize < 0) {
            return
        }
        // Codes 1 to 3 round to whole numbers, and code 4 keeps two decimals. For example, 0.456
        // shows as "0.46". Code 3 also appends "%".
        tvSleepData.text = (when (d) {
            1 -> {
                DecimalFormat("#0")
            }
            2 -> {
                DecimalFormat("#0")
            }
            3 -> {
                DecimalFormat("#0")
            }
            else -> {
                DecimalFormat("#0.00")
            }
        }).format(linesChartInfo.valueList[xLabelsSize]) + if (d == 3) "%" else ""
        tvDate.text = linesChartInfo.xLabels[xLabelsSize]
        // levels has one entry per x label, so the last index is always valid here.
        val status = levels[xLabelsSize]
        ReportStatusStyler().applyStatusLabel(mContext!!,tvSleepStatus, status)
        // Selecting a point repeats the initial labelling for that index and moves the single
        // vertical marker to it.
        linesChartInfo.selectionListener = object : ChartSelectionListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                ReportStatusStyler().applyStatusLabel(mContext!!,tvSleepStatus, levels[e!!.x.toInt()])
                tvSleepData.text = (when (d) {
                    1 -> {
                        DecimalFormat("#0")
                    }
                    2 -> {
                        DecimalFormat("#0")
                    }
                    3 -> {
                        DecimalFormat("#0")
                    }
                    else -> {
                        DecimalFormat("#0.00")
                    }
                }).format(linesChartInfo.valueList[e.x.toInt()]) + if (d == 3) "%" else ""
                tvDate.text = linesChartInfo.xLabels[e.x.toInt()]
                val chartXAxis = lineChart.xAxis
                chartXAxis.removeAllLimitLines()
                val limitLine = LimitLine(e.x, "")
                limitLine.lineWidth = 0.5f
                limitLine.lineColor = mContext!!.resources.getColor(R.color.mr_color_chart_line_click)
                chartXAxis.addLimitLine(limitLine)
            }

            override fun onNothingSelected() {
            }
        }
        // Series 4 is fixed to a 0 to 1 range.
        if (d == 4) {
            // This applies only to series 4. The other series keep whatever range the chart helper
            // chooses.
            linesChartInfo.maxValue = 1.0f
            linesChartInfo.minValue = 0.0f
        }

        // 绘图
        linesChartInfo.bottomOffset = 40F
        linesChartInfo.setBackgroundColor(mContext!!.resources.getColor(R.color.transparent))
        linesChartInfo.setLineWidth(3F)
        linesChartInfo.setCircleRadius(2F)
        // Roughly one label per three dates, as in the SDNN chart.
        linesChartInfo.labelCount = linesChartInfo.xLabels.size / 3
        linesChartInfo.lineMode = LineDataSet.Mode.LINEAR
        // Without band lines the plain single-line drawChart is used, and the chart info is first
        // logged as JSON at debug level.
        if (linesChartInfo.thirdValueList == null || linesChartInfo.secondValueList == null) {
            Logger.d("hrv reportChartInfo = " + Gson().toJson(linesChartInfo))
            ChartHelper(mContext!!).drawChart(lineChart, linesChartInfo)
        } else {
            // The count of entries in the max map is passed as the band size, matching how sizee
            // is used for the SDNN chart.
            ChartHelper(mContext!!).drawMultiLineChart(lineChart, linesChartInfo, resultMapMax?.entries?.size ?: 0)
        }
    }

    /**
     * 设置3个异常的次数
     *
     * @param rlMrSystemItem
     * @param d      1：心血管负荷指数异常 2：功能输出系统 3：夜间心脏风险 4：心脏受损
     */
    fun fillAbnormalCounts(rlMrSystemItem: LinearLayout, d: Int) {
        // The three views receive the abnormal, high and low counts, in that order.
        val tv1 = rlMrSystemItem.findViewById<TextView>(R.id.tvHrv)
        val tv2 = rlMrSystemItem.findViewById<TextView>(R.id.tvHrv2)
        val tv3 = rlMrSystemItem.findViewById<TextView>(R.id.tvHrv3)
        var counts: List<Int?>? = null
        // The series code picks the three hrvData fields. Any code outside 1 to 4 returns before
        // the views are touched.
        counts = when (d) {
            1 -> {
                listOf(
                    hrvData?.cardiovascularAbnormalTimes,
                    hrvData?.cardiovascularHighTimes,
                    hrvData?.cardiovascularLowTimes
                )
            }
            2 -> {
                listOf(
                    hrvData?.functionOutputAbnormalTimes,
                    hrvData?.functionOutputHighTimes,
                    hrvData?.functionOutputLowTimes
                )
            }
            3 -> {
                listOf(
                    hrvData?.nightHeartRiskAbnormalTimes,
                    hrvData?.nightHeartRiskHighTimes,
                    hrvData?.nightHeartRiskLowTimes
                )
            }
            4 -> {
                listOf(
                    hrvData?.heartDamagedAbnormalTimes,
                    hrvData?.heartDamagedHighTimes,
                    hrvData?.heartDamagedLowTimes
                )
            }
            else -> {
                return
            }
        }
        // A null count shows as 0 followed by the unit string. For example, 3 shows as "3" plus
        // the unit.
        val times = mContext!!.resources.getString(R.string.mr_report_unit_time)
        tv1.text = (counts[0] ?: 0).toString()+times
        tv2.text = (counts[1] ?: 0).toString()+times
        tv3.text = (counts[2] ?: 0).toString()+times
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cast matches the registration in initData. Removing the observer here stops month
        // changes from reaching a destroyed view.
        reportViewModel?.monthLiveData?.removeObserver(monthTimeObserver as Observer<in String>)
        // Cancelling lifecycleScope's children stops any pending loadData launched by loadMonthData once the
        // view is gone.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    /**
     * Loads in lifecycleScope so the cancelChildren call in onDestroyView stops it. It passes 4
     * and the month currently held by the LiveData, which may be null.
     */
    private fun getMonthData() {
        lifecycleScope.launch {
            getMonthData(4, reportViewModel?.monthLiveData?.value)
        }
    }
}
