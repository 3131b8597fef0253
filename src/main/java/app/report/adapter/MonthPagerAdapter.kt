/*
 * Shows one ViewPager page per year value in items, each a flow layout of twelve month tags built
 * by MonthTagAdapter. initHolders must run after items is set, so that instantiateItem can store
 * each page's adapter and layout in holders. updateItems stores a year's date strings there and,
 * because getItemPosition returns POSITION_NONE, rebuilds every page so months with data get a
 * marker. selectedYear and selectedMonth (1 to 12, or -1 when cleared) carry the single selection,
 * and tapping a tag updates selectedMonth and makes the fragment refresh and switch to its first
 * tab.
 */
package app.report.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.util.DateUtils
import com.dalsatec.report.R
import com.dalsatec.report.fragment.report.ReportFragment
import com.dalsatec.module_common.view.tagflowlayout.MyTagFlowLayout
import com.dalsatec.module_common.view.tagflowlayout.TagAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagView
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class MonthPagerAdapter(val context: Context, val fragment: ReportFragment?) :
    PagerAdapter() {

    var selectedYear = 0
    var selectedMonth = 0
    private val months = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    var items = arrayListOf<Int>()
    /**
     * Keyed by year; until initHolders fills it, the holder lookups in instantiateItem and
     * updateItems do nothing.
     */
    val holders = HashMap<Int, MonthHolder?>()
    /**
     * Applied to each tag layout only when its page is instantiated, so a change shows on pages
     * created afterwards.
     */
    var enabled = true

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemPosition(container: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    fun initHolders() {
        for (i in 0 until items.size) {
            holders[items[i]] = MonthHolder()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.layout_m_date, null)
        val tagLayout = view.findViewById<MyTagFlowLayout>(R.id.tf_month)
        val list = mutableListOf<String>().apply {
            for (i in months.indices) {
                add(months[i] + "月")
            }
        }
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, matching tag positions directly: in March mouth is 2, so
        // positions 3 to 11 count as future months.
        val mouth = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        val item = items[position]

        val tagAdapter = MonthTagAdapter(list, this, tagLayout, item, year, mouth)
        tagLayout.setOnTagClickListener(object : MyTagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                updateSelectedMonth(tagLayout.getSelectedList())
                // 不管是否相同的日期,都切换到第一个tab
                fragment?.let {
                    it.updateSelectedDate()
                    it.switchTabIfChanged(it.tabIds[0],false)
                }
                return false
            }

            // 在未来的日期里面月份不能被选择
            override fun beforeTagCheck(child: TagView, position: Int): Boolean {
                // Only the page whose year equals the current year has future months; other years
                // fall through to the tag's checked state.
                if (item == year) {
                    if (position > mouth) {
                        return true
                    }
                }
                return child.isChecked
            }
        })
        tagLayout.setAdapter(tagAdapter)
        tagLayout.isEnabled = enabled
        holders[item]?.tagAdapter = tagAdapter
        holders[item]?.tagLayout = tagLayout
        // Drops any selection the adapter holds, so the only selection restored is selectedMonth,
        // and only on the page for selectedYear.
        tagAdapter.getSelectedList()?.clear()
        if (item == selectedYear) {
            if (selectedMonth in 1..12) {
                // selectedMonth is 1-based and tag positions 0-based: selectedMonth 5 selects
                // position 4, while -1 leaves the page unselected.
                tagAdapter.setSelectedList(selectedMonth - 1)
            }
        }
        container.addView(view)
        return view
    }

    fun updateItems(data: ArrayList<String>?, year: Int) {
        // A null list is stored as empty, so createMonthView marks no month for that year.
        holders[year]?.selectedDays = data ?: arrayListOf()
        notifyDataSetChanged()
    }

    private fun updateSelectedMonth(list: Set<Int>?) {
        if (list.isNullOrEmpty()) {
            selectedMonth = -1
        } else {
            // Takes the first position the set yields and makes it 1-based: position 0 gives month
            // 1.
            selectedMonth = list.iterator().next() + 1
        }
    }

    class MonthHolder {
        var tagAdapter: TagAdapter<String>? = null
        var tagLayout: MyTagFlowLayout? = null
        var selectedDays = arrayListOf<String>()
    }

    /**
     * year is this page's year; currentYear and currentMonth (zero-based) come from the calendar
     * when the page was created.
     */
    class MonthTagAdapter(
        list: List<String>,
        private val pager: MonthPagerAdapter,
        private val tagLayout: MyTagFlowLayout,
        private val year: Int,
        private val currentYear: Int,
        private val currentMonth: Int
    ) :
        TagAdapter<String>(list) {

        override fun getView(parent: FlowLayout, position: Int, o: String): View? {
            return createMonthView(parent, position, o)
        }

        private fun createMonthView(parent: FlowLayout, position: Int, o: String): View {
            val inflater = LayoutInflater.from(pager.context)
            val relativeLayout: RelativeLayout =
                inflater.inflate(
                    R.layout.mr_report_month_text,
                    tagLayout,
                    false
                ) as RelativeLayout
            val tvMonth = relativeLayout.findViewById<TextView>(R.id.tvMonth)
            val viewHasMonth = relativeLayout.findViewById<View>(R.id.viewHasMonth)
            // year 0 is handled like the current year, so months after currentMonth get the
            // report_cur_day text colour in both cases.
            if (year == currentYear || year == 0) {
                if (position > currentMonth) {
                    tvMonth.setTextColor(pager.context.resources.getColor(R.color.report_cur_day))
                }
            }
            tvMonth.text = o
            val selected = pager.holders[year]?.selectedDays
            if (!selected.isNullOrEmpty()) {
                selected.forEach { summaries ->
                    val month = DateUtils.reformatDate(summaries, "yyyy-MM", "MM")
                    if (month.toInt() == (position + 1)) {
                        viewHasMonth.setBackgroundResource(R.drawable.mr_bg_c_7369ed)
                        return relativeLayout
                    }
                }
            }
            return relativeLayout
        }

    }
}
