/*
 * Shows a month calendar in multi-select mode where only the dates passed in schemeDates can be
 * picked, up to five at a time, and reads the picked days back as yyyy-MM-dd strings. Both lists
 * go into the fragment arguments and are read back in onReadArguments. The interceptor reads
 * schemeDates through getSchemeDates each time it is asked, so it always checks the list currently
 * held. initData wires the listeners, scrolls to yesterday, hooks the arrow buttons to page months
 * and marks the allowed dates last, while updateMonthTitle recomputes the title and arrow
 * visibility from month changes, clicks and the initial scroll.
 */
package com.dalsatec.report.fragment.report

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dalsatec.module_baseactivity.bindbase.BaseBindFragment
import com.dalsatec.report.R
import com.dalsatec.report.view.calendar.customer.Custom2WeekBar
import report.binding.CalendarPageBinding
import app.util.DateUtils
import utils.DateFormatUtils
import util.StringUtils

class DelReportFragment(private var schemeDates: ArrayList<String>, private var rangeDates: ArrayList<String>?) : BaseBindFragment<CalendarPageBinding>() {
    /**
     * The fragment manager recreates the page through this constructor; the dates then come back
     * from the arguments in onReadArguments.
     */
    constructor() : this(ArrayList(), null)

    init {
        // Runs for every construction, including the no-argument one, so the bundle always holds
        // whatever lists the instance was built with.
        setArguments(Bundle().apply { putStringArrayList("schemeDates", schemeDates); putStringArrayList("rangeDates", rangeDates) })
    }

    override fun onReadArguments(arguments: Bundle?) {
        if (arguments != null) {
            // A missing schemeDates entry falls back to an empty list, which makes the interceptor
            // block every day; rangeDates may stay null, and then updateMonthTitle leaves the
            // arrows untouched.
            schemeDates = arguments.getStringArrayList("schemeDates") ?: ArrayList()
            rangeDates = arguments.getStringArrayList("rangeDates")
        }
    }

    private val monthNumbers = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    /**
     * Two-digit month strings indexed by month minus one, so month 3 maps to "03"; used both for
     * the title and for the yyyy-MM key compared with rangeDates.
     */
    private val paddedMonths = monthNumbers.map { if (it.length == 1) "0$it" else it}
    /**
     * Last title written by setMonthTitle; refreshView writes it back to the text view.
     */
    private var currentTitle: String? = null
    override fun getLayoutId(): Int {
        return R.layout.mr_del_report_fragment
    }

    /**
     * 返回当前选中的日期字符串列表，格式 yyyy-MM-dd
     */
    fun getSelectedDateStrings(): List<String> {
        // The days currently held by the view's multi-select, at most five because of
        // setMaxMultiSelectSize in initData.
        val selected = db.calendarView.multiSelectCalendars
        if (selected.isEmpty()) return emptyList()
        return selected.map { DateUtils.formatMillis(it.timeInMillis, "yyyy-MM-dd") }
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
        // Yesterday is worked out with java.util.Calendar, so on the 1st it rolls back to the previous month.
        val yesterday = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -1) }
        // java.util.Calendar months are zero-based while the calendar view takes 1 to 12, hence
        // the +1.
        db.calendarView.scrollToCalendar(yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH) + 1, yesterday.get(java.util.Calendar.DAY_OF_MONTH))
        db.calendarView.visibility = View.VISIBLE
        // The title comes from the view's selected day after the scroll, not from the computed
        // yesterday.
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
                // Keyed by the Calendar's string form, so a date listed twice ends up as one
                // entry; key and value are built from the same year, month, day and color.
                map[createSchemeCalendar(year, month, day,  -9213459).toString()] = createSchemeCalendar(year, month, day, -9213459)
            }
            db.calendarView.clearSchemeDate()
            db.calendarView.setSchemeDate(map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Scrolls to the given yyyy-MM-dd day, or to yesterday when the string is empty, setting the
     * month title before the scroll in both branches.
     */
    private fun selectInitialDate(date: String?) {
        var year: Int
        var month: Int
        var day: Int
        if(!StringUtils.isEmpty(date)) {
            year = DateFormatUtils.getYear(date, "yyyy-MM-dd")
            month = DateFormatUtils.getMonth(date, "yyyy-MM-dd")
            day = DateFormatUtils.getDay(date, "yyyy-MM-dd")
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
        // Key in yyyy-MM form; an arrow hides only when this key equals the first or last entry of
        // rangeDates, so those entries must use the same format.
        val targetMonth = "${year.toString()}-${paddedMonths[month - 1]}"
        val rangeDates = rangeDates
        if (rangeDates != null) {
            // 判断是否为最小或最大月份
            val isMin = targetMonth == rangeDates[0]
            val isMax = targetMonth == rangeDates[rangeDates.size - 1]
            // 控制箭头的显示/隐藏
            db.leftArrow.visibility = if (isMin) View.GONE else View.VISIBLE
            db.rightArrow.visibility = if (isMax) View.GONE else View.VISIBLE
        }
    }

    private fun setMonthTitle(title: String?) {
        // Empty titles are ignored, so currentTitle keeps the last non-empty value.
        if (!StringUtils.isEmpty(title)) {
            currentTitle = title
            db.monthText.text = title
        }
    }

    override fun initData() {
        super.initData()
        db.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {}

            // Returning true blocks the day: with no scheme dates every day is blocked, otherwise
            // only days whose yyyy-MM-dd string appears in schemeDates stay selectable.
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                if(getSchemeDates().isNullOrEmpty()) return true
                val date = DateUtils.formatMillis(calendar.timeInMillis, "yyyy-MM-dd")
                return !getSchemeDates().contains(date)
            }

        })
        db.calendarView.setSelectMultiMode()
        // Picking a sixth day is refused by the view and reported through
        // DeleteLimitListener.onMultiSelectOutOfSize.
        db.calendarView.setMaxMultiSelectSize(5)
        db.calendarView.setOnCalendarMultiSelectListener(DeleteLimitListener())
        db.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Only user clicks update the title here; scrolling into another month is handled
                // by the month change listener.
                if (isClick) {
                    val selectedCalendar = db.calendarView.selectedCalendar
                    updateMonthTitle(selectedCalendar.year, selectedCalendar.month)
                }
            }
        })
        // 设置自定义星期栏
        db.calendarView.setWeekBar(Custom2WeekBar::class.java)
        // 设置月份切换监听，动态更新顶部标题
        db.calendarView.setOnMonthChangeListener { year, month -> updateMonthTitle(year, month) }
        // selectInitialDate(null) scrolls to yesterday, and refreshView then restores the title
        // and scrolls to yesterday again before the arrows are wired.
        selectInitialDate(null)
        refreshView()
        // 设置左箭头点击事件
        db.leftArrow.setOnClickListener {
            db.calendarView.scrollToPre() // 滚动到上一页/上一个月
        }
        // 设置右箭头点击事件
        db.rightArrow.setOnClickListener {
            db.calendarView.scrollToNext() // 滚动到下一页/下一个月
        }
        // Marks are applied after the view has been made visible and use the same list the
        // interceptor checks.
        setSchemeDates(schemeDates)
    }

    override fun initView(root: View) {
        super.initView(root)
        val text = db.todayText.text.toString()
        val span = SpannableString(text)
        // 用 indexOf 动态获取“近30天”的起始位置
        val startIndex = text.indexOf("近30天")
        val endIndex = startIndex + "近30天".length
        // 设置从 startIndex 到 endIndex 的蓝色样式
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#888DF7")),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        db.todayText.text = span

        // The same highlighting, applied to the count phrase in dateText.
        val text2 = db.dateText.text.toString()
        val span2 = SpannableString(text2)
        // 用 indexOf 动态获取“5份”的起始位置
        val start2 = text2.indexOf("5份")
        val end2 = start2 + "5份".length
        // 设置从 start2 到 end2 的蓝色样式
        span2.setSpan(
            ForegroundColorSpan(Color.parseColor("#888DF7")),
            start2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        db.dateText.text = span2
    }


    private fun refreshView(){
        // Writes back the last title, then jumps to yesterday, which recomputes the title for the
        // month shown.
        setMonthTitle(currentTitle)
        selectLatestDay()
    }

    /**
     * Returns the held list itself, so callers and the interceptor work on the same instance.
     */
    fun getSchemeDates(): ArrayList<String> {
        return schemeDates
    }
}
