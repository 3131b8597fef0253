/*
 * Shows a monthly heart-rate report: when a parsed MonthReport arrives, the screen either fills
 * its module sections from the report's heart data or shows the block layout instead. initData
 * hides the module, observes monthLiveData and starts a load through getMonthData. The parsed
 * report then reaches onMonthReportParsed. That method stores the report and its heart data in the
 * two fields and calls each bind method, and every bind method reads those fields rather than
 * taking parameters. onDestroyView detaches the observer and cancels pending loads, so no binding
 * runs against a destroyed view.
 */
package com.dalsatec.report.fragment.report.month

import account.AccountManager

import android.widget.LinearLayout

import report.binding.PwReportBinding

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.LineDataSet
import com.dalsatec.report.R
import com.dalsatec.report.entity.month.datastructure.HeartData
import com.dalsatec.report.entity.month.datastructure.MonthReport
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.presenter.month.MonthDataPresenter
import com.dalsatec.report.presenter.month.monthexplain.HeartExplainPresenter
import com.dalsatec.report.utils.ChartHelper
import app.device.model.ReportChartInfo
import chart.data.CompareBarData
import app.report.AppConfig
import report.binding.ModuleBaseBinding
import app.util.DateUtils
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import utils.DensityUtils
import display.ScreenUtils

class HeartReportM :
    BaseReport<ModuleBaseBinding>() {
    /**
     * Shared state for the bind methods: both fields are set in onMonthReportParsed before any
     * bind call, and each bind method falls back to zero when a value is null.
     */
    var monthReport: MonthReport? = null
    var heartData: HeartData? = null

    override fun getLayoutId(): Int {
        return R.layout.mr_fm_heartreport_m
    }

    override fun initView(view: View?) {
        super.initView(view)
    }

    override fun refresh() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        reportViewModel?.monthLiveData?.removeObserver(monthTimeObserver)
        // This cancels the coroutines running in the fragment's lifecycle scope so a pending
        // loadMonthData coroutine cannot post after the view is gone.
        lifecycleScope.coroutineContext.cancelChildren()
    }


    /**
     * Returns early while mContext is null because every bind method resolves strings, colors and
     * sizes through it. The heart sections are shown only when heart data exists and the effective
     * day count is not zero; otherwise the block layout replaces the module.
     */
    override fun onMonthReportParsed(data: MonthReport?) {
        super.onMonthReportParsed(data)
        if (mContext == null) {
            return
        }
        this.monthReport = data
        heartData = data?.monthlyReportUpgradeHeart
        if (heartData != null && data?.effectiveDailyReportDays != 0) {
            (db as PwReportBinding).blockLayout!!.root.visibility = View.GONE
            db.llModule.visibility = View.VISIBLE
            // The bind calls share no results with each other; each one fills its own included
            // layout from the heartData and monthReport fields set just above.
            bindDaysStatistics()
            bindComplianceRate()
            bindHeartChange()
            bindHeartRateStability()
            bindFatigueIndex()
            bindRecoveryIndex()
        } else {
            (db as PwReportBinding).blockLayout!!.root.visibility = View.VISIBLE
            db.llModule.visibility = View.GONE
        }
    }

    // 提交佩戴率数据
    fun bindComplianceRate() {
        // Compliance rates are fractions that are scaled to whole percent, for example 0.856 gives
        // 85.6, which rounds to 86.
        val wearLast = ((heartData?.complianceRateLastMonth ?: 0F) * 100).roundToInt()
        val wearThis = ((heartData?.complianceRateThisMonth ?: 0F) * 100).roundToInt()

        db.includeComplianceRate.mainProgress.progress = wearThis
        // 上月进度最小为1
        db.includeComplianceRate.sideProgress.progress = if (wearLast > 0) wearLast else 1
        db.includeComplianceRate.tipText1.text = mContext.resources.getString(R.string.mr_heart_m_tip6)
        db.includeComplianceRate.itemExplainText.text = mContext.resources.getString(R.string.mr_heart_m_tip7)
        db.includeComplianceRate.tipText2.text = mContext.resources.getString(R.string.mr_heart_m_tip8)
        db.includeComplianceRate.nowDataText.text = "${wearThis}%"

        // The trend icon is chosen by comparing last month's percent with this month's. When there
        // is no last-month data, a placeholder string is shown and the icon is hidden.
        if (monthReport?.ifLastMonthData == 1) {
            // 有上月数据才显示上月数据
            db.includeComplianceRate.lastDataText.text = "${wearLast}%"
            db.includeComplianceRate.ivNowStatus.setImageResource(MonthDataPresenter(mContext).getTrendIcon(wearLast, wearThis))
            db.includeComplianceRate.ivNowStatus.visibility = View.VISIBLE
        } else {
            db.includeComplianceRate.lastDataText.text = mContext.resources.getString(R.string.mr_m_data_empty)
            db.includeComplianceRate.ivNowStatus.visibility = View.GONE
        }

        HeartExplainPresenter(mContext).showExcellentDaysExplain(db.includeComplianceRate.tvItemExplain, monthReport)

        // When ifThisMonthReach7 is 0, both top rows are hidden; any other value, including a null
        // report, keeps them visible.
        val ifThisMonthReach70 = monthReport?.ifThisMonthReach7 == 0
        db.includeComplianceRate.rlTop.visibility = if (ifThisMonthReach70) View.GONE else View.VISIBLE
        db.includeComplianceRate.llTop.visibility = if (ifThisMonthReach70) View.GONE else View.VISIBLE
    }

    // 提交恢复力指数
    fun bindRecoveryIndex() {
        db.includeTitleRecovery.tvTitle.text = mContext.resources.getString(R.string.mr_heart_m_tip5)
        db.includeLayoutRecoveryIndex.viewIndexBar.setBackgroundResource(R.drawable.mr_bg_g_more)
        // The pointer offset below divides the score by 5, so the bar spans scores 0 to 5 across
        // the screen width minus 90dp.
        val score = HeartExplainPresenter(mContext).roundToOneDecimal(heartData?.recoverIndexThisMonth ?: 0F)
        db.includeLayoutRecoveryIndex.tvIndexValue.text = mContext.resources.getString(R.string.mr_heart_m_tip10) + score
        db.includeLayoutRecoveryIndex.viewTime.visibility = View.GONE
        val indexLayoutW = ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 90f).toInt()
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Worked example: a 1080px screen at density 3 gives 1080 - 270 = 810px; a score of 2.5
        // gives a left margin of 810 * 0.5 = 405px.
        params.setMargins((indexLayoutW * (score / 5)).toInt(), 0, 0, 0)
        db.includeLayoutRecoveryIndex.viewIndexPointer.layoutParams = params
        HeartExplainPresenter(mContext).showRecoverExplain(db.includeLayoutRecoveryIndex.tvItemExplain, monthReport)
    }

    // 提交心率稳定指数
    fun bindHeartRateStability() {
        db.includeTitleStability.tvTitle.text = mContext.resources.getString(R.string.mr_heart_m_tip3)
        val bcp = intArrayOf(R.color.color_bcp1, R.color.color_bcp2, R.color.color_bcp3)
        db.stabilityProgress.setProgColor(bcp)
        db.stabilityProgress.progress = 100
        // The index is divided by 100 and shown with two decimals, so 75 is shown as 0.75.
        db.tvStabilityIndex.text = mContext.resources.getString(R.string.mr_heart_m_tip12) + DecimalFormat("0.00").format((heartData?.heartRateStabilityIndexThisMonth
            ?: 0F) / 100)
        HeartExplainPresenter(mContext).showHeartRateStabilityExplain(db.tvItemExplain, monthReport)

        // Maps the index to a rotation angle of index/100 * 180 degrees, so 75 becomes 135
        // degrees.
        val number = (heartData?.heartRateStabilityIndexThisMonth ?: 0F) / 100 * 180
        val bitmap = (resources.getDrawable(R.drawable.mr_heart_index) as BitmapDrawable).bitmap
        val w = bitmap.width
        val h = bitmap.height

        val matrix = Matrix()
        // The pivot is the bitmap's bottom-right corner (w, h). createBitmap then returns a new
        // bitmap whose bounds enclose the rotated image, so bitmap1's width can differ from w.
        matrix.setRotate(number.toFloat(), w.toFloat(), h.toFloat())
        val bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        db.ivHeartIndex.setImageBitmap(bitmap1)
        val layoutParams = db.ivHeartIndex.layoutParams as RelativeLayout.LayoutParams
        val x: Double = cos(Math.PI / 6)
        val y: Double = sin(Math.PI / 6)
        // Below 90 degrees, the offset is the rotated width minus the 3dp length projected by
        // cos(angle); for example, at 0 degrees and density 3 it is width - 9. From 90 degrees up,
        // the offset is a fixed 3dp.
        val leftMargin: Int = if (number < 90) {
            bitmap1.width - (DensityUtils.dp2px(mContext, 3f) * cos(number * Math.PI / 180)).roundToInt()
        } else {
            DensityUtils.dp2px(mContext, 3f).toInt()
        }
        // The image's left margin is 90dp minus that offset.
        layoutParams.setMargins(DensityUtils.dp2px(mContext, 90f).toInt() - leftMargin, 0, 0, 0)
        db.ivHeartIndex.layoutParams = layoutParams
    }

    // 提交疲劳指数
    fun bindFatigueIndex() {
        db.includeTitleTired.tvTitle.text = mContext.resources.getString(R.string.mr_heart_m_tip4)
        db.includeLayoutTiredIndex.viewIndexBar.setBackgroundResource(R.drawable.mr_bg_g_more1)
        // Uses the same 0-to-5 pointer placement as the recovery index, with its own bar drawable
        // and label.
        val score = HeartExplainPresenter(mContext).roundToOneDecimal(heartData?.fatigueIndexThisMonth ?: 0F)
        db.includeLayoutTiredIndex.tvIndexValue.text = mContext.resources.getString(R.string.mr_heart_m_tip9) + score
        db.includeLayoutTiredIndex.viewTime.visibility = View.GONE
        val indexLayoutW = ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 90f).toInt()
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins((indexLayoutW * (score / 5)).toInt(), 0, 0, 0)
        db.includeLayoutTiredIndex.viewIndexPointer.layoutParams = params
        HeartExplainPresenter(mContext).showFatigueExplain(db.includeLayoutTiredIndex.tvItemExplain, monthReport)
    }

    // 提交心率变化的数据
    fun bindHeartChange() {
        db.includeTitleHeartchange.tvTitle.text = mContext.resources.getString(R.string.mr_heart_m_tip2)
        HeartExplainPresenter(mContext).showHeartAvgExplain(db.includeLayoutHeartchange.tvItemExplain, monthReport)

        db.includeLayoutHeartchange.tvTitle.visibility = View.GONE
        db.includeLayoutHeartchange.tvYUnit.visibility = View.VISIBLE
        db.includeLayoutHeartchange.tvYUnit.text = mContext.resources.getString(R.string.mr_report_unit_rate)
        db.includeLayoutHeartchange.rlTip.visibility = View.VISIBLE
        db.includeLayoutHeartchange.tvTip.text = mContext.resources.getString(R.string.mr_report_recently_trend_his)

        val tvSleepData = db.includeLayoutHeartchange.tvSleepData
        val tvDate = db.includeLayoutHeartchange.tvDate
        val lineChart = db.includeLayoutHeartchange.linechart
        val reportChartInfo = ReportChartInfo()

        // The first color is for the main average line; the second and third lines, for the
        // per-day highest and lowest values, share one color.
        val lineColors: ArrayList<Int> = ArrayList()
        lineColors.add(mContext.resources.getColor(R.color.mr_color_chart_line))
        lineColors.add(mContext.resources.getColor(R.color.mr_bg_color8))
        lineColors.add(mContext.resources.getColor(R.color.mr_bg_color8))

        reportChartInfo.setLineColors(lineColors)
        reportChartInfo.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        reportChartInfo.setColorLists(ArrayList())
        reportChartInfo.setValueList(ArrayList())
        reportChartInfo.setSecondValueList(ArrayList())
        reportChartInfo.setThirdValueList(ArrayList())
        reportChartInfo.setXLabels(ArrayList()) // 底部x轴日期集合
        // 点的颜色
        val colorList: MutableList<Int> = ArrayList()
        val heartStatusList: MutableList<Int> = ArrayList()
        reportChartInfo.setValueTexts(ArrayList()) // 折线图上的指数点集合（没用上）

        // With no distribution entries, the method returns here, before any chart or text is set.
        // This also guarantees that selectPosition below is at least 0.
        val count = heartData?.heartDistribution?.entries?.size ?: 0
        if (count <= 0) {
            return
        }
        // Entries are read in the map's own iteration order, and that order becomes the x-axis
        // order. Each entry adds one value, one text and one date label reformatted from
        // yyyy-MM-dd to MM-dd.
        heartData?.heartDistribution?.entries?.forEach {
            val key = it.key
            val value = it.value
            reportChartInfo.getValueList().add(value.toFloat())
            reportChartInfo.getValueTexts().add(value.toFloat().toString() + "")
            reportChartInfo.getXLabels().add(DateUtils.reformatDate(key, "yyyy-MM-dd", "MM-dd"))

            // A day missing from the biggest map takes that map's first entry instead. When the
            // map is empty, nothing is added for the day, so this list can be shorter than the
            // value list.
            if (heartData?.heartDistributionBiggestMap?.get(key)?.toFloat() != null) {
                reportChartInfo.getSecondValueList().add(heartData?.heartDistributionBiggestMap?.get(key)?.toFloat())
            } else if ((heartData?.heartDistributionBiggestMap?.entries?.size ?: 0) > 0) {
                reportChartInfo.getSecondValueList().add(heartData?.heartDistributionBiggestMap?.entries?.firstOrNull()?.value?.toFloat())
            }

            if (heartData?.heartDistributionSmallestMap?.get(key)?.toFloat() != null) {
                reportChartInfo.getThirdValueList().add(heartData?.heartDistributionSmallestMap?.get(key)?.toFloat())
            } else if ((heartData?.heartDistributionSmallestMap?.entries?.size ?: 0) > 0) {
                reportChartInfo.getThirdValueList().add(heartData?.heartDistributionSmallestMap?.entries?.firstOrNull()?.value?.toFloat())
            }

            // A status is added only for days that have one in the status map, so heartStatusList
            // can hold fewer items than there are points.
            heartData?.heartDistributionStatusMap?.get(key)?.also { v ->
                heartStatusList.add(heartData?.heartDistributionStatusMap?.get(key) ?: 0)
            }

        }
        // If either extra line has no values, both extra lines are dropped and the tip row is
        // hidden. The null lists then make the check further down pick the single-line chart.
        if (reportChartInfo.getSecondValueList() == null || reportChartInfo.getThirdValueList() == null || reportChartInfo.getSecondValueList().size == 0 || reportChartInfo.getThirdValueList().size == 0) {
            reportChartInfo.setSecondValueList(null)
            reportChartInfo.setThirdValueList(null)
            db.includeLayoutHeartchange.rlTip.visibility = View.GONE
        }
        // Status 0 or 2 colors a point with color10 and any other status with color11. Without any
        // statuses, every point gets color10.
        if (heartStatusList.size > 0) {
            for (index in heartStatusList.indices) {
                if (heartStatusList[index] == 0 || heartStatusList[index] == 2) {
                    colorList.add(mContext.resources.getColor(R.color.mr_bg_color10))
                } else {
                    colorList.add(mContext.resources.getColor(R.color.mr_bg_color11))
                }
            }
        } else {
            for (index in reportChartInfo.getValueList().indices) {
                colorList.add(mContext.resources.getColor(R.color.mr_bg_color10))
            }
        }


        // All point colors go in as one list, matching the single value series.
        reportChartInfo.getColorLists().add(colorList)

        // The readout starts on the last point, which is the last entry in map order, and shows
        // its value with no decimals plus the rate unit.
        val selectPosition = reportChartInfo.getXLabels().size - 1
        val format = DecimalFormat("#0")
        tvSleepData.text = mContext.resources.getString(R.string.mr_heart_m_tip11) + "  " + format.format(reportChartInfo.getValueList()[selectPosition]) + mContext.resources.getString(R.string.mr_report_unit_rate)
        tvDate.text = reportChartInfo.getXLabels()[selectPosition]
        // 点击监听
        reportChartInfo.setSelectionListener(HeartRateSelectListener(AtomicReference(tvSleepData), this, AtomicReference(reportChartInfo), AtomicReference(tvDate), AtomicReference(lineChart)))
        reportChartInfo.setBottomOffset(40.0f)
        reportChartInfo.setHighlightColor(mContext.resources.getColor(R.color.transparent))
        reportChartInfo.setLineWidth(3.0f)
        reportChartInfo.setCircleRadius(2.0f)
        // Shows about one x label for every three points; for example, 30 days give 10 labels and
        // 2 days give 0.
        reportChartInfo.setLabelCount(reportChartInfo.getXLabels().size / 3)
        reportChartInfo.setLineMode(LineDataSet.Mode.LINEAR)
        if (reportChartInfo.getSecondValueList() != null && reportChartInfo.getThirdValueList() != null) {
            // The size of the biggest map is passed along with the chart info to the multi-line
            // drawing.
            ChartHelper(mContext).drawMultiLineChart(lineChart, reportChartInfo, heartData?.heartDistributionBiggestMap?.entries?.size ?: 0)
        } else {
            ChartHelper(mContext).drawChart(lineChart, reportChartInfo)
        }
    }

    // 提交心率天数统计
    fun bindDaysStatistics() {
        db.includeTitleStatistics.tvTitle.text = mContext.resources.getString(R.string.mr_heart_m_tip1)
        // The two lists are index-aligned in the order excellent, good, normal, bad, so each index
        // pairs last month with this month for one category.
        val reportList = CompareBarData()
        reportList.lastMonthList = ArrayList()
        reportList.thisMonthList = ArrayList()

        reportList.lastMonthList?.add(heartData?.excellentDaysLastMonth ?: 0)
        reportList.thisMonthList?.add(heartData?.excellentDaysThisMonth ?: 0)
        reportList.lastMonthList?.add(heartData?.goodDaysLastMonth ?: 0)
        reportList.thisMonthList?.add(heartData?.goodDaysThisMonth ?: 0)
        reportList.lastMonthList?.add(heartData?.normalDaysLastMonth ?: 0)
        reportList.thisMonthList?.add(heartData?.normalDaysThisMonth ?: 0)
        reportList.lastMonthList?.add(heartData?.badDaysLastMonth ?: 0)
        reportList.thisMonthList?.add(heartData?.badDaysThisMonth ?: 0)
        MonthDataPresenter(mContext).initCompare((db.includeStatictis.includeCompareBar.root as LinearLayout), reportList)
    }

    /**
     * Reads the live data's current value inside a coroutine on the fragment's lifecycle scope;
     * onDestroyView cancels that coroutine if it is still pending.
     */
    fun getMonthData() {
        lifecycleScope.launch {
            val v = reportViewModel?.monthLiveData?.value
            getMonthData(2, v)
        }
    }

    override fun initData() {
        super.initData()
        // The module stays hidden until onMonthReportParsed decides between the module and the
        // block layout.
        db.llModule.visibility = View.GONE
        db.block.visibility = if (AccountManager.getInstance().getSettings().isBlockVisible()) View.VISIBLE else View.GONE

        // The observer is tied to the activity's lifecycle, not the fragment view's, so
        // onDestroyView must remove it. Otherwise it would keep firing after the view is gone.
        reportViewModel?.monthLiveData?.observe(requireActivity(), monthTimeObserver)
        getMonthData()
    }

}
