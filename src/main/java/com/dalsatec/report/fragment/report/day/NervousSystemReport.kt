/*
 * Shows one day's nervous-system report: a score card with tip cards, an autonomic index marker
 * and four heart-rate-variability trend charts. initData hides the module list, observes the
 * shared date LiveData and calls loadDayData, which requests report type 4 for the current date.
 * The loaded report arrives in onDailyReportLoaded, is kept in dailyReport, and drives the show*
 * methods. Four of those (SDNN, RMSSD, pNN50, LF/HF) each call fillTrendItem with a layout,
 * strings and a trend type. fillTrendItem builds a ReportChartInfo, fills the footer labels,
 * attaches a selection listener and draws the chart. onDestroyView undoes the activity-scoped
 * observation and cancels any load still running.
 */
package com.dalsatec.report.fragment.report.day

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler
import app.util.DateUtils
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager
import com.github.mikephil.charting.charts.LineChart
import com.dalsatec.report.R
import com.dalsatec.report.adapter.CardStatusAdapter
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.day.datastructure.RecentHrvTrend
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.utils.ChartHelper
import com.dalsatec.report.view.BCircularProgressView
import report.binding.ReportFragmentBaseBinding
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import account.AccountManager

/**
 * 神经系统报告
 * */
class NervousSystemReport : BaseReport<ReportFragmentBaseBinding>() {

    /**
     * Set only in onDailyReportLoaded. Every show* method and fillTrendItem dereferences it with
     * !!, so they may only run after a non-null report has been stored.
     */
    var dailyReport: DailyReport? = null
    /**
     * Replaced with a new instance on each showGradeView call, so it holds only the adapter of the
     * latest report.
     */
    var cardStatusAdapter: CardStatusAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.mr_fm_nervoussystemreport
    }

    override fun initData() {
        super.initData()

        // Starts hidden and is shown again only when a report with returnCode 0 arrives.
        contentBinding.moduleListLayout.visibility = View.GONE
        contentBinding.blockView.visibility =
            if (AccountManager.getInstance().currentUser.isHealthBlockEnabled) View.VISIBLE else View.GONE

        // The activity is the lifecycle owner, so this observation outlives the fragment's view.
        // onDestroyView must remove it, or each recreated view would add one more observer.
        reportViewModel!!.dateLiveData.observe(requireActivity(), monthTimeObserver as Observer<in String>)
        // First load for the date already held by the LiveData; later loads come from refresh.
        loadDayData()
    }

    override fun onDailyReportLoaded(dReport: DailyReport?) {
        super.onDailyReportLoaded(dReport)

        // A detached fragment has no context for resources, so the result is dropped and the views
        // are left as they are.
        if (mContext == null) {
            return
        }

        dailyReport = dReport

        // The top module layout is shown only when no report came back at all; any report, even
        // one with a non-zero returnCode, hides it.
        contentBinding.topModuleLayout.visibility = if (dailyReport != null) View.GONE else View.VISIBLE
        if (dailyReport != null) {
            // Only returnCode 0 fills the modules. Each show call below returns early when its own
            // data is null, so that section keeps whatever its views showed before.
            if (dailyReport!!.returnCode == 0) {
                contentBinding.moduleListLayout.visibility = View.VISIBLE
                showGradeView()

                //自主神经健康指数
                showPwItem()

                //SDNN
                showSdnnItem()

                //RMSSD
                showRmssdItem()

                //PNN50
                showPnn50Item()

                //LFHF
                showLfHfItem()

            } else {
                contentBinding.moduleListLayout.visibility = View.GONE
            }
        } else {
            contentBinding.moduleListLayout.visibility = View.GONE
        }

    }


    /**
     * Fills the autonomic index item. Its status and its marker both come from hrvLevel, and the
     * info icon opens a dialog with the explanation text.
     */
    fun showPwItem() {
        contentBinding.moduleContainerLayout.findViewById<TextView>(R.id.tv_item_name)
            .text = mContext.resources.getString(R.string.mr_report_nervous_pw)
        contentBinding.moduleContainerLayout.findViewById<ImageView>(R.id.iv_item_js)
            .setOnClickListener {
                val title = mContext.resources.getString(R.string.mr_report_nervous_pw)
                val contentStr = mContext.resources.getString(R.string.mr_report_nervous_pw_explain)
                showAlertDialog(title, contentStr)
            }

        ReportStatusStyler().applyStatusView(
            mContext,
            contentBinding.moduleContainerLayout.findViewById(R.id.iv_item_status),
            contentBinding.moduleContainerLayout.findViewById(R.id.tv_item_status),
            dailyReport!!.hrvLevel
        )

        // All four markers are hidden first because a reload reuses the same views; without this
        // reset, a marker from an earlier report could stay visible next to the new one.
        contentBinding.moduleContainerLayout.findViewById<View>(R.id.iv_pw_index1).visibility =
            View.INVISIBLE
        contentBinding.moduleContainerLayout.findViewById<View>(R.id.iv_pw_index2).visibility =
            View.INVISIBLE
        contentBinding.moduleContainerLayout.findViewById<View>(R.id.iv_pw_index3).visibility =
            View.INVISIBLE
        contentBinding.moduleContainerLayout.findViewById<View>(R.id.iv_pw_index4).visibility =
            View.INVISIBLE
        // Exactly one marker is shown for levels 1 to 4. For example, hrvLevel 3 leaves only
        // iv_pw_index3 visible, while any level outside 1 to 4 leaves all four hidden.
        when (dailyReport!!.hrvLevel) {
            1 -> contentBinding.moduleContainerLayout.findViewById<View>(R.id.iv_pw_index1).visibility =
                View.VISIBLE

            2 -> contentBinding.moduleContainerLayout.findViewById<View>(R.id.iv_pw_index2).visibility =
                View.VISIBLE

            3 -> contentBinding.moduleContainerLayout.findViewById<View>(R.id.iv_pw_index3).visibility =
                View.VISIBLE

            4 -> contentBinding.moduleContainerLayout.findViewById<View>(R.id.iv_pw_index4).visibility =
                View.VISIBLE
        }

        contentBinding.moduleContainerLayout.findViewById<View>(R.id.tv_item_explain).visibility =
            View.GONE

    }

    fun loadDayData() {
        lifecycleScope.launch {
            // Loads report type 4 for the date currently held by dateLiveData, inside the
            // lifecycle scope that onDestroyView cancels.
            loadReportForDate(4, reportViewModel?.dateLiveData?.getValue() ?: "")
        }
    }


    /**
     * 神经系统评分
     */
    fun showGradeView() {
        // With no nervous grade, nothing in itemLayoutE is updated and no new adapter is built.
        if (dailyReport!!.gradeNervous == null) return
        contentBinding.itemLayoutE.findViewById<BCircularProgressView>(R.id.progressBar)
            .setProgress(dailyReport!!.gradeNervous!!.value)
        contentBinding.itemLayoutE.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.drawable.mr_h_system)
        contentBinding.itemLayoutE.findViewById<TextView>(R.id.tv_item_name)
            .text = mContext.resources.getString(R.string.mr_report_nervoussystem)
        contentBinding.itemLayoutE.findViewById<TextView>(R.id.tv_item_status).text =
            ReportStatusStyler().getLevelText(mContext, dailyReport!!.gradeNervous!!.level)

        //添加数据展示
        val fLayoutManager: FullyGridLayoutManager
        // A two-column vertical grid lays out the tip cards.
        fLayoutManager = FullyGridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        cardStatusAdapter = CardStatusAdapter(mContext)
        val rvlistCardStatus = contentBinding.itemLayoutE.findViewById<RecyclerView>(R.id.rvlist_card_status)
        rvlistCardStatus.layoutManager = fLayoutManager
        rvlistCardStatus.adapter = cardStatusAdapter
        // The tips list is read with !!, so a report that has a nervous grade must also carry
        // nervousTips.
        cardStatusAdapter!!.setList(dailyReport!!.nervousTips!!)
        cardStatusAdapter!!.notifyDataSetChanged()

    }

    /**
     * Each of the four trend items pairs one layout (A to D) with one trend type (1 to 4). That
     * type selects how fillTrendItem scales and formats the values.
     */
    fun showSdnnItem() {
        if (dailyReport!!.recentHrvSdnnTrend == null) return
        fillTrendItem(
            contentBinding.itemLayoutA,
            mContext.resources.getString(R.string.mr_report_nervous_index_1),
            R.string.mr_explain_hrv_sdnn, dailyReport!!.recentHrvSdnnTrend!!, 1
        )
    }

    fun showRmssdItem() {
        if (dailyReport!!.recentHrvRmssdTrend == null) return
        fillTrendItem(
            contentBinding.itemLayoutB,
            mContext.resources.getString(R.string.mr_report_nervous_index_2),
            R.string.mr_explain_hrv_rmssd, dailyReport!!.recentHrvRmssdTrend!!, 2
        )
    }

    fun showPnn50Item() {
        if (dailyReport!!.recentHrvPnn50Trend == null) return
        fillTrendItem(
            contentBinding.itemLayoutC,
            mContext.resources.getString(R.string.mr_report_nervous_index_3),
            R.string.mr_explain_hrv_pnn50, dailyReport!!.recentHrvPnn50Trend!!, 3
        )
    }

    fun showLfHfItem() {
        if (dailyReport!!.recentHrvLfHfTrend == null) return
        fillTrendItem(
            contentBinding.itemLayoutD,
            mContext.resources.getString(R.string.mr_report_nervous_index_4),
            R.string.mr_explain_hrv_lfhf, dailyReport!!.recentHrvLfHfTrend!!, 4
        )
    }

    /**
     * Builds one trend card. Types 1 and 2 plot raw values and show whole numbers. Type 3
     * multiplies values and limits by 100 and adds a percent sign. Type 4 shows two decimals and
     * draws a plain line starting at 0.
     */
    fun fillTrendItem(
        rlMrSystemItem: RelativeLayout,
        tvTitle: String,
        titleRes: Int,
        recentHrvTrend: RecentHrvTrend,
        trendType: Int
    ) {

        // The tip row is shown here but hidden again below when the trend has no upper limits.
        rlMrSystemItem.findViewById<View>(R.id.tv_title).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.tv_y_unit).visibility = View.GONE
        rlMrSystemItem.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        rlMrSystemItem.findViewById<TextView>(R.id.tv_tip)
            .text = mContext.resources.getString(R.string.mr_report_recently_trend_his)
        val lineChart = rlMrSystemItem.findViewById<LineChart>(R.id.linechart)

        //线图
        val reportChartInfo = ReportChartInfo()
        // Three line colors are supplied, and the last two are the same color.
        reportChartInfo.setLineColors(
            ArrayList(
                listOf(
                    mContext.resources.getColor(R.color.mr_color_chart_line),
                    mContext.resources.getColor(R.color.mr_bg_color8),
                    mContext.resources.getColor(R.color.mr_bg_color8)
                )
            )
        )
        reportChartInfo.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        // Fresh lists are set on every call, so values from an earlier draw of the same card
        // cannot carry over.
        reportChartInfo.setValueList(ArrayList())
        reportChartInfo.setSecondValueList(ArrayList())
        reportChartInfo.setSecondValueList(ArrayList())
        reportChartInfo.setThirdValueList(ArrayList())
        reportChartInfo.setXLabels(ArrayList())
        // Holds one status per plotted point, used only to pick point colors when limits exist.
        val statusNum = ArrayList<Int?>()
        val colorStatus: MutableList<Int> = ArrayList()
        val tvSleepStatus = rlMrSystemItem.findViewById<TextView>(R.id.tv_sleep_status)
        reportChartInfo.setStringValues(ArrayList())

        // Walks every date, so date must be non-null and value must have at least as many entries
        // as date. Labels are reformatted from yyyy-MM-dd to MM-dd.
        for (i in 0 until recentHrvTrend.date!!.size) {
            reportChartInfo.xLabels.add(
                DateUtils.reformatDate(
                    recentHrvTrend.date!!.get(
                        i
                    ), "yyyy-MM-dd", "MM-dd"
                )
            )
            when (trendType) {
                1, 2 -> {
                    val valuefloat = recentHrvTrend.value!!.get(
                        i
                    )
                        .toFloat()
                    reportChartInfo.valueList.add(valuefloat)
                    reportChartInfo.valueTexts.add(valuefloat.toString() + "")
                }

                // pNN50 is stored as a fraction and plotted as a percentage: a value of 0.25 is
                // added as 25.0.
                3 -> {
                    val valuefloatPnn = recentHrvTrend.value!!.get(
                        i
                    )
                        .toFloat() * 100
                    reportChartInfo.valueList.add(valuefloatPnn)
                    reportChartInfo.valueTexts.add("$valuefloatPnn")
                }

                4 -> {
                    val valuefloat = recentHrvTrend.value!!.get(
                        i
                    )
                        .toFloat()
                    reportChartInfo.valueList.add(valuefloat)
                    reportChartInfo.valueTexts.add(valuefloat.toString() + "")
                }
            }
        }
        // Each size is 0 when its list is null or empty, so the checks below can compare counts
        // without null handling.
        val bigLimitSize =
            if (recentHrvTrend.getHistoryBiggestLimit() != null && recentHrvTrend.getHistoryBiggestLimit()!!
                    .size > 0
            ) recentHrvTrend.getHistoryBiggestLimit()!!.size else 0
        val smallLimitSize =
            if (recentHrvTrend.getHistorySmallestLimit() != null && recentHrvTrend.getHistorySmallestLimit()!!
                    .size > 0
            ) recentHrvTrend.getHistorySmallestLimit()!!.size else 0
        val valueSize =
            if (recentHrvTrend.value != null && recentHrvTrend.value!!
                    .size > 0
            ) recentHrvTrend.value!!.size else 0
        val statusSize =
            if (recentHrvTrend.status != null && recentHrvTrend.status!!
                    .size > 0
            ) recentHrvTrend.status!!.size else 0
        // Counts the oldest points that have no limit of their own. For example, 7 values and 5
        // upper limits give diffNum 2.
        val diffNum = valueSize - bigLimitSize
        val limitRlMrSystemItem = rlMrSystemItem.findViewById<View>(R.id.rl_tip)

        // 没有历史上限数据时不显示上下限提示
        if (bigLimitSize == 0) {
            reportChartInfo.setSecondValueList(null)
            reportChartInfo.setThirdValueList(null)
            limitRlMrSystemItem.visibility = View.GONE
        } else {
            // Lists are filled from the newest point backwards and reversed afterwards, which
            // right-aligns limits and statuses with the values. Indexes at 0 or below fall back to
            // status 1 or to limit element 0.
            for (i in 0 until valueSize) {
                // With 7 values and 5 limits, i = 0..6 gives indexes 4,3,2,1,0,-1,-2. After the
                // reverse, points 0 to 2 all use limit[0] and points 3 to 6 use limits 1 to 4.
                val idx = statusSize - i - 1
                if (idx > 0) {
                    if (recentHrvTrend.status != null && recentHrvTrend.status!!
                            .size > 0
                    ) statusNum.add(
                        recentHrvTrend.status!!.get(
                            idx
                        )
                    ) else statusNum.add(1)
                } else statusNum.add(1)
                // All three branches compute the same index mapping. Only type 3 scales the limits
                // by 100, keeping them on the same percentage scale as its values.
                when (trendType) {
                    1, 2 -> {
                        val bigIdx = bigLimitSize - i - 1
                        val bigNumber =
                            if (recentHrvTrend.getHistoryBiggestLimit() != null && recentHrvTrend.getHistoryBiggestLimit()!!
                                    .size > 0
                            ) if (bigIdx > 0) recentHrvTrend.getHistoryBiggestLimit()!!
                                .get(bigIdx) else recentHrvTrend.getHistoryBiggestLimit()!!
                                .get(0) else 0f
                        val smallIdx = smallLimitSize - i - 1
                        val smallNumber =
                            if (recentHrvTrend.getHistorySmallestLimit() != null && recentHrvTrend.getHistorySmallestLimit()!!
                                    .size > 0
                            ) if (smallIdx > 0) recentHrvTrend.getHistorySmallestLimit()!!
                                .get(smallIdx) else recentHrvTrend.getHistorySmallestLimit()!!
                                .get(0) else 0f
                        reportChartInfo.secondValueList.add(bigNumber)
                        reportChartInfo.thirdValueList.add(smallNumber)
                    }

                    3 -> {
                        val bigIdxPnn = bigLimitSize - i - 1
                        val bigNumberPnn =
                            if (recentHrvTrend.getHistoryBiggestLimit() != null && recentHrvTrend.getHistoryBiggestLimit()!!
                                    .size > 0
                            ) if (bigIdxPnn > 0) recentHrvTrend.getHistoryBiggestLimit()!!
                                .get(bigIdxPnn) * 100 else recentHrvTrend.getHistoryBiggestLimit()!!
                                .get(0) * 100 else 0f
                        val smallIdxPnn = smallLimitSize - i - 1
                        val smallNumberPnn =
                            if (recentHrvTrend.getHistorySmallestLimit() != null && recentHrvTrend.getHistorySmallestLimit()!!
                                    .size > 0
                            ) if (smallIdxPnn > 0) recentHrvTrend.getHistorySmallestLimit()!!
                                .get(smallIdxPnn) * 100 else recentHrvTrend.getHistorySmallestLimit()!!
                                .get(0) * 100 else 0f
                        reportChartInfo.secondValueList.add(bigNumberPnn)
                        reportChartInfo.thirdValueList.add(smallNumberPnn)
                    }

                    4 -> {
                        val bigIdx = bigLimitSize - i - 1
                        val bigNumber =
                            if (recentHrvTrend.getHistoryBiggestLimit() != null && recentHrvTrend.getHistoryBiggestLimit()!!
                                    .size > 0
                            ) if (bigIdx > 0) recentHrvTrend.getHistoryBiggestLimit()!!
                                .get(bigIdx) else recentHrvTrend.getHistoryBiggestLimit()!!
                                .get(0) else 0f
                        val smallIdx = smallLimitSize - i - 1
                        val smallNumber =
                            if (recentHrvTrend.getHistorySmallestLimit() != null && recentHrvTrend.getHistorySmallestLimit()!!
                                    .size > 0
                            ) if (smallIdx > 0) recentHrvTrend.getHistorySmallestLimit()!!
                                .get(smallIdx) else recentHrvTrend.getHistorySmallestLimit()!!
                                .get(0) else 0f
                        reportChartInfo.secondValueList.add(bigNumber)
                        reportChartInfo.thirdValueList.add(smallNumber)
                    }
                }
            }
            // Restores oldest-first order so that position i in each list matches position i in
            // valueList.
            statusNum.reverse()
            reportChartInfo.secondValueList.reverse()
            reportChartInfo.thirdValueList.reverse()
        }

        // 处理指标有效标识
        if (bigLimitSize > 0 && statusNum.size > 0) {
            for (i in statusNum.indices) {
                if (statusNum[i] != -1) colorStatus.add(
                    mContext.resources.getColor(
                        R.color.mr_bg_color10
                    )
                ) else colorStatus.add(mContext.resources.getColor(R.color.mr_bg_color11))
            }
        } else {
            for (i in 0 until reportChartInfo.valueList.size) {
                colorStatus.add(mContext.resources.getColor(R.color.mr_bg_color10))
            }
        }
        // Each call adds exactly one color list, built from the fresh chart info above.
        reportChartInfo.colorLists.add(colorStatus)

        //底部
        val tvSleepData = rlMrSystemItem.findViewById<TextView>(R.id.tv_sleep_data)
        val tvDate = rlMrSystemItem.findViewById<TextView>(R.id.tv_date)
        val tvItemExplain = rlMrSystemItem.findViewById<TextView>(R.id.tv_item_explain)
        // The footer shows the latest point, so at least one date is required; an empty trend
        // makes these get calls fail with index -1.
        val index = reportChartInfo.xLabels.size - 1
        val df: DecimalFormat
        // Types 1 to 3 round to a whole number ("#0", so 45.6 shows as 46). Type 4 keeps two
        // decimals ("#0.00", so 0.8567 shows as 0.86).
        if (trendType == 1 || trendType == 2 || trendType == 3) {
            df = DecimalFormat("#0")
            tvSleepData.text =
                df.format(reportChartInfo.valueList.get(index).toDouble())
        } else {
            df = DecimalFormat("#0.00")
            tvSleepData.text =
                df.format(reportChartInfo.valueList.get(index).toDouble())
        }
        tvDate.text = reportChartInfo.xLabels.get(index)
        // The status label is read at the latest point's index; a status list shorter than the
        // date list shows status 1 there.
        ReportStatusStyler().applyStatusLabel(mContext, tvSleepStatus, recentHrvTrend.status?.getOrNull(index) ?: 1)
        // The generic explanation (titleRes, then the name given as tvTitle) is used when there
        // are no limits or when the latest point falls among the diffNum padded points. Otherwise
        // the text quotes the lower limit (third list) and the upper limit (second list) at that
        // point.
        if (trendType == 1 || trendType == 2) {
            if (bigLimitSize == 0) {
                tvItemExplain.text =
                    mContext.resources.getString(titleRes) + mContext.resources.getString(R.string.mr_explain_hrv_10) + tvTitle + mContext.resources.getString(
                        R.string.mr_explain_hrv_101
                    )
            } else {
                if (diffNum == 0) {
                    // toInt truncates rather than rounds, so a limit of 62.9 is quoted as 62.
                    tvItemExplain.text =
                        mContext.resources
                            .getString(titleRes) + mContext.resources.getString(
                            R.string.mr_explain_hrv_12,
                            reportChartInfo.thirdValueList.get(index)
                                .toInt()
                                .toString() + "",
                            reportChartInfo.secondValueList.get(index).toInt()
                                .toString() + ""
                        )
                } else {
                    if (index + 1 > diffNum) {
                        tvItemExplain.text =
                            mContext.resources
                                .getString(titleRes) + mContext.resources.getString(
                                R.string.mr_explain_hrv_12,
                                reportChartInfo.thirdValueList.get(index)
                                    .toInt()
                                    .toString() + "",
                                reportChartInfo.secondValueList.get(index).toInt()
                                    .toString() + ""
                            )
                    } else {
                        tvItemExplain.text =
                            mContext.resources.getString(titleRes) + mContext.resources.getString(R.string.mr_explain_hrv_10) + tvTitle + mContext.resources.getString(
                                R.string.mr_explain_hrv_101
                            )
                    }
                }
            }
        } else if (trendType == 3) {
            if (bigLimitSize == 0) {
                tvItemExplain.text =
                    mContext.resources.getString(titleRes) + mContext.resources.getString(R.string.mr_explain_hrv_10) + tvTitle + mContext.resources.getString(
                        R.string.mr_explain_hrv_101
                    )
            } else {
                // Same choice as for types 1 and 2; the already-scaled limits are truncated and
                // given a percent sign.
                if (diffNum == 0) {
                    tvItemExplain.text =
                        mContext.resources
                            .getString(titleRes) + mContext.resources.getString(
                            R.string.mr_explain_hrv_12,
                            reportChartInfo.thirdValueList.get(index)
                                .toInt()
                                .toString() + "%",
                            reportChartInfo.secondValueList.get(index).toInt()
                                .toString() + "%"
                        )
                } else {
                    if (index + 1 > diffNum) {
                        tvItemExplain.text =
                            mContext.resources
                                .getString(titleRes) + mContext.resources.getString(
                                R.string.mr_explain_hrv_12,
                                reportChartInfo.thirdValueList.get(index)
                                    .toInt()
                                    .toString() + "%",
                                reportChartInfo.secondValueList.get(index).toInt()
                                    .toString() + "%"
                            )
                    } else {
                        tvItemExplain.text =
                            mContext.resources.getString(titleRes) + mContext.resources.getString(R.string.mr_explain_hrv_10) + tvTitle + mContext.resources.getString(
                                R.string.mr_explain_hrv_101
                            )
                    }
                }
            }
        } else {
            if (bigLimitSize == 0) {
                tvItemExplain.text =
                    mContext.resources.getString(titleRes) + mContext.resources.getString(R.string.mr_explain_hrv_10) + tvTitle + mContext.resources.getString(
                        R.string.mr_explain_hrv_101
                    )
            } else {
                // The LF/HF limits reuse the two-decimal formatter chosen for the footer value.
                if (diffNum == 0) {
                    tvItemExplain.text =
                        mContext.resources
                            .getString(titleRes) + mContext.resources.getString(
                            R.string.mr_explain_hrv_12,
                            df.format(reportChartInfo.thirdValueList.get(index).toDouble()),
                            df.format(reportChartInfo.secondValueList.get(index).toDouble())
                        )
                } else {
                    if (index + 1 > diffNum) {
                        tvItemExplain.text =
                            mContext.resources
                                .getString(titleRes) + mContext.resources.getString(
                                R.string.mr_explain_hrv_12,
                                df.format(reportChartInfo.thirdValueList.get(index).toDouble()),
                                df.format(reportChartInfo.secondValueList.get(index).toDouble())
                            )
                    } else {
                        tvItemExplain.text =
                            mContext.resources.getString(titleRes) + mContext.resources.getString(R.string.mr_explain_hrv_10) + tvTitle + mContext.resources.getString(
                                R.string.mr_explain_hrv_101
                            )
                    }
                }
            }
        }
        // The chart's selection listener gets this card's views, chart info, trend, limit count
        // and diffNum, each view or value wrapped in an AtomicReference.
        reportChartInfo.setSelectionListener(
            HrvSelectListener(
                trendType,
                AtomicReference<TextView?>(tvSleepData),
                AtomicReference<ReportChartInfo?>(reportChartInfo),
                AtomicReference<TextView?>(tvDate),
                this@NervousSystemReport,
                AtomicReference<TextView?>(tvSleepStatus),
                recentHrvTrend,
                AtomicReference<Int?>(bigLimitSize),
                AtomicReference<TextView?>(tvItemExplain),
                titleRes,
                tvTitle,
                AtomicReference<Int?>(diffNum),
                AtomicReference<LineChart?>(lineChart)
            )
        )
        // Only LF/HF is drawn as a thin, unfilled line without point circles and with a minimum
        // value of 0.
        if (trendType == 4) {
            reportChartInfo.setDrawCircles(false)
            reportChartInfo.setFilled(false)
            reportChartInfo.setLineWidth(1f)
            reportChartInfo.setMinValue(0f)
        }
        // Fewer than 10 points use drawChart; 10 or more use drawMultiLineChart, which also
        // receives the number of upper limits.
        if (reportChartInfo.valueList.size < 10) ChartHelper(mContext).drawChart(lineChart, reportChartInfo) else ChartHelper(mContext).drawMultiLineChart(lineChart, reportChartInfo, bigLimitSize)
    }

    /**
     * Reloads the report for whatever date dateLiveData currently holds.
     */
    override fun refresh() {
        loadDayData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the activity-scoped observe in initData, so the observer is not left attached
        // to the activity after the view is gone.
        reportViewModel!!.dateLiveData.removeObserver(monthTimeObserver as Observer<in String>)
        // Cancelling the scope's jobs stops any report load still running once the view is gone.
        lifecycleScope.coroutineContext.cancelChildren()
    }
}
