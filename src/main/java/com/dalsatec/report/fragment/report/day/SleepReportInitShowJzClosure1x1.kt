/*
 * Runs as a coroutine body that decides how sleep correction starts. It asks SleepCorrectPresenter
 * for the report flag. When the flag is true, it opens the correction screen directly with the
 * report and date. Otherwise it shows the yes/no dialog built by SleepCorrectDialogHandler through
 * the primary helper.
 */
package com.dalsatec.report.fragment.report.day

import android.content.Intent
import android.view.Gravity
import com.belririo.android.developer.basestyle.R
import com.dalsatec.report.activity.SleepCorrectionActivity
import com.dalsatec.report.presenter.day.SleepCorrectPresenter
import kotlinx.coroutines.CoroutineScope

class SleepReportInitShowJzClosure1x1(
    private val sleepReport: SleepReport,
    private val date: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reportFlag = SleepCorrectPresenter(sleepReport.mContext!!).requestReportFlag()
        // Comparing against Boolean.TRUE sends both false and null to the dialog branch.
        if (java.lang.Boolean.TRUE == reportFlag) {
            sleepReport.mContext!!.startActivity(
                Intent(sleepReport.mContext, SleepCorrectionActivity::class.java)
                    .putExtra("daily_report", sleepReport.dailyReport)
                    .putExtra("daily_report_date", date)
            )
        } else {
            // Dismisses whatever the primary helper holds before reusing it for the new dialog.
            sleepReport.primaryDialogHelper.dismiss()
            sleepReport.primaryDialogHelper.show(
                sleepReport.mContext,
                Gravity.CENTER,
                R.layout.base_v2_alert_dialog,
                SleepCorrectDialogHandler(sleepReport, date)
            )
        }
    }
}
