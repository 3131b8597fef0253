/*
 * Fills the shared yes/no alert layout that asks whether to correct the sleep report, and routes
 * each answer. Yes closes the primary dialog and opens the correction screen with the report and
 * date. No closes it and shows a follow-up notice through the secondary dialog helper, using
 * SleepCorrectNoticeDialogHandler. Both helpers and the host context belong to the SleepReport
 * passed in, so this handler only drives them.
 */
package com.dalsatec.report.fragment.report.day

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R
import com.dalsatec.report.R.string
import com.dalsatec.report.activity.SleepCorrectionActivity
import dialog.DialogHelper

class SleepCorrectDialogHandler(
    private val sleepReport: SleepReport,
    private val date: String
) : DialogHelper.DialogViewCallback {

    /**
     * Does nothing when the view is null. Each widget lookup is null-tolerant, so a layout missing
     * one of the ids just skips that step.
     */
    override fun onBindView(view: View?, dialog: Dialog?) {
        if (view != null) {
            view.findViewById<TextView>(R.id.base_alert_title)?.setVisibility(View.GONE)
            view.findViewById<TextView>(R.id.right)?.setText(
                sleepReport.resources.getString(string.h_report_yes)
            )
            view.findViewById<TextView>(R.id.left)?.setText(
                sleepReport.resources.getString(string.h_report_no)
            )
            view.findViewById<TextView>(R.id.base_alert_content)?.setText(
                sleepReport.resources.getString(string.h_report_qc_tip)
            )
            // Left maps to no and right maps to yes, matching the texts set above.
            view.findViewById<TextView>(R.id.left)
                ?.setOnClickListener { onNoClick(sleepReport, it) }
            view.findViewById<TextView>(R.id.right)
                ?.setOnClickListener { onYesClick(sleepReport, date, it) }
        }
    }

    companion object {
        private fun onNoClick(sleepReport: SleepReport, view: View?) {
            sleepReport.primaryDialogHelper.dismiss()
            sleepReport.secondaryDialogHelper.show(
                sleepReport.mContext,
                Gravity.CENTER,
                R.layout.base_v2_alert_tip_notitle,
                SleepCorrectNoticeDialogHandler(sleepReport)
            )
        }

        private fun onYesClick(sleepReport: SleepReport, date: String, view: View?) {
            sleepReport.primaryDialogHelper.dismiss()
            // The report's context must be non-null here, or the !! throws before the activity
            // starts.
            val hostContext = sleepReport.mContext!!
            hostContext.startActivity(
                Intent(hostContext, SleepCorrectionActivity::class.java)
                    .putExtra("daily_report", sleepReport.dailyReport)
                    .putExtra("daily_report_date", date)
            )
        }
    }
}
