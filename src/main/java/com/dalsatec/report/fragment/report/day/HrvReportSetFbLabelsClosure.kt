/*
 * Fills in the HRV feedback dialog once DialogHelper has inflated its layout. It picks the title
 * from type, preselects one of two radio buttons from choice, and adds one checkbox row for each
 * custom label. Each row's checkbox swaps the icon text and colour beside it as it is toggled. The
 * finish icon dismisses report.fbPopup, and any dismissal of the dialog, including a touch
 * outside, runs report.bindStressAdvice. Submission is handed to
 * HrvReportSetFbLabelsCustomLayoutClosure1x4, which receives the label list, the row container and
 * the first radio button.
 */
package com.dalsatec.report.fragment.report.day

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalsatec.common.R.color
import com.dalsatec.common.R.string
import com.dalsatec.report.R
import dialog.DialogHelper
import util.log.LogUtil
import util.StringUtil

/**
 * type picks the title suffix for values 1 to 4, and choice picks the preselected radio button. A
 * null labels list is treated as having no custom labels.
 */
class HrvReportSetFbLabelsClosure(private val type: Int, private val report: HrvReport, private val choice: Int, private val labels: ArrayList<String>?) : DialogHelper.CustomLayoutCallback {
    override fun customLayout(view: View?, dialog: Dialog?) {
        dialog?.setCanceledOnTouchOutside(true)
        val resources = report.mContext.resources
        val tvTitle = view?.findViewById<TextView>(R.id.tvTitile)
        // Types 1 to 4 each append their own HRV string to the shared prefix, and any other type
        // leaves the title blank.
        when (type) {
            1 -> {
                tvTitle?.text = resources.getString(R.string.h_report_d_tip1) + resources.getString(R.string.h_report_hrv1)
            }
            2 -> {
                tvTitle?.text = resources.getString(R.string.h_report_d_tip1) + resources.getString(R.string.h_report_hrv2)
            }
            3 -> {
                tvTitle?.text = resources.getString(R.string.h_report_d_tip1) + resources.getString(R.string.h_report_hrv3)
            }
            4 -> {
                tvTitle?.text = resources.getString(R.string.h_report_d_tip1) + resources.getString(R.string.h_report_hrv4)
            }
            else -> {
                tvTitle?.text = ""
            }
        }
        view?.findViewById<RadioGroup>(R.id.rgXf)?.apply {
            // Only 0 selects rbYbhs1, and every other value, negative ones included, selects
            // rbYbhs2.
            if (choice == 0) check(R.id.rbYbhs1) else check(R.id.rbYbhs2)
        }
        val rbChoose = view?.findViewById<RadioButton>(R.id.rbYbhs1)
        val llLabels = view?.findViewById<LinearLayout>(R.id.llReason)
        view?.findViewById<ImageView>(R.id.ivFinish)?.setOnClickListener {
            onFinishClick(report, it)
        }
        // A touch outside, enabled above, also ends here, so the stress advice is rebound
        // whichever way the dialog is dismissed.
        dialog?.setOnDismissListener {
            onDialogDismiss(report, it)
        }
        // 自定义标签
        if (labels != null && labels.size > 0) {
            // With a null or empty list, the subtitle and the label container keep their layout
            // visibility and no rows are added.
            val tvTip2 = view?.findViewById<TextView>(R.id.tvSubtitle)
            tvTip2?.visibility = View.VISIBLE
            val llCustom = view?.findViewById<LinearLayout>(R.id.llReason)
            llCustom?.visibility = View.VISIBLE

            // Rows go into llLabels, which is found by the same id as llCustom, so they land in
            // the container that was just made visible.
            labels.forEachIndexed { index, _ ->
                val relativeLayout: RelativeLayout = View.inflate(report.mContext, R.layout.mr_quick_fb_item, null) as RelativeLayout
                val checkBox = relativeLayout.findViewById<CheckBox>(R.id.cbCheck)
                val textView = relativeLayout.findViewById<TextView>(R.id.tvCheck)
                // A label that StringUtil.isEmpty rejects still gets a row, but its checkbox keeps
                // the text from the layout.
                if (!StringUtil.isEmpty(labels[index])) {
                    checkBox.text = labels[index]
                }
                checkBox?.setOnCheckedChangeListener { button, isChecked ->
                    updateCheckState(textView, report, button, isChecked)
                }
                llLabels?.addView(relativeLayout)
            }
        }
        // A null labels list is passed on as an empty one, so the submit handler always receives a
        // non-null list.
        view?.findViewById<View>(R.id.btSubmit)?.setOnClickListener(
            HrvReportSetFbLabelsCustomLayoutClosure1x4(labels ?: ArrayList<String>(), llLabels, report, rbChoose)
        )
    }

    /**
     * 标签选中样式变化
     */
    private fun updateCheckState(textView: TextView, report: HrvReport, button: CompoundButton?, isChecked: Boolean) {
        // The checked state is shown in two ways: by an icon glyph string in textView and by its
        // colour, grey when unchecked and the accent colour when checked.
        textView.text = if (!isChecked) {
            report.resources.getString(string.icon_unchoose_48)
        } else {
            report.resources.getString(string.icon_choose_48)
        }
        textView.setTextColor(
            if (!isChecked) {
                report.resources.getColor(color.color_cccccc)
            } else {
                report.resources.getColor(R.color.color_888df7)
            }
        )
    }

    private fun onFinishClick(report: HrvReport, view: View) {
        report.fbPopup.dismiss()
    }


    private fun onDialogDismiss(report: HrvReport, di: DialogInterface) {
        LogUtil.d("setFbLabels setOnDismissListener")
        report.bindStressAdvice()
    }
}
