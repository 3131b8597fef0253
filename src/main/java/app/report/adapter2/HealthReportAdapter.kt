/*
 * Binds each HealthReport into a list row: an unread badge, a VIP icon, the report name and time,
 * and a summary parsed from desc. convert does all binding. It splits desc into entries, filters
 * them for the two VIP report types and shows the first entry in a colored label. For those VIP
 * types with more than one entry, it also fills a TagFlowLayout through HealthReportTagAdapter.
 * applyResultColor is shared by the label and the tags and picks colors from the report type and
 * keywords in the text. Row clicks and touches on the tag area both go through
 * ReportClickHelper.openReport.
 */
package app.report.adapter2

import app.user.UserSession
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.DateUtils
import util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.follow.AttentionUser
import com.dalsatec.android.personnurse.entity.healthreport.HealthReport
import com.dalsatec.android.personnurse.utils.ReportClickHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import onTabSwitch.DeletableItems
import color.ColorUtil
import utils.DensityUtils

/**
 * user is whose reports are listed; it only decides whether unread badges can appear.
 */
class HealthReportAdapter(
    val mContext: Context,
    private var user: AttentionUser?
) : BaseQuickAdapter<HealthReport, BaseViewHolder>(R.layout.ks_adapter_health_report), DeletableItems {

    private val helper = ReportClickHelper(mContext)

    private fun onReportClick(report: HealthReport, v: View) = helper.openReport(report)

    private fun onReportTouch(report: HealthReport, v: View, event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_UP) helper.openReport(report)
        return event?.actionMasked == MotionEvent.ACTION_DOWN
    }

    override fun convert(holder: BaseViewHolder, item: HealthReport) {
        val report = item
        val bv = holder

        // The unread marker shows only when the list belongs to the signed-in user and isRead is
        // "0"; for anyone else it is always hidden.
        if (UserSession.getInstance().isCurrentUser(user?.userId)) {
            if ("0".equals(report.isRead, ignoreCase = true)) bv.setGone(R.id.tv_look, false)
            else bv.setGone(R.id.tv_look, true)
        } else bv.setGone(R.id.tv_look, true)

        bv.setGone(R.id.iv_marsk, false)
        // Hidden only for vip "NORMAL" in any case; any other value, including null, shows the
        // icon.
        if ("NORMAL".equals(report.vip, ignoreCase = true)) bv.setGone(R.id.iv_type, true)
        else bv.setGone(R.id.iv_type, false)

        var createTime = report.createTime
        // Monthly reports show just year and month; every other type shows createTime unchanged.
        if ("MONTHLY_REPORT" == report.reportType) {
            createTime = DateUtils.reformatDate(createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM")
        }

        bv.setText(R.id.tv_item_name, report.reportName)
            .setText(R.id.tv_item_time, createTime)

        (bv.getView(R.id.rl_record_item) as RelativeLayout).setOnClickListener { this.onReportClick(report, it) }

        if (StringUtils.isEmptyOrNull(report.desc)) {
            // Without a description the bind ends here, so the label and tag area below are not
            // updated.
            bv.setGone(R.id.rlMark, true); return
        }
        bv.setGone(R.id.rlMark, false)

        var result = report.desc
        // Drops everything up to and including the first colon, so "X:a;b;" becomes "a;b;".
        if (result.contains(":")) result = result.substring(result.indexOf(":") + 1)

        // Splitting "a;b;" gives "a", "b" and an empty piece that dropLastWhile removes; text
        // without a semicolon becomes a single entry.
        val listTexts = if (result.contains(";")) ArrayList(result.split(";").dropLastWhile { it.isEmpty() }) else {
            val list = ArrayList<String>(); list.add(result); list
        }

        if ("VIP_BREATH_REPORT" == report.reportType || "VIP_ANALYSIS_REPORT" == report.reportType) {
            // Remove non-abnormal descriptions
            val filtered = ArrayList<String>()
            for (text in listTexts) {
                var line: String? = text
                // Any entry containing one of these three phrases is dropped.
                if (line!!.contains("呼吸风险为健康") || line.contains("心脏风险为健康") || line.contains("精神压力状态为优秀")) line = null
                if (line != null) filtered.add(line)
            }
            // If every entry was dropped, the placeholder is one that applyResultColor colors in
            // its VIP branch.
            if (filtered.isEmpty()) filtered.add("一切正常")
            listTexts.clear(); listTexts.addAll(filtered)
        }

        val tvFirst = bv.getView<TextView>(R.id.tv_item_class)
        // The label takes the first entry; an empty list or first entry gives an empty label in
        // the default blue colors.
        if (!listTexts.isEmpty() && !StringUtils.isEmptyOrNull(listTexts[0])) {
            val txt = listTexts[0]
            applyResultColor(tvFirst, txt, report.reportType!!)
        } else applyResultColor(tvFirst, "", report.reportType ?: "")

        // Hidden by default; it is shown only for the two VIP types with at least two entries.
        bv.setGone(R.id.tfHealthReport, true)
        if ("VIP_BREATH_REPORT" == report.reportType || "VIP_ANALYSIS_REPORT" == report.reportType) {
            val flowLayout = bv.getView(R.id.tfHealthReport) as TagFlowLayout
            if (listTexts.size > 1) {
                // The label already took the first entry, so reversing puts it last among the
                // tags: "a", "b", "c" gives label "a" and tags "c", "b", "a".
                listTexts.reverse()
                if (listTexts.isEmpty()) return
                bv.setGone(R.id.tfHealthReport, false)
                flowLayout.setPadding(
                    DensityUtils.dpToPx(mContext, 0f), DensityUtils.dpToPx(mContext, 8f),
                    DensityUtils.dpToPx(mContext, 0f), DensityUtils.dpToPx(mContext, 0f)
                )
                // Touching the tag area opens the report too, since the tags would otherwise
                // swallow the row's click; the down event is consumed so that the up event that
                // opens the report arrives, and a scroll cancels it.
                flowLayout.setOnTouchListener { v, event -> this.onReportTouch(report, v, event) }
                // A new adapter is built on every bind and replaces the previous one.
                val tagAdapter = HealthReportTagAdapter(listTexts, flowLayout, report.reportType!!)
                flowLayout.adapter = tagAdapter
            }
        }
    }

    /**
     * Inner class, so it reads mContext and calls the outer applyResultColor.
     */
    private inner class HealthReportTagAdapter(
        mDatas: List<String>,
        private val mFlowLayout: TagFlowLayout,
        private val reportType: String
    ) : TagAdapter<String>(mDatas) {
        override fun getView(parent: FlowLayout, position: Int, s: String?): View {
            val inflater = LayoutInflater.from(mContext)
            // Inflated against the flow layout without attaching; its layout params are then
            // replaced below.
            val rLayout = inflater.inflate(R.layout.ks_item_health_report_result, mFlowLayout, false) as RelativeLayout
            val tv = rLayout.findViewById<TextView>(R.id.tv_item_class)
            tv.text = s
            // applyResultColor sets the text again, so the assignment above is repeated here.
            applyResultColor(tv, s ?: "", reportType)
            // -2 is WRAP_CONTENT for both sides; the 4dp right and 2dp bottom margins space the
            // tags apart.
            val params = ViewGroup.MarginLayoutParams(-2, -2)
            params.setMargins(DensityUtils.dpToPx(mContext, 0f), DensityUtils.dpToPx(mContext, 0f), DensityUtils.dpToPx(mContext, 4f), DensityUtils.dpToPx(mContext, 2f))
            rLayout.layoutParams = params
            return rLayout
        }
    }

    /**
     * Sets default blue colors first, and a keyword branch may override them; report types not
     * listed, or text matching no keyword, keep the blue. Within each inner when only the first
     * matching keyword applies, so text with several keywords gets the earliest one's colors.
     */
    private fun applyResultColor(tv: TextView, result: String, reportType: String) {
        tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_558ffa))
        tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_d4e3fe))
        when (reportType) {
            "BASIC_QUESTIONNAIRE_REPORT", "IMMEDIATE_EVALUATION_REPORT", "DIETARY_QUESTIONNAIRE_REPORT" -> when {
                result.contains("优秀") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_22af71)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_eafbe0)) }
                result.contains("良好") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_cd9100)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_ffefd5)) }
                result.contains("一般") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_ff7600)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_ffe1c7)) }
                result.contains("待改善") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_eb5757)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_ffe8e8)) }
            }
            "PHARMACY_REPORT" -> when {
                // For pharmacy reports the three keywords map to green, red and grey pairs.
                result.contains("平稳") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_22af71)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_eafbe0)) }
                result.contains("波动") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_eb5757)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_ffe8e8)) }
                result.contains("无结果") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_808080)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_f7f7f7)) }
                else -> {}
            }
            "VIP_BREATH_REPORT", "VIP_ANALYSIS_REPORT" -> when {
                result.contains("一切正常") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_22af71)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_eafbe0)) }
                // The mild, moderate and severe groups reuse the color pairs of the questionnaire
                // branch's second, third and fourth cases.
                result.contains("呼吸风险为轻度") || result.contains("心脏风险为轻度") || result.contains("精神压力状态为良好") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_cd9100)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_ffefd5)) }
                result.contains("呼吸风险为中度") || result.contains("心脏风险为中度") || result.contains("精神压力状态为略差") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_ff7600)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_ffe1c7)) }
                result.contains("呼吸风险为重度") || result.contains("心脏风险为重度") || result.contains("精神压力状态为很差") -> { tv.setTextColor(ColorUtil.getColor(mContext, R.color.color_eb5757)); tv.setBackgroundColor(ColorUtil.getColor(mContext, R.color.color_ffe8e8)) }
                else -> {}
            }
        }
        // Setting the text here means the first label in convert gets its text only through this
        // call.
        tv.text = result
    }
}
