/*
 * Turns a parsed monthly report into a one-page summary: a five-axis radar of grades,
 * last-versus-this-month comparison bars, a daily health-score line chart, a stacked bar of day
 * ratings, and an abnormal-type breakdown. initData creates the chart helpers, hides the module,
 * observes the month LiveData with the activity as owner and starts a load. onMonthReportParsed
 * stores the report and its overview section in the monthReport and allData fields. When both the
 * overview and the effective day count allow it, it runs the bind methods, which read those two
 * fields. onDestroyView removes the observer and cancels the pending loads.
 */
package com.dalsatec.report.fragment.report.month



import selection.ChartSelectionListener

import report.binding.ReportBinding2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lorlerex.activity.BaseActivity
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dalsatec.report.R
import com.dalsatec.report.adapter.TipPieAdapter
import com.dalsatec.report.entity.month.datastructure.AllData
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.presenter.month.monthexplain.AllExplainPresenter
import com.dalsatec.report.utils.MonthChartHelper
import com.dalsatec.report.utils.PieChartHelper
import com.dalsatec.report.utils.RadarChartHelper
import app.util.DateUtils
import report.binding.RadarReportBinding
import app.device.model.ReportChartInfo
import app.device.model.DeviceInfo2
import app.device.model.RadarChartInfo
import tip.TipPieItem
import math.MathUtils
import utils.DensityUtils
import util.StringUtils
import account.AccountManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class AllInfoReportM : BaseReport<RadarReportBinding>() {
    /**
     * Overview section of the last parsed report. When it is null, onMonthReportParsed shows the
     * statistics placeholder instead of the module.
     */
    private var allData: AllData? = null
    private var monthReport: MonthReport? = null
    /**
     * Both helpers are created in initData and used through safe calls, so any chart setup that
     * runs before initData is skipped silently.
     */
    private var radarChartHelper: RadarChartHelper? = null
    private var pieChartHelper: PieChartHelper? = null

    override fun getLayoutId(): Int = R.layout.mr_fm_allinforeport_m

    override fun refresh() {}

    /**
     * Calls super before anything else and stops when there is no context. The module is shown
     * only when the overview exists and effectiveDailyReportDays is not 0. For example, an
     * overview with 12 effective days binds everything, while a null overview shows the
     * placeholder.
     */
    override fun onMonthReportParsed(report: MonthReport?) {
        super.onMonthReportParsed(report)
        if (null == mContext) {
            return
        }
        // Both fields must be set before the bind calls below, because every bind method reads
        // them instead of taking parameters.
        monthReport = report
        allData = report?.monthlyReportUpgradeOverView
        if (allData != null) {
            if (monthReport?.effectiveDailyReportDays != 0) {
                (db as ReportBinding2).moduleStatisticsBinding.root.visibility = View.GONE
                db.llModule.visibility = View.VISIBLE
                bindAllData()
                bindDaysSummary()
                showAbnormalStatistics()
                return
            }
        }
        (db as ReportBinding2).moduleStatisticsBinding.root.visibility = View.VISIBLE
        db.llModule.visibility = View.GONE
    }

    /**
     * 显示异常告警统计
     */
    fun showAbnormalStatistics() {
        // Counts distinct abnormal types (map entries), not occurrences. It is 0 when the map is
        // null, which shows the empty-state view.
        val abNormalCount = allData?.abnormalDistribution?.entries?.size?:0
        val yJstatisticsSmallBinding = db.includeAbnormalStatistics.llAbnormalModule
        yJstatisticsSmallBinding.visibility = if (abNormalCount == 0) View.GONE else View.VISIBLE
        db.rlAbnormalNull.visibility = if (abNormalCount == 0) View.VISIBLE else View.GONE
        if (abNormalCount > 0) {
            db.abnormalTipBinding.tvTitle.text = mContext.resources.getString(R.string.mr_all_tip3)
            AllExplainPresenter(mContext).bindAbnormalDistribution(db.includeAbnormalStatistics.tvItemExplain, monthReport)
            // Six colors. Columns and slices past the sixth wrap around with index % size.
            val arr_lowColar = arrayListOf(
                mContext.resources.getColor(R.color.mr_bg_color49),
                mContext.resources.getColor(R.color.mr_bg_color50),
                mContext.resources.getColor(R.color.mr_bg_color51),
                mContext.resources.getColor(R.color.mr_bg_color52),
                mContext.resources.getColor(R.color.mr_bg_color53),
                mContext.resources.getColor(R.color.mr_bg_color54)
            )

            // Denominator for the pie percentages. It falls back to 1 only when the field is null.
            val totalAbnormalCount = allData?.abnormalCount ?: 1

            // Up to three types are drawn as hand-built bar columns. Four or more switch to the
            // pie chart.
            if (abNormalCount <= 3) {
                db.includeAbnormalStatistics.includeYcBar.root.visibility = View.VISIBLE
                db.includeAbnormalStatistics.rlPie.visibility = View.GONE

                val llBOX_top = db.includeAbnormalStatistics.includeYcBar.root.findViewById<LinearLayout>(R.id.ll_yc_bartop)
                // Both rows are cleared first, so a repeated parse replaces the columns instead of
                // appending to them.
                llBOX_top.removeAllViews()
                val llBOX_bottom = db.includeAbnormalStatistics.includeYcBar.root.findViewById<LinearLayout>(R.id.ll_yc_barbottom)
                llBOX_bottom.removeAllViews()

                val maxHeight = DensityUtils.dpToPx(mContext, 150f)

                // Finds the largest count. The first entry seeds maxCount, and later entries only
                // raise it; minD just marks whether the first entry has been seen.
                var maxCount = 0
                var minD = 0
                for (entry in allData?.abnormalDistribution?.entries!!) {
                    val code = entry.key
                    val codeTotal = entry.value
                    if (minD != 0) {
                        if (maxCount < codeTotal) {
                            maxCount = codeTotal
                        }
                    } else {
                        maxCount = codeTotal
                    }
                    minD++
                }

                var index = 0
                val arrAlarmsListSmall = ArrayList(allData?.abnormalDistribution?.entries)
                // Sorts by count, highest first, so the tallest column comes first and takes the
                // first color.
                Collections.sort(arrAlarmsListSmall) { obj1, obj2 -> obj2.value - obj1.value }
                for (entry in arrAlarmsListSmall.indices) {
                    val count = arrAlarmsListSmall[entry].value
                    val dateFormat = arrAlarmsListSmall[entry].key
                    val yJtopBinding = View.inflate(mContext, R.layout.mr_item_yctop, null)
                    val params = yJtopBinding.findViewById<TextView>(R.id.tvDay)
                    params.text = count.toString() + mContext.resources.getString(R.string.mr_report_unit_time)
                    var viewYJ_top = yJtopBinding.findViewById<View>(R.id.view)
                    var paramsYJtop = viewYJ_top.layoutParams
                    // Scales heights so the largest count fills maxHeight, using integer division.
                    // For example, counts 8 and 2 with maxHeight 300px give 300px and 75px.
                    paramsYJtop.height = count * maxHeight / maxCount
                    viewYJ_top.setBackgroundColor(arr_lowColar[index % arr_lowColar.size])
                    // Zero width with weight 1 makes every column share the row equally, whatever
                    // its label length.
                    yJtopBinding.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                    llBOX_top.addView(yJtopBinding)

                    var yJbottomBinding = View.inflate(mContext, R.layout.mr_item_ycbottom, null)
                    var tipStatus = dateFormat + mContext.resources.getString(R.string.mr_all_tip19)
                    // Labels longer than five characters are broken onto a second line after the
                    // fifth character. For example, "ABCDEFG" becomes "ABCDE" over "FG".
                    if (!StringUtils.isEmpty(tipStatus) && tipStatus.length > 5) {
                        tipStatus = tipStatus.substring(0, 5) + "\n" + tipStatus.substring(5)
                    }
                    yJbottomBinding.findViewById<TextView>(R.id.tvStatus).text = tipStatus
                    yJbottomBinding.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                    llBOX_bottom.addView(yJbottomBinding)

                    index++
                }
            } else {
                db.includeAbnormalStatistics.includeYcBar.root.visibility = View.GONE
                db.includeAbnormalStatistics.rlPie.visibility = View.VISIBLE
                val reportChartInfo = ReportChartInfo()
                reportChartInfo.setValueList(ArrayList())
                reportChartInfo.setValueList(ArrayList())
                reportChartInfo.setColors(arr_lowColar)
                // From four to six types, each type gets its own slice. The percentage is the
                // count times 100 over the total, rounded; for example, 3 of 12 gives 25.
                if (abNormalCount <= 6) {
                    var arrAlarmsListMedium = ArrayList(allData?.abnormalDistribution?.entries)
                    Collections.sort(arrAlarmsListMedium) { obj1, obj2 -> obj2.value - obj1.value }
                    for (entry in arrAlarmsListMedium.indices) {
                        reportChartInfo.valueList.add(
                            MathUtils.round(
                                arrAlarmsListMedium[entry].value.toFloat() * 100 / totalAbnormalCount
                            ).toFloat()
                        )
                        reportChartInfo.stringValues.add(arrAlarmsListMedium[entry].key + mContext.resources.getString(R.string.mr_all_tip19))
                    }
                } else {
                    // More than six types become five named slices plus one merged slice. That
                    // gives six values, which fits the six-color list.
                    val arrAlarmsListMedium = ArrayList(allData?.abnormalDistribution?.entries)
                    Collections.sort(arrAlarmsListMedium) { obj1, obj2 -> obj2.value - obj1.value }
                    // Copied from the entries and then cleared, only to get an empty list of the
                    // entry type.
                    val top5List = ArrayList(allData?.abnormalDistribution?.entries)
                    top5List.clear()
                    var otherName = mContext.resources.getString(R.string.mr_all_tip18)
                    var sum = 0
                    // 前5项单独显示，其余合并为"其他"
                    for (entry in arrAlarmsListMedium.indices) {
                        if (entry < 5) {
                            top5List.add(arrAlarmsListMedium[entry])
                        } else {
                            sum += arrAlarmsListMedium[entry].value
                        }
                    }
                    // Reading values from arrAlarmsListMedium with top5List indices gives the same
                    // entries, because top5List holds the first five of that sorted list.
                    for (entry in top5List.indices) {
                        reportChartInfo.valueList.add(
                            MathUtils.round(
                                arrAlarmsListMedium[entry].value.toFloat() * 100 / totalAbnormalCount
                            ).toFloat()
                        )
                        reportChartInfo.stringValues.add(top5List[entry].key + mContext.resources.getString(R.string.mr_all_tip19))
                    }
                    // The merged slice is the sum of the remaining counts. For example, counts 10,
                    // 8, 6, 5, 4, 3, 2 (total 38) leave 5, and 5 × 100 / 38 ≈ 13.2 rounds to 13.
                    reportChartInfo.valueList.add(MathUtils.round(sum.toFloat() * 100 / totalAbnormalCount).toFloat())
                    reportChartInfo.stringValues.add(otherName + mContext.resources.getString(R.string.mr_all_tip19))
                }

                // The initial text shows the first (largest) slice, which matches the
                // highlightValue(0, 0) call below.
                db.includeAbnormalStatistics.tvPieName.text = reportChartInfo.stringValues[0]
                db.includeAbnormalStatistics.tvPieRate.text = reportChartInfo.valueList[0].toInt()
                    .toString() + "%"

                reportChartInfo.setSelectionListener(object : ChartSelectionListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        // The highlight x is used as a list index. This works because values and
                        // labels were added in the same slice order.
                        db.includeAbnormalStatistics.tvPieName.text = reportChartInfo.stringValues[h?.x?.toInt()!!]
                        db.includeAbnormalStatistics.tvPieRate.text = reportChartInfo.valueList[h?.x?.toInt()!!].toInt()
                            .toString() + "%"
                    }

                    override fun onNothingSelected() {}
                })

                pieChartHelper?.setupChart(db.includeAbnormalStatistics.pieChart, reportChartInfo)
                // Highlights the first slice in code after setup, so the chart and the text above
                // agree from the start.
                db.includeAbnormalStatistics.pieChart.highlightValue(0.toFloat(), 0)

                // The legend is a three-column grid under the pie.
                val fullyGridLayoutManager = FullyGridLayoutManager(mContext, 3, 1, false)
                val mAdapter = TipPieAdapter(mContext)
                db.includeAbnormalStatistics.rvPieTip.layoutManager = fullyGridLayoutManager
                db.includeAbnormalStatistics.rvPieTip.adapter = mAdapter

                val tipPieItems: ArrayList<TipPieItem> = ArrayList<TipPieItem>()
                // One legend item per slice. Its color uses the same k % size wrap as the chart,
                // so legend and slices match.
                for (k in 0 until reportChartInfo.valueList.size) {
                    tipPieItems.add(
                        TipPieItem(
                            reportChartInfo.colors[k % reportChartInfo.colors.size],
                            reportChartInfo.stringValues[k]
                        )
                    )
                }
                mAdapter.setList(tipPieItems)
                mAdapter.notifyDataSetChanged()

            }
        }
    }


    /**
     * The helpers are created before the observer and the load start, so the bind methods can use
     * them when data arrives. The module stays hidden until a parse decides otherwise. The block
     * view follows the current user's isShowBlock flag.
     */
    override fun initData() {
        super.initData()
        radarChartHelper = RadarChartHelper(mContext)
        pieChartHelper = PieChartHelper(mContext)
        db.llModule.visibility = View.GONE
        db.block.visibility = if (AccountManager.getInstance().currentUser.isShowBlock()) View.VISIBLE else View.GONE

        // Registered with the activity as lifecycle owner, so it can outlive this fragment's
        // views. onDestroyView removes it to end that.
        reportViewModel?.monthLiveData?.observe(requireActivity(), monthTimeObserver as Observer<in String>)
        getMonthData()
    }

    /**
     * Fills the module title, then the radar, the comparison groups and the health score chart, in
     * that order.
     */
    fun bindAllData() {
        db.tipNameBinding.tvTitle.text = mContext.resources.getString(R.string.mr_all_tip1)
        bindRadarChart()
        bindCompareGroups()
        bindHealthScore()
    }

    /**
     * Shows this month's average in the header even when there are no daily scores. It returns
     * early for an empty or null map, leaving the line chart unfilled.
     */
    fun bindHealthScore() {
        db.includeLayoutHealthscore.tvTitle.text = mContext.resources.getString(R.string.mr_all_tip4)
        db.includeLayoutHealthscore.tvYUnit.visibility = View.GONE

        val score = allData?.healthGradeAvgThisMonth ?: 0
        db.includeLayoutHealthscore.tvSleepData.text =
            mContext.resources.getString(R.string.mr_all_score_avg, "" + score)
        AllExplainPresenter(mContext).bindUpgradeOverView(db.includeLayoutHealthscore.tvItemExplain, monthReport)
        val size = allData?.healthGradeCount?.entries?.size?:0
        if (size <= 0) {
            return
        }
        val infoView = db.includeLayoutHealthscore.tvSleepData
        val timeView = db.includeLayoutHealthscore.tvDate
        val reportChartInfo = ReportChartInfo()
        reportChartInfo.setColorLists(ArrayList())
        reportChartInfo.setValueList(ArrayList())
        reportChartInfo.setXLabels(ArrayList())
        reportChartInfo.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        val values = ArrayList<Int>()
        // One point per map entry, in the map's iteration order. The key is reformatted from the
        // yyyy-MM-dd pattern to MM-dd for the x label, and every point gets the same color.
        for (item in allData?.healthGradeCount?.entries!!) {
            val dateFormat = item.key
            val value = item.value
            reportChartInfo.valueList.add(value.toFloat())
            val dayScore = DateUtils.reformatDate(dateFormat, "yyyy-MM-dd", "MM-dd")
            reportChartInfo.xLabels.add(dayScore)
            values.add(mContext.resources.getColor(R.color.mr_bg_color10))
        }
        reportChartInfo.colorLists.add(values)

        // The last point is highlighted by default. The next line writes its value into the same
        // view that held the monthly average, replacing that text.
        val defaultHighlightIndex = reportChartInfo.valueList.size - 1 // 默认高亮最后一个
        infoView.setText(reportChartInfo.valueList[defaultHighlightIndex].toInt().toString())
        timeView.setText(reportChartInfo.xLabels[defaultHighlightIndex])

        // The listener is handed the two text views just written, this chart info and the
        // fragment.
        reportChartInfo.setSelectionListener(
            AllInfoSelectListener(
                AtomicReference<TextView?>(infoView),
                AtomicReference<TextView?>(timeView),
                AtomicReference<ReportChartInfo?>(reportChartInfo),
                this
            )
        )
        reportChartInfo.setHighlightEnabled(true)
        reportChartInfo.setAverageValue(score)
        reportChartInfo.setLineWidth(3.0f)
        reportChartInfo.setCircleRadius(2.0f)
        reportChartInfo.setDrawValues(false)
        reportChartInfo.setDrawCircles(false)
        reportChartInfo.setYAxisMax(100f)
        reportChartInfo.setYAxisMin(0f)
        // Shows about three labels across the axis, using integer division. For example, 30 labels
        // give an interval of 10, and fewer than 3 labels give 0.
        reportChartInfo.setLabelInterval(reportChartInfo.xLabels.size / 3)
        MonthChartHelper(mContext).populateChart(db.includeLayoutHealthscore.linechart, reportChartInfo)
    }

    /**
     * The health score group always appears, using relation 1 so it has no percent sign. The four
     * compliance groups appear only when ifThisMonthReach7 is 1.
     */
    fun bindCompareGroups() {
        // Cleared first so a repeated parse does not stack duplicate groups.
        db.statisticsLayout.removeAllViews()
        var view = View.inflate(mContext, R.layout.mr_layout_compare_group, null)
        view.findViewById<TextView>(R.id.tvTip).text = mContext.resources.getString(R.string.mr_all_tip10)
        val score1 = allData?.healthGradeAvgLastMonth?:0
        val score2 = allData?.healthGradeAvgThisMonth?:0
        fillCompareItem(view, score1, score2, 1)
        db.statisticsLayout.addView(view)

        if (monthReport?.ifThisMonthReach7 == 1) {
            view = View.inflate(mContext, R.layout.mr_layout_compare_group, null)
            view.findViewById<TextView>(R.id.tvTip).text = mContext.resources.getString(R.string.mr_all_tip11)
            // Rates are multiplied by 100 and rounded into whole percents. For example, 0.85
            // becomes 85.
            val sleep1 = (allData?.sleepComplianceRateLastMonth ?: 0f) * 100
            val sleep2 = (allData?.sleepComplianceRateThisMonth ?: 0f) * 100
            fillCompareItem(
                view, MathUtils.round(sleep1),
                MathUtils.round(sleep2), 2
            )
            db.statisticsLayout.addView(view)

            view = View.inflate(mContext, R.layout.mr_layout_compare_group, null)
            view.findViewById<TextView>(R.id.tvTip).text = mContext.resources.getString(R.string.mr_all_tip12)
            val heart1 = (allData?.heartComplianceRateLastMonth ?: 0f) * 100
            val heart2 = (allData?.heartComplianceRateThisMonth ?: 0f) * 100
            fillCompareItem(
                view,
                MathUtils.round(heart1),
                MathUtils.round(heart2),
                3
            )
            db.statisticsLayout.addView(view)

            view = View.inflate(mContext, R.layout.mr_layout_compare_group, null)
            view.findViewById<TextView>(R.id.tvTip).text = mContext.resources.getString(R.string.mr_all_tip13)
            val breath1 = (allData?.breathComplianceRateLastMonth ?: 0f) * 100
            val breath2 = (allData?.breathComplianceRateThisMonth ?: 0f) * 100
            fillCompareItem(
                view,
                MathUtils.round(breath1),
                MathUtils.round(breath2),
                4
            )
            db.statisticsLayout.addView(view)

            view = View.inflate(mContext, R.layout.mr_layout_compare_group, null)
            view.findViewById<TextView>(R.id.tvTip).text = mContext.resources.getString(R.string.mr_all_tip14)
            val nervous1 = (allData?.nervousComplianceRateLastMonth ?: 0f) * 100
            val breathCompliance2 = (allData?.nervousComplianceRateThisMonth ?: 0f) * 100
            fillCompareItem(
                view,
                MathUtils.round(nervous1),
                MathUtils.round(breathCompliance2),
                4
            )
            db.statisticsLayout.addView(view)
        }
    }

    /**
     * Five axes. items, lastMonthValues and thisMonthValues are filled in the same order, so index
     * i refers to the same grade in all three lists. A missing grade is plotted as 0.
     */
    fun bindRadarChart() {
        val deviceInfos = ArrayList<DeviceInfo2>()
        var deviceInfo = DeviceInfo2(
            mContext.resources.getString(R.string.mr_all_tip5),
            allData?.healthManagementGrade,
            mContext.resources.getColor(R.color.mr_txt_color41)
        )
        // Only the first axis gets a subtitle, description and icon. The info dialog below reads
        // those fields for the clicked index.
        deviceInfo.subtitle = (mContext.resources.getString(R.string.mr_all_tip5_1))
        deviceInfo.description = (mContext.resources.getString(R.string.mr_all_wenhao1))
        deviceInfo.icon = mContext.resources.getDrawable(R.drawable.mr_tip_instruction1)
        deviceInfos.add(deviceInfo)
        deviceInfo = DeviceInfo2(
            mContext.resources.getString(R.string.mr_all_tip6),
            allData?.sleepGrade,
            mContext.resources.getColor(R.color.mr_txt_color41)
        )
        deviceInfos.add(deviceInfo)
        deviceInfo = DeviceInfo2(
            mContext.resources.getString(R.string.mr_all_tip7),
            allData?.heartGrade,
            mContext.resources.getColor(R.color.mr_txt_color41)
        )
        deviceInfos.add(deviceInfo)
        deviceInfo = DeviceInfo2(
            mContext.resources.getString(R.string.mr_all_tip8),
            allData?.breathGrade,
            mContext.resources.getColor(R.color.mr_txt_color41)
        )
        deviceInfos.add(deviceInfo)
        deviceInfo = DeviceInfo2(
            mContext.resources.getString(R.string.mr_all_tip9),
            allData?.nervousGrade,
            mContext.resources.getColor(R.color.mr_txt_color41)
        )
        deviceInfos.add(deviceInfo)

        val radarChartInfo = RadarChartInfo()
        radarChartInfo.setItems(deviceInfos)
        radarChartInfo.setLastMonthValues(ArrayList())
        radarChartInfo.setThisMonthValues(ArrayList())
        radarChartInfo.lastMonthValues?.add(allData?.healthManagementGradeLastMonth?.toFloat()?:0f)
        radarChartInfo.lastMonthValues?.add(allData?.sleepGradeLastMonth?.toFloat()?:0f)
        radarChartInfo.lastMonthValues?.add(allData?.heartGradeLastMonth?.toFloat()?:0f)
        radarChartInfo.lastMonthValues?.add(allData?.breathGradeLastMonth?.toFloat()?:0f)
        radarChartInfo.lastMonthValues?.add(allData?.nervousGradeLastMonth?.toFloat()?:0f)
        radarChartInfo.thisMonthValues?.add(allData?.healthManagementGrade?.toFloat()?:0f)
        radarChartInfo.thisMonthValues?.add(allData?.sleepGrade?.toFloat()?:0f)
        radarChartInfo.thisMonthValues?.add(allData?.heartGrade?.toFloat()?:0f)
        radarChartInfo.thisMonthValues?.add(allData?.breathGrade?.toFloat()?:0f)
        radarChartInfo.thisMonthValues?.add(allData?.nervousGrade?.toFloat()?:0f)

        // Opens a centered dialog whose title and body come from the clicked item's subtitle and
        // description.
        radarChartInfo.setInfoClickListener(object : RadarChartInfo.InfoClickListener {
            override fun onInfoClick(value: Int) {
                (mContext as BaseActivity).showAlertDialog(mContext, Gravity.CENTER, com.belririo.android.developer.basestyle.R.layout.base_v2_alert_tip_notitle
                ) { view, dialog ->
                    val baseAlertTipTitle = view.findViewById<TextView>(R.id.base_alert_title)
                    baseAlertTipTitle.visibility = View.VISIBLE
                    baseAlertTipTitle.text = radarChartInfo.items?.get(value)?.subtitle
                    val baseAlertTipContent = view.findViewById<TextView>(R.id.base_alert_content)
                    baseAlertTipContent.text = radarChartInfo.items?.get(value)?.description
                    // The right button closes the dialog through the hosting BaseActivity.
                    view.findViewById<View>(R.id.right).setOnClickListener { v: View ->
                        (mContext as BaseActivity).hideDialog()
                    }
                }
            }
        })
        radarChartHelper?.setupChart(db.radarChart, radarChartInfo)
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
    }

    /**
     * Undoes the observer registration from initData so the activity-owned LiveData no longer
     * calls into this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        reportViewModel?.monthLiveData?.removeObserver(monthTimeObserver as Observer<in String>)
        // Cancelling the jobs in lifecycleScope stops any pending month load from binding views after
        // they are destroyed.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    /**
     * Reads the currently selected month string from the LiveData, which may be null, inside a
     * lifecycleScope coroutine. It then hands that string and 0 to the overload with two
     * parameters.
     */
    fun getMonthData() {
        lifecycleScope.launch {
            val prefsValue = reportViewModel?.monthLiveData?.value as String?
            getMonthData(0, prefsValue)
        }
    }

    /**
     * score1 is last month and score2 is this month. This month's value goes in tvScore1 and rrl1,
     * last month's in tvScore2 and rrl2. relation only decides whether a percent sign is added.
     */
    fun fillCompareItem(item: View, score1: Int, score2: Int, relation: Int) {
        val rrl1 = item.findViewById<RelativeLayout>(R.id.rrl1)
        val layoutParams1 = rrl1.layoutParams
        item.findViewById<TextView>(R.id.tvScore1).text = formatScore(relation, "" + score2)
        val rrl2 = item.findViewById<RelativeLayout>(R.id.rrl2)
        rrl2.setBackgroundResource(R.drawable.mr_bg_r50_rtrb_c9dcff)
        val layoutParams2 = rrl2.layoutParams

        // With last-month data, the larger bar is 80dp wide and the smaller is 10dp plus its share
        // of 70dp. For example, last 80 and this 60 give rrl1 10 + 60 × 70 / 80 = 62.5dp, rrl2
        // 80dp, and a tip of 20.
        if (monthReport?.ifLastMonthData == 1) {
            rrl1.setBackgroundResource(getCompareBackgroundRes(score1, score2))
            item.findViewById<TextView>(R.id.tvScore2).text = formatScore(relation, "" + score1)

            var resId = R.drawable.mr_m_icon3
            if (score1 > score2) {
                resId = R.drawable.mr_m_icon1
                layoutParams1.width = DensityUtils.dpToPx(mContext, 10f) + DensityUtils.dpToPx(
                    mContext,
                    score2 * 70f / score1
                )
                layoutParams2.width = DensityUtils.dpToPx(mContext, 80f)
                item.findViewById<TextView>(R.id.tvTip2).text = formatScore(
                    relation, "" + abs(score2 - score1)
                )
            } else if (score1 == score2) {
                layoutParams1.width = DensityUtils.dpToPx(mContext, 80f)
                layoutParams2.width = DensityUtils.dpToPx(mContext, 80f)
                item.findViewById<TextView>(R.id.tvTip2).text = mContext.resources.getString(R.string.mr_all_tip17)
            } else if (score1 < score2) {
                resId = R.drawable.mr_m_icon2
                layoutParams1.width = DensityUtils.dpToPx(mContext, 80f)
                layoutParams2.width = DensityUtils.dpToPx(mContext, 10f) + DensityUtils.dpToPx(
                    mContext,
                    score1 * 70f / score2
                )
                item.findViewById<TextView>(R.id.tvTip2).text = formatScore(
                    relation, "" + abs(score2 - score1)
                )
            }
            item.findViewById<ImageView>(R.id.ivStatus).setImageResource(resId)
            // Runs after the branch, so a zero or negative score always shrinks its bar to the
            // 10dp minimum, overriding the width set above.
            if (score2 <= 0) {
                layoutParams1.width = DensityUtils.dpToPx(mContext, 10f)
            }
            if (score1 <= 0) {
                layoutParams2.width = DensityUtils.dpToPx(mContext, 10f)
            }
            rrl1.layoutParams = layoutParams1
            rrl2.layoutParams = layoutParams2
        } else {
            rrl1.setBackgroundResource(R.drawable.mr_bg_r50_rtrb_558ffa)
            item.findViewById<TextView>(R.id.tvScore2).text = mContext.resources.getString(R.string.mr_all_tip15)
            item.findViewById<View>(R.id.tvTip2).visibility = View.GONE
            item.findViewById<View>(R.id.ivStatus).visibility = View.GONE
            item.findViewById<View>(R.id.iv_m_all_null).visibility = View.VISIBLE
            layoutParams1.width = DensityUtils.dpToPx(mContext, 80f)
            layoutParams2.width = DensityUtils.dpToPx(mContext, 10f)
            rrl1.layoutParams = layoutParams1
            rrl2.layoutParams = layoutParams2
        }
    }

    /**
     * Picks one drawable per outcome: decrease, equal or increase from last month to this month.
     * For integer scores one branch always matches, so the initial value only acts as a default.
     */
    fun getCompareBackgroundRes(score1: Int, score2: Int): Int {
        var resId = R.drawable.mr_bg_r50_rtrb_558ffa
        if (score1 > score2) {
            resId = R.drawable.mr_bg_r50_rtrb_eb5757
        } else if (score1 == score2) {
            resId = R.drawable.mr_bg_r50_rtrb_f7af02
        } else if (score1 < score2) {
            resId = R.drawable.mr_bg_r50_rtrb_49c68f
        }
        return resId
    }

    /**
     * relation 1 returns the score unchanged. Any other value appends a percent sign; for example,
     * "86" becomes "86%".
     */
    fun formatScore(relation: Int, score: String): String {
        var tip = score
        if (relation != 1) {
            tip = "$score%"
        }
        return tip
    }

    /**
     * Draws a stacked column of day ratings. Each segment is a 1.5dp base plus its share of 145dp,
     * and the fifth column's height is the sum of the four segments.
     */
    fun bindDaysSummary() {
        db.moduleTipNameBinding.tvTitle.text = mContext.resources.getString(R.string.mr_all_tip2)
        val excellentDays = allData?.excellentDays ?: 0
        val goodDays = allData?.goodDays ?: 0
        val normalDays = allData?.normalDays ?: 0
        val badtDays = allData?.badtDays ?: 0
        val totalDays = excellentDays + goodDays + normalDays + badtDays
        AllExplainPresenter(mContext).bindMoreThanGoodDays(
            db.tvItemExplain,
            monthReport
        )

        val daysBinding = db.moduleLevelBinding
        daysBinding.tvOne.text = excellentDays.toString() +
            mContext.resources.getString(R.string.mr_report_unit_day)
        // Converting each share to pixels separately means the fifth column can differ by a pixel
        // or so from converting the total at once.
        val BASE_HEIGHT = DensityUtils.dpToPx(mContext, 1.5f)
        val excellentHeight =
            BASE_HEIGHT + DensityUtils.dpToPx(mContext, excellentDays * 145f / totalDays)
        daysBinding.viewOne.layoutParams.height = excellentHeight
        val excellentParams =
            daysBinding.tvSix.layoutParams as LinearLayout.LayoutParams
        // Each label's bottom margin is the running total of the segment heights below it, so the
        // label sits at the top of its segment. For example, with 10, 10, 5 and 5 days, tvSeven
        // sits above the excellent and good segments combined.
        excellentParams.setMargins(0, 0, 0, excellentHeight)
        daysBinding.tvSix.layoutParams = excellentParams

        daysBinding.tvTwo.text = goodDays.toString() + mContext.resources.getString(R.string.mr_report_unit_day)
        val goodHeight =
            BASE_HEIGHT + DensityUtils.dpToPx(mContext, goodDays * 145f / totalDays)
        daysBinding.viewTwo.layoutParams.height = goodHeight
        val goodParams = daysBinding.tvSeven.layoutParams as LinearLayout.LayoutParams
        goodParams.setMargins(0, 0, 0, excellentHeight + goodHeight)
        daysBinding.tvSeven.layoutParams = goodParams

        daysBinding.tvThree.text = normalDays.toString() +
            mContext.resources.getString(R.string.mr_report_unit_day)
        val normalHeight =
            BASE_HEIGHT + DensityUtils.dpToPx(mContext, normalDays * 145f / totalDays)
        daysBinding.viewThree.layoutParams.height = normalHeight
        val normalParams = daysBinding.tvEight.layoutParams as LinearLayout.LayoutParams
        normalParams.setMargins(0, 0, 0, excellentHeight + goodHeight + normalHeight)
        daysBinding.tvEight.layoutParams = normalParams

        daysBinding.tvFour.text = badtDays.toString() + mContext.resources.getString(R.string.mr_report_unit_day)
        val badHeight =
            BASE_HEIGHT + DensityUtils.dpToPx(mContext, badtDays * 145f / totalDays)
        daysBinding.viewFour.layoutParams.height = badHeight

        daysBinding.tvFive.text = totalDays.toString() + mContext.resources.getString(R.string.mr_report_unit_day)
        daysBinding.viewFive.layoutParams.height =
            excellentHeight + goodHeight + normalHeight + badHeight
    }
}
