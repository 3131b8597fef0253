/*
 * Shows a range-selecting calendar anchored on a first date taken from ReportActivity, or
 * yesterday when none is given, and lets the user pick only within the seven days starting there.
 * initData builds firstInCalendar, the yyyy-MM months those seven days span and the seven day
 * strings. It hands the day strings to RangeInterceptListener to limit clicks and to
 * setSchemeDates to mark them. When the end of a range is chosen, the day count from the first
 * date, both ends included, goes to the OnDaysCountListener set through setDaysListener. Callers
 * can also select a range of a given length from the first date with selectDaysRange, or read the
 * current range.
 */
package com.dalsatec.report.fragment.report

import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment
import com.dalsatec.report.R
import com.dalsatec.report.activity.ReportActivity
import com.dalsatec.report.view.calendar.customer.CustomBgWhiteWeekBar
import report.binding.RangeCalendarBaseBinding
import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import utils.DateFormatUtils
import util.Logger2
import util.StringUtils

class RandReportFragment : BaseBindFragment<RangeCalendarBaseBinding>() {

    /**
     * Start of the allowed window, built in initData from firstInDate; selectDaysRange falls back
     * to the current time while it is null.
     */
    private var firstInCalendar : Calendar? = null
    // 记录范围选择的结束日期
    private var endCalendar : Calendar? = null
    private var daysListener: OnDaysCountListener? = null

    private val monthNumbers: Array<String> = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")

    private val paddedMonths: List<String> = monthNumbers.map {if (it.length == 1) "0$it" else it}

    private var currentTitle: String? = null

    /**
     * Months covered by the seven-day window in yyyy-MM form; the first and last entries decide
     * which arrow buttons updateMonthTitle hides.
     */
    private var rangeDates: ArrayList<String> = ArrayList()
    private var rangeStartText = ""
    private var rangeEndText = ""
    /**
     * yyyy-MM-dd start date; when empty, getFirstInDateCalendar falls back to the current time.
     */
    private var firstInDate: String? = ""

    interface OnDaysCountListener {
        fun onDaysCount(days: Int)
    }

    fun setDaysListener(listener: OnDaysCountListener) {
        this.daysListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.mr_range_report_fragment
    }

    /**
     * Returns seven consecutive yyyy-MM-dd strings from the first date, so a start on the 28th of
     * a 30-day month gives the 28th to the 30th and then the 1st to the 4th of the next month.
     */
    fun getWeekDates(): ArrayList<String> {
        val calStart = getFirstInDateCalendar()
        val calEnd =  getFirstInDateCalendar()
        calEnd.add(java.util.Calendar.DAY_OF_MONTH, 6)

        val result = ArrayList<String>()
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val endDateStr = formatter.format(calEnd.time)
        var currDateStr = formatter.format(calStart.time)

        // Comparing formatted days rather than timestamps keeps the time of day out of the end
        // test.
        while (currDateStr != endDateStr) {
            result.add(formatter.format(calStart.time))
            calStart.add(java.util.Calendar.DAY_OF_MONTH, 1)
            currDateStr = formatter.format(calStart.time)
        }
        result.add(endDateStr) // 包含 end 日期本身
        Logger2.d("days :$result")
        return result
    }

    /**
     * Returns a new instance on each call, so getWeekDates and getMonthsInRange can move their
     * start and end copies independently.
     */
    private fun getFirstInDateCalendar() : java.util.Calendar{
        return if(StringUtils.isEmpty(firstInDate)) {
            java.util.Calendar.getInstance()
        } else {
            DateFormatUtils.getDate(firstInDate)
        }
    }

    /**
     * Lists each yyyy-MM month touched by the seven-day window: a start on the 1st yields one
     * month, while a start on the 28th of a 30-day month yields that month and the next.
     */
    fun getMonthsInRange(): ArrayList<String> {
        val calStart = getFirstInDateCalendar()
        val calEnd =  getFirstInDateCalendar()

        calEnd.add(java.util.Calendar.DAY_OF_MONTH, 6)
        val months = ArrayList<String>()
        // 将开始和结束日期的时分秒清零
        calStart[java.util.Calendar.HOUR] = 0
        calStart[java.util.Calendar.MINUTE] = 0
        calStart[java.util.Calendar.SECOND] = 0
        calEnd[java.util.Calendar.HOUR] = 0
        calEnd[java.util.Calendar.MINUTE] = 0
        calEnd[java.util.Calendar.SECOND] = 0
        // After the first pass, start sits on the 1st of the following month, so the loop adds one
        // entry per month until that 1st lies after the end day.
        while (!calStart.after(calEnd)) {
            // 格式化为 yyyy-MM
            val monthStr = DateUtils.formatDate(calStart.time, "yyyy-MM")
            months.add(monthStr)
            // 移动到下一个月
            calStart.add(java.util.Calendar.MONTH, 1)
            // 设为当月1号，方便下次循环
            calStart[java.util.Calendar.DAY_OF_MONTH] = 1
        }
        return months
    }

    private fun createSchemeCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        return calendar
    }

    //选中昨天，然后跳转
    private fun selectLatestDay() {
        // The day before curDay, rolling back into the previous month or year when needed.
        val yesterday = java.util.Calendar.getInstance()
        // curMonth is 1-based while java.util.Calendar months are 0-based, hence the -1 here and
        // the +1 when scrolling.
        yesterday.set(db.calendarView.curYear, db.calendarView.curMonth - 1, db.calendarView.curDay)
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1)
        db.calendarView.scrollToCalendar(yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH) + 1, yesterday.get(java.util.Calendar.DAY_OF_MONTH))
        db.calendarView.visibility = View.VISIBLE
        updateMonthTitle(db.calendarView.selectedCalendar.year,db.calendarView.selectedCalendar.month)
    }

    private fun setSchemeDates(dates: ArrayList<String>?) {
        val map: MutableMap<String, Calendar> = HashMap()
        try {
            map.clear()
            dates?.forEach { dateStr ->
                val year = DateFormatUtils.getYear(dateStr, "yyyy-MM-dd")
                val month = DateFormatUtils.getMonth(dateStr, "yyyy-MM-dd")
                val day = DateFormatUtils.getDay(dateStr, "yyyy-MM-dd")
                // Keyed by the Calendar's string form, so a repeated date becomes one map entry.
                map[createSchemeCalendar(year, month, day,  -9213459).toString()] = createSchemeCalendar(year, month, day, -9213459)
            }
            db.calendarView.clearSchemeDate()
            db.calendarView.setSchemeDate(map)
        } catch (e: Exception) {
            // A date that fails to parse ends the loop before clearSchemeDate, so the marks
            // already shown stay.
            e.printStackTrace()
        }
    }

    private fun selectInitialRange(date: String?) {
        var year: Int
        var month: Int
        var day: Int
        // With a non-empty date the position comes from firstInCalendar, not from the string
        // itself, so firstInCalendar has to be set first, as initData does.
        if(!StringUtils.isEmpty(date)) {
            year = firstInCalendar?.year!!
            month =  firstInCalendar?.month!!
            day =  firstInCalendar?.day!!
            updateMonthTitle(year, month)
            db.calendarView.scrollToCalendar(
                year,
                month,
                day
            )
        } else {
            // 默认选择昨天（适用于初始化或无日期情况）
            val calendar = java.util.Calendar.getInstance()
            calendar.add(java.util.Calendar.DAY_OF_MONTH, -1) // 减去1天，即昨天
            updateMonthTitle(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1)
            year = calendar.get(java.util.Calendar.YEAR)
            month =  calendar.get(java.util.Calendar.MONTH) + 1
            day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
            db.calendarView.scrollToCalendar(
                year,
                month,
                day
            )
        }
    }

    /**
     * 根据指定年份和月份（1-12）更新顶部标题和左右箭头显示
     */
    private fun updateMonthTitle(year: Int, month: Int) {
        // A year of 0 is treated as no selection yet and leaves title and arrows unchanged.
        if (year == 0) return
        setMonthTitle("${year}年${paddedMonths[month - 1]}月 ")
        val targetMonth = "${year.toString()}-${paddedMonths[month - 1]}"
        // 判断是否为最小或最大月份
        val isMin = targetMonth == rangeDates?.get(0)
        val isMax = targetMonth == rangeDates?.get(rangeDates?.size!! - 1)
        // 控制箭头的显示/隐藏
        db.calendarLeft.visibility = if (isMin) View.GONE else View.VISIBLE
        db.calendarRight.visibility = if (isMax) View.GONE else View.VISIBLE
    }

    fun selectRange(startDay: Calendar?, endCalendar: Calendar) {
        // Passes both ends straight to the view; nothing here checks them against the seven-day
        // window.
        db.calendarView.setSelectCalendarRange(startDay, endCalendar)
    }

    /**
     * Selects days consecutive days starting at firstInCalendar, or at the current day when it is
     * null: 7 ends six days later, while 0 or 1 selects the start day alone.
     */
    fun selectDaysRange(days: Int) {
        val start = java.util.Calendar.getInstance()
        val end = java.util.Calendar.getInstance()
        if (firstInCalendar != null) {
            start.timeInMillis = firstInCalendar?.timeInMillis!!
            end.timeInMillis = firstInCalendar?.timeInMillis!!
        }
        end.add(java.util.Calendar.DAY_OF_MONTH, if(days == 0) 0 else (days - 1))

        db.calendarView.setSelectCalendarRange(
            start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH) + 1, start.get(java.util.Calendar.DAY_OF_MONTH),
            end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH) + 1, end.get(java.util.Calendar.DAY_OF_MONTH)
        )
    }

    private fun setMonthTitle(title: String?) {
        if (!StringUtils.isEmpty(title)) {
            currentTitle = title
            db.titleText.text = title
        }
    }

    override fun initData() {
        super.initData()
        (activity as? ReportActivity)?.let {
            // Only a ReportActivity host supplies the first date; an empty value becomes yesterday
            // through changeLongTime and is then parsed below with the yyyy-MM-dd pattern.
            firstInDate = it.getFirstInDate()
            if (StringUtils.isEmpty(firstInDate)) {
                val calendar = java.util.Calendar.getInstance()
                calendar.add(java.util.Calendar.DAY_OF_MONTH, -1) // 减去1天，即昨天
                firstInDate = DateFormatUtils.changeLongTime(calendar.timeInMillis)
            }
        }
        firstInCalendar = Calendar()
        firstInCalendar?.year = DateFormatUtils.getYear(firstInDate, "yyyy-MM-dd")
        firstInCalendar?.month = DateFormatUtils.getMonth(firstInDate, "yyyy-MM-dd")
        firstInCalendar?.day = DateFormatUtils.getDay(firstInDate, "yyyy-MM-dd")
        // rangeDates must be filled before the calls below that reach updateMonthTitle, which
        // reads its first and last entries.
        rangeDates = getMonthsInRange()
        val weekDates = getWeekDates()
        db.calendarView.setFirstInCal(firstInCalendar)
        // The same seven strings restrict clicks here and are marked by setSchemeDates at the end.
        db.calendarView.setOnCalendarInterceptListener(RangeInterceptListener(weekDates))
        db.calendarView.setSelectRangeMode()
        db.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                Logger2.d(calendar.toString())
                if (isClick) {
                    val selectedCalendar = db.calendarView.selectedCalendar
                    updateMonthTitle(selectedCalendar.year, selectedCalendar.month)
                }
            }
        })
        db.calendarView.setOnCalendarRangeSelectListener(object: CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

            }

            override fun c(calendar: Calendar?, isEnd: Boolean) {

            }

            // Acts only when isEnd is true, storing the end day and reporting the size of the
            // chosen range.
            override fun b(endCalendar: Calendar?, isEnd: Boolean) {
                Logger2.d("isEnd >$isEnd ,calendar>$endCalendar")
                if (isEnd) {
                    setEndCalendar(endCalendar) // 记录选择范围的结束日期
                    // differ is measured against firstInCalendar and one is added so both ends
                    // count: a differ of 6 reports 7, and a null end reports 1.
                    val daysCount = endCalendar?.differ(getFirstInCalendar()) ?: 0
                    getDaysListener()?.onDaysCount(daysCount + 1)
                }
            }
        })
        db.calendarView.setWeekBar(CustomBgWhiteWeekBar::class.java)
        db.calendarView.setOnMonthChangeListener { year, month -> updateMonthTitle(year, month) }
        // selectInitialRange scrolls to the first date; refreshView then moves to the day before
        // curDay and takes the title from that selection.
        selectInitialRange(firstInDate)
        refreshView()
        // 设置左箭头点击事件
        db.calendarLeft.setOnClickListener {
            db.calendarView.scrollToPre()
        }

        // 设置右箭头点击事件
        db.calendarRight.setOnClickListener {
            db.calendarView.scrollToNext() // 滚动到下一页/下一个月
        }

        // Marks the same seven days the interceptor allows.
        setSchemeDates(weekDates)
    }

    private fun refreshView(){
        setMonthTitle(currentTitle)
        selectLatestDay()
    }

    fun getSelectedRange(): List<Calendar> {
        // Returns the view's current range list as the view provides it.
        return db.calendarView.selectCalendarRange
    }

    fun getFirstInCalendar(): Calendar? {
        return firstInCalendar
    }

    fun getDaysListener(): OnDaysCountListener? {
        return daysListener
    }

    fun setEndCalendar(value: Calendar?) {
        endCalendar = value
    }
}
