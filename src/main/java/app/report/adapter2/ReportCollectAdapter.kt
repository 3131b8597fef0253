/*
 * Fills each row of the saved-reports list from a HealthReport. It picks an icon by report type
 * and trims the evaluation text for two VIP report types. It also wires the card and the delete
 * icon to their handlers. The base adapter calls convert for each row, and convert hands the row
 * to bindReportItem. Card taps open the report through a ReportClickHelper built from the context.
 * Delete taps pass the item and its position to the CollectableView, which decides what happens
 * next.
 */
package app.report.adapter2

import android.content.Context
import android.view.View
import ui.collect.CollectableView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport
import com.dalsatec.android.personnurse.utils.ReportClickHelper
import onTabSwitch.DeletableItems

/**
 * 我的收藏-报告adapter
 */
class ReportCollectAdapter(
    private val mContext: Context,
    private val mIReportCollectionView: CollectableView
) : BaseQuickAdapter<HealthReport, BaseViewHolder>(R.layout.ks_adapter_reportcollect),
    DeletableItems {

    private var reportClickHelper: ReportClickHelper? = ReportClickHelper(
        mContext
    )

    fun bindReportItem(vh: BaseViewHolder, data: HealthReport) {
        // 按报告类型选择图标
        var collectIcon = R.drawable.v3_msg_report
        when (data.reportType) {
            "PHARMACY_REPORT" -> collectIcon = R.drawable.v3_report_type_yongyao
            "DIETARY_QUESTIONNAIRE_REPORT" -> collectIcon = R.drawable.v3_report_type_yinshi
            "VIP_ANALYSIS_REPORT" -> collectIcon = R.drawable.v3_report_type_hcheck
            "IMMEDIATE_EVALUATION_REPORT" -> collectIcon = R.drawable.v3_report_type_jishipinggu
            "BASIC_QUESTIONNAIRE_REPORT" -> collectIcon = R.drawable.v3_report_type_base_jiankang
            "VIP_BREATH_REPORT" -> collectIcon = R.drawable.v3_report_type_hcheck
        }
        vh.setImageResource(R.id.ivType, collectIcon)
        // Only the two VIP types are rewritten. Every other report shows desc unchanged.
        val desc = filterEvaluationDesc(data.desc, data.reportType)
        val reportName = data.reportName
        vh.setText(R.id.tvName, reportName)
            .setText(R.id.tvTime, "" + data.createTime)
            .setText(R.id.tv_item_content, desc)
        val cardItem = vh.getView<View>(R.id.cardItem)
        cardItem.setOnClickListener { v -> onCardClick(data, v) }
        val deleteIcon = vh.getView<View>(R.id.ivDelete)
        // The position is read when the row is bound and captured by the listener. A click
        // therefore reports the position from the last bind, not a fresh lookup.
        val position: Int = getItemPosition(data)
        deleteIcon.setOnClickListener { v -> onDeleteClick(data, position, v) }
    }

    /**
     * VIP_BREATH_REPORT 和 VIP_ANALYSIS_REPORT 的评估结果需要过滤呼吸风险、心脏风险为健康和精神压力状态为优秀的项，其它报告直接显示
     *
     */
    private fun filterEvaluationDesc(content: String, reportType: String?): String {
        var desc: String = content
        if (reportType == "VIP_BREATH_REPORT" || reportType == "VIP_ANALYSIS_REPORT") {
            if (desc.contains("评估结果:")) {
                // This keeps only the text after the first ":". For example,
                // "评估结果:呼吸风险为健康;心脏风险为偏高" becomes "呼吸风险为健康;心脏风险为偏高".
                if (desc.contains(":")) desc =
                    desc.substring(desc.indexOf(":") + 1)
                var evals: MutableList<String> = mutableListOf(desc)
                // The text is split on ";" and trailing empty pieces are dropped, so "a;b;" gives
                // ["a","b"]. Text without ";" stays as a single entry.
                if (desc.contains(";")) evals = desc.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toMutableList()
                val filterEvals = ArrayList<String>()
                for (s in evals) {
                    // Healthy entries are dropped by substring match, so the example above keeps
                    // only "心脏风险为偏高" and yields "评估结果:心脏风险为偏高". If every entry is dropped, the
                    // text becomes "评估结果:一切正常".
                    if (s.contains("呼吸风险为健康") || s.contains("心脏风险为健康") || s.contains("精神压力状态为优秀")) {
                        continue
                    }
                    filterEvals.add(s)
                }
                desc =
                    "评估结果:" + (if (filterEvals.isNotEmpty()) joinValues(filterEvals) else "一切正常")
            }
        }
        return desc
    }

    private fun onCardClick(data: HealthReport, v: View) {
        // The safe call skips opening the report while the helper is null.
        reportClickHelper?.openReport(data, 1)
    }

    private fun onDeleteClick(data: HealthReport, position: Int, v: View) {
        // Nothing is deleted here. The item and its captured position go to the view's
        // showHealthReport.
        mIReportCollectionView.showHealthReport(data, position)
    }

    private fun joinValues(list: ArrayList<String>?): String {
        var record = ""
        if (list != null) {
            try {
                for (i in list.indices) {
                    // Entries are joined with ";" between them but not after the last, so
                    // ["a","b"] gives "a;b". A null or empty list gives "".
                    record += list[i]
                    if (i < list.size - 1) {
                        record += ";"
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
        return record
    }

    override fun convert(holder: BaseViewHolder, item: HealthReport) {
        bindReportItem(holder, item)
    }
}
