/*
 * Handles the submit tap of the stress feedback popup. It joins the texts of the checked label
 * boxes into one comma-separated string, closes the popup, and sends the yes/no choice plus that
 * string through the feedback presenter in the fragment's lifecycle coroutine. Only when the
 * presenter reports success are the daily report's stress stage fields updated and the advice
 * rebound. An analytics event is recorded whether or not the submit succeeds.
 */
package com.dalsatec.report.fragment.report.day

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.dalsatec.report.R
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker as Tracker
import util.StringUtil

/**
 * 压力反馈标签选择
 */
class HrvReportSetFbLabelsCustomLayoutClosure1x4(
    val labelList: ArrayList<*>, private val labelLayout: LinearLayout?,
    private val report: HrvReport, private val rbYbhs1: RadioButton?
) : View.OnClickListener {

    override fun onClick(view: View) {
        var sendTxt = ""
        if (!labelList.isEmpty()) {
            val childcount = labelList.size
            // Child i of labelLayout is taken to match labelList[i] and to be a RelativeLayout
            // that holds a cbCheck box. If "A" and "C" are checked, the result is "A,C".
            for (i in 0 until childcount) {
                val checkLayout = labelLayout?.getChildAt(i)
                val cb = (checkLayout as RelativeLayout).findViewById<CheckBox>(R.id.cbCheck)
                cb?.let {
                    if (it.isChecked) {
                        if (!StringUtil.isEmpty(sendTxt)) sendTxt = sendTxt + ","
                        sendTxt = sendTxt + it.text
                    }
                }
            }
        }
        report.fbPopup.dismiss()
        report.lifecycleScope.launch {
            val chooseResult =
                if (rbYbhs1 != null && rbYbhs1.isChecked) {
                    "YES"
                } else {
                    "NO"
                }
            // If the presenter is null or the submit fails, the local report is left unchanged.
            val isOk =
                report.fbPresenter?.submitFeedback(report.dailyReport?.id ?: "", chooseResult, sendTxt)
            if (isOk == true) {
                report.dailyReport?.nervousSystem?.stressStageChart?.chooseResult = chooseResult
                report.dailyReport?.nervousSystem?.stressStageChart?.chooseResultRemark = sendTxt
                report.bindStressAdvice()
            }
        }
        // This runs right after launch returns, so the event is tracked before the submit
        // finishes. A different event code is used for each answer.
        if (rbYbhs1 != null && rbYbhs1.isChecked) {
            Tracker.getInstance().trackEvent("92")
        } else {
            Tracker.getInstance().trackEvent("93")
        }
    }
}
