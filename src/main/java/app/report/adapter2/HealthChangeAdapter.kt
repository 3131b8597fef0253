/*
 * BaseQuickAdapter calls convert each time a row is bound, so every row sets its texts, its
 * tip-or-mark visibility and its click handler afresh as holders are reused. A record counts as
 * unread only when its new-feedback flag is set and its userId matches the signed-in session user.
 */
package app.report.adapter2

import android.content.Context
import android.content.Intent
import android.view.View
import app.user.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.healthchange.AbnormalRecord
import com.dalsatec.report.relate.feekback.FeedbackActivity

/**
 * 健康变化历史 adapter: one abnormal record per row, with its type and time; a record with new
 * feedback for the current user shows the "look" tip instead of the mark. Tapping a row opens the
 * record's feedback.
 */
class HealthChangeAdapter(
    private val context: Context,
    layoutResId: Int,
    data: MutableList<AbnormalRecord>?
) : BaseQuickAdapter<AbnormalRecord, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: AbnormalRecord) {
        holder.setText(R.id.tv_item_name, item.abnormalTypeText)
            .setText(R.id.tv_item_time, item.createTime)
        val unread = item.hasNewFeedBack && UserSession.getInstance().isSameUser(item.userId)
        // Exactly one of the two is visible: the look tip when unread, the mark otherwise.
        holder.setGone(R.id.tv_look, !unread)
            .setGone(R.id.iv_marsk, unread)
        holder.getView<View>(R.id.rl_recoed_item).setOnClickListener {
            val intent = Intent(context, FeedbackActivity::class.java)
            // The record id travels under the "feedbackid" extra key.
            intent.putExtra("feedbackid", item.id)
            context.startActivity(intent)
        }
    }
}
