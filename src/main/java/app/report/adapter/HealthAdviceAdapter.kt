/*
 * Binds each NotificationItem into an mr_item_health_advice row, showing its name and content as
 * text and using its type directly as the icon's drawable resource id.
 */
package app.report.adapter

import app.notice.model.NotificationItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.report.R

class HealthAdviceAdapter :
    BaseQuickAdapter<NotificationItem, BaseViewHolder>(R.layout.mr_item_health_advice) {

    override fun convert(helper: BaseViewHolder, item: NotificationItem) {
        helper.setText(R.id.tv_advice_title, item.name)
            .setText(R.id.tv_advice_content, item.content)
            .setImageResource(R.id.iv_advice_icon, item.type)
    }
}
