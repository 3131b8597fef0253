/*
 * Shows one day's nervous-system and heart-rate-variability report inside a fragment. initData
 * sets up the old-version list and presenters, observes the shared date LiveData, and starts
 * loadDayData. loadDayData calls loadReportForDate, inherited from BaseReport, in lifecycleScope.
 * The onDailyReportLoaded override keeps the report in dailyReport, which every bind method reads.
 * For a "ONE_VERSION" report it fills the plain four-metric list. Any other report runs the
 * stress, pie, advice, HRV and history binders in turn, then scrollToTarget. The chart selection
 * listeners share the views and chart data through AtomicReference wrappers.
 */
package com.dalsatec.report.fragment.report.day

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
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
import com.github.mikephil.charting.charts.PieChart
import com.dalsatec.report.R
import com.dalsatec.report.activity.ExplainActivity
import com.dalsatec.report.adapter.CardStatusNAdapter
import com.dalsatec.report.adapter.OldHrvAdapter
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.day.OldHrvBean
import com.dalsatec.report.entity.day.datastructure.CardiacTip
import com.dalsatec.report.entity.day.hrv.HrvChart
import com.dalsatec.report.entity.day.hrv.HrvHistoryChart
import com.dalsatec.report.entity.day.hrv.StressHistoryChart
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.presenter.day.ReportFbPresenter
import com.dalsatec.report.utils.BarChartHelper
import com.dalsatec.report.utils.ChartHelper
import com.dalsatec.report.utils.PieChartHelper
import com.dalsatec.report.view.BCircularProgressView
import com.zhy.view.flowlayout.TagFlowLayout

import account.AccountManager as UserManager

import app.device.model.ReportChartInfo
import app.report.ReportStatusStyler

import common.ListViewPresenter
import util.StringUtils

import report.binding.MrFmHrvreportBinding

import dialog.DialogHelper as PopupHelper

import span.ClickableLinkSpan as MoreClickableSpan

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import utils.DensityUtils as DensityUtil
import util.log.LogUtil

/**
 * 心率变异性报告
 */
class HrvReport : BaseReport<MrFmHrvreportBinding>() {
    /**
     * Drives the rvOldHrv list through an OldHrvAdapter. It is created in initData and is null
     * before that, so the ?. calls do nothing until then; bindNervousItems replaces its data.
     */
    private var listPresenter: ListViewPresenter? = null
    /**
     * The report last passed to onDailyReportLoaded, or null when none arrived. Every bind method
     * reads from it instead of taking a parameter.
     */
    var dailyReport: DailyReport? = null
    /**
     * Rebuilt on each bindNervousSystem call, so tips from an earlier report are never kept.
     */
    private var cardStatusAdapter: CardStatusNAdapter? = null
    /**
     * Created in initData from mContext.
     */
    var fbPresenter: ReportFbPresenter? = null
    /**
     * One popup helper kept for the fragment's life; showFbLabels calls dismiss on it before every
     * show.
     */
    var fbPopup: PopupHelper = PopupHelper()

    override fun getLayoutId(): Int {
        return R.layout.mr_fm_hrvreport
    }

    /**
     * Order matters here: the presenters and list adapter must exist before loadDayData starts a
     * load whose result may bind into them. llModule stays hidden until onDailyReportLoaded sees a
     * report that is not "ONE_VERSION". The block view follows the account config flag.
     */
    override fun initData() {
        super.initData()
        fbPresenter = ReportFbPresenter(mContext)

        listPresenter = ListViewPresenter(mContext, binding?.rvOldHrv)
        val adapter = OldHrvAdapter(mContext)
        listPresenter?.setAdapter(adapter)

        binding.llModule.visibility = View.GONE
        binding.block.visibility =
            if (UserManager.getInstance().getConfig().isShowBlock()) View.VISIBLE else View.GONE
        // The observer is tied to the activity's lifecycle, not to this fragment's view, so it
        // would stay registered past onDestroyView unless removed there.
        reportViewModel!!.dateLiveData.observe(requireActivity(), monthTimeObserver as Observer<in String>)

        loadDayData()
    }

    /**
     * Single hook called when the appended "more" link built by setClickableText is tapped.
     */
    interface Callback {
        fun onCallback()
    }

    /**
     * Shows the given text followed by a separately styled "more" link. Only the link carries the
     * ClickableSpan and underline; the body text stays plain. LinkMovementMethod is what routes
     * taps to the ClickableSpan, so without it the link would not react. Any exception is caught
     * and dropped, leaving the TextView as far as it got.
     */
    fun setClickableText(textView: TextView?, text: String, callback: Callback?) {
        try {
            val spannableString = SpannableString(text)
            // “更多”文本
            val moreText: String = resources.getString(R.string.h_report_d_js_more)
            // The spans are placed on their own SpannableString spanning 0 to moreText.length, so
            // they keep covering exactly the link once it is appended after the body.
            val spannableStringMore: SpannableString = SpannableString(moreText)
            // 设置点击监听器
            val clickableSpan: MoreClickableSpan =
                MoreClickableSpan(mContext, resources.getString(R.string.h_report_d_js_more)) {
                    callback?.onCallback()
                }
            clickableSpan.setTextColor(mContext.resources.getColor(R.color.color_6c6b86))
            spannableStringMore.setSpan(
                clickableSpan, 0, moreText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringMore.setSpan(
                UnderlineSpan(), 0, moreText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The body is set first and the link appended, so the link always comes at the end. A
            // null textView skips every step.
            textView?.text = spannableString
            textView?.append(spannableStringMore)
            // Removes the highlight drawn behind the link while it is pressed.
            textView?.highlightColor = Color.TRANSPARENT
            // 设置 LinkMovementMethod 来处理点击事件
            textView?.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the observe call in initData; it uses the same monthTimeObserver instance, so
        // exactly that registration is removed.
        reportViewModel!!.dateLiveData.removeObserver(monthTimeObserver as Observer<in String>)
        // Cancels the loads started through loadDayData. The scope itself stays active, so later
        // loads can still start.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    /**
     * Restores the parent's scroll position first. When `from` is "12" or "15", it resets `from`
     * to "-1" on both this report and the parent, so the jump happens only once per request. It
     * then smooth-scrolls to 620dp or 2050dp. The scroll is posted with a 300 ms delay, so it runs
     * after onDailyReportLoaded has returned from its bind calls. Any other `from` value only
     * restores the scroll.
     */
    fun scrollToTarget() {
        fragment()?.restoreScroll()

        if (from == "12") {
            from = "-1"
            fragment()!!.from = "-1"
            fragment()!!.getBinding().overScrollView?.postDelayed({
                fragment()!!.getBinding().overScrollView?.smoothScrollTo(0, DensityUtil.dp2px(mContext, 620f))
            }, 300)
        }

        if (from == "15") {
            from = "-1"
            fragment()!!.from = "-1"
            fragment()!!.getBinding().overScrollView?.postDelayed({
                fragment()!!.getBinding().overScrollView?.smoothScrollTo(0, DensityUtil.dp2px(mContext, 2050f))
            }, 300)
        }
    }

    /**
     * Builds the four old-version rows with ids 1 to 4: SDNN, RMSSD, pNN50 and LF/HF. Each row
     * takes its value from nervousSystem. When that metric's hrvLimits holds exactly two bounds,
     * the row gets a range explanation through buildExplainBean; otherwise it gets
     * buildPlainExplainBean with the metric name. Bounds are truncated with toInt, so sdnn limits
     * [20.7, 50.2] become "20" and "50".
     */
    fun bindNervousItems() {
        val itemList = ArrayList<OldHrvBean>()
        val item1: String = mContext.resources.getString(R.string.mr_report_nervous_index_1)
        val hrvData1: OldHrvBean = OldHrvBean(1, item1)
        // A missing report or SDNN value gives an empty string rather than null.
        var value = dailyReport?.nervousSystem?.hrvSdnn ?: ""
        hrvData1.value = value
        // A null limits list also fails the size == 2 check, so missing limits fall through to the
        // plain explanation.
        if (dailyReport?.nervousSystem?.hrvLimits?.sdnn?.size == 2) {
            val s1 = (dailyReport?.nervousSystem?.hrvLimits?.sdnn?.get(0)
                ?: 0.0F).toInt().toString()
            val s2 = (dailyReport?.nervousSystem?.hrvLimits?.sdnn?.get(1)
                ?: 0.0F).toInt().toString()
            itemList.add(buildExplainBean(hrvData1, R.string.mr_explain_hrv_sdnn, s1, s2))

        } else {
            itemList.add(
                buildPlainExplainBean(
                    hrvData1, R.string.mr_explain_hrv_sdnn,
                    mContext.resources.getString(R.string.mr_report_nervous_index_1)
                )
            )
        }

        val item2: String = mContext.resources.getString(R.string.mr_report_nervous_index_2)
        val hrvData2: OldHrvBean = OldHrvBean(2, item2)
        value = dailyReport?.nervousSystem?.hrvRmssd ?: ""
        hrvData2.value = value
        if (dailyReport?.nervousSystem?.hrvLimits?.rmssd?.size == 2) {
            val s1 = (dailyReport?.nervousSystem?.hrvLimits?.rmssd?.get(0)
                ?: 0.0F).toInt().toString()
            val s2 = (dailyReport?.nervousSystem?.hrvLimits?.rmssd?.get(1)
                ?: 0.0F).toInt().toString()
            itemList.add(buildExplainBean(hrvData2, R.string.mr_explain_hrv_rmssd, s1, s2))
        } else {
            itemList.add(
                buildPlainExplainBean(
                    hrvData2, R.string.mr_explain_hrv_rmssd,
                    mContext.resources.getString(R.string.mr_report_nervous_index_2)
                )
            )
        }

        val item3: String = mContext.resources.getString(R.string.mr_report_nervous_index_3)
        val hrvData3: OldHrvBean = OldHrvBean(3, item3)
        // pNN50 is a ratio string shown as a truncated percentage: "0.237" becomes 23.7, then 23,
        // then "23%". A missing value becomes "0%".
        value = dailyReport?.nervousSystem?.hrvPnn50 ?: "0"
        value = ((value.toFloat()) * 100).toInt().toString() + "%"
        hrvData3.value = value
        if (dailyReport?.nervousSystem?.hrvLimits?.pnn50?.size == 2) {
            // Both bounds get the same ×100 and truncate treatment as the value, so they read in
            // the same percent units.
            val s1: String = ((dailyReport?.nervousSystem?.hrvLimits?.pnn50?.get(0)
                ?: 0.0F) * 100).toInt().toString() + "%"
            val s2: String = ((dailyReport?.nervousSystem?.hrvLimits?.pnn50?.get(1)
                ?: 0.0F) * 100).toInt().toString() + "%"
            itemList.add(buildExplainBean(hrvData3, R.string.mr_explain_hrv_pnn50, s1, s2))

        } else {
            itemList.add(
                buildPlainExplainBean(
                    hrvData3, R.string.mr_explain_hrv_pnn50,
                    mContext.resources.getString(R.string.mr_report_nervous_index_3)
                )
            )
        }

        val item4: String = mContext.resources.getString(R.string.mr_report_nervous_index_4)
        val hrvData4: OldHrvBean = OldHrvBean(4, item4)
        value = dailyReport?.nervousSystem?.hrvLfhf ?: ""
        hrvData4.value = value
        if (dailyReport?.nervousSystem?.hrvLimits?.lfhf?.size == 2) {
            // LF/HF bounds keep two decimals instead of being truncated, so 0.5 shows as "0.50"
            // and 2 as "2.00". The value itself is shown exactly as the report gives it.
            val decimalFormat: DecimalFormat = DecimalFormat("#0.00")
            val s1 =
                decimalFormat.format(dailyReport?.nervousSystem?.hrvLimits?.lfhf?.get(0) ?: 0.0F)
            val s2 =
                decimalFormat.format(dailyReport?.nervousSystem?.hrvLimits?.lfhf?.get(1) ?: 0.0F)
            itemList.add(buildExplainBean(hrvData4, R.string.mr_explain_hrv_lfhf, s1, s2))
        } else {
            itemList.add(
                buildPlainExplainBean(
                    hrvData4, R.string.mr_explain_hrv_lfhf,
                    mContext.resources.getString(R.string.mr_report_nervous_index_4)
                )
            )
        }

        // Replaces the list contents with all four rows in a single call.
        listPresenter?.setData(itemList)
    }

    /**
     * Fills the rlNervousSystem summary card and does nothing when the report has no
     * nervousSystem. Progress comes from nervousGrade and the status text from nervousLevel. The
     * tip list shows tips only when nervousTips holds exactly two entries. The first tip is paired
     * with the stress stage level and the second with the SDNN level; either level is 0 when its
     * chart is missing. Any other tip count gives the adapter an empty list.
     */
    fun bindNervousSystem() {
        if (dailyReport?.nervousSystem == null) {
            return
        }

        val progressBar = binding.rlNervousSystem.findViewById<BCircularProgressView>(R.id.progressBar)
        progressBar.setProgress(dailyReport!!.nervousSystem!!.nervousGrade)

        val ivItemIcon = binding.rlNervousSystem.findViewById<ImageView>(R.id.iv_item_icon)
        ivItemIcon.setImageResource(R.drawable.mr_h_system)

        val tvItemName = binding.rlNervousSystem.findViewById<TextView>(R.id.tv_item_name)
        tvItemName.text = mContext.resources.getString(R.string.mr_report_nervoussystem)

        val tvItemStatus = binding.rlNervousSystem.findViewById<TextView>(R.id.tv_item_status)
        tvItemStatus.text =
            ReportStatusStyler().getLevelText(mContext, dailyReport?.nervousSystem!!.nervousLevel)

        val gridLayoutManager: FullyGridLayoutManager =
            FullyGridLayoutManager(mContext, 2, 1, false)
        // A new adapter on every call, so a rebind starts from an empty tip list.
        cardStatusAdapter = CardStatusNAdapter(mContext)
        binding.rlNervousSystem.findViewById<RecyclerView>(R.id.rvlist_card_status).layoutManager =
            gridLayoutManager
        binding.rlNervousSystem.findViewById<RecyclerView>(R.id.rvlist_card_status).adapter =
            cardStatusAdapter
        val tipList = dailyReport?.nervousSystem?.nervousTips
        val cardiacTipList: MutableList<CardiacTip> = mutableListOf()
        if (tipList?.size == 2) {
            val cardiacTip1 = CardiacTip()
            cardiacTip1.level = (
                dailyReport?.nervousSystem!!.stressStageChart?.stressLevel ?: 0
            )
            cardiacTip1.factorName = tipList[0]
            cardiacTipList.add(cardiacTip1)
            val cardiacTip2 = CardiacTip()
            cardiacTip2.level = dailyReport?.nervousSystem!!.hrvChart?.hrvSdnnLevel ?: 0
            cardiacTip2.factorName = tipList[1]
            cardiacTipList.add(cardiacTip2)
        }
        // setList followed by notifyDataSetChanged, so the RecyclerView redraws with the new tips.
        cardStatusAdapter?.setList(cardiacTipList)
        cardStatusAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns without touching the layout when there is no HRV history chart. Otherwise it lets
     * bindHrvHistoryLayout fill rlMrSystemItem4 with the average-HRV title.
     */
    fun bindHrvHistory() {
        val bean: HrvHistoryChart = dailyReport?.nervousSystem?.hrvHistoryChart ?: return

        bindHrvHistoryLayout(
            binding.rlMrSystemItem4,
            mContext.resources.getString(R.string.h_report_yj_avghrv),
            bean
        )
    }

    /**
     * Turns the rlMrSystemItem3 card into a stress-history bar chart. It hides the line chart,
     * explainer icon, unit and tip, and shows the title and explanation. Bar heights come from
     * stressGradeList and bar colors from stressLevelList, one per entry in dateList. The dates
     * and levels must have the same non-zero count; otherwise it returns after the visibility
     * changes and leaves the bar chart unfilled. The last bar starts out as the displayed one.
     */
    fun bindStressHistoryChart() {
        val bean: StressHistoryChart = dailyReport?.nervousSystem?.stressHistoryChart ?: return

        binding.rlMrSystemItem3.findViewById<View>(R.id.iv_item_js).visibility = View.GONE

        binding.rlMrSystemItem3.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
        binding.rlMrSystemItem3.findViewById<TextView>(R.id.tv_title).text =
            mContext.resources.getString(R.string.h_report_jq_ylzt)

        binding.rlMrSystemItem3.findViewById<View>(R.id.rl_item_explain).visibility = View.VISIBLE
        binding.rlMrSystemItem3.findViewById<TextView>(R.id.tv_item_explain).text =
            mContext.resources.getString(R.string.h_report_d_js2)
        binding.rlMrSystemItem3.findViewById<View>(R.id.tv_y_unit).visibility = View.GONE
        binding.rlMrSystemItem3.findViewById<View>(R.id.rl_tip).visibility = View.GONE

        binding.rlMrSystemItem3.findViewById<View>(R.id.linechart).visibility = View.GONE

        val barChart: BarChart = binding.rlMrSystemItem3.findViewById(R.id.barchart)
        barChart.visibility = View.VISIBLE

        // Every list is set to a fresh empty ArrayList before the loop appends to it, so no
        // entries carry over from an earlier bind.
        val barChartData: ReportChartInfo = ReportChartInfo()
        barChartData.setXLabels(ArrayList())
        barChartData.setColors(ArrayList())
        barChartData.setValueList(ArrayList())
        barChartData.setValueTexts(ArrayList())

        val dataCount = bean.dateList?.size ?: 0
        val valCount = bean.stressLevelList?.size ?: 0
        // Stops on empty data or on a date and level count mismatch, before any indexing by i.
        if (dataCount == 0 || dataCount != valCount) {
            return
        }

        val maxValue: Float = 100F
        val minValue: Float = 0F
        for (i in 0 until dataCount) {
            barChartData.xLabels.add(bean.dateList!![i])

            // Height and color come from different lists. Grade 72 with level 3 gives value 72.0,
            // text "72.0", and the color getLevelColor returns for 3.
            val lv: Float = (bean.stressGradeList!![i]).toFloat()
            barChartData.valueList.add(lv)
            barChartData.valueTexts.add(lv.toString())

            barChartData.barColorList.add(
                ReportStatusStyler().getLevelColor(
                    mContext,
                    bean.stressLevelList!![i]
                )
            )
        }

        val tv1 = binding.rlMrSystemItem3.findViewById<TextView>(R.id.tv_sleep_data)
        tv1.visibility = View.GONE
        val tv0 = binding.rlMrSystemItem3.findViewById<TextView>(R.id.tv_sleep_status)
        // Puts a 12dp margin on the left and right of the status label and none on top or bottom.
        val layoutParams = tv0.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(DensityUtil.dp2px(mContext, 12f), 0, DensityUtil.dp2px(mContext, 12f), 0)
        tv0.visibility = View.VISIBLE
        val date = binding.rlMrSystemItem3.findViewById<TextView>(R.id.tv_date)
        // Index of the latest bar. It is at least 0 here because dataCount passed the non-zero
        // check.
        val itemCount = barChartData.xLabels.size - 1
        tv1.text =
            "" + barChartData.valueList[itemCount].toInt()
        val hrvAge: TextView = binding.rlMrSystemItem3.findViewById(R.id.tv_item_explain)
        // Replaces the plain explanation set above with the same text plus a "more" link that
        // opens explain page (2, 1).
        setClickableText(
            hrvAge,
            mContext.resources.getString(R.string.h_report_d_js2),
            object : Callback {
                override fun onCallback() {
                    openExplainPage(2, 1)
                }
            })

        // The status label shows the latest level, matching the preselected date.
        ReportStatusStyler().applyScoreLabel(
            mContext, (tv0),
            bean.stressLevelList!![itemCount]
        )
        date.text = barChartData.xLabels.get(itemCount)

        // The listener gets the text views, date, chart data and chart wrapped in AtomicReference,
        // plus the bean itself, so it can update the same views when another bar is selected.
        val listener: StressBarSelectListener = StressBarSelectListener(
            AtomicReference(tv1),
            AtomicReference(date), AtomicReference(barChartData), this, AtomicReference(tv0), bean,
            AtomicReference(barChart)
        )

        barChartData.setSelectionListener(listener)
        barChartData.setDrawBarValues(false)
        // The axis is fixed to 0–100 instead of following the data.
        barChartData.setMinValue(minValue)
        barChartData.setMaxValue(maxValue)

        val helper = BarChartHelper(mContext)
        helper.showBarChart(barChart, barChartData)
    }

    /**
     * Fills the stress advice text and the feedback area. Levels 1 and 2 get fixed tips. Levels 3
     * and 4 put highStressTime into their tip after trimming it and joining whitespace runs with
     * "、", so " 10:00  14:30 " becomes "10:00、14:30". Any other level gives an empty advice text.
     * Feedback is asked for only when chooseResult is null and the report belongs to the current
     * user; otherwise a stored result, if any, is shown.
     */
    internal fun bindStressAdvice() {
        val bean = dailyReport?.nervousSystem?.stressStageChart
        if (bean == null) {
            return
        }
        val highStressTime = bean.highStressTime ?: ""
        var stressAdvice = ""
        if (binding?.tvStressAdvice != null) {
            if (bean.stressLevel == 1) {
                stressAdvice = mContext.resources.getString(R.string.h_report_hrv_tip_ph)
            } else if (bean.stressLevel == 2) {
                stressAdvice = mContext.resources.getString(R.string.h_report_hrv_tip_kk)
            } else if (bean.stressLevel == 3 || bean.stressLevel == 4) {
                stressAdvice =
                    mContext.resources.getString(
                        if (bean.stressLevel == 3) R.string.h_report_hrv_tip_pg
                        else R.string.h_report_hrv_tip_cz,
                        highStressTime.trim { it <= ' ' }.replace("\\s+".toRegex(), "、")
                    )
            }
            binding.tvStressAdvice.text = stressAdvice
        }

        // Feedback is only asked for when nothing has been chosen yet and the report belongs to
        // the signed-in user.
        if (bean.chooseResult == null) {
            if (UserManager.getInstance().isCurrentUser(dailyReport?.userId)) {
                binding?.llChooseResult?.visibility = View.GONE
                binding?.rgYbhs?.visibility = View.VISIBLE
                // The eight reason tags are offered only for levels 3 and 4; at other levels the
                // popup gets an empty list.
                val tagList = ArrayList<String>()
                if (bean.stressLevel == 3 || bean.stressLevel == 4) {
                    tagList.add(mContext.resources.getString(R.string.h_report_r_tip1))
                    tagList.add(mContext.resources.getString(R.string.h_report_r_tip2))
                    tagList.add(mContext.resources.getString(R.string.h_report_r_tip3))
                    tagList.add(mContext.resources.getString(R.string.h_report_r_tip4))
                    tagList.add(mContext.resources.getString(R.string.h_report_r_tip5))
                    tagList.add(mContext.resources.getString(R.string.h_report_r_tip6))
                    tagList.add(mContext.resources.getString(R.string.h_report_r_tip7))
                    tagList.add(mContext.resources.getString(R.string.h_report_r_tip8))
                }
                // clearCheck runs before the new listener is set, so resetting a leftover
                // selection does not trigger the listener set below.
                binding.rgYbhs.clearCheck()

                // The isChecked test skips the callback fired when a button is unchecked. The
                // first button sends type 0 and the second type 1, each with this bind's tag list
                // and stress level.
                binding.rgYbhs.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == R.id.rbYbhs1 && binding.rbYbhs1.isChecked) {
                        showFbLabels(
                            0, tagList,
                            bean.stressLevel
                        )
                    } else if (checkedId == R.id.rbYbhs2 && binding.rbYbhs2.isChecked) {
                        showFbLabels(
                            1, tagList,
                            bean.stressLevel
                        )
                    }
                }
                // Returning here skips the stored-result block, so the question and the stored
                // answer are never shown together.
                return
            }
        }

        // Reached when a choice exists or when the report is not the current user's. When isEmpty
        // reports no result, the result panel is hidden.
        if (!StringUtils.isEmpty(bean.chooseResult)) {
            binding?.llChooseResult?.visibility = View.VISIBLE
            binding?.rgYbhs?.visibility = View.GONE

            // Only the exact string "YES" selects the first text; any other non-empty value shows
            // the second.
            binding?.tvChooseResult?.text = if (bean.chooseResult == "YES") {
                mContext.resources.getString(R.string.h_report_yjyl_xf)
            } else {
                mContext.resources.getString(R.string.h_report_yjyl_bxf)
            }

            binding?.tagFlowChoose?.let {
                // The remark is split on commas into the tags shown under the stored answer.
                val tagList = StringUtils.getListFromString(bean.chooseResultRemark, ",")
                bindChooseTags(it, tagList)
            }
        } else {
            binding?.llChooseResult?.visibility = View.GONE
        }
    }

    /**
     * Hides the tag row when there are no tags, but still sets a new adapter. That way an empty
     * list also replaces tags bound earlier. The tags are copied into a new ArrayList of nullable
     * strings for the adapter.
     */
    fun bindChooseTags(tagFlow: TagFlowLayout, tags: ArrayList<String>) {
        binding?.llChooseTags?.visibility =
            if (tags.isNotEmpty()) View.VISIBLE else View.GONE

        val tagAdapter = HrvTagAdapter(ArrayList<String?>(tags), this, tagFlow)
        tagFlow.adapter = tagAdapter
    }

    fun bindHrvItem() {
        // The click listener is set before the null check, so the icon opens explain page (1, 0)
        // even when the report has no HRV chart.
        binding.ivHrvExplain.setOnClickListener {
            openExplainPage(1, 0)
        }
        val bean = dailyReport?.nervousSystem?.hrvChart ?: return
        bindHrvLayout(binding.rlMrSystemItem2, R.string.h_report_d_js1, bean)
    }

    /**
     * Draws four pies, one per stress stage rate, but only when stressStageRateList holds exactly
     * four values. Each pie has two slices: the rate in the stage color, and 100 minus the rate in
     * the shared background color. This assumes rates are percentages. Rates [40, 30, 20, 10] give
     * pie 1 as 40/60 labelled "40%". Labels truncate, so 33.6 shows "33%".
     */
    fun bindStressPieCharts() {
        val colors = arrayListOf(
            mContext.resources.getColor(R.color.color_49c68f),
            mContext.resources.getColor(R.color.color_f7af02),
            mContext.resources.getColor(R.color.color_ff7600),
            mContext.resources.getColor(R.color.color_eb5757)
        )

        val valArray: ArrayList<Float> =
            dailyReport?.nervousSystem?.stressStageChart?.stressStageRateList
                ?: return
        val valCount = dailyReport?.nervousSystem?.stressStageChart?.stressStageRateList?.size
            ?: 0

        // Any count other than four leaves all four pies untouched, since the colors and views are
        // matched by index.
        if (valCount != 4) {
            return
        }

        for (i in 0..3) {
            val pieChartData: ReportChartInfo = ReportChartInfo()
            pieChartData.setValueList(ArrayList())
            pieChartData.setValueTexts(ArrayList())
            pieChartData.setColors(
                arrayListOf(
                    colors[i],
                    mContext.resources.getColor(R.color.color_eeedfd)
                )
            )

            pieChartData.valueList.add(valArray[i])
            pieChartData.valueList.add(100 - valArray[i])
            var pieChartView: PieChart? = null
            var descView: TextView? = null
            // Index i selects pieChartN and tvRateN for N = i + 1; the else branch covers index 3.
            when (i) {
                0 -> {
                    pieChartView = binding?.pieChart1
                    descView = binding?.tvRate1
                }

                1 -> {
                    pieChartView = binding?.pieChart2
                    descView = binding?.tvRate2
                }

                2 -> {
                    pieChartView = binding?.pieChart3
                    descView = binding?.tvRate3
                }

                else -> {
                    pieChartView = binding?.pieChart4
                    descView = binding?.tvRate4
                }
            }

            // Label from the first slice, which is the stage's own rate.
            descView?.text = (pieChartData.valueList[0].toInt()).toString() + "%"

            pieChartView?.let {
                val helper = PieChartHelper(mContext)
                helper.setupChart(it, pieChartData)
            }
        }
    }

    /**
     * Turns rlMrSystemItem1 into the daily stress bar chart. Title, explanation, unit, tip and
     * line chart are hidden, and the explainer icon opens page (0, 0). Each date gets one bar. Its
     * color comes from the raw stress value, and its height is that value with negatives clamped
     * to 0. The last bar is preselected, and its number turns transparent when the raw value is
     * outside 0–100. With no dates it returns after the visibility changes.
     */
    fun bindStressChart() {
        val bean = dailyReport?.nervousSystem?.stressStageChart ?: return

        binding.ivStressExplain.setOnClickListener {
            openExplainPage(0, 0)
        }

        val title = binding.rlMrSystemItem1.findViewById<View>(R.id.tv_title)
        title.visibility = View.GONE
        binding.rlMrSystemItem1.findViewById<View>(R.id.rl_item_explain).visibility = View.GONE
        binding.rlMrSystemItem1.findViewById<View>(R.id.tv_y_unit).visibility = View.GONE
        binding.rlMrSystemItem1.findViewById<View>(R.id.rl_tip).visibility = View.GONE

        binding.rlMrSystemItem1.findViewById<View>(R.id.linechart).visibility = View.GONE

        val barChart: BarChart = binding.rlMrSystemItem1.findViewById(R.id.barchart)
        barChart.visibility = View.VISIBLE

        val barChartData: ReportChartInfo = ReportChartInfo()
        barChartData.setXLabels(ArrayList())
        barChartData.setColors(ArrayList())
        barChartData.setValueList(ArrayList())
        barChartData.setValueTexts(ArrayList())

        val dataCount = bean.dateList?.size ?: 0
        if (dataCount == 0) {
            return
        }
        LogUtil.d(
            "dateList = " + bean.dateList!!.size +
                    ", stressList = " + (bean.stressList?.size?.toString() ?: "null")
        )

        val maxValue: Float = 100F
        val minValue: Float = 0F
        for (i in 0 until dataCount) {
            barChartData.xLabels.add(bean.dateList!![i])

            // The color is taken before clamping, so a negative value still gets its own level
            // color. For -1 the bar gets getLevelColor(-1), height 0 and text "0.0".
            val lv: Float = (bean.stressList!![i]).toFloat()
            barChartData.barColorList.add(
                ReportStatusStyler().getLevelColor(
                    mContext,
                    lv.toInt()
                )
            )
            // 负值按 0 显示
            val shownValue = if (lv < 0) 0F else lv
            barChartData.valueList.add(shownValue)
            barChartData.valueTexts.add(shownValue.toString())
        }

        val tv1 = binding.rlMrSystemItem1.findViewById<TextView>(R.id.tv_sleep_data)
        val tv0 = binding.rlMrSystemItem1.findViewById<TextView>(R.id.tv_sleep_status)
        tv0.visibility = View.VISIBLE
        val date = binding.rlMrSystemItem1.findViewById<TextView>(R.id.tv_date)
        val itemCount = barChartData.xLabels.size - 1
        // Shows the clamped value. A raw -1 displays "0", but the range check below then makes
        // that text transparent.
        tv1.text = "" + barChartData.valueList[itemCount].toInt()
        val stressLv = bean.stressList!![itemCount].toInt()
        // Only raw values 0–100 get a visible number; anything else keeps its layout space but
        // shows nothing.
        if (stressLv in 0..100) {
            tv1.setTextColor(mContext.resources.getColor(R.color.mr_txt_color9))
        } else {
            tv1.setTextColor(mContext.resources.getColor(R.color.transparent))
        }
        // The status label uses the raw last value, not the clamped one.
        ReportStatusStyler().applyScoreLabel(
            mContext, (tv0),
            bean.stressList!![itemCount].toInt()
        )
        date.text = barChartData.xLabels[itemCount]

        // Wraps the same views, chart data and chart for the selection listener, which also gets
        // the raw bean.
        val listener: StressStageSelectListener = StressStageSelectListener(
            AtomicReference(tv1),
            AtomicReference(date), AtomicReference(barChartData), bean, this, AtomicReference(tv0),
            AtomicReference(barChart)
        )

        barChartData.setSelectionListener(listener)
        barChartData.setDrawBarValues(false)
        barChartData.setMinValue(minValue)
        barChartData.setMaxValue(maxValue)

        val helper = BarChartHelper(mContext)
        helper.showBarChart(barChart, barChartData)

    }

    /**
     * Binds a newly loaded report and returns at once when mContext is null. The empty-state view
     * shows only for a null report. A null report or a nonzero returnCode shows the new-version
     * container with the module hidden, and binds nothing. A "ONE_VERSION" report gets the old
     * list. Any other report runs every new-version binder, then scrollToTarget.
     */
    override fun onDailyReportLoaded(report: DailyReport?) {
        super.onDailyReportLoaded(report)
        if (mContext == null) return

        dailyReport = report

        binding.layoutnone.visibility = if (dailyReport == null) View.VISIBLE else View.GONE

        // The null test comes first, so the !! on dailyReport below cannot see null.
        if (dailyReport == null || dailyReport?.returnCode != 0) {
            binding?.llOldVersion?.visibility = View.GONE
            binding?.llNewVersion?.visibility = View.VISIBLE
            binding.llModule.visibility = View.GONE
            return
        }

        if ("ONE_VERSION" == dailyReport!!.version) {
            binding?.llOldVersion?.visibility = View.VISIBLE
            binding?.llNewVersion?.visibility = View.GONE

            bindNervousItems()
        } else {
            // Each binder reads dailyReport on its own and returns early when its section is
            // missing, so one absent chart does not stop the others.
            binding.llModule.visibility = View.VISIBLE
            binding?.llOldVersion?.visibility = View.GONE
            binding?.llNewVersion?.visibility = View.VISIBLE

            bindNervousSystem()
            bindStressChart()
            bindStressPieCharts()
            bindStressAdvice()
            bindHrvItem()
            bindStressHistoryChart()
            bindHrvHistory()

            // Called last, after every section is bound, so the delayed scroll lands on filled
            // content.
            scrollToTarget()
        }
    }

    /**
     * Changes and returns the same bean. content is the generic range text with both bounds, and
     * explain is the metric's own text followed by the range sentence built from the same bounds.
     */
    fun buildExplainBean(
        hrvData: OldHrvBean,
        strId: Int, s1: String, s2: String
    ): OldHrvBean {
        hrvData.content = mContext.resources.getString(R.string.h_report_o_explain, s1, s2)
        hrvData.explain = (
            mContext.resources.getString(strId) + mContext.resources.getString(
                R.string.mr_explain_hrv_12, s1,
                s2
            )
        )
        return hrvData
    }

    /**
     * Used when no two-bound range exists. It empties content and builds explain from the metric
     * text, a lead-in, the metric name and a closing string.
     */
    fun buildPlainExplainBean(
        hrvData: OldHrvBean,
        strId: Int, s: String
    ): OldHrvBean {
        hrvData.content = ""
        hrvData.explain = (
            mContext.resources.getString(strId) + mContext.resources.getString(R.string.mr_explain_hrv_10) + s + mContext.resources.getString(R.string.mr_explain_hrv_101)
        )
        return hrvData
    }

    /**
     * Sets the explanation text with a "more" link that opens explain page (3, 1).
     */
    internal fun setExplainText(textView: TextView?, text: String) {
        setClickableText(textView, text, object : Callback {
            override fun onCallback() {
                openExplainPage(3, 1)
            }
        })
    }

    /**
     * Fills a history card as a line chart of hrvList by date, with hrvSdnnMaxLimits and
     * hrvSdnnMinLimits as second and third series when usable. With no dates it returns after the
     * card setup. If no max limit is non-negative, the limit series and tip are removed. The
     * bean's max limits are then replaced with -1 for every date, so later lookups by index read
     * "no range". The latest point sets the value, date, status and explanation.
     */
    fun bindHrvHistoryLayout(
        layout: RelativeLayout,
        title: String, bean: HrvHistoryChart
    ) {
        val tvSleepStatus = layout.findViewById<TextView>(R.id.tv_sleep_status)

        val tvTitle = layout.findViewById<View>(R.id.tv_title)
        tvTitle.visibility = View.VISIBLE
        (layout.findViewById<View>(R.id.tv_title) as TextView).text = title

        tvSleepStatus.visibility = View.VISIBLE

        val tvUnit = layout.findViewById<View>(R.id.tv_y_unit)
        tvUnit.visibility = View.VISIBLE
        (layout.findViewById<View>(R.id.tv_y_unit) as TextView).text = "ms"

        val rlTip = layout.findViewById<View>(R.id.rl_tip)
        rlTip.visibility = View.VISIBLE
        (layout.findViewById<View>(R.id.tv_tip) as TextView).text =
            mContext.resources.getString(R.string.mr_report_recently_trend_his)

        layout.findViewById<View>(R.id.iv_item_js).visibility = View.VISIBLE
        layout.findViewById<ImageView>(R.id.iv_item_js).setOnClickListener {
            openExplainPage(3, 0)
        }

        val lineChartView: LineChart = layout.findViewById(R.id.linechart)
        val lineChartData: ReportChartInfo = ReportChartInfo()
        val colors = arrayListOf<Int>()
        colors.add(mContext.resources.getColor(R.color.mr_color_chart_line))
        colors.add(mContext.resources.getColor(R.color.mr_bg_color8))
        colors.add(mContext.resources.getColor(R.color.mr_bg_color8))
        lineChartData.setLineColors(colors)
        lineChartData.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        lineChartData.setXLabels(ArrayList())
        lineChartData.setValueList(ArrayList())
        lineChartData.setSecondValueList(ArrayList())
        lineChartData.setThirdValueList(ArrayList())
        lineChartData.setSecondValueList(ArrayList())

        val pointColors = arrayListOf<Int>()
        lineChartData.setValueTexts(ArrayList())

        val dataCount = bean.dateList?.size ?: 0
        if (dataCount <= 0) {
            return
        }

        for (i in 0 until dataCount) {
            lineChartData.xLabels.add(bean.dateList!![i])

            val lv: Float = bean.hrvList!![i].toFloat()
            lineChartData.valueList.add(lv)
            lineChartData.valueTexts.add("" + lv)
        }
        // Counts the raw max-limit entries; negatives are filtered out below.
        val maxLimitCount = bean.hrvSdnnMaxLimits?.size ?: 0
        val maxLimitUsedCount = arrayListOf<Float>()

        //范围值
        for (i in 0 until maxLimitCount) {
            // Negative max limits mark points without a range and are left out of the usable
            // count.
            if (bean.hrvSdnnMaxLimits!![i] >= 0) {
                maxLimitUsedCount.add(bean.hrvSdnnMaxLimits!![i])
            }
        }

        //集合个数为 0  则全部为底
        if (maxLimitUsedCount.size == 0) {
            lineChartData.setSecondValueList(null)
            lineChartData.setThirdValueList(null)
            layout.findViewById<View>(R.id.rl_tip).visibility = View.GONE
            // This changes the bean itself, which the selection listener also receives. Every
            // index up to dataCount - 1 then reads -1 instead of failing or finding a stale list.
            bean.hrvSdnnMaxLimits = ArrayList()
            for (n in 0 until dataCount)
                bean.hrvSdnnMaxLimits!!.add(-1.0F)
        } else {
            lineChartData.setSecondValueList(bean.hrvSdnnMaxLimits)
            lineChartData.setThirdValueList(bean.hrvSdnnMinLimits)
        }

        // The test uses the raw limit count, so point coloring by level applies whenever any
        // limits were sent, even all negative ones.
        if (maxLimitCount > 0) {
            val lvCount = bean.hrvSdnnLevelList?.size ?: 0
            for (i in 0 until lvCount) {
                // Levels 10, 11 and -11 get mr_bg_color10 and every other level gets
                // mr_bg_color11. Without limits, every point gets mr_bg_color10.
                if (bean.hrvSdnnLevelList!![i] == 10
                    || bean.hrvSdnnLevelList!![i] == 11 || bean.hrvSdnnLevelList!![i] == -11
                ) {
                    pointColors.add(
                        mContext.resources.getColor(
                            R.color.mr_bg_color10
                        )
                    )
                } else {
                    pointColors.add(mContext.resources.getColor(R.color.mr_bg_color11))
                }
            }
        } else {
            val len = lineChartData.valueList.size
            for (j in 0 until len) {
                pointColors.add(mContext.resources.getColor(R.color.mr_bg_color10))
            }
        }

        lineChartData.colorLists.add(pointColors)

        val tv1 = layout.findViewById<TextView>(R.id.tv_sleep_data)
        val date = layout.findViewById<TextView>(R.id.tv_date)
        val explain = layout.findViewById<TextView>(R.id.tv_item_explain)
        val itemCount = lineChartData.xLabels.size - 1
        val df = DecimalFormat("#0")
        // "#0" rounds to a whole number, so 45.6 ms shows "46".
        val dstr: String = df.format(lineChartData.valueList[itemCount])
        // Uses the latest SDNN level only when that point has a range; otherwise it passes -1.
        ReportStatusStyler().applyStatusLabel(
            mContext, (tvSleepStatus),
            if (bean.hrvSdnnMaxLimits!![itemCount] >= 0)
                bean.hrvSdnnLevelList!![itemCount]!!
            else -1
        )

        tv1.text = dstr + "ms"
        date.text = lineChartData.xLabels[itemCount]
        // Points with a range get the text that includes hrvSdnnRange; points without one get the
        // no-range text.
        if (bean.hrvSdnnMaxLimits!![itemCount] >= 0) {
            setExplainText(
                (explain),
                mContext.resources.getString(R.string.h_report_d_js3, bean.hrvSdnnRange)
            )
        } else {
            setExplainText(
                (explain), mContext.resources.getString(R.string.h_report_d_js4)
            )
        }

        val listener: HrvSdnnSelectListener = HrvSdnnSelectListener(
            AtomicReference<ReportChartInfo?>(lineChartData),
            this, AtomicReference(tvSleepStatus), bean, AtomicReference(tv1), AtomicReference(date),
            AtomicReference(explain), AtomicReference(lineChartView)
        )

        lineChartData.setSelectionListener(listener)

        val helper = ChartHelper(mContext)
        // The last argument is the number of usable max limits, 0 when the limit series were
        // dropped.
        helper.drawMultiLineChart(lineChartView, lineChartData, maxLimitUsedCount.size)
    }

    /**
     * Fills the daily HRV card from an HrvChart, with title as a string resource id. Negative HRV
     * values are skipped, so dates and values hold only valid points. The second series repeats
     * avgHrv once per kept point as a flat average line; a null avgHrv becomes 0. Max, min and
     * average are shown with "ms", and the latest kept point sets the value and date. Input
     * hrvList [40, -1, 52] with avgHrv "46" keeps two points, 40 and 52, with second series [46,
     * 46], and shows "52ms".
     */
    fun bindHrvLayout(layout: RelativeLayout, title: Int, bean: HrvChart) {
        val tvSleepStatus = layout.findViewById<TextView>(R.id.tv_sleep_status)

        val tvTitle = layout.findViewById<View>(R.id.tv_title)
        tvTitle.visibility = View.GONE
        tvSleepStatus.visibility = View.GONE

        val tvUnit = layout.findViewById<View>(R.id.tv_y_unit)
        tvUnit.visibility = View.VISIBLE
        (layout.findViewById<View>(R.id.tv_y_unit) as TextView).text = "ms"

        (layout.findViewById<View>(R.id.tv_tip) as TextView).text =
            mContext.resources.getString(R.string.mr_report_recently_trend_his)

        val lineChartView: LineChart = layout.findViewById(R.id.linechart)
        val lineChartData: ReportChartInfo = ReportChartInfo()
        val colors = arrayListOf<Int>()
        colors.add(mContext.resources.getColor(R.color.mr_color_chart_line))
        colors.add(mContext.resources.getColor(R.color.mr_bg_color8))
        colors.add(mContext.resources.getColor(R.color.mr_bg_color8))
        lineChartData.setLineColors(colors)
        lineChartData.setBackgroundRes(R.drawable.mr_bg_faf7fe_d4d6ff)
        lineChartData.setXLabels(ArrayList())
        lineChartData.setValueList(ArrayList())
        lineChartData.setSecondValueList(ArrayList())
        lineChartData.setThirdValueList(ArrayList())
        lineChartData.setSecondValueList(ArrayList())

        val pointColors = arrayListOf<Int>()
        lineChartData.setValueTexts(ArrayList())

        val avgValCount = bean.dateList?.size ?: 0
        if (avgValCount == 0) {
            return
        }

        for (i in 0 until avgValCount) {
            val lv = bean.hrvList!![i].toFloat()

            // Skipping here keeps xLabels, valueList, valueTexts, pointColors and secondValueList
            // the same length.
            if (lv < 0) continue

            lineChartData.xLabels.add(bean.dateList!![i])

            lineChartData.valueList.add(lv)
            lineChartData.valueTexts.add("" + lv)

            pointColors.add(mContext.resources.getColor(R.color.mr_bg_color10))
            lineChartData.secondValueList.add((bean.avgHrv ?: "0").toFloat())
        }

        layout.findViewById<View>(R.id.llHrvYc).visibility = View.VISIBLE
        (layout.findViewById<View>(R.id.tvHrv) as TextView).text = bean.maxHrv + "ms"
        (layout.findViewById<View>(R.id.tvHrv2) as TextView).text = bean.minHrv + "ms"
        (layout.findViewById<View>(R.id.tvHrv3) as TextView).text = bean.avgHrv + "ms"
        layout.findViewById<View>(R.id.rl_tip).visibility = View.VISIBLE
        (layout.findViewById<View>(R.id.tv_tip) as TextView).text =
            mContext.resources.getString(R.string.h_report_hrv_avg)
        // The icon is read from dailyReport's hrvChart, the same object bindHrvItem passes in as
        // bean; a missing icon name becomes "".
        val ivdrawableId: Int = ReportStatusStyler().getIconRes(
            dailyReport?.nervousSystem!!.hrvChart
                ?.hrvIcon ?: ""
        )
        val ivHrv: ImageView? = layout.findViewById(R.id.ivHrv3)
        if (ivHrv != null) {
            ivHrv.setImageResource(ivdrawableId)
            ivHrv.visibility = View.VISIBLE
        }
        lineChartData.colorLists.add(pointColors)
        // Points are not drawn as circles on this chart.
        lineChartData.setDrawCircles(false)
        val tv1 = layout.findViewById<TextView>(R.id.tv_sleep_data)
        val date = layout.findViewById<TextView>(R.id.tv_date)
        val itemExplain = layout.findViewById<TextView>(R.id.tv_item_explain)
        // The explanation is set before the empty check below, so it still shows when no valid
        // points remain.
        setClickableText(
            (itemExplain),
            mContext.resources.getString(title),
            object : Callback {
                override fun onCallback() {
                    openExplainPage(1, 1)
                }
            })
        // If every value was negative the lists are empty and there is no latest point to show.
        if (lineChartData.xLabels.isEmpty()) return
        val itemCount = lineChartData.xLabels.size - 1
        val df = DecimalFormat("#0")
        // Rounded to whole milliseconds, for example 51.7 becomes "52ms".
        val dstr: String = df.format(lineChartData.valueList[itemCount]) + "ms"
        tv1.text = dstr
        date.text = lineChartData.xLabels[itemCount]
        lineChartData.setSelectionListener(
            HrvHistorySelectListener(
                AtomicReference<ReportChartInfo?>(lineChartData), AtomicReference(tv1), AtomicReference(date),
                AtomicReference(lineChartView), this
            )
        )
        val helper = ChartHelper(mContext)
        // The single count of average-line points is spread into the chart helper's trailing
        // argument.
        helper.drawMultiLineChart(
            lineChartView,
            lineChartData,
            *intArrayOf(lineChartData.secondValueList?.size ?: 0)
        )
    }

    /**
     * A refresh simply runs the same load as the first open.
     */
    override fun refresh() {
        loadDayData()
    }

    /**
     * Runs in lifecycleScope, whose child jobs onDestroyView cancels. The date is the current
     * value of the shared date LiveData, or "" when it has none.
     */
    fun loadDayData() {
        lifecycleScope.launch {
            loadReportForDate(4, reportViewModel?.dateLiveData?.value ?: "")
        }
    }

    /**
     * Opens the bottom feedback popup with the mr_quick_fb layout. It does nothing when the
     * activity is finishing. realType is 0 or 1 from the radio button that was checked, and the
     * closure gets the stress level, this fragment, the type and the tag list. The previous popup
     * from fbPopup is dismissed first.
     */
    fun showFbLabels(realType: Int, tagList: ArrayList<String>?, stressLevel: Int) {
        LogUtil.d("setFbLabels type = $realType")
        if (requireActivity().isFinishing) return

        fbPopup.dismiss()
        fbPopup.show(
            mContext,
            Gravity.BOTTOM,
            R.layout.mr_quick_fb,
            HrvReportSetFbLabelsClosure(stressLevel, this, realType, tagList), true
        )
    }

    /**
     * Starts ExplainActivity with "type" set to `from`. Types 1 to 3 also send "type1" as `to`,
     * type 0 sends only "type", and any other value starts nothing. Inside this method `from` is
     * the parameter, not the fragment's `from` property that scrollToTarget reads.
     */
    internal fun openExplainPage(from: Int, to: Int) {
        if (from == 0) {
            mContext.startActivity(
                Intent(
                    mContext,
                    ExplainActivity::class.java
                ).putExtra("type", from)
            )
        } else if (from == 1 || from == 2 || from == 3) {
            mContext.startActivity(
                Intent(
                    mContext,
                    ExplainActivity::class.java
                ).putExtra("type", from)
                    .putExtra("type1", to)
            )
        }
    }
}
