/*
 * Hosts a DelReportFragment built from date lists in the launching intent, and deletes the dates
 * the user picks there. Tapping the title bar's right action reads the fragment's selected date
 * strings and opens an input dialog that lists them. A non-blank reason is required before
 * DeleteReportPresenter gets the dates, the trimmed reason and the report id from the intent. On
 * success the activity sets RESULT_OK and finishes.
 */
package com.dalsatec.report.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import report.binding.BaseContactBinding
import color.ColorUtil
import com.dalsatec.report.R
import com.dalsatec.report.fragment.report.DelReportFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import report.presenter.DeleteReportPresenter
import util.ToastUtils2

class DelReportActivity : ReportBaseActivity<BaseContactBinding>() {
    var reportFragment: DelReportFragment? = null

    private var deleteJob: Job? = null

    @SuppressLint("SetTextI18n")
    override fun onTitleRightClick() {
        super.onTitleRightClick()
        //删除报告
        //拿到选中的日期
        val days = reportFragment?.getSelectedDateStrings()
        // Returns early with a toast when the fragment reports an empty selection.
        if (days?.isEmpty() == true) {
            ToastUtils2.showRes(R.string.mr_not_selected_report)
            return
        }

        this.show(this, Gravity.CENTER, R.layout.mr_base_v2_alert_dialog_input) { view: View, dialog: Dialog ->
            val title = view.findViewById<TextView>(R.id.base_alert_title)
            // The dialog title is the tip text followed by the newline-prefixed, sorted month-day
            // list from formatDays.
            title.text = getString(R.string.mr_del_report_tip) + formatDays(days!!)

            val inputView = view.findViewById<EditText>(R.id.base_alert_content)

            view.findViewById<View>(R.id.left).setOnClickListener {
                hideSoftInput(this, inputView)
                dismissDialog()
            }
            view.findViewById<View>(R.id.right).setOnClickListener {
                //删除报告，输入原因
                if (inputView.text.toString().trim().isNotEmpty()) {
                    hideSoftInput(this, inputView)
                    dismissDialog()
                    // The job is kept so that onDestroy can cancel a delete that is still running.
                    deleteJob = lifecycleScope.launch {
                        showLoading()
                        // The presenter call returns something that is awaited again, so the value
                        // here is the final success flag after both awaits.
                        val await =
                            async {
                                DeleteReportPresenter().deleteReports(
                                    days,
                                    inputView.text.toString().trim(),
                                    "${intent.getStringExtra(getFromReportIdKey())}"
                                )
                            }.await().await()
                        // On failure the activity stays open with its selection, and only the
                        // loading view is hidden.
                        if (await) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        hideLoading()
                    }
                } else {
                    ToastUtils2.showText(getString(R.string.mr_del_report_reason))
                }
            }
        }


    }

    /**
     * Intent extra keys that a caller uses when starting this activity: the report id, plus the
     * two date lists passed to the fragment.
     */
    companion object {
        private val fromReportIdKey = "from_report_id"
        fun getFromReportIdKey() = fromReportIdKey

        private val markDateKey = "mark_date"
        fun getMarkDateKey() = markDateKey

        private val dateKey = "date"
        fun getDateKey() = dateKey
    }


    override fun getLayoutId(): Int {
        return R.layout.mr_base_activity_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar(
            1,
            resources.getString(R.string.health_report_title),
            com.smartpension.R.layout.bind_titlebar_right1
        )
        // Sets the white "delete report" action on the right of the title bar, whose tap runs
        // onTitleRightClick.
        setTitleRight(
            0,
            false,
            R.string.mr_delete_report,
            ColorUtil.getColor(this, com.smartpension.R.color.white),
            true
        )
        setTitleRightTextSize(14)
        setTitleBarBackground(R.color.mr_report_main_bg)
        titleDivider.visibility = View.GONE
        setTitleTextColor(resources.getColor(com.smartpension.R.color.white))
        setBackIcon(R.drawable.mr_back_white, true)


        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // getStringArrayListExtra gives null for an absent extra, so either list handed to the
        // fragment may be null.
        reportFragment =
            DelReportFragment(
                intent.getStringArrayListExtra(markDateKey),
                intent.getStringArrayListExtra(dateKey),
            )
        fragmentTransaction.replace(R.id.fragment_container, reportFragment!!)
        fragmentTransaction.commit()
    }


    override fun onDestroy() {
        super.onDestroy()
        deleteJob?.cancel()
    }

    /**
     * substring(5) drops the first five characters of each string, and the results are sorted as
     * text and joined with "、". For example, "abcd-12-01" and "abcd-03-09" give "\n03-09、12-01". A
     * string shorter than five characters would throw.
     */
    fun formatDays(dateStringArray: List<String>): String {
        val prefix = "\n"

        // 去掉前5个字符（年份部分），只保留月日
        val cleanedArray = dateStringArray.map { date ->
            date.substring(5, date.length)
        }

        // 排序后使用 "、" 将元素连接成一个字符串，并在最前面加上前缀
        return prefix + cleanedArray.sorted().joinToString("、")
    }
}
