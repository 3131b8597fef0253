/*
 * Lists breath-report usage records, each with a fixed title and its creation time. A tap on a
 * card, unless ClickThrottle flags it as a repeat, asks HealthCheckReportPresenter to load the
 * report. The presenter answers through HealthCheckReportCallback, which opens
 * HealthCheckH5Activity on the returned URL. reportClickHelper is created in init, but neither
 * convert nor openReport uses it.
 */
package com.dalsatec.android.personnurse.adapter.vip

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.activity.webview.HealthCheckH5Activity
import com.dalsatec.android.personnurse.entity.message.MsgReport
import com.dalsatec.android.personnurse.entity.newrecord.UseRecordItem
import com.dalsatec.android.personnurse.utils.ReportClickHelper
import app.user.UserSession
import app.report.network.HealthCheckReportPresenter
import views.IHealthCheckReportView
import app.util.ClickThrottle
import onTabSwitch.DeletableItems

class UseRecordAdapter(context: Context) : BaseQuickAdapter<Any,
        BaseViewHolder>(R.layout.ks_adapter_record_use), DeletableItems {

    private var reportClickHelper: ReportClickHelper
    val mContext: Context

    /**
     * openReport hands this callback to the presenter. It reaches the context through the adapter
     * and ignores setMsgReport.
     */
    class HealthReportCallback(private val adapter: UseRecordAdapter) : IHealthCheckReportView {
        override fun setMsgReport(msgReport: MsgReport?) = Unit

        override fun showHealthReport(reportId: String?, healthReportUrl: String?) {
            // The screen opens only when both the report id and the URL are non-null. Otherwise
            // the response is dropped without any message.
            if (reportId != null && healthReportUrl != null) {
                val title = adapter.mContext.resources.getString(R.string.v3_hc_tip12)
                val intent = Intent(adapter.mContext, HealthCheckH5Activity::class.java).apply {
                    putExtra("webview_url", healthReportUrl)
                    putExtra("webview_title", title)
                    putExtra("activity_reportid", reportId)
                    putExtra("user_id", UserSession.getInstance().getUserId())
                    putExtra("activity_reporttype", "VIP_BREATH_REPORT")
                }
                // A second presenter, with no view, sends the "HEALTH_REPORT_REMIND" feedback for
                // this report before the activity starts.
                val presenter = HealthCheckReportPresenter(adapter.mContext, null)
                presenter.sendReportFeedback(reportId, "HEALTH_REPORT_REMIND")
                adapter.mContext.startActivity(intent)
            }
        }
    }

    init {
        this.mContext = context
        reportClickHelper = ReportClickHelper(context)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as UseRecordItem
        holder.apply {
            // Every row gets the same string resource as its name, so only createTime differs
            // between rows.
            setText(R.id.tvName, mContext.resources.getString(R.string.v3_hc_tip12))
            setText(R.id.tvTime, data.createTime)
            getView<CardView>(R.id.cardItem).setOnClickListener { view ->
                openReport(data, view)
            }
        }
    }

    private fun openReport(item: UseRecordItem, view: View) {
        if (ClickThrottle.isRepeatClick()) return

        // Each tap that passes the throttle builds a new presenter and a new callback for that
        // record's reportId.
        val presenter = HealthCheckReportPresenter(mContext, HealthReportCallback(this))
        presenter.loadHealthReport(item.reportId)
    }

}
