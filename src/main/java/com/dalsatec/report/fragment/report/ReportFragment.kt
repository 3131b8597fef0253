/*
 * Drives a report screen's date navigation: two linked month calendars and a pager of years, with
 * reportMode 0 browsing by month and 1 browsing by year. Nearly every navigation path (calendar
 * clicks, month swipes, arrow buttons, page changes) ends in loadMonth, which stores selectedDate,
 * updates the arrows and title, and then either asks fragmentPresenter for that month's report
 * data or schedules a months-in-year request. The presenter answers through the
 * IHealthHasReportView callbacks; once both date lists for a month have arrived,
 * refreshSchemeDates marks the days on both calendars. A delayed message 100 on refreshHandler2
 * records the top view's position, which onScrolled uses to pin or release the title bar.
 */
package com.dalsatec.report.fragment.report

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dalsatec.report.R
import com.dalsatec.report.data.ReportDateRsp
import com.dalsatec.report.data.month.MonthsInYearReq
import com.dalsatec.report.presenter.day.DayReportPresenter
import com.dalsatec.report.view.ObservableScrollView
import com.dalsatec.report.view.calendar.customer.Custom2WeekBar
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import app.util.ClickThrottle
import app.util.DateUtils
import util.StringUtils
import app.report.adapter.MonthPagerAdapter
import viewmodel.ReportViewModel
import contract.IHealthHasReportView
import utils.DateFormatUtils
import tools.EmptyUtils
import util.Logger2
import java.time.YearMonth
import java.util.Date
import java.util.HashMap

/**
 * userId, type, mDw, isHrv and secondaryFlag go straight to ReportBaseFragment; mReportDate
 * becomes the first date shown, and an empty string means yesterday.
 */
class ReportFragment(
    userId: String,
    type: Int,
    mDw: String,
    isHrv: Boolean,
    mReportDate: String,
    secondaryFlag: Boolean
) : ReportBaseFragment(
    userId,
    type,
    mDw,
    isHrv, secondaryFlag
), ObservableScrollView.ScrollChangedListener, IHealthHasReportView {

    private lateinit var inflater2: LayoutInflater
    /**
     * Dates the presenter returns through onWeekDataLoaded; refreshSchemeDates puts a mark on
     * every one of them.
     */
    private var weekDataList: List<String>? = null
    /**
     * Dates from onReportDateLoaded; a date found here as well as in weekDataList gets the report
     * colour, and a date found only here gets no mark.
     */
    private var reportDateList: List<String>? = null
    private var reportDate: String = ""

    private var monthNumbers = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    /**
     * Indexed by month - 1, so loadMonth turns 3 into "03" for the title and for the request keys.
     */
    private var paddedMonths = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")

    /**
     * Marks for calendarView; rightSchemeDates holds the same entries for calendarView1, and both
     * maps are keyed by the Calendar's toString().
     */
    private var leftSchemeDates: MutableMap<String, Calendar> = HashMap()
    private var rightSchemeDates: MutableMap<String, Calendar> = HashMap()

    /**
     * Optional name shown in the rlGzr banner, stored by setTitleName and read only by
     * updateTitleVisibility.
     */
    private var titleText9: String = ""
    /**
     * Together with hasReportDates, records which of the two date lists has arrived since the last
     * loadMonth; marks are redrawn only once both are true.
     */
    private var hasWeekData = false
    private var hasReportDates = false

    // 收到 100 后上报日历展开状态
    private var refreshHandler2: Handler = object : Handler(Looper.myLooper()!!) {
        // scheduleRefresh, refreshCalendarState and showMonthPicker each post message 100 with a
        // 500 ms delay, so reportScrollState reads llTopView.top half a second after the calendar
        // change.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                100 -> {
                    reportScrollState(true)
                }
            }
        }
    }

    init {
        // Kept until initData, which copies it into selectedDate and passes it through
        // loadReportDates.
        this.reportDate = mReportDate
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    override fun initView(root: View) {
        super.initView(root)

        // Blocking selection when primaryFlag is set works together with updateNavigationEnabled,
        // which turns off scrolling and the arrows under the same flag.
        db.calendarView.setSelectDefaultMode()
        db.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
            }

            // Dates are blocked from selection only while primaryFlag is set and a real date
            // (non-null, year not 0) is already selected.
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                if (db.calendarView.selectedCalendar == null) {
                    return false
                }
                if (db.calendarView.selectedCalendar.year == 0) {
                    return false
                }
                return primaryFlag
            }
        })

        val smartLayout = root.findViewById<TwinklingRefreshLayout>(R.id.over_scroll_view) as TwinklingRefreshLayout
        smartLayout.z()
    }

    /**
     * The order here matters: fragmentPresenter has to exist before loadReportDates calls
     * loadMonth, because month mode dereferences it with !!, and setupRefreshHandler runs after
     * the first loadMonth, so a year-mode request from that call is skipped through
     * refreshHandler?.
     */
    override fun initData() {
        super.initData()
        fragmentPresenter = DayReportPresenter(mContext, this)
        db.overScrollView.setOnObservableScrollViewScrollChanged(
            this
        )
        // Scoped to the activity, so every fragment of the same activity that asks for
        // ReportViewModel this way gets this instance and sees the dates, selection and open state
        // pushed into it.
        reportPresenter = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ReportViewModel::class.java)
        // Sets the selectable range and scrolls both calendars to yesterday before any listener is
        // attached, so these first scrolls do not trigger loadMonth.
        initCalendarDefaults()
        inflater2 = layoutInflater

        // 设置日历选择监听
        db.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // A click takes the calendar's own selection, loads that month and returns from
                // the secondary calendar to the main one; every selection then copies its date
                // into calendarView1.
                var targetCalendar = calendar
                if (isClick) {
                    targetCalendar = db.calendarView.selectedCalendar
                    loadMonth(targetCalendar.year, targetCalendar.month)
                    resetHeaderState()
                    db.calendarLayout.visibility = View.VISIBLE
                    db.rlCalendarView1.visibility = View.GONE
                }
                updateSelectedDate()

                val secondaryCalendar = db.calendarView1.selectedCalendar
                // The other calendar is scrolled only when its date differs, so if that scroll
                // fires its own select listener the round trip ends once both show the same day.
                if (targetCalendar.year != secondaryCalendar.year ||
                    targetCalendar.month != secondaryCalendar.month ||
                    targetCalendar.day != secondaryCalendar.day
                ) {
                    db.calendarView1.scrollToCalendar(
                        targetCalendar.year,
                        targetCalendar.month,
                        targetCalendar.day
                    )
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {}
        })
        db.calendarView.setWeekBar(Custom2WeekBar::class.java)

        // Mirror of the main listener, except that it does not call updateSelectedDate; a click
        // here also closes the secondary calendar and shows the main one again.
        db.calendarView1.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                var targetCalendar = calendar
                if (isClick) {
                    targetCalendar = db.calendarView1.selectedCalendar
                    loadMonth(targetCalendar.year, targetCalendar.month)
                    resetHeaderState()
                    db.calendarLayout.visibility = View.VISIBLE
                    db.rlCalendarView1.visibility = View.GONE
                }

                val mainCalendar = db.calendarView.selectedCalendar
                if (targetCalendar.year != mainCalendar.year ||
                    targetCalendar.month != mainCalendar.month ||
                    targetCalendar.day != mainCalendar.day
                ) {
                    db.calendarView.scrollToCalendar(
                        targetCalendar.year,
                        targetCalendar.month,
                        targetCalendar.day
                    )
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }
        })

        db.calendarView1.setWeekBar(Custom2WeekBar::class.java)
        // Only a starting point; loadReportDates below moves the main calendar to the report date
        // or to yesterday.
        db.calendarView.scrollToCurrent()
        // 设置月份变化监听
        val that = this
        // Swiping either calendar to another month reloads data for that month through loadMonth.
        db.calendarView.setOnMonthChangeListener { year, month ->
            onLeftCalendarMonthChanged(
                that,
                year,
                month
            )
        }

        db.calendarView.setOnViewChangeListener { isMonthView ->
            onWeekViewChanged(
                that,
                isMonthView
            )
        }

        db.calendarView1.setOnMonthChangeListener { year, month ->
            onRightCalendarMonthChanged(
                that,
                year,
                month
            )
        }

        // selectedDate is set before initCalendarAdapter because the adapter takes its starting
        // year from it; loadMonth rewrites it in the form yyyy-MM-02, which initCalendarAdapter
        // can parse.
        selectedDate = reportDate
        loadReportDates(selectedDate!!)
        initCalendarAdapter()
        setupRefreshHandler()
        scheduleRefresh()

        // 初始化状态
        updateNavigationEnabled()
        // Runs after updateNavigationEnabled and writes the same arrow enabled state, so at
        // start-up secondaryFlag decides whether the arrows work.
        setCalendarsLocked(secondaryFlag)
        refreshDisplay()
        refreshCalendarState()
        db.ivCalendarLeft.setOnClickListener { view ->
            onPreviousMonthClick(
                that,
                view
            )
        }

        db.ivCalendarRight.setOnClickListener { view ->
            onNextMonthClick(
                that,
                view
            )
        }

        db.rlReportCalendarDown.setOnClickListener { view ->
            onMonthPickerClick(
                that,
                view
            )
        }

        // Shrinks the header, schedules the scroll report and makes sure the main calendar rather
        // than the secondary one is showing.
        scheduleRefresh2()
        db.rlReportCalendarUp.setOnClickListener { view ->
            onCloseMonthPickerClick(
                that,
                view
            )
        }

        // Only shows a title set through setTitleName before initData; a later setTitleName call
        // updates nothing until this runs again.
        updateTitleVisibility()
    }

    private fun onLeftCalendarMonthChanged(fragment: ReportFragment, year: Int, month: Int) {
        fragment.loadMonth(year, month)
    }

    private fun onRightCalendarMonthChanged(fragment: ReportFragment, year: Int, month: Int) {
        fragment.loadMonth(year, month)
    }

    /**
     * Switching to week view also collapses the calendar layout, keeping the header state in step
     * with the view.
     */
    private fun onWeekViewChanged(fragment: ReportFragment, isMonthView: Boolean) {
        if (!isMonthView) {
            db.calendarLayout.shrink()
        }
    }

    private fun onPreviousMonthClick(fragment: ReportFragment, view: View?) {
        // When ClickThrottle reports a repeat click on the id, the click is ignored, so a fast
        // double tap moves only one period.
        if (!ClickThrottle.isRepeatClickById(R.id.calendarLeft)) {
            fragment.showPreviousPeriod()
        }
    }

    private fun onNextMonthClick(fragment: ReportFragment, view: View?) {
        if (!ClickThrottle.isRepeatClickById(R.id.calendarRight)) {
            fragment.showNextPeriod()
        }
    }

    private fun onMonthPickerClick(fragment: ReportFragment, view: View?) {
        fragment.showMonthPicker()
    }

    private fun onCloseMonthPickerClick(fragment: ReportFragment, view: View?) {
        fragment.resetHeaderState()
        db.calendarLayout.visibility = View.VISIBLE
        db.rlCalendarView1.visibility = View.GONE
    }

    /**
     * Linear search of the adapter's year list, falling back to page 0 when the year is missing or
     * the adapter is unset. Example: with items 2019..2024, year 2021 gives 2, and year 2018 gives
     * 0, the 2019 page.
     */
    fun getMonthPageIndex(year: Int): Int {
        var selectedPos = 0
        val listSize = if (calendarInfo != null && calendarInfo!!.items != null) {
            calendarInfo!!.items.size
        } else {
            0
        }
        for (i in 0 until listSize) {
            val y =
                if (calendarInfo != null && calendarInfo!!.items != null && calendarInfo!!.items
                        .get(i) != null && calendarInfo!!.items[i] == year
                ) {
                    true
                } else {
                    false
                }
            if (y) {
                selectedPos = i
                break
            }
        }
        Logger2.d("getMonthPageCurItem year = $year, index = $selectedPos")
        return selectedPos
    }

    /**
     * Builds a bare calendar that carries only a date and a scheme colour, used both as the mark
     * and, through toString(), as its map key.
     */
    fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        return calendar
    }

    /**
     * Zero-based month: java.util.Calendar.MONTH already counts from 0, while CalendarView months
     * count from 1, hence the - 1. Example: a selected March gives 2. The fallback returns 1.
     */
    val selectedMonth: Int
        get() {
            if (secondaryFlag) {
                val now = java.util.Calendar.getInstance()
                return now.get(java.util.Calendar.MONTH)
            }
            return if (db.calendarView != null) {
                db.calendarView.selectedCalendar.month - 1
            } else {
                1
            }
        }

    fun updateTitleVisibility() {
        if (!StringUtils.isEmptyOrNull(titleText9)) {
            db.rlGzr.visibility = View.VISIBLE
            db.tvGzrName.text = titleText9
        } else {
            db.rlGzr.visibility = View.GONE
        }
    }

    /**
     * Sets the main calendar to the first day of selectedDate's month, or to yesterday when there
     * is none, and then rebuilds the visible layout for the current mode.
     */
    fun applyCalendarDate() {
        if (!EmptyUtils.isEmpty(selectedDate)) {
            val y = DateUtils.reformatDate(selectedDate, "yyyy-MM-dd", "yyyy").toInt()
            val m = DateUtils.reformatDate(selectedDate, "yyyy-MM-dd", "MM").toInt()
            db.calendarView.scrollToCalendar(y, m, 1)
        } else {
            // Yesterday, rolling back into the previous month on the 1st.
            val yesterday = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -1) }
            db.calendarView.scrollToCalendar(
                yesterday.get(java.util.Calendar.YEAR),
                yesterday.get(java.util.Calendar.MONTH) + 1,
                yesterday.get(java.util.Calendar.DAY_OF_MONTH)
            )
        }
        refreshCalendarState()
    }

    /**
     * 将选中的月份和年份同步到 |calendarInfo|。
     */
    override fun syncAdapterPosition() {
        calendarInfo?.let {
            // selectedMonth is zero-based, so adding 1 stores the one-based month the adapter
            // uses; year is the field that loadMonth updates in year mode.
            it.selectedMonth = (selectedMonth + 1)
            it.selectedYear = year
        }
    }

    override fun onReportDateLoaded(reportDateRsp: ReportDateRsp) {
        // Stores the list, marks it as arrived, tries to redraw the marks and sends the whole
        // response to the shared view model as JSON.
        val reportDate =
            reportDateRsp.getData()
        hasReportDates = true
        reportDateList = reportDate
        refreshSchemeDates()
        reportPresenter?.updateReportDates(Gson().toJson(reportDateRsp))
    }

    override fun onWeekDataLoaded(reportDateRsp: ReportDateRsp) {
        val reportDate =
            reportDateRsp.getData()
        hasWeekData = true
        weekDataList = reportDate
        refreshSchemeDates()
    }

    override fun onMonthDataLoaded(rsp: ReportDateRsp?, year: Int) {
        // Forwards the months-in-year answer requested by requestMonthsInYear to the year pager; a
        // null response passes null data along with the year.
        calendarInfo?.updateItems(rsp?.getData(), year)
    }

    /**
     * 更新导航组件的可用状态
     */
    fun updateNavigationEnabled() {
        // Calendar scrolling and arrow clicks are off whenever primaryFlag is set.
        db.calendarView.setWeekViewScrollable(!primaryFlag)
        db.calendarView.setMonthViewScrollable(!primaryFlag)
        db.calendarView1.setWeekViewScrollable(!primaryFlag)
        db.calendarView1.setMonthViewScrollable(!primaryFlag)
        db.ivCalendarLeft?.isEnabled = !primaryFlag
        db.ivCalendarRight?.isEnabled = !primaryFlag
    }

    /**
     * 设置日历锁定状态
     */
    fun setCalendarsLocked(locked: Boolean) {
        // Touches only the arrows, the pager's swipe and click handling and the adapter; scrolling
        // inside the calendars stays under updateNavigationEnabled.
        db.ivCalendarLeft?.isEnabled = !locked
        db.ivCalendarRight?.isEnabled = !locked
        db.viewPager?.let {
            it.swipeEnabled = !locked
            it.internalClickable = !locked
        }

        calendarInfo?.let {
            it.enabled = !locked
            it.notifyDataSetChanged()
        }
    }

    /**
     * 获取月份最大值（限制未来日期）
     */
    fun clampMonth(year: Int, month: Int): Int {
        val now = YearMonth.now()
        // Caps the month at the current month for the current year only. Example: in May 2024,
        // (2024, 8) gives 5, (2024, 3) gives 3 and (2023, 8) gives 8.
        return if (now.year == year && now.month.value <= month) {
            now.month.value
        } else {
            month
        }
    }

    /**
     * 初始化日历适配器
     */
    fun initCalendarAdapter() {
        val now = java.util.Calendar.getInstance()
        var currentMonth = now.get(java.util.Calendar.MONTH)
        var currentYear = now.get(java.util.Calendar.YEAR)
        // Defaults to the current month and is replaced by selectedDate's month when one is set;
        // this yyyy-MM value is the one sent to the view model.
        var selectedDateNow = DateUtils.formatDate(now.time, "yyyy-MM")

        if (!EmptyUtils.isEmpty(selectedDate)) {
            selectedDateNow = DateUtils.reformatDate(selectedDate, "yyyy-MM-dd", "yyyy-MM")
            val s = DateUtils.reformatDate(selectedDate, "yyyy-MM-dd", "MM")
            currentMonth = s.toInt()
            val s2 = DateUtils.reformatDate(selectedDate, "yyyy-MM-dd", "yyyy")
            currentYear = s2.toInt()
            year = currentYear
        }

        reportPresenter?.updateSelectedDate(selectedDateNow)

        val yearList = ArrayList<Int>()
        val endYear =
            DateUtils.formatDate(Date(), "yyyy").toInt()
        // One pager page per year from 2019 through the current year, the same list
        // getMonthPageIndex searches.
        for (y in 2019..endYear) {
            yearList.add(y)
        }

        val adapter = MonthPagerAdapter(mContext, this)
        calendarInfo = adapter
        db.viewPager?.adapter = adapter
        adapter.selectedYear = year
        adapter.items = yearList
        adapter.initHolders()
        adapter.notifyDataSetChanged()

        db.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Clamps the remembered month to the new page's year before loading it, so moving to
            // the current year never opens a later month; selectedYear is updated after loadMonth,
            // and the tab is then reset to the first one.
            override fun onPageSelected(i: Int) {
                if (calendarInfo != null) {
                    calendarInfo!!.selectedMonth = (calendarInfo!!.items[i].let { y ->
                        clampMonth(
                            y,
                            calendarInfo!!.selectedMonth
                        )
                    })
                    loadMonth(calendarInfo!!.items[i], calendarInfo!!.selectedMonth)
                    calendarInfo!!.selectedYear = calendarInfo!!.items[i]
                }
                updateSelectedDate()
                switchTabIfChanged(tabIds[0], false)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    /**
     * Does nothing until both date lists for the latest month have arrived. If parsing a date
     * throws, the exception is printed and the calendars keep their previous marks, because
     * clearing and setting happen after the loop.
     */
    fun refreshSchemeDates() {
        if (hasWeekData && hasReportDates) {
            try {
                leftSchemeDates.clear()
                rightSchemeDates.clear()
                weekDataList?.forEach { date ->
                    val hasReport: Boolean =
                        reportDateList?.contains(date) ?: false
                    val y: Int = DateFormatUtils.getYear(date, "yyyy-MM-dd")
                    val m: Int = DateFormatUtils.getMonth(date, "yyyy-MM-dd")
                    val d: Int = DateFormatUtils.getDay(date, "yyyy-MM-dd")
                    if (hasReport) {
                        // Every date in weekDataList gets one of two scheme colours, depending on
                        // whether reportDateList also contains it; both calendars get identical
                        // entries.
                        leftSchemeDates[getSchemeCalendar(y, m, d, -52944)
                            .toString()] = getSchemeCalendar(y, m, d, -52944)
                        rightSchemeDates[getSchemeCalendar(y, m, d, -52944)
                            .toString()] = getSchemeCalendar(y, m, d, -52944)
                    } else {
                        leftSchemeDates[getSchemeCalendar(y, m, d, -9213459)
                            .toString()] = getSchemeCalendar(y, m, d, -9213459)
                        rightSchemeDates[getSchemeCalendar(y, m, d, -9213459)
                            .toString()] = getSchemeCalendar(y, m, d, -9213459)
                    }
                }
                db.calendarView.clearSchemeDate()
                db.calendarView1.clearSchemeDate()
                db.calendarView.setSchemeDate(leftSchemeDates)
                db.calendarView1.setSchemeDate(rightSchemeDates)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setupRefreshHandler() {
        // Replaces refreshHandler with one that resets tabIndex to 0 and rebuilds the mode for
        // every plain message. Runnables posted by loadMonth run on their own and do not reach
        // handleMessage.
        refreshHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                tabIndex = 0
                refreshCurrentMode()
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int, oldx: Int, oldy: Int) {
        // scrollY is the llTopView top recorded by reportScrollState: at or past it the title
        // moves into llFixedView and stays pinned, and above it the title goes back. The parent
        // checks keep addView from getting a view that already has a parent, which Android
        // rejects.
        if (dy >= scrollY) {
            if (db.llReportTitle.parent !== db.llFixedView) {
                db.llTopView.removeView(db.llReportTitle)
                db.llFixedView.addView(db.llReportTitle)
            }
        } else {
            if (db.llReportTitle.parent !== db.llTopView) {
                db.llFixedView.removeView(db.llReportTitle)
                db.llTopView.addView(db.llReportTitle)
            }
        }
    }

    fun refreshCurrentMode() {
        // The mode follows isReportVisible, month mode when the report shows and year mode
        // otherwise, and then the calendar date and tab are re-applied for that mode.
        if (isReportVisible) {
            reportMode = 0
        } else {
            reportMode = 1
        }
        applyCalendarDate()
        refreshDisplay()
    }

    /**
     * Syncs the adapter first. Month mode shows the collapsed calendar and hides the pager; year
     * mode hides the calendar toggle, shows the pager and moves it to the year of selectedDate, or
     * to the current year when none is set, loading that month.
     */
    fun refreshCalendarState() {
        syncAdapterPosition()
        if (isReportVisible) {
            updateNavigationEnabled()
            db.calendarLayout.visibility = View.VISIBLE
            db.calendarLayout.shrink()
            db.calendarView.visibility = View.VISIBLE
            db.viewPager?.visibility = View.GONE
            db.rlReportCalendarDown.visibility = View.VISIBLE
            loadMonth(
                db.calendarView.selectedCalendar.year,
                db.calendarView.selectedCalendar.month
            )
        } else {
            setCalendarsLocked(secondaryFlag)
            db.calendarLayout.shrink()
            db.rlCalendarView1.visibility = View.GONE
            db.rlReportCalendarDown.visibility = View.GONE
            db.viewPager?.visibility = View.VISIBLE
            if (EmptyUtils.isEmpty(selectedDate)) {
                loadMonth(
                    db.calendarView.curYear,
                    db.calendarView.curMonth
                )
                db.viewPager?.setCurrentItem(
                    getMonthPageIndex(db.calendarView.curYear)
                )
            } else {
                val year2 = db.calendarView.selectedCalendar.year
                val month2 = db.calendarView.selectedCalendar.month
                db.viewPager?.setCurrentItem(getMonthPageIndex(year2))
                loadMonth(year2, month2)
            }
        }

        val message = Message()
        message.what = 100
        refreshHandler2.sendMessageDelayed(message, 500)
    }

    fun showPreviousPeriod() {
        // In month mode the secondary calendar scrolls back one month and its month-change
        // listener then calls loadMonth; year mode goes back one year, reloads it and moves the
        // pager to that year.
        if (reportMode == 0) {
            if (primaryFlag) {
                return
            }
            db.calendarView1.scrollToPre()
        } else {
            year -= 1
            loadMonth(year, 0)
            db.viewPager?.setCurrentItem(getMonthPageIndex(year))
            calendarInfo?.selectedMonth = (calendarInfo?.selectedMonth ?: 0)
            updateSelectedDate()
            switchTabIfChanged(tabIds[0], false)
        }
    }

    fun showNextPeriod() {
        if (reportMode == 0) {
            if (primaryFlag) {
                return
            }
            // When calendarView1's selection is in the month before the current one, it loads the
            // current month through loadReportDates instead of scrolling. Example: in May 2024
            // with April selected, this loads "2024-5-01". In January curMonth - 1 is 0, so it
            // always scrolls.
            if (db.calendarView1.selectedCalendar.month == db.calendarView1.curMonth - 1 &&
                db.calendarView1.selectedCalendar.year == db.calendarView1.curYear
            ) {
                loadReportDates(
                    db.calendarView1.curYear.toString() + "-" + db.calendarView1.curMonth + "-01"
                )
            } else {
                db.calendarView1.scrollToNext()
            }
        } else {
            year += 1
            loadMonth(year, 0)
            db.viewPager?.setCurrentItem(getMonthPageIndex(year))
            calendarInfo?.selectedMonth = (calendarInfo?.selectedMonth ?: 0)
            updateSelectedDate()
            switchTabIfChanged(tabIds[0], false)
        }
    }

    /**
     * In month mode with primaryFlag off, it expands the layout, swaps in the secondary calendar
     * and aligns it with the month in titleText, which loadMonth wrote as yyyy.MM. In year mode it
     * only hides the toggle.
     */
    fun showMonthPicker() {
        if (reportMode == 0) {
            if (primaryFlag) {
                return
            }
            db.rlReportCalendarDown.visibility = View.VISIBLE
            openWeekBarIfClosed()
            db.calendarLayout.visibility = View.GONE
            db.rlCalendarView1.visibility = View.VISIBLE
            val leftYear = DateFormatUtils.getYear(titleText, "yyyy.MM")
            val leftMonth = DateFormatUtils.getMonth(titleText, "yyyy.MM")
            if (db.calendarView1.selectedCalendar.year != leftYear ||
                (db.calendarView1.selectedCalendar.year == leftYear &&
                        db.calendarView1.selectedCalendar.month != leftMonth)
            ) {
                loadMonth(leftYear, leftMonth)
                db.calendarView1.scrollToCalendar(leftYear, leftMonth, 1)
            }
        } else {
            db.rlReportCalendarDown.visibility = View.GONE
        }
        val message = Message()
        message.what = 100
        refreshHandler2.sendMessageDelayed(message, 500)
    }

    fun resetHeaderState() {
        db.calendarLayout.shrink()
        scheduleRefresh()
    }

    fun scheduleRefresh2() {
        resetHeaderState()
        db.calendarLayout.visibility = View.VISIBLE
        db.rlCalendarView1.visibility = View.GONE
    }

    /**
     * Records the top view's current offset as the pin threshold, then sends the open state to the
     * view model as the string "true" or "false".
     */
    fun reportScrollState(isOpen: Boolean) {
        if (isOpen) {
            db?.llTopView?.let {
                scrollY = db.llTopView.top
            }
        }
        reportPresenter?.updateCalendarOpen("$isOpen")
    }

    override fun onResume() {
        super.onResume()
        updateSelectedDate()
    }

    fun openWeekBarIfClosed() {
        if (reportMode == 0 && !db.calendarLayout.isExpand()) {
            db.calendarLayout.expand()
        }
    }

    fun refreshDisplay() {
        // showMonthPicker runs before reportMode is set to 0 here, so it acts on whichever mode
        // was in effect before this call.
        if (isReportVisible) {
            showMonthPicker()
            reportMode = 0
            switchTab(tabIds[tabIndex])
            titleText = titleText
        } else {
            reportMode = 1
            switchTab(tabIds[tabIndex])
            subTitle = subTitle
        }
    }

    fun refreshSelectedMonth() {
        val calendar = db.calendarView.selectedCalendar
        val year = calendar.year
        val month = calendar.month
        loadMonth(year, month)
        switchTab(tabIds[0])
    }

    fun loadReportDates(date: String) {
        if (!EmptyUtils.isEmpty(date)) {
            val year = DateFormatUtils.getYear(date, "yyyy-MM-dd")
            val month = DateFormatUtils.getMonth(date, "yyyy-MM-dd")
            val day = DateFormatUtils.getDay(date, "yyyy-MM-dd")
            loadMonth(year, month)
            db.calendarView.scrollToCalendar(year, month, day)
        } else {
            val calendar = java.util.Calendar.getInstance()
            calendar.add(java.util.Calendar.DATE, -1)
            loadMonth(
                calendar[java.util.Calendar.YEAR],
                calendar[java.util.Calendar.MONTH] + 1
            )
            db.calendarView.scrollToCalendar(
                calendar[java.util.Calendar.YEAR],
                calendar[java.util.Calendar.MONTH] + 1,
                calendar[java.util.Calendar.DAY_OF_MONTH]
            )
        }
    }

    /**
     * Setting DAY_OF_MONTH to today - 1 relies on java.util.Calendar being lenient by default: on
     * the 1st the value 0 rolls back to the previous month's last day. Example: 2024-03-01 gives
     * 2024-02-29. Both calendars are limited to 2019-01-01 through that day.
     */
    fun initCalendarDefaults() {
        val y = DateUtils.formatDate(Date(), "yyyy").toInt()
        val m = DateUtils.formatDate(Date(), "MM").toInt()
        val day2 = DateUtils.formatDate(Date(), "dd").toInt()
        val calendar = java.util.Calendar.getInstance()
        calendar[java.util.Calendar.DAY_OF_MONTH] = day2 - 1
        val endYear = calendar[java.util.Calendar.YEAR]
        val endMonth = calendar[java.util.Calendar.MONTH] + 1
        val endDay = calendar[java.util.Calendar.DAY_OF_MONTH]
        db.calendarView.scrollToCalendar(endYear, endMonth, endDay)
        db.calendarView1.scrollToCalendar(endYear, endMonth, endDay)
        db.calendarView.setRange(
            2019,
            1,
            1,
            endYear,
            endMonth,
            endDay
        )
        db.calendarView1.setRange(
            2019,
            1,
            1,
            endYear,
            endMonth,
            endDay
        )
    }

    fun updateArrowVisibility(year: Int, month: Int) {
        val y = DateUtils.formatDate(Date(), "yyyy").toInt()
        val m = DateUtils.formatDate(Date(), "MM").toInt()
        val day3 = DateUtils.formatDate(Date(), "dd").toInt()
        // In month mode the right arrow hides from the current month onward, and the left arrow
        // hides at January 2019 or earlier. Example: in May 2024, (2024, 5) hides the right arrow,
        // (2019, 1) hides the left and (2020, 3) shows both.
        if (reportMode == 0) {
            if (year > y || (year == y && month >= m)) {
                db.ivCalendarRight.visibility = View.GONE
                db.ivCalendarLeft.visibility = View.VISIBLE
                return
            }
            if (year < 2019 || (year == 2019 && month == 1)) {
                db.ivCalendarLeft.visibility = View.GONE
                db.ivCalendarRight.visibility = View.VISIBLE
                return
            }
            db.ivCalendarLeft.visibility = View.VISIBLE
            db.ivCalendarRight.visibility = View.VISIBLE
        } else {
            // In year mode the same rule works by year alone; the upper bound is checked first, so
            // when both limits match only the right arrow is hidden.
            if (year >= y) {
                db.ivCalendarRight.visibility = View.GONE
                db.ivCalendarLeft.visibility = View.VISIBLE
                return
            }
            if (year <= 2019) {
                db.ivCalendarLeft.visibility = View.GONE
                db.ivCalendarRight.visibility = View.VISIBLE
                return
            }
            db.ivCalendarLeft.visibility = View.VISIBLE
            db.ivCalendarRight.visibility = View.VISIBLE
        }
    }

    fun setViewMode(i: Int) {
        // Choosing year mode also marks the report as hidden; choosing month mode leaves
        // isReportVisible as it was.
        reportMode = i
        if (reportMode == 1) {
            isReportVisible = false
        }
    }

    fun setTitleName(titleName: String) {
        titleText9 = titleName
    }

    fun scheduleRefresh() {
        val message = Message()
        message.what = 100
        refreshHandler2.sendMessageDelayed(message, 500)
    }

    fun loadMonth(year: Int, month: Int) {
        // Always stores the second day of the month. Example: (2024, 3) gives "2024-03-02" and
        // (2024, 10) gives "2024-10-02".
        selectedDate = "$year-${if (month > 9) "" else "0"}$month-02"
        var finalMonth = month
        var finalYear = year

        updateArrowVisibility(finalYear, finalMonth)

        if (reportMode == 0) {
            if (finalYear == 0) return

            // paddedMonths is indexed by month - 1, so month must be 1..12 here; month 0 would
            // throw ArrayIndexOutOfBoundsException. The year-mode callers that pass 0 never reach
            // this line because reportMode is 1 for them.
            titleText = finalYear.toString() + "." + paddedMonths[finalMonth - 1]
            // Clears both arrival flags so that the marks are redrawn only after both answers for
            // this month have come in.
            hasReportDates = false
            hasWeekData = hasReportDates

            // With primaryFlag set, the title still updates but no requests are sent for the
            // month.
            if (primaryFlag) {
                return
            }
            // Both requests use the yyyy-MM key, for example "2024-03"; their answers come back
            // through onReportDateLoaded and onWeekDataLoaded, in either order.
            fragmentPresenter!!.loadReportDetail(
                userId,
                finalYear.toString() + "-" + paddedMonths[finalMonth - 1]
            )
            fragmentPresenter!!.loadReportDatesByRange(
                userId,
                finalYear.toString() + "-" + paddedMonths[finalMonth - 1]
            )
            return
        } else {
            this.year = finalYear
            subTitle = finalYear.toString()
        }

        // Year mode updates year and subTitle now and sends the months-in-year request 500 ms
        // later; it is skipped when refreshHandler is still null.
        refreshHandler?.postDelayed({ requestMonthsInYear(finalYear) }, 500)
    }

    private fun requestMonthsInYear(year2: Int) {
        // The year is passed twice, inside the request text and on its own, and onMonthDataLoaded
        // receives it back to update the pager.
        fragmentPresenter?.loadMonthsInYear(
            MonthsInYearReq(userId, year2.toString()).toString(),
            year2
        )
    }
}
