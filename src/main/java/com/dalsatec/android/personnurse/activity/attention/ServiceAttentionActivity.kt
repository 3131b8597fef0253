/*
 * Shows health data for the people the session's user follows: a pager of followed users, then a
 * daily and monthly score panel, a report or record list, and a list of abnormal health changes
 * for the chosen user. Presenters are built in onCreate with this activity as their view, and
 * their callbacks each clear and rebuild one section. Every resume runs onRefresh, which reloads
 * the followed users. bindAttentionUsers then picks the selected user, and loadUserData sends that
 * user's daily, monthly, report-list and record-history requests. The attentionUser field is the
 * shared selection that row clicks, badges and detail launches read, so it must be set before
 * those run.
 */
package com.dalsatec.android.personnurse.activity.attention

import account.AccountManager
import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.presenter.AttentionPresenter as AttentionListPresenter
import view.AttentionView
import com.belririo.android.developer.basestyle.R as BaseR
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.activity.newrecord.NewRecordActivity
import com.dalsatec.android.personnurse.adapter.page.MyPageAdapter
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo
import com.dalsatec.android.personnurse.entity.healthchange.AbnormalRecord
import com.dalsatec.android.personnurse.entity.healthchange.ListAbnormalRecords
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport
import com.dalsatec.android.personnurse.entity.healthreport.HealthReportList
import com.dalsatec.android.personnurse.utils.JudgeRecordHelper
import com.dalsatec.android.personnurse.utils.ReportClickHelper
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.entity.month.datastructure.MonthReport
import app.report.network.DayReportPresenter
import com.dalsatec.report.relate.feekback.FeedbackActivity
import com.valralia.module_record.entity.RecordHistoryData
import com.fennovo.refreshlayout.MyRefreshLayout
import app.databinding.MainBaseBinding
import dayreport.DailyReportCallback
import dayreport.IDayReportView
import utils.DensityUtils
import display.ScreenUtils
import app.common.core.module.presenter.AbnormalRecordPresenter
import app.report.network.HealthReportListPresenter
import healthview.IHealthReportListView
import app.common.core.base.ui.home.view.AbnormalRecordView as ListLoadView
import monthreport.MonthReportPresenter
import recordhistory.RecordHistoryPresenter
import recordview.RecordListView
import ui.ReportEventHandler
import app.report.ReportStatusStyler
import app.user.UserSession
import app.util.DateUtils
import util.StringUtils
import java.util.Calendar

/**
 * Implements several view callback interfaces so that one instance can be handed to each presenter
 * as its view. View.OnClickListener sends every tab, tip and look-more click through onClick to
 * selectTab(Int).
 */
class ServiceAttentionActivity : KsBaseActivity<MainBaseBinding>(), AttentionView, ListLoadView,
    RecordListView, MyRefreshLayout.RefreshListener, DailyReportCallback, IHealthReportListView, ReportEventHandler,
    IDayReportView,
    View.OnClickListener {
    var healthReportListPresenter: HealthReportListPresenter? = null
    var reportStatusStyler: ReportStatusStyler? = null
    var pageAdapter: MyPageAdapter? = null
    var recordPresenter: AttentionListPresenter? = null
    var recordHistoryPresenter: AbnormalRecordPresenter? = null
    /**
     * Holds a RecordHistoryPresenter; loadUserData calls getRecordHistory on it, and the result
     * comes back through onRecordHistory.
     */
    var healthReportPresenter: RecordHistoryPresenter? = null
    /**
     * The currently selected followed user. It is set from the intent in onCreate, then by
     * bindAttentionUsers and loadUserData. The unread check in onHealthReports, the warning icon
     * in onRecordHistory and every detail launch read it.
     */
    var attentionUser: AttentionUser? = null
    var judgeRecordHelper: JudgeRecordHelper? = null
    var reportClickHelper: ReportClickHelper? = null
    /**
     * Both this field and dayReportPresenter hold a DayReportPresenter. This one fetches the daily
     * report in loadUserData; dayReportPresenter is called only for checkExistReport in
     * openBloodTab.
     */
    var attentionActionPresenter: DayReportPresenter? = null
    var monthReportPresenter: MonthReportPresenter? = null
    var dayReportPresenter: DayReportPresenter? = null
    /**
     * Yesterday as yyyy-MM-dd, set once in onCreate; loadUserData turns it into the yyyy-MM month
     * for the month report request.
     */
    var selectedDate: String? = null
    /**
     * Created when the activity object is constructed, so it posts to the looper of that thread.
     * It defers report rendering, refresh reloads and the pager jump in bindAttentionUsers.
     */
    var handler = Handler()
    var selectedTabIndex: Int = 2

    override fun getLayoutId(): Int  {
        return R.layout.attention_activity_service
    }

    /**
     * Fills the tip dialog that showAlert builds. It makes the title visible, sets the title and
     * body, and wires the right-hand button to closeAlert, which dismisses through dismissDialog.
     * Tapping outside also closes it.
     */
    private fun showHealthChangeDialog(
        dialogTitle: String,
        dialogContent: String,
        activity: ServiceAttentionActivity,
        view: View,
        dialog: Dialog
    ) {
        dialog.setCanceledOnTouchOutside(true) // 点击空白处可关闭
        view.findViewById<View>(BaseR.id.base_alert_title).visibility = View.VISIBLE
        (view.findViewById<View>(BaseR.id.base_alert_title) as TextView).text = dialogTitle
        (view.findViewById<View>(BaseR.id.base_alert_content) as TextView).text = dialogContent
        view.findViewById<View>(BaseR.id.right).setOnClickListener { v -> closeAlert(activity, v) }
    }

    /**
     * Clears the record list on every callback so that repeated refreshes never stack rows. Each
     * non-null entry adds one row; null entries are skipped. A null or empty list adds a single
     * placeholder row with the empty text and mark image instead.
     */
    override fun onRecordHistory(data: RecordHistoryData?) {
        db?.titleItem?.llRecordList?.removeAllViews()
        if (data != null && data.list != null && data.list.size > 0) {
            for (i in data.list.indices) {
                val item = data.list[i]
                if (item != null) {
                    val v = View.inflate(this, R.layout.v3_record_info_item, null)
                    // 名称
                    (v.findViewById<View>(R.id.tv_item_name) as TextView).text =
                        judgeRecordHelper!!.getRecordLabel(item.code, item)
                    // 值
                    (v.findViewById<View>(R.id.tv_item_value) as TextView).text =
                        judgeRecordHelper!!.formatValue(item)
                    // 时间
                    (v.findViewById<View>(R.id.tv_item_time) as TextView).text = DateUtils.reformatDate(
                        item.createDate,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                    // The warning icon depends on both the item and the selected user, so
                    // attentionUser should already be set when this callback renders. For example,
                    // the same value may be flagged for one followed user and not another.
                    if (!judgeRecordHelper!!.isAbnormal(item, attentionUser)) {
                        (v.findViewById<View>(R.id.iv_warn) as ImageView).visibility = View.GONE
                    } else {
                        (v.findViewById<View>(R.id.iv_warn) as ImageView).visibility = View.VISIBLE
                    }
                    // 点击
                    val activity = this
                    // Every row opens the same record screen for the selected user. The tapped
                    // item itself is not passed, only attentionUser.
                    v.findViewById<View>(R.id.rl_item_record)
                        .setOnClickListener { v1: View -> openUserRecord(activity, v1) }
                    // Full width, wrapped height, weight 1.0 inside the vertical list container.
                    v.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
                    )
                    db.titleItem.llRecordList!!.addView(v)
                }
            }
        } else {
            val v = View.inflate(this, R.layout.v3_content_empty, null)
            (v.findViewById<View>(R.id.tv_item_name) as TextView).text =
                resources.getString(R.string.v3_record_empty)
            (v.findViewById<View>(R.id.iv_marsk) as ImageView).setImageResource(R.drawable.v3_record_marsk)
            db.titleItem.llRecordList!!.addView(v)
        }
    }

    /**
     * A null info is ignored and the screen keeps what it shows. A null list becomes an empty one,
     * so bindAttentionUsers shows the empty state. Any exception thrown while binding is printed
     * and swallowed, which can leave the pager half-updated.
     */
    override fun onAttentionUsers(info: AttentionUsersInfo?) {
        if (info != null) {
            try {
                var list = info.list
                if (list == null) {
                    list = ArrayList()
                }
                bindAttentionUsers(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onLoadComplete() {
    }

    /**
     * Uses the same clear, then rows or placeholder, pattern as onRecordHistory, but for reports.
     * Each row shows the name, a time from formatReportTime, a VIP marker and an unread tag.
     * Tapping a row hands the report to ReportClickHelper.
     */
    override fun onHealthReports(list: HealthReportList?) {
        db?.titleItem?.llReportList?.removeAllViews()
        if (list != null && list.list != null && list.list.size > 0) {
            val inputList = list.list
            if (inputList != null && inputList.size > 0) {
                for (i in inputList.indices) {
                    val report = inputList[i]
                    val v = View.inflate(this, R.layout.v3_record_item, null)
                    // 名称
                    (v.findViewById<View>(R.id.tv_item_name) as TextView).text =
                        StringUtils.getString(report.reportName)
                    // 时间
                    (v.findViewById<View>(R.id.tv_item_time) as TextView).text = formatReportTime(
                        report.reportType,
                        StringUtils.getString(report.createTime)
                    )
                    (v.findViewById<View>(R.id.iv_marsk) as ImageView).setImageResource(R.drawable.v3_eval_marsk)
                    // 未读
                    if (UserSession.getInstance().isCurrentUser(
                            attentionUser!!.userId
                        )
                    ) {
                        // The unread tag appears only when the selected followed user is the
                        // session's own user and isRead is not "1" (case-insensitive); for anyone
                        // else it is always hidden. attentionUser must be non-null here or the !!
                        // throws.
                        if ("1".equals(report.isRead, ignoreCase = true)) {
                            v.findViewById<View>(R.id.tv_look).visibility = View.GONE
                        } else {
                            v.findViewById<View>(R.id.tv_look).visibility = View.VISIBLE
                        }
                    } else {
                        v.findViewById<View>(R.id.tv_look).visibility = View.GONE
                    }
                    // The mark icon is forced visible on every report row. This differs from
                    // abnormal-record rows, where it swaps places with the unread tag.
                    v.findViewById<View>(R.id.iv_marsk).visibility = View.VISIBLE
                    // VIP
                    if ("VIP".equals(report.vip, ignoreCase = true)) {
                        // The VIP marker shows when the vip field equals "VIP", ignoring case; a
                        // null vip hides it.
                        v.findViewById<View>(R.id.iv_type).visibility = View.VISIBLE
                    } else {
                        v.findViewById<View>(R.id.iv_type).visibility = View.GONE
                    }
                    // 点击
                    val activity = this
                    v.findViewById<View>(R.id.rl_recoed_item)
                        .setOnClickListener { v1: View -> openReportDetail(activity, report, v1) }
                    db.titleItem.llReportList!!.addView(v)
                }
            }
        } else {
            val v = View.inflate(this, R.layout.v3_content_empty, null)
            (v.findViewById<View>(R.id.tv_item_name) as TextView).text =
                resources.getString(R.string.v3_report_empty)
            (v.findViewById<View>(R.id.iv_marsk) as ImageView).setImageResource(R.drawable.v3_eval_marsk)
            db.titleItem.llReportList!!.addView(v)
        }
    }

    /**
     * Resets only the daily panel: the header rows go to their no-data form, the pie returns to
     * four blank equal slices, and the no-data container is shown.
     */
    fun clearDayAndMonth() {
        bindDayHeader(null)
        resetDayChart()
        showDayEmpty()
    }

    /**
     * Resets the month panel. bindMonthProgress must run after bindMonthStatus, because
     * bindMonthStatus hides both month containers and bindMonthProgress(null) then shows the
     * no-report one. With the order swapped, neither container would be visible.
     */
    fun resetMonthAndDay() {
        bindMonthStatus(null)
        bindMonthProgress(null)
    }

    /**
     * Once the activity is finishing, a late report is dropped. Otherwise rendering is posted
     * through handler and runs later on its looper, not inside this callback.
     */
    override fun onDailyReport(report: DailyReport?) {
        if (isFinishing) {
            return
        }
        val activity = this
        handler.post { applyDailyReport(report, activity) }
    }

    /**
     * Same guard and deferral as onDailyReport, for the monthly panel.
     */
    override fun onMonthReport(report: MonthReport?) {
        if (isFinishing) {
            return
        }
        val activity = this
        handler.post { applyMonthlyReport(report, activity) }
    }

    /**
     * Rebuilds the abnormal-record list. Each non-null record gets a row with its type text and
     * creation time; a click opens its feedback screen. An empty or null list shows one
     * placeholder row with tighter padding.
     */
    override fun onAbnormalRecords(records: ListAbnormalRecords?) {
        db.statusItem.llHealthChangeList!!.removeAllViews()
        if (records != null && records.list != null && records.list.size > 0) {
            for (i in records.list.indices) {
                val record = records.list[i] as AbnormalRecord?
                if (record != null) {
                    val v = View.inflate(this, R.layout.v3_record_item, null)
                    // 名称
                    (v.findViewById<View>(R.id.tv_item_name) as TextView).text =
                        record.abnormalTypeText
                    // 时间
                    (v.findViewById<View>(R.id.tv_item_time) as TextView).text =
                        record.createTime
                    (v.findViewById<View>(R.id.iv_marsk) as ImageView).setImageResource(R.drawable.v3_healthchange_marsk)
                    // 未读
                    if (record.hasNewFeedBack && UserSession.getInstance()
                            .isCurrentUser(record.userId)
                    ) {
                        // A record with new feedback that belongs to the session's user shows the
                        // unread tag in place of the mark icon. Every other record shows the icon
                        // and no tag.
                        v.findViewById<View>(R.id.tv_look).visibility = View.VISIBLE
                        v.findViewById<View>(R.id.iv_marsk).visibility = View.GONE
                    } else {
                        v.findViewById<View>(R.id.tv_look).visibility = View.GONE
                        v.findViewById<View>(R.id.iv_marsk).visibility = View.VISIBLE
                    }
                    // 点击
                    val activity = this
                    // The row click passes only the record id to FeedbackActivity as "feedbackid".
                    v.findViewById<View>(R.id.rl_recoed_item)
                        .setOnClickListener { v1: View? ->
                            openFeedback(
                                activity,
                                record,
                                v1
                            )
                        }
                    db.statusItem.llHealthChangeList!!.addView(v)
                }
                // This runs once per list entry, including skipped null entries. The padding it
                // sets is the same 11dp sides and 10dp top and bottom each time. The empty branch
                // below uses 8dp.
                setPaddingDp(db.statusItem.llHealthChangeList, 10)
            }
        } else {
            val v = View.inflate(this, R.layout.v3_content_empty, null)
            (v.findViewById<View>(R.id.tv_item_name) as TextView).text =
                resources.getString(R.string.v3_health_change_null)
            (v.findViewById<View>(R.id.iv_marsk) as ImageView).setImageResource(R.drawable.v3_healthchange_marsk)
            db.statusItem.llHealthChangeList!!.addView(v)
            setPaddingDp(db.statusItem.llHealthChangeList, 8)
        }
    }

    /**
     * Converts dp to pixels for the current density. The left and right padding is fixed at 11dp
     * and pad sets top and bottom; for example, pad 10 gives 10dp above and below. A null view is
     * left alone.
     */
    fun setPaddingDp(v: View?, pad: Int) {
        if (v != null) {
            v.setPadding(
                DensityUtils.dp2px(this, 11f),
                DensityUtils.dp2px(this, pad.toFloat()),
                DensityUtils.dp2px(this, 11f),
                DensityUtils.dp2px(this, pad.toFloat())
            )
        }
    }

    /**
     * Sets the daily header rows and monthly status rows to their no-data form. bindMonthStatus
     * also hides both month containers, so the month panel stays blank until applyMonthlyReport or
     * resetMonthAndDay sets visibility.
     */
    fun clearReportViews() {
        bindDayHeader(null)
        bindMonthStatus(null)
    }

    fun resetDayChart() {
        // Placeholder look: four equal 25-unit slices with blank labels, no icons and zero radius
        // factors. The slice colors are in the same order as bindDayPie's, so switching between
        // the two does not reshuffle colors.
        db.includeDayMonth.includeDay.pieChart?.setDatas(doubleArrayOf(25.0, 25.0, 25.0, 25.0))
        db.includeDayMonth.includeDay.pieChart?.setTexts(arrayOf("", "", "", ""))
        db.includeDayMonth.includeDay.pieChart?.setColors(
            intArrayOf(
                Color.parseColor("#29C4B4"),
                Color.parseColor("#9C60FF"),
                Color.parseColor("#558FFA"),
                Color.parseColor("#FF7D7D")
            )
        )
        db.includeDayMonth.includeDay.pieChart?.setWYColors(
            intArrayOf(
                Color.parseColor("#D3F4F1"),
                Color.parseColor("#F2E8FF"),
                Color.parseColor("#DDE9FF"),
                Color.parseColor("#FFEAEA")
            )
        )
        db.includeDayMonth.includeDay.pieChart?.setDrawables(IntArray(0))
        db.includeDayMonth.includeDay.pieChart?.setTextSize(DensityUtils.dp2px(this, 13f))
        db.includeDayMonth.includeDay.pieChart?.setRadius(floatArrayOf(0f, 0f, 0f, 0f))
        db.includeDayMonth.includeDay.pieChart?.invalidate()
    }

    /**
     * Opens the account-configured report activity with page type 0 for the session's own user id,
     * passing isExample through. The session's user info is copied into the account config before
     * the launch.
     */
    override fun onOpenDailyReport(isExample: Boolean) {
        AnalyticsTracker.getInstance().onEvent("61")
        AccountManager.getInstance().getConfig().setUserInfo(UserSession.getInstance().getUserInfo())
        startActivity(
            Intent(
                this,
                AccountManager.getInstance().getReportActivity()
            ).putExtra("pagetype1", 0).putExtra("userid", UserSession.getInstance().getUserId()).putExtra(
                "isExample", isExample
            )
        )
    }

    /**
     * All views registered in bindClickListeners land here, keyed by their id.
     */
    override fun onClick(v: View) {
        selectTab(v.id)
    }

    /**
     * Order matters here. The adapter and presenters must exist before bindAttentionUsers, which
     * fills pageAdapter and calls loadUserData. selectedDate must be set before loadUserData
     * reformats it, and the tabs and chart are initialised before any data arrives.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initTitleBar(1, resources.getString(R.string.v3_service_attention_title), R.layout.titlebar_right_attention)
        titleBarLeft.visibility = View.GONE
        judgeRecordHelper = JudgeRecordHelper(this)
        reportClickHelper = ReportClickHelper(this)
        reportStatusStyler = ReportStatusStyler()
        pageAdapter = MyPageAdapter(this)
        // The pager shows users read-only. The listener forwards taps to onUserChosen, which gets
        // null for the add entry.
        pageAdapter!!.setEditable(false)
        val activity = this
        pageAdapter!!.setListener { user ->
            activity.onUserChosen(user)
        }
        db.viewPager.setAdapter(pageAdapter) // 设置适配器

        recordPresenter = AttentionListPresenter(this, this)
        recordHistoryPresenter = AbnormalRecordPresenter(this, this)
        healthReportPresenter = RecordHistoryPresenter(this, this)
        attentionActionPresenter = DayReportPresenter(this, this)
        monthReportPresenter = MonthReportPresenter(this, this)
        healthReportListPresenter = HealthReportListPresenter(this)
        dayReportPresenter = DayReportPresenter(this, this)

        // 日报日期取昨天
        val c1: Calendar = Calendar.getInstance()
        // One day back from now. On the first day of a month this falls in the previous month, so
        // the month report request in loadUserData also asks for the previous month.
        c1.add(Calendar.DATE, -1)
        selectedDate = DateUtils.formatDate(
            c1.time, "yyyy-MM-dd"
        )
        // ViewPage 监听
        bindViewPagerListener()
        // Tab
        refreshTabs()
        // 表
        initChart()
        // 日报、月报
        clearReportViews()

        // 数据
        val result: ArrayList<AttentionUser>? =
            intent.getSerializableExtra("attentionUsers") as ArrayList<AttentionUser>?
        val listSize = if (result != null) result.size else 0
        // Preselects the first user the caller marked isChoose. bindAttentionUsers later matches
        // by userId and falls back to the first entry if that user is no longer in the list.
        for (i in 0 until listSize) {
            val isChooseItem = result?.get(i)
            val isChoose = isChooseItem?.isChoose ?: false
            if (isChoose) {
                this.attentionUser = result?.get(i)
                break
            }
        }
        // A missing extra is treated as an empty list, which shows the empty state until onResume
        // reloads from the presenter.
        if (result != null) {
            bindAttentionUsers(result)
        } else {
            bindAttentionUsers(
                ArrayList<AttentionUser>()
            )
        }

        // 关注
        db?.headerItem?.ivSearchEmpty?.setImageResource(R.drawable.icon_myattention_empty)
        db?.headerItem?.tvSearchEmpty?.setText(resources.getString(R.string.my_attention_empty))

        // Enables pull-to-refresh; a pull calls onRefresh on this activity.
        db.refreshLayout.setColorSchemeColors(resources.getColor(R.color.white))
        db.refreshLayout.setEnabled(true)
        db.refreshLayout.setRefreshListener(this)

        // 监听事件
        bindClickListeners()

        // 月报进度圈大小
        val screenW = ScreenUtils.getScreenWidth(this)
        val rlDayParams: RelativeLayout.LayoutParams
        // Screens at least 1080px wide get a fixed 150dp month ring. Narrower screens scale with
        // width; for example, 720px gives 720*50/1080+100 ≈ 133dp.
        val chartSize: Int = if (screenW >= 1080) {
            DensityUtils.dp2px(this, 150f)
        } else {
            DensityUtils.dp2px(
                this,
                screenW * 50f / 1080 + 100f
            )
        }
        rlDayParams = RelativeLayout.LayoutParams(chartSize, chartSize)
        db.includeDayMonth.includeMonth.progressView.setLayoutParams(rlDayParams)
    }

    /**
     * Reloads the followed users every time the screen returns to the front, for example after
     * following someone on the search screen. This re-runs selection and per-user loading.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Called by presenters when a load finishes, to stop the pull-to-refresh spinner.
     */
    override fun stopRefreshing() {
        db.refreshLayout.isRefreshing = false
    }

    /**
     * The pie radius is 260 on screens at least 1080px wide. Otherwise it is width/4.2, truncated;
     * for example, 720px gives 171. The ring colors are passed as color resource ids, not resolved
     * color values.
     */
    fun initChart() {
        db.includeDayMonth.includeDay.pieChart.setResetRadius(false)
        val screentWidth = ScreenUtils.getScreenWidth(this)
        if (screentWidth >= 1080) {
            db.includeDayMonth.includeDay.pieChart.setRadius(260)
        } else {
            db.includeDayMonth.includeDay.pieChart.setRadius((screentWidth / 4.2f).toInt())
        }

        db.includeDayMonth.includeMonth.progressView.setProgColor(
            intArrayOf(
                R.color.v4_bg_color8,
                R.color.v4_bg_color9
            )
        )
    }

    private fun forwardPageSelected(activity: ServiceAttentionActivity, index: Int) {
        activity.updateBackIcon(index)
    }

    /**
     * On each page change, the indicator checkbox for that page is checked and updateBackIcon
     * runs. Scroll progress and scroll state are ignored.
     */
    fun bindViewPagerListener() {
        db.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // 当前界面所在的界面----- position
            override fun onPageSelected(position: Int) {
                // 获取当前页面的索引值，通过新的LINEARLAYOUT  来定位它是当前页！
                resetCheckBoxes(position)
                forwardPageSelected(this@ServiceAttentionActivity, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    // 本地日报渲染
    fun bindDayEmpty(report: DailyReport?) {
        // A null report leaves everything unchanged. Otherwise it fills the header rows, the score
        // text and the level label. healthGrade's level must be non-null, or the !! throws.
        if (report != null) {
            bindDayHeader(report)

            db.includeDayMonth.includeDay.tvScore.text = "" + report.healthGrade?.value
            ReportStatusStyler().applyScoreLabel(
                this,
                db.includeDayMonth.includeDay.tvLevel,
                report.healthGrade?.level!!
            )
        }
    }

    // 本地日报渲染
    fun bindDayPie(report: DailyReport?) {
        val radius = FloatArray(4)
        val grade: MutableList<Int?> = ArrayList()
        db.includeDayMonth.includeDay.pieChart?.setDatas(doubleArrayOf(25.0, 25.0, 25.0, 25.0))
        db.includeDayMonth.includeDay.pieChart?.setTexts(arrayOf("", "", "", ""))
        db.includeDayMonth.includeDay.pieChart?.setColors(
            intArrayOf(
                Color.parseColor("#29C4B4"),
                Color.parseColor("#9C60FF"),
                Color.parseColor("#558FFA"),
                Color.parseColor("#FF7D7D")
            )
        )
        db.includeDayMonth.includeDay.pieChart?.setWYColors(
            intArrayOf(
                Color.parseColor("#D3F4F1"),
                Color.parseColor("#F2E8FF"),
                Color.parseColor("#DDE9FF"),
                Color.parseColor("#FFEAEA")
            )
        )
        db.includeDayMonth.includeDay.pieChart?.setDrawables(
            intArrayOf(
                R.drawable.v4_h_pie_breath,
                R.drawable.v4_h_pie_sleep,
                R.drawable.v4_h_pie_nervoussystem,
                R.drawable.v4_h_pie_heart
            )
        )
        db.includeDayMonth.includeDay.pieChart?.setTextSize(DensityUtils.dp2px(this, 13f))

        // Defaults to all-zero radius factors, so a null report or missing distribution draws flat
        // slices instead of failing.
        var pie10 = floatArrayOf(0f, 0f, 0f, 0f)

        if (report != null && report.gradeDistribution != null) {
            // Grades go in breath, sleep, nervous, cardiac order to match the drawables above.
            // Each grade must be non-null, or the !! throws.
            grade.add(report.gradeDistribution?.gradeBreath!!)
            grade.add(report.gradeDistribution?.gradeSleep!!)
            grade.add(report.gradeDistribution?.gradeNervous!!)
            grade.add(report.gradeDistribution?.gradeCardiac!!)
            for (i in grade.indices) {
                if (grade[i] == 0) {
                    radius[i] = 0f
                } else {
                    // Maps a grade to a radius factor between 0.32 and 0.8. For example, 50 gives
                    // 50*0.48/100+0.32 = 0.56 and 100 gives 0.8. A grade of exactly 0 stays at
                    // factor 0 rather than taking the 0.32 floor.
                    radius[i] = grade[i]!! * 0.48f / 100 + 0.32f
                }
            }
            pie10 = radius
        }

        db.includeDayMonth.includeDay.pieChart
            ?.setRadius(pie10)
        db.includeDayMonth.includeDay.pieChart
            ?.invalidate()
    }

    // 日报渲染
    private fun applyDailyReport(report: DailyReport?, activity: ServiceAttentionActivity) {
        val reportTmp = report
        var healthgrade = 0
        try {
            // A null report or null healthGrade throws inside the try and counts as grade 0.
            healthgrade = reportTmp!!.healthGrade!!.value
        } catch (e: Exception) {
            healthgrade = 0
        }
        // Any grade not strictly positive shows the no-data container. Only then are the header
        // and pie cleared back to placeholders.
        if (reportTmp == null || healthgrade <= 0) {
            activity.clearDayAndMonth()
            activity.db.includeDayMonth.includeDay.rlHasNodata!!.visibility = View.VISIBLE
            activity.db.includeDayMonth.includeDay.rlHasData!!.visibility = View.GONE
        } else {
            activity.bindDayEmpty(reportTmp)
            activity.bindDayPie(reportTmp)
            activity.db.includeDayMonth.includeDay.rlHasNodata!!.visibility = View.GONE
            activity.db.includeDayMonth.includeDay.rlHasData!!.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the daily no-data container and hides the data container; content views are left as
     * they are.
     */
    fun showDayEmpty() {
        db.includeDayMonth.includeDay.rlHasNodata.visibility = View.VISIBLE
        db.includeDayMonth.includeDay.rlHasData.visibility = View.GONE
    }

    /**
     * Rebuilds four status rows in a fixed order: cardiac, breath, nervous, sleep, labelled tip1
     * to tip4. With a report, ReportStatusStyler styles each row from its level, using 1 when a
     * level is missing. Without one, each row shows only the empty icon.
     */
    fun bindDayHeader(report: DailyReport?) {
        db.includeDayMonth.includeDay.llStatus?.removeAllViews()
        var tmpView: View?
        // 1
        tmpView = View.inflate(this, R.layout.v4_item_ll_mystatus, null)
        // 名称
        (tmpView.findViewById<View>(R.id.tvName) as TextView).text =
            resources.getString(R.string.v4_my_r_tip1)
        if (report != null) {
            ReportStatusStyler().applyStatusView(
                this,
                tmpView.findViewById<View>(R.id.ivStatus) as ImageView,
                tmpView.findViewById<View>(R.id.tvStatus) as TextView,
                report.gradeCardiac?.level ?: 1
            )
        } else {
            (tmpView.findViewById<View>(R.id.ivNoStatus) as ImageView).setImageResource(
                R.drawable.v4_ar_d_null
            )
            tmpView.findViewById<View>(R.id.ivNoStatus).visibility = View.VISIBLE
            tmpView.findViewById<View>(R.id.tvStatus).visibility = View.GONE
            tmpView.findViewById<View>(R.id.ivStatus).visibility = View.GONE
        }
        db.includeDayMonth.includeDay.llStatus?.addView(tmpView)
        // 2
        tmpView = View.inflate(this, R.layout.v4_item_ll_mystatus, null)
        // 名称
        (tmpView.findViewById<View>(R.id.tvName) as TextView).text =
            resources.getString(R.string.v4_my_r_tip2)
        if (report != null) {
            ReportStatusStyler().applyStatusView(
                this,
                tmpView.findViewById<View>(R.id.ivStatus) as ImageView,
                tmpView.findViewById<View>(R.id.tvStatus) as TextView,
                report.gradeBreath?.level ?: 1
            )
        } else {
            (tmpView.findViewById<View>(R.id.ivNoStatus) as ImageView).setImageResource(
                R.drawable.v4_ar_d_null
            )
            tmpView.findViewById<View>(R.id.ivNoStatus).visibility = View.VISIBLE
            tmpView.findViewById<View>(R.id.tvStatus).visibility = View.GONE
            tmpView.findViewById<View>(R.id.ivStatus).visibility = View.GONE
        }
        db.includeDayMonth.includeDay.llStatus?.addView(tmpView)
        // 3
        tmpView = View.inflate(this, R.layout.v4_item_ll_mystatus, null)
        // 名称
        (tmpView.findViewById<View>(R.id.tvName) as TextView).text =
            resources.getString(R.string.v4_my_r_tip3)
        if (report != null) {
            ReportStatusStyler().applyStatusView(
                this,
                tmpView.findViewById<View>(R.id.ivStatus) as ImageView,
                tmpView.findViewById<View>(R.id.tvStatus) as TextView,
                report.gradeNervous?.level ?: 1
            )
        } else {
            (tmpView.findViewById<View>(R.id.ivNoStatus) as ImageView).setImageResource(
                R.drawable.v4_ar_d_null
            )
            tmpView.findViewById<View>(R.id.ivNoStatus).visibility = View.VISIBLE
            tmpView.findViewById<View>(R.id.tvStatus).visibility = View.GONE
            tmpView.findViewById<View>(R.id.ivStatus).visibility = View.GONE
        }
        db.includeDayMonth.includeDay.llStatus?.addView(tmpView)
        // 4
        tmpView = View.inflate(this, R.layout.v4_item_ll_mystatus, null)
        // 名称
        (tmpView.findViewById<View>(R.id.tvName) as TextView).text =
            resources.getString(R.string.v4_my_r_tip4)
        if (report != null) {
            ReportStatusStyler().applyStatusView(
                this,
                tmpView.findViewById<View>(R.id.ivStatus) as ImageView,
                tmpView.findViewById<View>(R.id.tvStatus) as TextView,
                report.gradeSleep?.level ?: 1
            )
        } else {
            (tmpView.findViewById<View>(R.id.ivNoStatus) as ImageView).setImageResource(
                R.drawable.v4_ar_d_null
            )
            tmpView.findViewById<View>(R.id.ivNoStatus).visibility = View.VISIBLE
            tmpView.findViewById<View>(R.id.tvStatus).visibility = View.GONE
            tmpView.findViewById<View>(R.id.ivStatus).visibility = View.GONE
        }
        db.includeDayMonth.includeDay.llStatus?.addView(tmpView)
    }

    // 月报渲染
    private fun applyMonthlyReport(report: MonthReport?, activity: ServiceAttentionActivity) {
        var grade = 0
        try {
            // A null report, overview or average throws inside the try and counts as grade 0. A
            // zero or negative average also selects the no-report state.
            grade = report!!.monthlyReportUpgradeOverView!!.healthGradeAvgThisMonth!!
        } catch (e: Exception) {
            grade = 0
        }
        if (report == null || grade <= 0) {
            activity.resetMonthAndDay()
            activity.db.includeDayMonth.includeMonth.rlNoReportMonth!!.visibility = View.VISIBLE
            activity.db.includeDayMonth.includeMonth.rlHasReportMonth!!.visibility = View.GONE
        } else {
            // The score text is the month average, and the visibility lines after the two bind
            // calls must stay last. bindMonthProgress shows the report container, but
            // bindMonthStatus then hides both containers again.
            activity.db.includeDayMonth.includeMonth.tvScore!!.text = "" + grade
            activity.bindMonthProgress(report)
            activity.bindMonthStatus(report)
            activity.db.includeDayMonth.includeMonth.rlNoReportMonth!!.visibility = View.GONE
            activity.db.includeDayMonth.includeMonth.rlHasReportMonth!!.visibility = View.VISIBLE
        }
    }

    // 本地月报
    fun bindMonthStatus(report: MonthReport?) {
        // Builds four rows in the order heart, breath, nervous, sleep, labelled tip5 to tip8. With
        // a report, each row shows its grade followed by the score unit string. With null, the
        // score text is hidden and an empty icon shown. It ends by hiding both month containers,
        // so callers set visibility afterwards.
        var tmpView: View?
        db.includeDayMonth.includeMonth.llStatus?.removeAllViews()
        // 1
        tmpView = View.inflate(this, R.layout.v4_item_ll_mystatus_m, null)
        (tmpView.findViewById<View>(R.id.ivStatus) as ImageView).setImageResource(R.drawable.v4_h_heart)
        (tmpView.findViewById<View>(R.id.tvName) as TextView).text =
            resources.getString(R.string.v4_my_r_tip5)
        if (report != null) {
            (tmpView.findViewById<View>(R.id.tvScore) as TextView).text =
                report.monthlyReportUpgradeOverView?.heartGrade
                    .toString() + resources.getString(R.string.v4_unit_score)
            tmpView.findViewById<View>(R.id.ivNoScore).visibility = View.GONE
        } else {
            tmpView.findViewById<View>(R.id.tvScore).visibility = View.GONE
            tmpView.findViewById<View>(R.id.ivNoScore).visibility = View.VISIBLE
            (tmpView.findViewById<View>(R.id.ivNoScore) as ImageView).setImageResource(
                R.drawable.v4_ar_d_null
            )
        }
        db.includeDayMonth.includeMonth.llStatus?.addView(tmpView)
        // 2
        tmpView = View.inflate(this, R.layout.v4_item_ll_mystatus_m, null)
        (tmpView.findViewById<View>(R.id.ivStatus) as ImageView).setImageResource(R.drawable.v4_h_breath)
        (tmpView.findViewById<View>(R.id.tvName) as TextView).text =
            resources.getString(R.string.v4_my_r_tip6)
        if (report != null) {
            (tmpView.findViewById<View>(R.id.tvScore) as TextView).text =
                report.monthlyReportUpgradeOverView?.breathGrade
                    .toString() + resources.getString(R.string.v4_unit_score)
            tmpView.findViewById<View>(R.id.ivNoScore).visibility = View.GONE
        } else {
            tmpView.findViewById<View>(R.id.tvScore).visibility = View.GONE
            tmpView.findViewById<View>(R.id.ivNoScore).visibility = View.VISIBLE
            (tmpView.findViewById<View>(R.id.ivNoScore) as ImageView).setImageResource(
                R.drawable.v4_ar_d_null
            )
        }
        db.includeDayMonth.includeMonth.llStatus?.addView(tmpView)
        // 3
        tmpView = View.inflate(this, R.layout.v4_item_ll_mystatus_m, null)
        (tmpView.findViewById<View>(R.id.ivStatus) as ImageView).setImageResource(R.drawable.v4_h_system)
        (tmpView.findViewById<View>(R.id.tvName) as TextView).text =
            resources.getString(R.string.v4_my_r_tip7)
        if (report != null) {
            (tmpView.findViewById<View>(R.id.tvScore) as TextView).text =
                report.monthlyReportUpgradeOverView?.nervousGrade
                    .toString() + resources.getString(R.string.v4_unit_score)
            tmpView.findViewById<View>(R.id.ivNoScore).visibility = View.GONE
        } else {
            tmpView.findViewById<View>(R.id.tvScore).visibility = View.GONE
            tmpView.findViewById<View>(R.id.ivNoScore).visibility = View.VISIBLE
            (tmpView.findViewById<View>(R.id.ivNoScore) as ImageView).setImageResource(
                R.drawable.v4_ar_d_null
            )
        }
        db.includeDayMonth.includeMonth.llStatus?.addView(tmpView)
        // 4
        tmpView = View.inflate(this, R.layout.v4_item_ll_mystatus_m, null)
        (tmpView.findViewById<View>(R.id.ivStatus) as ImageView).setImageResource(R.drawable.v4_h_sleep)
        (tmpView.findViewById<View>(R.id.tvName) as TextView).text =
            resources.getString(R.string.v4_my_r_tip8)
        if (report != null) {
            (tmpView.findViewById<View>(R.id.tvScore) as TextView).text =
                report.monthlyReportUpgradeOverView?.sleepGrade
                    .toString() + resources.getString(R.string.v4_unit_score)
            tmpView.findViewById<View>(R.id.ivNoScore).visibility = View.GONE
        } else {
            tmpView.findViewById<View>(R.id.tvScore).visibility = View.GONE
            tmpView.findViewById<View>(R.id.ivNoScore).visibility = View.VISIBLE
            (tmpView.findViewById<View>(R.id.ivNoScore) as ImageView).setImageResource(
                R.drawable.v4_ar_d_null
            )
        }
        db.includeDayMonth.includeMonth.llStatus?.addView(tmpView)
        // tip
        db.includeDayMonth.includeMonth.rlHasReportMonth.visibility = View.GONE
        db.includeDayMonth.includeMonth.rlNoReportMonth.visibility = View.GONE
    }

    // 本地月报进度
    fun bindMonthProgress(report: MonthReport?) {
        // Sets ring progress to the month average, which needs monthlyReportUpgradeOverView and
        // its average to be non-null. A null report resets progress to 0 and shows the no-report
        // container.
        if (report != null) {
            db.includeDayMonth.includeMonth.progressView.setProgress(
                report.monthlyReportUpgradeOverView!!.healthGradeAvgThisMonth!!
            )
            db.includeDayMonth.includeMonth.rlNoReportMonth.visibility = View.GONE
            db.includeDayMonth.includeMonth.rlHasReportMonth.visibility = View.VISIBLE
        } else {
            db.includeDayMonth.includeMonth.progressView.setProgress(0)
            db.includeDayMonth.includeMonth.rlNoReportMonth.visibility = View.VISIBLE
            db.includeDayMonth.includeMonth.rlHasReportMonth.visibility = View.GONE
        }
    }

    /**
     * Defers the reload by 1ms through handler, so it runs after this callback returns, whether it
     * came from pull-to-refresh or onResume.
     */
    override fun onRefresh() {
        val activity = this
        handler.postDelayed(
            { activity.reloadPage() }, 1
        )
    }

    private fun reloadPage() {
        // Results arrive in onAttentionUsers, which drives the rest of the page through
        // bindAttentionUsers.
        recordPresenter?.loadAttentionUsers(1)
    }

    /**
     * Resets both tab groups to their defaults: the day panel over the month panel, and the report
     * list over the record list.
     */
    fun refreshTabs() {
        selectTab(R.id.rl_day)
        selectTab(R.id.rl_report_health)
    }

    fun updateBackIcon(position: Int) {
        // Hides the back icon whatever page is selected.
        db.ivBack!!.visibility = View.GONE
    }

    /**
     * A non-null user from the adapter resets the tabs and report panels, then loads that user.
     * Null means the add entry was tapped, and it opens the search screen with adduserback set to
     * 1.
     */
    private fun onUserChosen(user: AttentionUser?) {
        if (user != null) {
            refreshTabs()
            clearReportViews()
            loadUserData(user)
        } else {
            // The flag is set when the adapter holds exactly 10 users, the follow limit. It is
            // passed to the search screen as "isCanAdd", which then refuses to search.
            val isCanAdd = pageAdapter != null && pageAdapter!!.getAttentionUsers() != null &&
                    pageAdapter!!.getAttentionUsers().size == 10
            startActivity(
                Intent(this, SearchAttentionActivity::class.java).putExtra("adduserback", 1)
                    .putExtra("isCanAdd", isCanAdd)
            )
        }
    }

    fun bindAttentionUsers(result: ArrayList<AttentionUser>?) {
        // 过滤
        if (result != null && result.size > 0) {
            var t: AttentionUser?
            val iterator: MutableIterator<AttentionUser> = result.iterator()
            while (iterator.hasNext()) {
                t = iterator.next()
                if (t.insUser != null && !StringUtils.isEmpty(t.insUser.userId)) {
                    if (t.insUser.userId.equals(UserSession.getInstance().getUserId(), ignoreCase = true)) {
                        result.remove(t)
                        break
                    }
                }
            }
        }
        // 空
        if (result.isNullOrEmpty()) {
            db?.rlRoot?.visibility = View.GONE
            db?.llBottomBar?.visibility = View.GONE
            db?.headerItem?.rlEmpty?.visibility = View.VISIBLE
            return
        }
        // 判断是否在列表里
        var choosePos = 0
        var isChooseByAttention = false
        // Keeps the previous selection across reloads by matching userId. The page index is
        // position / 4; for example, the sixth user (index 5) is on page 1. Exactly one
        // loadUserData call is made per bind, either here or in the fallback below.
        for (i in result.indices) {
            if (result[i].userId == attentionUser?.userId) {
                this.attentionUser = result[i]
                result[i].isChoose = true
                loadUserData(this.attentionUser)
                choosePos = i / 4
                isChooseByAttention = true
                break
            }
        }
        // 默认选择第一
        if (!isChooseByAttention) {
            // The fallback when the previous selection is gone or none was set: the first user is
            // marked chosen and loaded.
            result[0].isChoose = true
            loadUserData(result[0])
        }

        pageAdapter!!.setEditable(false)
        pageAdapter!!.setAttentionUsers(result)
        pageAdapter!!.notifyDataSetChanged()
        updateBackIcon(0)
        // checkBox
        db.llTopBar.removeAllViews()
        // Indicators are drawn only when there is more than one page: one 16x3dp CheckBox per
        // page, with the one at choosePos checked.
        if (pageAdapter!!.getCount() > 1) {
            for (i in 0 until pageAdapter!!.getCount()) {
                val cb1 = View.inflate(this, R.layout.v3_layout_check_indicator, null) as CheckBox
                if (i == choosePos) {
                    cb1.isChecked = true
                }
                val llParam: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(
                    DensityUtils.dp2px(this, 16f),
                    DensityUtils.dp2px(this, 3f)
                )
                // These margins are raw pixels, not dp.
                llParam.setMargins(2, 0, 2, 0)
                cb1.setLayoutParams(llParam)
                db.llTopBar.addView(cb1)
            }
            db.llTopBar.requestLayout()
            db.llTopBar.visibility = View.VISIBLE

            // The jump to choosePos runs 100ms later through handler rather than right after
            // notifyDataSetChanged. The resulting page change also re-checks the matching
            // indicator through the listener from bindViewPagerListener.
            val activity = this
            // 延时
            handler.postDelayed(
                { syncPager(activity, choosePos) }, 100
            )
        } else {
            // A single page gets no indicators; resetCheckBoxes then finds no children and its
            // failure is swallowed.
            db.llTopBar.visibility = View.GONE
        }
        // Bottom
        db?.rlRoot?.visibility = View.VISIBLE
        db?.llBottomBar?.visibility = View.VISIBLE
        // EMPTY
        db?.headerItem?.rlEmpty?.visibility = View.GONE
    }

    private fun syncPager(activity: ServiceAttentionActivity, choosePos: Int) {
        activity.db.viewPager?.currentItem = choosePos
    }

    /**
     * Shows a centred tip dialog with the base alert layout; showHealthChangeDialog fills in its
     * text and close button.
     */
    fun showAlert(title: String, content: String) {
        val activity = this
        showAlertDialog(
            this,
            Gravity.CENTER,
            BaseR.layout.base_v2_alert_tip_notitle
        ) { v: View, dialog: Dialog ->
            activity.showHealthChangeDialog(
                title,
                content,
                activity,
                v,
                dialog
            )
        }
    }

    /**
     * Dispatches on the clicked view id. The four tab ids switch a tab pair, the two tip icons
     * open an explanation dialog, and the two look-more links open NewRecordActivity for the
     * selected user. Any other id does nothing.
     */
    fun selectTab(position: Int) {
        if (position == R.id.rl_day) {
            selectTab(
                db.includeDayMonth.tvDay,
                db.includeDayMonth.viewDay,
                db.includeDayMonth.tvMonth,
                db.includeDayMonth.viewMonth,
                db.includeDayMonth.includeDay.llDayContent,
                db.includeDayMonth.includeMonth.llMonthContent
            )
        } else if (position == R.id.rl_month) {
            selectTab(
                db.includeDayMonth.tvMonth,
                db.includeDayMonth.viewMonth,
                db.includeDayMonth.tvDay,
                db.includeDayMonth.viewDay,
                db.includeDayMonth.includeMonth.llMonthContent,
                db.includeDayMonth.includeDay.llDayContent
            )
        } else if (position == R.id.rl_report_health) {
            selectTab(
                db.titleItem.tvReportTab,
                db.titleItem.viewReportTab,
                db.titleItem.tvRecordTab,
                db.titleItem.viewRecordTab,
                db.titleItem.llReportList,
                db.titleItem.llRecordList
            )
        } else if (position == R.id.rl_record_health) {
            selectTab(
                db.titleItem.tvRecordTab,
                db.titleItem.viewRecordTab,
                db.titleItem.tvReportTab,
                db.titleItem.viewReportTab,
                db.titleItem.llRecordList,
                db.titleItem.llReportList
            )
        } else if (position == R.id.iv_tip_health_change) {
            showAlert(
                resources.getString(R.string.v3_health_change_title),
                resources.getString(R.string.v3_tip_health_change)
            )
        } else if (position == R.id.iv_tip_report_record) {
            showAlert(
                resources.getString(R.string.v3_report_record_title),
                resources.getString(R.string.v3_tip_report_record)
            )
        } else if (position == R.id.tv_health_lookmore) {
            startActivity(
                Intent(
                    this,
                    NewRecordActivity::class.java
                ).putExtra(
                    "FRAGMENT_PAGE", "FRAGMENT_PAGE_TYPE2"
                ).putExtra(
                    "attention_user", attentionUser
                )
            )
        } else if (position == R.id.tv_report_record_lookmore) {
            // Sends 1 when the record-tab underline is showing and 0 otherwise, so the opened
            // screen matches the visible tab.
            val pagePos = if (db.titleItem.viewRecordTab!!.getVisibility() == View.VISIBLE) 1 else 0
            startActivity(
                Intent(this, NewRecordActivity::class.java)
                    .putExtra("FRAGMENT_PAGE", "FRAGMENT_PAGE_TYPE3")
                    .putExtra("attention_user", attentionUser)
                    .putExtra("FRAGMENT_PAGE_TYPE", pagePos)
            )
        }
    }

    /**
     * The first text and underline are styled as selected and shown; the second pair is styled as
     * normal and its underline hidden. contentShow is then shown and contentHide hidden. Both
     * underline views must be non-null, or the !! throws.
     */
    fun selectTab(
        tvDay: TextView?,
        vDay: View?,
        tvMouth: TextView?,
        vMouth: View?,
        contentShow: View?,
        contentHide: View?
    ) {
        val activity = this
        // 按键
        tvDay?.setTextAppearance(
            activity,
            R.style.tabLayout_selectedStyle_attention1
        )
        vDay!!.visibility = View.VISIBLE
        tvMouth?.setTextAppearance(
            activity,
            R.style.tabLayout_normalStyle_attention1
        )
        vMouth!!.visibility = View.GONE
        contentShow?.visibility = View.VISIBLE
        contentHide?.visibility = View.GONE
    }

    /**
     * Unchecks every indicator, then checks pos. Any failure, such as pos having no matching
     * child, is swallowed, which leaves the indicators as they were.
     */
    fun resetCheckBoxes(pos: Int) {
        try {
            for (i in 0 until db.llTopBar!!.childCount) {
                (db.llTopBar!!.getChildAt(i) as CheckBox).isChecked = false
            }
            (db.llTopBar!!.getChildAt(pos) as CheckBox).isChecked = true
        } catch (e: Exception) {
        }
    }

    /**
     * Tab, tip and look-more views all go through onClick. The day and month panels and the two
     * title-bar icons get their own lambdas instead.
     */
    fun bindClickListeners() {
        db.includeDayMonth.rlDay.setOnClickListener(this)
        db.includeDayMonth.rlMonth.setOnClickListener(this)

        db.titleItem.rlReportTab.setOnClickListener(this)
        db.titleItem.rlRecordTab.setOnClickListener(this)

        db.statusItem.ivTipHealthChange.setOnClickListener(this)
        db.titleItem.ivTipReportRecord.setOnClickListener(this)

        db.titleItem.tvReportRecordLookmore.setOnClickListener(this)
        db.statusItem.tvHealthLookmore.setOnClickListener(this)
        val activity = this
        db.includeDayMonth.includeDay.llDayContent
            .setOnClickListener { v: View -> openBloodTab(activity, v) }
        db.includeDayMonth.includeMonth.llMonthContent
            .setOnClickListener { v: View -> openMonthTab(activity, v) }

        (findViewById<View>(R.id.iv_titlebar_right) as ImageView).setOnClickListener { v: View ->
            openMyAttention(
                activity,
                v
            )
        }
        (findViewById<View>(R.id.iv_titlebar_right1) as ImageView).setOnClickListener { v: View ->
            openSearchAttention(
                activity,
                v
            )
        }
    }

    // 发送日报请求
    // 发送月报请求
    // 发送报告
    fun loadUserData(user: AttentionUser?) {
        // Stores the user even when it is null, but sends requests only when insUser is present,
        // and it uses insUser's userId rather than the user's own userId. A progress dialog is
        // shown first unless the activity is finishing.
        attentionUser = user
        if (user != null && user.insUser != null) {
            val userId = user.insUser.userId
            val orgId = user.insUser.orgId
            if (!isFinishing) {
                showProgressDialog()
            }
            // 日报
            attentionActionPresenter?.getDailyReport(userId)
            // 月报
            monthReportPresenter?.getMonthReport(
                userId,
                DateUtils.reformatDate(
                    selectedDate,
                    "yyyy-MM-dd",
                    "yyyy-MM"
                )
            )
            // 健康体检报告
            db?.titleItem?.rlReportHealth?.visibility = View.VISIBLE
            // Fetches the selected user's report list; the result arrives in onHealthReports. The
            // report section is made visible just before the request.
            healthReportListPresenter?.loadReportList(
                userId,
                "2",
                "1",
                ""
            )
            // 体征记录
            healthReportPresenter?.getRecordHistory(
                userId,
                "1",
                "2",
                ""
            )
        }
    }

    /**
     * Only MONTHLY_REPORT times are shortened, from yyyy-MM-dd HH:mm:ss to yyyy-MM. Every other
     * type, and a null time, is returned unchanged.
     */
    fun formatReportTime(reportType: String?, inputTime: String?): String? {
        val time = inputTime
        if ("MONTHLY_REPORT" == reportType) { // 月报
            return DateUtils.reformatDate(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM")
        }
        return time
    }

    /**
     * When the selected user is the session's own user, it asks dayReportPresenter to check for an
     * existing report. Otherwise it opens the report activity at page type 0 for the followed
     * user's id, without isExample. It does nothing until a user with insUser is selected.
     */
    private fun openBloodTab(activity: ServiceAttentionActivity, v: View) {
        if (activity.attentionUser != null && activity.attentionUser!!.insUser != null) {
            if (UserSession.getInstance()
                    .getUserId() == activity.attentionUser!!.insUser.userId
            ) {
                activity.dayReportPresenter!!.checkExistReport()
            } else {
                AnalyticsTracker.getInstance().onEvent("61")
                AccountManager.getInstance().getConfig().setUserInfo(UserSession.getInstance().getUserInfo())
                activity.startActivity(
                    Intent(
                        activity,
                        AccountManager.getInstance().getReportActivity()
                    ).putExtra("pagetype1", 0).putExtra(
                        "userid", activity.attentionUser!!.insUser.userId
                    )
                )
            }
        }
    }

    /**
     * Same launch as the followed-user branch of openBloodTab but with page type 1. It also runs
     * when the selected user is the session's own user.
     */
    private fun openMonthTab(activity: ServiceAttentionActivity, v: View) {
        if (activity.attentionUser != null && activity.attentionUser!!.insUser != null) {
            AnalyticsTracker.getInstance().onEvent("70")
            AccountManager.getInstance().getConfig().setUserInfo(UserSession.getInstance().getUserInfo())
            activity.startActivity(
                Intent(
                    activity,
                    AccountManager.getInstance().getReportActivity()
                ).putExtra("pagetype1", 1).putExtra(
                    "userid", activity.attentionUser!!.insUser.userId
                )
            )
        }
    }

    /**
     * Delegates to ReportClickHelper, which picks the screen for the report.
     */
    private fun openReportDetail(activity: ServiceAttentionActivity, data: HealthReport, v: View?) {
        activity.reportClickHelper!!.openReport(data)
    }

    /**
     * Sends the same extras as the report look-more link when the record tab is visible:
     * FRAGMENT_PAGE_TYPE3 with FRAGMENT_PAGE_TYPE 1.
     */
    private fun openUserRecord(activity: ServiceAttentionActivity, v: View?) {
        activity.startActivity(
            Intent(
                activity,
                NewRecordActivity::class.java
            ).putExtra(
                "FRAGMENT_PAGE", "FRAGMENT_PAGE_TYPE3"
            ).putExtra(
                "attention_user", activity.attentionUser
            ).putExtra("FRAGMENT_PAGE_TYPE", 1)
        )
    }

    private fun openFeedback(activity: ServiceAttentionActivity, record: AbnormalRecord, v: View?) {
        val intent = Intent(activity, FeedbackActivity::class.java)
        intent.putExtra("feedbackid", record.id)
        activity.startActivity(intent)
    }

    private fun openMyAttention(activity: ServiceAttentionActivity, v: View) {
        activity.startActivity(Intent(activity, MyAttentionActivity::class.java))
    }

    /**
     * Opens search without the adduserback and isCanAdd extras that onUserChosen sends.
     */
    private fun openSearchAttention(activity: ServiceAttentionActivity, v: View) {
        activity.startActivity(Intent(activity, SearchAttentionActivity::class.java))
    }

    /**
     * Dismisses the tip dialog opened by showAlert.
     */
    private fun closeAlert(activity: ServiceAttentionActivity, v: View?) {
        activity.dismissDialog()
    }
}
