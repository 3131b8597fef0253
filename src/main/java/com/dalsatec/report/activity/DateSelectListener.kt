/*
 * Keeps a RadioGroup of day-range buttons and a RandReportFragment in step both ways: onDaysCount
 * turns a day count from the fragment into a checked button, and onDateChecked turns a checked
 * button into a fragment range. Both paths end by passing the checked id to
 * ReportActivity.updateDateSelection. The change listener is removed and then set again around the
 * checks made in code, so that one direction does not trigger the other.
 */
package com.dalsatec.report.activity

import android.widget.RadioGroup
import com.dalsatec.report.R
import com.dalsatec.report.fragment.report.RandReportFragment
import util.Logger2

class DateSelectListener(private val group: RadioGroup,
                         private val activity: ReportActivity,
                         private val fragment: RandReportFragment
) :
    RandReportFragment.OnDaysCountListener {
    override fun onDaysCount(count: Int) {
        Logger2.d("onSelectChange ${count}")
        // Detach the listener so that checking a button here does not reselect the range
        group.setOnCheckedChangeListener(null)
        // Only the counts 1, 3 and 5 have a button. Any other count, for example 7, clears the
        // group and reports id -1.
        when (count) {
            1 -> {
                group.check(R.id.yestoday)
                activity.updateDateSelection(group, R.id.yestoday)
            }
            3 -> {
                group.check(R.id.three_day)
                activity.updateDateSelection(group, R.id.three_day)
            }
            5 -> {
                group.check(R.id.five_day)
                activity.updateDateSelection(group, R.id.five_day)
            }
            else -> {
                group.clearCheck()
                activity.updateDateSelection(group, -1)
            }
        }
        // The listener is set again after the group has been updated, so taps from then on go
        // through onDateChecked.
        group.setOnCheckedChangeListener { group, checkedId ->
            onDateChecked(fragment, activity, group, checkedId)
        }
    }

    companion object {
        fun onDateChecked(
            fragment: RandReportFragment,
            activity: ReportActivity,
            group: RadioGroup,
            checkedId: Int
        ) {
            // An id other than the three buttons leaves the fragment's range unchanged, but the
            // activity is still given that id.
            when (checkedId) {
                R.id.yestoday -> {
                    fragment.selectDaysRange(1)
                }
                R.id.three_day -> {
                    fragment.selectDaysRange(3)
                }
                R.id.five_day -> {
                    fragment.selectDaysRange(5)
                }
            }
            activity.updateDateSelection(group, checkedId)
        }
    }
}
