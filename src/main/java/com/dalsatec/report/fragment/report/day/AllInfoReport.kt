/*
 * Shows one day's health report. initData sets visibility rules and click listeners, registers a
 * date observer and calls fetchDayData, which launches a coroutine that calls loadReportForDate.
 * onDailyReportLoaded stores the DailyReport it receives. When returnCode is 0 it fills the pie
 * chart, grade card, anomaly list, advice list and sleep diary sections in turn; for any other
 * code it hides the module layout. dailyReport is the state shared by every bind method and click
 * handler, so the bind methods need it set first, and most of them dereference it with !!.
 * onDestroyView removes the date observer and cancels the scope's child coroutines.
 */
package com.dalsatec.report.fragment.report.day

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.dalsatec.report.R
import com.dalsatec.report.activity.ReportActivity
import com.dalsatec.report.adapter.AllAbnormalStatusAdapter
import com.dalsatec.report.data.ReportDateRsp
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.day.datastructure.HealthSuggest
import com.dalsatec.report.fragment.report.BaseReport
import com.dalsatec.report.relate.sleeprecord.DairyContent
import com.dalsatec.report.presenter.day.AttentionUsersPresenter
import report.binding.ReportBaseBinding2
import app.report.adapter.HealthAdviceAdapter
import app.notice.model.NotificationItem
import app.report.ReportStatusStyler
import app.util.DensityUtils2
import account.AccountManager
import view.DayReportView
import utils.DensityUtils
import display.ScreenUtils
import util.StringUtils
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * 日报
 */
class AllInfoReport : BaseReport<ReportBaseBinding2>(), DayReportView {

	/**
	 * Latest report passed to onDailyReportLoaded. It is null before any load and after a null
	 * load.
	 */
	private var dailyReport: DailyReport? = null
	/**
	 * Created in initData; reading it before initData throws because it is lateinit.
	 */
	private lateinit var presenter: AttentionUsersPresenter
	/**
	 * Replaced with a new adapter each time bindAbnormalList sees a non-empty anomaly list.
	 */
	private var abnormalAdapter: AllAbnormalStatusAdapter? = null
	private var suggestionAdapter: HealthAdviceAdapter? = null
	/**
	 * Filled by refresh from the data field of the JSON parsed out of reportDataLiveData.
	 */
	private var reportList: List<*>? = null

	override fun onDailyReportLoaded(report: DailyReport?) {
		super.onDailyReportLoaded(report)
		// Runs before the mContext check, so the host activity is told even when binding is
		// skipped; a null report forwards three nulls.
		if (activity is ReportActivity) {
			(activity as ReportActivity).handleSameDataState(report?.sameReportFlag,report?.id,report?.userId)
		}
		// Without a context no views are bound and dailyReport keeps its old value.
		if (mContext == null) return
		dailyReport = report
		// The empty-state layout is shown only for a null report and hidden for any loaded one.
		contentBinding.contentLayout.visibility = if (dailyReport == null) View.VISIBLE else View.GONE

		// A null report yields a null returnCode, which is not 0, so it takes the else branch and
		// hides the modules.
		if (dailyReport?.returnCode == 0) {
			contentBinding.moduleLayout.visibility = View.VISIBLE
			// Each bind method reads dailyReport, which must be assigned before these calls.
			bindPieChart()
			bindHealthGrade()
			bindAbnormalList()
			bindSuggestions()
			bindDiary()
		} else {
			contentBinding.moduleLayout.visibility = View.GONE
		}
	}

	override fun initData() {
		super.initData()
		presenter = AttentionUsersPresenter(mContext, this)
		adjustPieChartSize()
		// Modules stay hidden until a report with returnCode 0 arrives.
		contentBinding.moduleLayout.visibility = View.GONE
		contentBinding.blockView.visibility =
			if (AccountManager.getInstance().settings().isBlockEnabled()) View.VISIBLE else View.GONE
		// Requires reportViewModel to be non-null; the current user id decides whether the diary
		// editor entry is offered.
		contentBinding.sleepDiaryEditLayout.visibility =
			if (!AccountManager.getInstance().canEditDiary(reportViewModel!!.userIdLiveData.value)) View.GONE
			else View.VISIBLE
		// Inside ReportActivity this overrides the canEditDiary result: the edit entry is shown
		// whenever attention mode is off and hidden whenever it is on.
		if(activity is ReportActivity ){
			val attentionEnabled = (activity as ReportActivity).attentionEnabled
			contentBinding.sleepDiaryEditLayout.visibility =
				if (attentionEnabled) View.GONE
				else View.VISIBLE
		}
		contentBinding.sleepDiaryEditLayout.setOnClickListener {
			// The date must be set by click time, or !! throws.
			val dayKey = reportViewModel!!.dateLiveData.value!!
			// diaryContent is JSON parsed into DairyContent; a missing diary passes null together
			// with diaryId.
			val diary = dailyReport?.diaryContent?.let { Gson().fromJson(it, DairyContent::class.java) }
			AccountManager.getInstance()
				.openDiaryEditor(activity, dayKey, diary, dailyReport?.diaryId)
		}
		contentBinding.dailySubmitIcon.setOnClickListener {
			val dayKey = reportViewModel!!.dateLiveData.value!!
			AccountManager.getInstance().openDiaryDetail(activity, dayKey)
		}
		initListener()
		// The activity is the lifecycle owner, so the observer outlives this view; onDestroyView
		// removes it for that reason.
		reportViewModel!!.dateLiveData.observe(requireActivity(), monthTimeObserver as Observer<in String>)
		fetchDayData()
	}

	fun initListener() {
		// Each tip icon shows a fixed title and explanation in a dialog.
		contentBinding.jsTip1Icon.setOnClickListener {
			val title = mContext.resources.getString(R.string.mr_report_all_tip1)
			val message = mContext.resources.getString(R.string.mr_report_all_tip1_explain)
			showAlertDialog(title, message)
		}
		contentBinding.jsTip2Icon.setOnClickListener {
			val title = mContext.resources.getString(R.string.mr_report_all_tip2)
			val message = mContext.resources.getString(R.string.mr_report_all_tip2_explain)
			showAlertDialog(title, message)
		}
	}

	fun bindPieChart() {
		// Half of the screen width less two 40dp insets. For example, a 1080px screen at 3x
		// density gives (1080 - 120 - 120) / 2 = 420.
		contentBinding.pieChart.setRadius(
			(ScreenUtils.getScreenWidth(mContext) - DensityUtils2.dp2px(
				mContext,
				40f
			) - DensityUtils2.dp2px(
				mContext,
				40f
			)) / 2
		)
		// Four equal shares, so every slice has the same angle; each dimension's grade is shown
		// through the radius array below instead.
		contentBinding.pieChart.setDatas(doubleArrayOf(25.0, 25.0, 25.0, 25.0))
		contentBinding.pieChart.setTexts(
			arrayOf(
				resources.getString(R.string.mr_report_sleep),
				resources.getString(R.string.mr_report_nervoussystem),
				resources.getString(R.string.mr_report_heartrate),
				resources.getString(R.string.mr_report_breathing)
			)
		)
		contentBinding.pieChart.setColors(
			intArrayOf(
				Color.parseColor("#29C4B4"),
				Color.parseColor("#9C60FF"),
				Color.parseColor("#558FFA"),
				Color.parseColor("#FF7D7D")
			)
		)
		contentBinding.pieChart.setWYColors(
			intArrayOf(
				Color.parseColor("#D3F4F1"),
				Color.parseColor("#F2E8FF"),
				Color.parseColor("#DDE9FF"),
				Color.parseColor("#FFEAEA")
			)
		)
		// This order (sleep, nervous, heart, breath) matches the text order above (sleep,
		// nervous, heart rate, breathing). Each index is tied only to its own array, so reorder
		// all arrays together.
		contentBinding.pieChart.setDrawables(
			intArrayOf(
				R.drawable.v4_h_pie_sleep,
				R.drawable.v4_h_pie_nervoussystem,
				R.drawable.v4_h_pie_heart,
				R.drawable.v4_h_pie_breath
			)
		)
		contentBinding.pieChart.setTextSize(DensityUtils.dp2px(mContext, 13f))

		// A slot stays 0 when gradeDistribution is absent.
		val radius = floatArrayOf(0f, 0f, 0f, 0f)
		// Radius slots follow the order sleep, nervous, cardiac, breath, the same order as the
		// drawables array. Any null grade throws, so gradeDistribution must be fully filled
		// whenever it is present.
		dailyReport?.gradeDistribution?.let {
			// Grade 0 maps to 0, and any other grade g maps to g * 0.48 / 100 + 0.32. For example,
			// 50 gives 0.56 and 100 gives 0.8, so grades 1 to 100 span 0.3248 to 0.8.
			listOf(it.gradeSleep!!, it.gradeNervous!!, it.gradeCardiac!!, it.gradeBreath!!)
				.forEachIndexed { index, i ->
					radius[index] =
						if (i == 0) 0f else i * 0.48f / 100 + 0.32f
				}
		}
		contentBinding.pieChart.setRadius(radius)
		// Forces a redraw with the new radii.
		contentBinding.pieChart.invalidate()
	}

	fun bindAbnormalList() {
		// Throws if called without a report; onDailyReportLoaded calls it only after returnCode is
		// 0, which implies a non-null report.
		dailyReport!!.healthAnomalies?.let {
			if (it.isNotEmpty()) {
				contentBinding.abnormalList.visibility = View.VISIBLE
				contentBinding.abnormalNullCard.visibility = View.GONE
				contentBinding.abnormalList.layoutManager =
					LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
				abnormalAdapter = AllAbnormalStatusAdapter(mContext)
				abnormalAdapter!!.setOnItemClickListener { adapter, v, position ->
					onAbnormalItemClick(adapter, v, position)
				}
				contentBinding.abnormalList.adapter = abnormalAdapter
				// The first anomaly starts expanded; this writes isOpen on the report's own item.
				it[0].isOpen = true
				abnormalAdapter!!.setNewData(it)
				abnormalAdapter!!.notifyDataSetChanged()
			} else {
				contentBinding.abnormalList.visibility = View.GONE
				contentBinding.abnormalNullCard.visibility = View.VISIBLE
			}
		} ?: run {
			contentBinding.abnormalList.visibility = View.GONE
			contentBinding.abnormalNullCard.visibility = View.VISIBLE
		}
	}

	private fun onAbnormalItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// Assumes the adapter's positions match the order of healthAnomalies. The toggled flag is
		// redrawn by a full dataset refresh.
		val abnormal = dailyReport!!.healthAnomalies!!
		abnormal[position].isOpen = !abnormal[position].isOpen
		adapter.notifyDataSetChanged()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Any request code that returns RESULT_OK reloads the day.
		if (resultCode == Activity.RESULT_OK) {
			refresh()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		reportViewModel!!.dateLiveData.removeObserver(monthTimeObserver as Observer<in String>)
		// Stops any fetch coroutine still running so it cannot bind views that no longer exist.
		lifecycleScope.coroutineContext.cancelChildren()
	}

	fun bindSuggestions() {
		contentBinding.healthAdviceList.layoutManager =
			LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
		suggestionAdapter = HealthAdviceAdapter()
		contentBinding.healthAdviceList.adapter = suggestionAdapter
		// Entries follow a fixed order: daily, sport, diet, health behavior. A field is added only
		// when StringUtils.isEmpty reports it non-empty; the !! that follows relies on that check.
		val list: MutableList<NotificationItem> = ArrayList()
		val suggestion: HealthSuggest? = dailyReport!!.healthSuggest
		if (!StringUtils.isEmpty(suggestion?.daily)) {
			list.add(
				NotificationItem(
					R.drawable.mr_advice_icon1,
					mContext.resources.getString(R.string.mr_report_all_advice1),
					suggestion?.daily!!
				)
			)
		}
		if (!StringUtils.isEmpty(suggestion?.sport)) {
			list.add(
				NotificationItem(
					R.drawable.mr_advice_icon2,
					mContext.resources.getString(R.string.mr_report_all_advice2),
					suggestion?.sport!!
				)
			)
		}
		if (!StringUtils.isEmpty(suggestion?.diet)) {
			list.add(
				NotificationItem(
					R.drawable.mr_advice_icon3,
					mContext.resources.getString(R.string.mr_report_all_advice3),
					suggestion?.diet!!
				)
			)
		}
		if (!StringUtils.isEmpty(suggestion?.healthBehavior)) {
			list.add(
				NotificationItem(
					R.drawable.mr_advice_icon4,
					mContext.resources.getString(R.string.mr_report_all_advice4),
					suggestion?.healthBehavior!!
				)
			)
		}
		suggestionAdapter!!.setNewData(list)
		// The whole advice section is hidden when no field produced an entry.
		if (list.isEmpty()) {
			contentBinding.suggestLayout.visibility = View.GONE
		} else {
			contentBinding.suggestLayout.visibility = View.VISIBLE
		}
	}

	fun bindDiary() {
		// No diary content means the write button is shown instead of the diary.
		val diary = dailyReport?.diaryContent?.let { Gson().fromJson(it, DairyContent::class.java) }
		if (diary == null) {
			contentBinding.writeButtonLayout.visibility = View.VISIBLE
			contentBinding.showDiaryLayout.visibility = View.GONE
		} else {
			val dayStatus = diary.dayStatus
			// A section counts as filled when its non-null fields joined together are non-empty.
			// For example, good = "" and tired = "1" join to "1", so the section shows.
			val showDayStatus =
				dayStatus != null && !StringUtils.isEmpty(
					listOf(
						dayStatus.good,
						dayStatus.nod,
						dayStatus.tired,
						dayStatus.remark
					).filterNotNull().joinToString(separator = "")
				)
			val bedtimeActivity = diary.bedtimeActivity
			val showSleepActivity =
				bedtimeActivity != null && !StringUtils.isEmpty(
					listOf(
						bedtimeActivity.activity,
						bedtimeActivity.coffee,
						bedtimeActivity.drink,
						bedtimeActivity.nightFood,
						bedtimeActivity.takeMedicine,
						bedtimeActivity.read,
						bedtimeActivity.remark
					).filterNotNull().joinToString(separator = "")
				)

			val wakingSensation = diary.wakingSensation
			val showWakeStatus =
				wakingSensation != null && !StringUtils.isEmpty(
					listOf(
						wakingSensation.good,
						wakingSensation.tired,
						wakingSensation.bad
					).filterNotNull().joinToString(separator = "")
				)

			val other = diary.other
			val showOtherStatus =
				other != null && !StringUtils.isEmpty(
					listOf(
						other.remark
					).filterNotNull().joinToString(separator = "")
				)

			// A diary whose four sections are all empty is treated like no diary and shows the
			// write button.
			if (showDayStatus || showSleepActivity || showWakeStatus || showOtherStatus) {
				contentBinding.writeButtonLayout.visibility = View.GONE
				contentBinding.showDiaryLayout.visibility = View.VISIBLE
				dayStatus?.let {
					contentBinding.dayStatusLayout.visibility =
						if (showDayStatus) View.VISIBLE else View.GONE
					if (contentBinding.dayStatusLayout.visibility == View.VISIBLE) {
						contentBinding.dayStatusText.text = ""
						// The text is cleared, then the label for each non-empty flag is appended
						// in the order good, nod, tired.
						contentBinding.dayStatusText.append(if (it.good.isNullOrEmpty()) "" else getString(
								com.dalsatec.common.R.string.mr_icon_qingxing_text
							)
						)
						contentBinding.dayStatusText.append(if (it.nod.isNullOrEmpty()) "" else getString(
								com.dalsatec.common.R.string.mr_icon_dakeshui_text
							)
						)
						contentBinding.dayStatusText.append(if (it.tired.isNullOrEmpty()) "" else getString(
								com.dalsatec.common.R.string.mr_icon_lei_text
							)
						)
						if (contentBinding.dayStatusText.text.isNotEmpty()) {
							val span =
								SpannableString(contentBinding.dayStatusText.text)
							// Enlarges only the first character to 25dp (the true flag means dip
							// units); the non-empty check keeps index 1 in range.
							span.setSpan(
								AbsoluteSizeSpan(25, true),
								0,
								1,
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
							)
							contentBinding.dayStatusText.text = span
						}
						// The remark is appended after the span is built, so it keeps normal size.
						contentBinding.dayStatusText.append(it.remark ?: "")
					}
				}

				bedtimeActivity?.let {
					contentBinding.sleepActivityLayout.visibility =
						if (showSleepActivity) View.VISIBLE else View.GONE
					if (contentBinding.sleepActivityLayout.visibility == View.VISIBLE) {
						contentBinding.sleepActivityText.text = ""
						// Each non-empty field appends a fixed label ending in a semicolon,
						// followed by the remark.
						contentBinding.sleepActivityText.append(if (it.activity.isNullOrEmpty()) "" else "运动;")
						contentBinding.sleepActivityText.append(if (it.coffee.isNullOrEmpty()) "" else "咖啡;")
						contentBinding.sleepActivityText.append(if (it.drink.isNullOrEmpty()) "" else "喝酒;")
						contentBinding.sleepActivityText.append(if (it.nightFood.isNullOrEmpty()) "" else "夜宵;")
						contentBinding.sleepActivityText.append(if (it.takeMedicine.isNullOrEmpty()) "" else "吃药;")
						contentBinding.sleepActivityText.append(if (it.read.isNullOrEmpty()) "" else "看书;")
						contentBinding.sleepActivityText.append(it.remark ?: "")
					}
				}

				wakingSensation?.let {
					contentBinding.wakeStatusLayout.visibility =
						if (showWakeStatus) View.VISIBLE else View.GONE
					if (contentBinding.wakeStatusLayout.visibility == View.VISIBLE) {
						contentBinding.wakeStatusText.text = ""
						contentBinding.wakeStatusText.append(if (it.good.isNullOrEmpty()) "" else getString(
								com.dalsatec.common.R.string.mr_icon_wake_good_text
							)
						)
						contentBinding.wakeStatusText.append(if (it.tired.isNullOrEmpty()) "" else getString(
								com.dalsatec.common.R.string.mr_icon_wake_not_bad_text
							)
						)
						contentBinding.wakeStatusText.append(if (it.bad.isNullOrEmpty()) "" else getString(
								com.dalsatec.common.R.string.mr_icon_wake_bad_text
							)
						)
						// Same sizing as the day status, but no remark is appended here.
						if (contentBinding.wakeStatusText.text.isNotEmpty()) {
							val span =
								SpannableString(contentBinding.wakeStatusText.text)
							span.setSpan(
								AbsoluteSizeSpan(25, true),
								0,
								1,
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
							)
							contentBinding.wakeStatusText.text = span
						}
					}
				}

				other?.let {
					contentBinding.otherStatusLayout.visibility =
						if (showOtherStatus) View.VISIBLE else View.GONE
					if (contentBinding.otherStatusLayout.visibility == View.VISIBLE) {
						// The remark is shown as-is, since it is the only field of this section.
						contentBinding.otherStatusText.text = it.remark
					}
				}
			} else {
				contentBinding.writeButtonLayout.visibility = View.VISIBLE
				contentBinding.showDiaryLayout.visibility = View.GONE
			}
		}
	}

	fun bindHealthGrade() {
		// Without a grade the method returns early and leaves the score and analysis views as they
		// were.
		val grade = dailyReport!!.healthGrade ?: return
		contentBinding.hasDataLayout.visibility = View.VISIBLE
		contentBinding.scoreText.text = "" +grade.value
		val level = grade.level

		// level!! throws when a grade arrives without a level.
		ReportStatusStyler().applyStatusView(
			mContext,
			contentBinding.noticeIcon,
			contentBinding.noticeText,
			level!!
		)

		var bgColor = 0
		// Levels 1 to 4 pick a background colour; any other level gives 0, a fully transparent
		// colour.
		bgColor = when (level) {
			1 -> mContext.resources.getColor(R.color.mr_bg_color16)
			2 -> mContext.resources.getColor(R.color.mr_bg_color17)
			3 -> mContext.resources.getColor(R.color.mr_bg_color18)
			4 -> mContext.resources.getColor(R.color.mr_bg_color19)
			else -> 0
		}
		contentBinding.scoreLayout.setBackgroundColor(bgColor)
		// The analysis stays hidden unless a health overview exists.
		contentBinding.healthAnalysisLayout.visibility = View.GONE
		//健康总结数据
		val overview = dailyReport!!.healthOverview
		overview?.let {
			contentBinding.healthAnalysisLayout.visibility = View.VISIBLE
			var bgId = 0
			// Status 0 and status 1 pick different drawables. At status 1 the response icon shows
			// only when vipBenefit is true. Any other status leaves bgId at 0, which clears the
			// background, and leaves the icon's visibility unchanged.
			if (it.status == 0) {
				bgId = R.drawable.mr_bg_r15_d4fcff_ffffff
				contentBinding.toResponseIcon.visibility = View.GONE

			} else if (it.status == 1) {
				bgId = R.drawable.mr_bg_r15_fcdede_ffffff
				contentBinding.toResponseIcon.visibility =
					if (dailyReport?.vipBenefit ?: false) View.VISIBLE else View.GONE

			}
			// Outside attention mode, the icon is hidden when the viewed user id differs from the
			// report owner's.
			if (!(activity is ReportActivity) ||
				(activity as ReportActivity).attentionEnabled == false
			) {
				if (reportViewModel?.userIdLiveData?.value != dailyReport!!.userId) {
					contentBinding.toResponseIcon.visibility = View.GONE
				}
			}
			contentBinding.healthScoreNoticeText.text = it.text
			contentBinding.healthNoticeLayout.setBackgroundResource(bgId)
			contentBinding.toResponseIcon.setOnClickListener { v -> onAbnormalRecordClick(v) }
		}
	}

	private fun onAbnormalRecordClick(v: View) {
		// In attention mode the record is null, so the click does nothing; otherwise the abnormal
		// record's id is opened as a string.
		val abnormalRecord = if(activity is ReportActivity && (activity as ReportActivity).attentionEnabled)
												null
										else dailyReport!!.abnormalRecord
		abnormalRecord?.let {
				val id = it.id
				AccountManager.getInstance().openAbnormalDetail(mContext, id.toString())
		}
	}

	//调整圆显示大小
	fun adjustPieChartSize() {
		val screenWidth = ScreenUtils.getScreenWidth(mContext)
		// The chart is a square as wide as the screen less 32dp; with 16dp margins on each side it
		// fills the width. The cast throws unless the parent is a RelativeLayout.
		val chartSize = screenWidth - DensityUtils.dp2px(mContext, 32f)
		val params = contentBinding.pieChart.layoutParams as RelativeLayout.LayoutParams
		params.width = chartSize
		params.height = chartSize
		params.setMargins(DensityUtils.dp2px(mContext, 16f), 0, DensityUtils.dp2px(mContext, 16f), 0)

		contentBinding.pieChart.layoutParams = params
	}

	fun fetchDayData() {
		lifecycleScope.launch {
			// Falls back to an empty string when no date is set.
			val dateText = reportViewModel?.dateLiveData?.value ?: ""
			loadReportForDate(0, dateText)
		}
	}

	override fun refresh() {
		fetchDayData()
		// Reloads the day, then parses the JSON held in reportDataLiveData as ReportDateRsp and
		// keeps its data list.
		val adapter = Gson()
		val date = adapter.fromJson(reportViewModel?.reportDataLiveData?.value, ReportDateRsp::class.java)
		reportList = date?.data
	}

	override fun getLayoutId(): Int = R.layout.mr_fm_allinforeport

}
