/*
 * Binds the one-button notice shown after the user declines the correction: it sets the tip text
 * and makes the right button close the secondary dialog that SleepCorrectDialogHandler opened.
 */
package com.dalsatec.report.fragment.report.day

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.belririo.android.developer.basestyle.R
import com.dalsatec.report.R.string
import dialog.DialogHelper

class SleepCorrectNoticeDialogHandler(private val sleepReport: SleepReport) :
    DialogHelper.DialogViewCallback {

    override fun onBindView(view: View?, dialog: Dialog?) {
        if (view != null) {
            view.findViewById<TextView>(R.id.base_alert_content)?.setText(
                sleepReport.getResources().getString(string.h_report_qc_tip1)
            )
            // Only the right button gets a listener here.
            view.findViewById<TextView>(R.id.right)
                ?.setOnClickListener { onConfirmClick(sleepReport, it) }
        }
    }

    companion object {
        private fun onConfirmClick(sleepReport: SleepReport, view: View?) {
            sleepReport.secondaryDialogHelper.dismiss()
        }
    }
}
