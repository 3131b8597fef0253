/*
 * Hosts a ReportHistoryFragment for the code given by the caller, and when RecordConfig allows
 * editing, adds a right title button that runs a two-step delete flow. The first tap switches the
 * button to a red delete label and makes the fragment show its delete controls. The next tap asks
 * the fragment to delete. While in edit mode, back leaves edit mode instead of closing the screen.
 * inEditMode is the only state tying these steps together.
 */
package com.valralia.module_record.activity

import android.os.Bundle
import android.view.View
import binding.BaseFrameBinding
import com.dalsatec.module_baseactivity.activity.KsRealBaseActivity
import com.valralia.module_record.R
import com.valralia.module_record.fragment.ReportHistoryFragment
import com.smartpension.R as PensionR
import config.RecordConfig

class HistoryRecordActivity : KsRealBaseActivity<BaseFrameBinding>(){

    private var reportFragment: ReportHistoryFragment? = null

    /**
     * Set only by the first right-button tap and cleared by resetEditMode or exitDeleteMode.
     * delRecord does not clear it, so later taps keep deleting.
     */
    private var inEditMode = false // 是否处于编辑模式

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Passed to the fragment as is; it is null if the caller sent no "code" extra.
        var code = intent.getStringExtra("code")

        // Only the editable layout gets a right button, so onRightClick and the edit-mode branch
        // of onBackClick only matter in that case.
        if (RecordConfig.getInstance().isEditable()) {
            super.initTitleBar(
                R.layout.titlebar_left_image_text,
                resources.getString(R.string.v3_history_record),
                PensionR.layout.bind_titlebar_right1
            )
            super.setRightText(
                0,
                false,
                R.string.edit,
                resources.getColor(R.color.color_558ffa),
                true
            )
        } else {
            super.initTitleBar(
                R.layout.titlebar_left_image_text,
                resources.getString(R.string.v3_history_record),
                0
            )
        }

        titleDivider.visibility = View.GONE

        reportFragment = ReportHistoryFragment(code)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, reportFragment!!)
            .commit()
    }

    override fun onRightClick() {
        super.onRightClick()

        if (!inEditMode) {
            showDeleteButton()
            reportFragment?.noSelectedShowAllDel(true)
            inEditMode = true
        } else {

            // Stays in edit mode afterward; leaving it takes back or a call to exitDeleteMode or
            // resetEditMode.
            reportFragment?.delRecord()

        }


    }

    override fun onBackClick() {
        if (!RecordConfig.getInstance().isEditable()) {
            super.onBackClick()
        } else if (inEditMode) {
            // Tells the fragment to hide its delete controls before the title bar is restored, and
            // the screen stays open.
            reportFragment?.noSelectedShowAllDel(false)
            resetEditMode()
        } else {
            super.onBackClick()
        }
    }

    /**
     * 显示“删除”按钮（进入编辑模式）
     */
    fun showDeleteButton() {
        setRightText(
            0,
            false,
            R.string.del,
            resources.getColor(R.color.color_ff3141),
            true
        )
        // Swaps the bar's image view for its text view so the delete label shows; the null check
        // skips this when no title bar was created.
        if (titleBar != null) {
            findViewById<View>(R.id.titlebar_iv_view).setVisibility(View.GONE)
            findViewById<View>(R.id.titlebar_tv_view).setVisibility(View.VISIBLE)
        }


    }


    /**
     * 恢复为“编辑”按钮（退出编辑模式）
     */
    fun exitDeleteMode() {
        inEditMode = false
        setRightText(
            0,
            false,
            R.string.edit,
            resources.getColor(R.color.color_558ffa),
            false
        )
        if (titleBar != null) {
            findViewById<View>(R.id.titlebar_iv_view).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.titlebar_tv_view).setVisibility(View.GONE)
        }
    }

    /**
     * 重置为非编辑状态
     */
    fun resetEditMode() {
        inEditMode = false

        setRightText(
            0,
            false,
            R.string.edit,
            resources.getColor(R.color.color_558ffa),
            true
        )
        if (titleBar != null) {
            findViewById<View>(R.id.titlebar_iv_view).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.titlebar_tv_view).setVisibility(View.GONE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.record_activity_container
    }

}
