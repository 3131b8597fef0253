/*
 * Shows a screen for picking a report to compare. On setup it builds a title bar with a right-side
 * confirm text, reads the "key_data" string extra and passes it to a ChooseReportFrag placed in
 * the fragment container. Tapping the title's right side asks that fragment to submit the
 * comparison.
 */
package com.dalsatec.android.personnurse.activity.compare

import android.view.View
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.KsBaseActivity
import com.dalsatec.android.personnurse.fragment.compare.ChooseReportFrag
import report.binding.FragmentContainerBinding

class ChooseReportActvitity : KsBaseActivity<FragmentContainerBinding>() {

    var reportFrag: ChooseReportFrag? = null
    var reportData = ""

    override fun onInitViews() {
        super.onInitViews()
        initTitleBar(
            R.layout.bind_titlebar_left_text,
            getString(R.string.choose_report),
            R.layout.titlebar_right1
        )
        titleDivider.visibility = View.GONE
        setTitleRight(0, false, R.string.ok_queding, resources.getColor(R.color.color_558ffa), true)

        reportData = intent.getStringExtra("key_data").toString()
        // The fragment is kept in a field so that onTitleRightClick can reach the same instance
        // that was shown.
        reportFrag = ChooseReportFrag(reportData)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, reportFrag!!)
            .commit()
    }

    override fun onTitleRightClick() {
        super.onTitleRightClick()
        // The safe call does nothing if onInitViews has not yet created the fragment.
        reportFrag?.submitCompare()
    }

    override fun getLayoutId() = R.layout.ks_base_activity_container
}
