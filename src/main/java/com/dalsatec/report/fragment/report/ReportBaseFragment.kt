/*
 * Hosts a report screen with a calendar header and five tabs (all, sleep, heart rate, breathing,
 * nervous system), and swaps a daily or monthly child fragment into report_container depending on
 * reportMode. Calendar picks are turned into date strings and passed to reportPresenter, and
 * onReportLoaded then switches between the report views and a no-report panel. When there is no
 * report and no error, showNoReportTip builds a message with one tappable span that either opens
 * login or asks MsgDataPresenter for the reason. The public fields currentTab, tabIndex, scrollY
 * and isReportVisible are mutable state shared with subclasses and other callers.
 */
package com.dalsatec.report.fragment.report

import account.AccountManager
import app.report.adapter.MonthPagerAdapter
import analytics.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment
import com.dalsatec.report.R
import com.dalsatec.report.activity.ReportActivity
import com.dalsatec.report.data.day.NoReportReasonRsp
import com.dalsatec.report.entity.day.DailyReport
import com.dalsatec.report.fragment.report.day.AllInfoReport
import com.dalsatec.report.fragment.report.day.BreathReport
import com.dalsatec.report.fragment.report.day.HeartReport
import com.dalsatec.report.fragment.report.day.NervousSystemReport
import com.dalsatec.report.fragment.report.day.SleepReport
import com.dalsatec.report.fragment.report.month.AllInfoReportM
import com.dalsatec.report.fragment.report.month.BreathReportM
import com.dalsatec.report.fragment.report.month.HeartReportM
import com.dalsatec.report.fragment.report.month.NervousSystemReportM
import com.dalsatec.report.fragment.report.month.SleepReportM
import com.dalsatec.report.presenter.day.DayReportPresenter
import report.binding.CalendarBaseBinding
import feedback.NoReportDialog
import listener.ReportListener
import listener.ReportStatusListener
import vb.ReportView
import app.device.model.UiState
import report.presenter.MsgDataPresenter
import presenter.ReportTipPresenter
import span.ClickableLinkSpan
import app.util.ClickThrottle
import app.report.ReportTitleCodes
import util.Logger2
import util.StringUtils
import util.ToastUtils2
import viewmodel.ReportViewModel

/**
 * The init block at the end of the class copies the constructor arguments into fields; the
 * arguments are the user id, the starting tab index, the device kind and two flags that affect
 * loading and the breathing tabs.
 */
open class ReportBaseFragment(
    mUserId: String,
    mTabIndex: Int,
    mDw: String,
    isPrimaryFlag: Boolean, isSecondaryFlag: Boolean
) : BaseBindFragment<CalendarBaseBinding>(), ReportListener, ReportStatusListener, ReportView {
    /**
     * 日报和月报
     */
    var reportMode: Int = 0
    /**
     * When true, updateSelectedDate still loads the daily report but does not store selectedDate
     * or call onDateSelected; it is also passed to both breathing tab fragments through setFlags.
     */
    var primaryFlag: Boolean = false
    /**
     * Used only to pass on to the breathing tab fragments through setFlags.
     */
    var secondaryFlag: Boolean = false
    /**
     * Assigned only in init because of the private setter; showNoReportTip uses it to check
     * whether upload is enabled for this user.
     */
    lateinit var userId: String
        private set
     /**
      * Passed to the all, heart rate and breathing tab fragments through setFragment.
      */
     lateinit var deviceKind: String
     /**
      * Position 0 to 4 of the active tab, in the same order as tabIds; switchTab keeps it in step
      * with currentTab.
      */
     var tabIndex: Int = 0
     /**
      * Resource id of the last tab given to switchTab, even an id that matched no tab;
      * switchTabIfChanged compares against it.
      */
     var currentTab: Int = 0
     /**
      * Set as yyyy-MM-dd in both modes; in monthly mode the day part is always 02.
      */
     var selectedDate: String? = null
     var titleText: String? = null
     var year: Int = 0
     val tabIds = intArrayOf(
        R.id.rl_title_all,
        R.id.rl_title_sleep,
        R.id.rl_title_heartrate,
        R.id.rl_title_breathing,
        R.id.rl_title_nervoussystem
    )
    /**
     * The latest state from onReportLoaded; showNoReportTip and its link click read it, and
     * showNoReportTip throws if it or its message is null.
     */
    var reportInfo: UiState? = null
    /**
     * Decides whether showSubTitle may overwrite the calendar title with the subtitle.
     */
    var isReportVisible = true
    /** The section the shown report is to scroll to once; "-1" for none. */
    var from: String = "-1"

    var fragmentPresenter: DayReportPresenter? = null

    /**
     * Scroll offset that restoreScroll returns the scroll view to; this class only reads it.
     */
    var scrollY = 0
    var calendarInfo: MonthPagerAdapter? = null

    var subTitle: String? = null
    /**
     * Built during construction from the current thread's looper, so constructing the fragment on
     * a thread without a looper throws.
     */
    var workHandler: Handler = Handler(Looper.myLooper()!!)
    var reportPresenter: ReportViewModel? = null
    private var tipPresenter: ReportTipPresenter? = null
    /**
     * Must be assigned before updateReportState runs, because that method sends message 1 to it
     * through a non-null assertion.
     */
    var refreshHandler: Handler? = null
    var reportHandlePresenter: MsgDataPresenter? = null
    var reportActivity: ReportActivity? = null
    /**
     * Stores the new visibility, records one of two analytics codes depending on it, then asks
     * refreshHandler to refresh.
     */
    fun updateReportState(state: Boolean) {
        isReportVisible = state
        if (isReportVisible) {
            AnalyticsTracker.getInstance().track("71")
        } else {
            AnalyticsTracker.getInstance().track("21")
        }
        refreshHandler!!.sendEmptyMessage(1)
    }

    /**
     * Applies a loaded report state: it stores it, forwards it to a hosting ReportActivity, and
     * toggles the report views against the no-report panel.
     */
    override fun onReportLoaded(uiState: UiState) {
        // Returns without storing the state if db or the report container is missing, so
        // reportInfo keeps its older value.
        if (db == null || binding.reportContainer == null) {
            return
        }
        reportInfo = uiState
        // Whether the report views are shown is taken from uiState.isLoading.
        val hasReport = uiState.isLoading
        Logger2.d("new setHasReport hasReport = $hasReport")
        if (activity is ReportActivity) {
            (activity as ReportActivity).onReportLoaded(uiState)
        }
        if (hasReport) {
            binding!!.reportContainer!!.visibility = View.VISIBLE
            binding!!.rlNoReport!!.visibility = View.GONE
            binding!!.llTopView!!.visibility = View.VISIBLE
            binding!!.llFixedView!!.visibility = View.VISIBLE
        } else {
            binding!!.reportContainer!!.visibility = View.GONE
            binding!!.rlNoReport!!.visibility = View.VISIBLE
            binding!!.llTopView!!.visibility = View.GONE
            binding!!.llFixedView!!.visibility = View.GONE
            Logger2.d("setHasReport hasReport = $hasReport")
            // With an error, the container is shown again and the no-report panel hidden, but the
            // top and fixed views stay hidden.
            if (!uiState.hasError) {
                showNoReportTip()
            } else {
                binding!!.reportContainer!!.visibility = View.VISIBLE
                binding!!.rlNoReport!!.visibility = View.GONE
            }
        }
    }

     /**
      * Hides all five underline views and dims all five tab labels, so switchTab can highlight
      * just one afterwards.
      */
     fun resetTitleStyles() {
        binding.vTitleAllLine!!.visibility = View.GONE
        dimTab(binding.tvTitleAll!!)
        binding.vTitleSleepLine!!.visibility = View.GONE
        dimTab(binding.tvTitleSleep!!)
        binding.vTitleHeartrateLine!!.visibility = View.GONE
        dimTab(binding.tvTitleHeartrate!!)
        binding.vTitleBreathingLine!!.visibility = View.GONE
        dimTab(binding.tvTitleBreathing!!)
        binding.vTitleNervoussystemLine!!.visibility = View.GONE
        dimTab(binding.tvTitleNervoussystem!!)
    }

     /**
      * Restores the saved scroll offset only while the title bar is currently a child of the fixed
      * view.
      */
     fun checkScrollRestore() {
        if (binding!!.llReportTitle!!.parent === binding.llFixedView) {
            restoreScroll()
        }
    }

     /**
      * In daily mode it builds a yyyy-MM-dd string from the calendar's selection and loads the
      * day; in monthly mode it builds yyyy-MM from year and the pager's selected month and loads
      * the month.
      */
     fun updateSelectedDate() {
        if (reportMode == 0) {
            if (binding.calendarView == null) {
                return
            }
            //查询 daily 日期
            val c = binding.calendarView!!.selectedCalendar
            // Zero-pads the month and day to two digits, so 3 becomes "03" while 12 stays "12".
            val sm =
                if (c.month > 9) c.month.toString() else "0" + c.month
            val sd = if (c.day > 9) "" + c.day else "0" + c.day
            val dateStr = c.year.toString() + "-" + sm + "-" + sd
            reportPresenter!!.loadDay(dateStr)
            // With primaryFlag the load still happens, but selectedDate and the subclass hook are
            // skipped.
            if (primaryFlag) {
                return
            }
            selectedDate = dateStr
            onDateSelected()
        } else {
            // A year of 0 or less means no month was chosen yet, so nothing loads.
            if (year <= 0) {
                return
            }
            // A missing pager is treated the same as no selected month (-1), and then nothing
            // loads.
            val month = calendarInfo?.selectedMonth ?: -1

            if (month != -1) {
                val sm = if (month > 9) "" + month else "0" + month
                val ds = year.toString() + "-" + sm
                // The month string gets a fixed day of 02 so selectedDate keeps the yyyy-MM-dd
                // shape.
                selectedDate = "$ds-02"
                reportPresenter!!.loadMonth(ds)
                Logger2.d("loadUrl selectDate = $selectedDate")
            }
        }
    }

    /**
     * Hook that subclasses override; it runs only in daily mode, after selectedDate is set.
     */
    open fun onDateSelected() {
        // 子类覆写
    }

     /**
      * Rebuilds the tab row styling and replaces the child fragment for the given tab id, using
      * the daily class when reportMode is 0 and the monthly class otherwise.
      */
     fun switchTab(tabId: Int) {
        // Needs mContext to be a FragmentActivity, or the cast throws.
        val fm = ((mContext) as FragmentActivity).supportFragmentManager
        val ft = fm.beginTransaction()
        resetTitleStyles()
        currentTab = tabId
        if (tabId == R.id.rl_title_all) {
            tabIndex = 0
            //切换到全部报告
            if (reportMode == 0) {
                // A new fragment instance is created on every switch, so choosing the same tab
                // again resets its child state.
                ft.replace(
                    R.id.report_container,
                    AllInfoReport().setReportListener(this).setFragment(this, deviceKind)
                )
            } else {
                ft.replace(
                    R.id.report_container,
                    AllInfoReportM().setReportListener(this).setFragment(this, deviceKind)
                )
            }
            binding!!.vTitleAllLine!!.visibility = View.VISIBLE
            highlightTab(binding.tvTitleAll!!)
        } else if (tabId == R.id.rl_title_sleep) {
            tabIndex = 1
            //切换到睡眠报告
            if (reportMode == 0) {
                // The sleep tab fragments get only the listener, with no device kind or flags.
                ft.replace(R.id.report_container, SleepReport().setReportListener(this))
            } else {
                ft.replace(R.id.report_container, SleepReportM().setReportListener(this))
            }
            binding!!.vTitleSleepLine!!.visibility = View.VISIBLE
            highlightTab(binding.tvTitleSleep!!)
        } else if (tabId == R.id.rl_title_heartrate) {
            tabIndex = 2
            //切换到心率报告
            if (reportMode == 0) {
                ft.replace(
                    R.id.report_container,
                    HeartReport().setReportListener(this).setFragment(this, deviceKind)
                )
            } else {
                ft.replace(
                    R.id.report_container,
                    HeartReportM().setReportListener(this).setFragment(this, deviceKind)
                )
            }
            binding!!.vTitleHeartrateLine!!.visibility = View.VISIBLE
            highlightTab(binding.tvTitleHeartrate!!)
        } else if (tabId == R.id.rl_title_breathing) {
            tabIndex = 3
            //切换到呼吸报告
            if (reportMode == 0) {
                // The breathing tab fragments are the only ones that receive primaryFlag and
                // secondaryFlag.
                ft.replace(
                    R.id.report_container,
                    BreathReport().setReportListener(this).setFragment(this, deviceKind).setFlags(
                        primaryFlag, secondaryFlag
                    )
                )
            } else {
                ft.replace(
                    R.id.report_container,
                    BreathReportM().setReportListener(this).setFragment(this, deviceKind).setFlags(
                        primaryFlag, secondaryFlag
                    )
                )
            }
            binding!!.vTitleBreathingLine!!.visibility = View.VISIBLE
            highlightTab(binding.tvTitleBreathing!!)
        } else if (tabId == R.id.rl_title_nervoussystem) {
            tabIndex = 4

            //切换到神经系统
            if (reportMode == 0) {
                ft.replace(R.id.report_container, NervousSystemReport().setReportListener(this))
            } else {
                ft.replace(R.id.report_container, NervousSystemReportM().setReportListener(this))
            }

            binding!!.vTitleNervoussystemLine!!.visibility = View.VISIBLE
            highlightTab(binding.tvTitleNervoussystem!!)
        }
        // For an id that matches no tab, an empty transaction is committed and every tab stays
        // dimmed.
        ft.commit()

        // The scroll offset is re-applied after the commit when the title bar sits in the fixed
        // view.
        checkScrollRestore()
    }

     /**
      * With checkTab true, a repeat of the current tab is ignored; with false, the tab is always
      * rebuilt.
      */
     fun switchTabIfChanged(tabId: Int, checkTab: Boolean) {
        if (checkTab && currentTab == tabId) {
            return
        }
        switchTab(tabId)
    }

    /**
     * Listeners are attached after the base setup, and the tip presenter receives this fragment as
     * its view.
     */
    override fun initData() {
        super.initData()
        initListener()
        tipPresenter = ReportTipPresenter(mContext, this)
    }

     /**
      * Each title row records an analytics code built from its id and the current reportMode, then
      * calls switchTab directly, so tapping the active tab reloads it.
      */
     fun initListener() {
        binding!!.rlTitleAll!!.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().track(
                ReportTitleCodes.getTitleCode(
                    R.id.rl_title_all, reportMode
                )
            )
            switchTab(R.id.rl_title_all)
        }

        binding!!.rlTitleSleep!!.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().track(
                ReportTitleCodes.getTitleCode(
                    R.id.rl_title_sleep, reportMode
                )
            )
            switchTab(R.id.rl_title_sleep)
        }

        binding!!.rlTitleHeartrate!!.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().track(
                ReportTitleCodes.getTitleCode(
                    R.id.rl_title_heartrate, reportMode
                )
            )
            switchTab(R.id.rl_title_heartrate)
        }

        binding!!.rlTitleBreathing!!.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().track(
                ReportTitleCodes.getTitleCode(
                    R.id.rl_title_breathing, reportMode
                )
            )
            switchTab(R.id.rl_title_breathing)
        }

        binding!!.rlTitleNervoussystem!!.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().track(
                ReportTitleCodes.getTitleCode(
                    R.id.rl_title_nervoussystem, reportMode
                )
            )
            switchTab(R.id.rl_title_nervoussystem)
        }
    }

    /**
     * These listener callbacks do nothing here; subclasses may override them.
     */
    override fun onStatusChanged(from: String, to: String) {
    }

    override fun onPairNotify(model: String, status: String) {
    }

    override fun onTextNotify(text: String) {
    }

    /**
     * Null or empty text is ignored, so the last title stays on screen.
     */
    fun showTitleText(text: String?) {
        if (!StringUtils.isEmpty(text)) {
            titleText = text
            binding.tvCalendarTitle!!.text = text
        }
    }

    /**
     * The subtitle is always stored, but it is written into the shared title view only while the
     * report is hidden.
     */
    open fun showSubTitle(sub: String?) {
        if (!StringUtils.isEmpty(sub)) {
            subTitle = sub
            if (!isReportVisible) {
                binding.tvCalendarTitle!!.text = sub
            }
        }
    }

    override fun onTitleUpdate(title: String) {
    }

    /**
     * Each notify method shows its dialog only while the fragment is attached to an activity.
     */
    override fun notifyDeviceChange() {
        if (activity != null) {
            NoReportDialog().showDeviceChangeDialog((activity)!!)
        }
    }

    override fun notifyNoDevice() {
        if (activity != null) {
            NoReportDialog().showNoDeviceDialog((activity)!!)
        }
    }

    override fun notifyReason(data: NoReportReasonRsp.NoReportData?) {
        if (data != null && activity != null) {
            NoReportDialog().showReasonDialog(data, (activity)!!)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mr_fragment_report_base
    }

     /**
      * Fills the no-report panel: a fixed daily or monthly tip, plus the state's message with one
      * tappable phrase inside it.
      */
     fun showNoReportTip() {

        if (binding.calendarView == null) {
            return
        }
        val selectedCalendar = binding.calendarView!!.selectedCalendar

        if (reportMode == 0) {
            binding!!.includeLayoutNoreport!!.tvTip!!.text =
                resources.getString(R.string.mr_report_noreport_tip4)
        } else {
            binding!!.includeLayoutNoreport!!.tvTip!!.text =
                resources.getString(R.string.mr_report_noreport_tip5)
        }

        // Throws if reportInfo or its message is null.
        var msg = reportInfo?.message!!
        val code = reportInfo?.title
        // When upload is off for this user and the code says so, two phrases are removed from the
        // message before the tappable phrase is searched for.
        if (!AccountManager.getInstance().isUploadEnabled(userId) && code == DailyReport.getReturnCodeTurnOffUpload()) {
            msg = msg.replace(
                mContext.resources.getString(R.string.mr_report_noreport_tip_turn_on_upload_with_dian),
                ""
            )
            msg = msg.replace(
                mContext.resources.getString(R.string.mr_report_noreport_tip_turn_on_upload_with_dian2),
                ""
            )
        }
        if (!StringUtils.isEmpty(msg)) {
            val sub: String
            // The tappable phrase is the turn-on-upload text for that code and a general tip text
            // for every other code.
            sub =
                if (code == DailyReport.getReturnCodeTurnOffUpload()) {
                    mContext.resources.getString(R.string.mr_report_noreport_tip_turn_on_upload)
                } else {
                    mContext.resources.getString(R.string.mr_report_noreport_tip2)
                }
            val clickText = SpannableString(sub)
            val click: ClickableLinkSpan
            // For the upload code a tap opens login; for other codes a tap may request the
            // no-report reason.
            if (code == DailyReport.getReturnCodeTurnOffUpload()) {
                click = ClickableLinkSpan(mContext, sub) {
                    if (!ClickThrottle.isRepeatClick()) {
                        AnalyticsTracker.getInstance().track("73")
                        AccountManager.getInstance().openLogin(activity)
                    }
                }
            } else {
                click = ClickableLinkSpan(mContext, sub) {
                    if (!ClickThrottle.isRepeatClick()) {
                        if (reportInfo != null) {
                            // An empty state shows an already-handled toast instead of making a
                            // request.
                            if (reportInfo!!.isEmpty) {
                                ToastUtils2.d(getString(R.string.mr_report_noreport_has_handled))
                                return@ClickableLinkSpan
                            } else if (reportInfo!!.hint.isEmpty() || "0" == reportInfo!!.hint) {
                                return@ClickableLinkSpan
                            }
                            // A new presenter is created on each accepted tap and asked for the
                            // reason tied to the hint.
                            reportHandlePresenter = MsgDataPresenter(mContext, this@ReportBaseFragment)
                            reportHandlePresenter!!.requestNoReportReason(reportInfo!!.hint)
                        }
                    }
                }
            }
            // The click span and the colour span both cover the whole phrase.
            clickText.setSpan(click, 0, sub.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            clickText.setSpan(
                ForegroundColorSpan(mContext.resources.getColor(R.color.mr_report_textcolor1)),
                0,
                sub.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The message is split around the first match of the phrase; for example, with the
            // phrase at index 8 and 5 characters long, msg1 is characters 0 to 7 and msg2 starts
            // at index 13.
            var msg1 = ""
            var msg2 = ""
            if (msg.contains(sub)) {
                var index = msg.indexOf(sub)
                msg1 = msg.substring(0, index)
                msg2 = msg.substring(index + sub.length)
            } else {
                msg1 = msg
            }
            val tv = binding!!.includeLayoutNoreport!!.tvNoreportTip!!
            // A transparent highlight keeps the tapped phrase from showing a coloured background.
            tv.setHighlightColor(resources.getColor(R.color.transparent))
            tv.text = msg1
            // When the phrase is not in the message, the whole message is shown as plain text with
            // no link.
            if (msg.contains(sub)) {
                tv.append(clickText)
            }
            tv.append(msg2)
            // LinkMovementMethod is what lets the click span receive taps.
            tv.movementMethod = LinkMovementMethod.getInstance()
        }
    }

     /**
      * The active tab uses the accent colour at 16dp, and dimTab puts the others back to the
      * second colour at 15dp.
      */
     fun highlightTab(tv: TextView) {
        tv.setTextColor(resources.getColor(R.color.mr_report_textcolor1))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    }

     fun dimTab(tv: TextView) {
        tv.setTextColor(resources.getColor(R.color.mr_report_textcolor2))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
    }

     /**
      * Scrolls only vertically, back to the stored offset.
      */
     fun restoreScroll() {
        binding!!.overScrollView!!.scrollTo(0, scrollY)
    }

    /**
     * Property initializers run first, so this block, placed last, overwrites their defaults with
     * the constructor values.
     */
    init {
        this.userId = mUserId
        this.tabIndex = mTabIndex
        this.deviceKind = mDw
        this.primaryFlag = isPrimaryFlag
        this.secondaryFlag = isSecondaryFlag
    }
}
