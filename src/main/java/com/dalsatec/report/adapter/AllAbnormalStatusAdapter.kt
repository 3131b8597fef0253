/*
 * Renders a list of health anomalies as expandable rows, each showing an icon, item name, reason
 * and explanation. `convert` passes each row to `bindItem`, which first applies the open or closed
 * styling and then fills in the text and icon. The item's `isOpen` flag decides how a row looks,
 * but nothing here changes that flag. To expand or collapse a row, the caller must flip `isOpen`
 * and have the row bound again.
 */
package com.dalsatec.report.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.report.ReportStatusStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.datastructure.HealthAnomaile
import com.smartpension.R.color

class AllAbnormalStatusAdapter(
    private val context: Context
) : BaseQuickAdapter<HealthAnomaile, BaseViewHolder>(R.layout.mr_item_abnormal_status) {

    override fun convert(helper: BaseViewHolder, item: HealthAnomaile) {
        bindItem(helper, item)
    }

    /**
     * The five views are looked up once here and handed to `applyStatusStyle`, so the styling and
     * the content share the same view references.
     */
    private fun bindItem(helper: BaseViewHolder, item: HealthAnomaile) {
        val tvAbnormalDetail = helper.getView<TextView>(R.id.tv_abnormal_detail)
        val rlAbnormalItem = helper.getView<RelativeLayout>(R.id.rl_abnormal_item)
        val ivAbnormalIsOpen = helper.getView<ImageView>(R.id.iv_abnormal_isopen)
        val tvItemName = helper.getView<TextView>(R.id.tv_item_name)
        val tvAbnormalStatus = helper.getView<TextView>(R.id.tv_abnormal_status)

        applyStatusStyle(
            item,
            tvAbnormalDetail,
            rlAbnormalItem,
            ivAbnormalIsOpen,
            tvItemName,
            tvAbnormalStatus
        )

        // A new `ReportStatusStyler` is made on each bind and turns the item's `iconCode` into a
        // drawable resource id.
        val imageId = ReportStatusStyler().getIconRes(item.iconCode)
        helper.setImageResource(R.id.iv_abnormal_status, imageId)
        tvItemName.text = item.deductionItem
        tvAbnormalStatus.text = item.deductionReason
        // The explanation is filled in even when the row is closed and the detail view is `GONE`,
        // so opening the row only needs a restyle, not a new text bind.
        helper.setText(R.id.tv_abnormal_detail, item.explain)
    }

    /**
     * Both branches set the same five properties: detail visibility, background, arrow icon and
     * both text colours. A recycled row therefore never keeps the look of the item it showed
     * before.
     */
    fun applyStatusStyle(
        item: HealthAnomaile,
        tvAbnormalDetail: TextView,
        rlAbnormalItem: RelativeLayout,
        ivAbnormalIsOpen: ImageView,
        tvItemName: TextView,
        tvAbnormalStatus: TextView
    ) {
        if (item.isOpen) {
            tvAbnormalDetail.visibility = View.VISIBLE
            rlAbnormalItem.background = context.getDrawable(R.drawable.mr_bg_6d74ff_a5a9ff)
            ivAbnormalIsOpen.setImageResource(R.drawable.mr_item_down)
            tvAbnormalStatus.setTextColor(context.resources.getColor(color.white))
            tvItemName.setTextColor(context.resources.getColor(color.white))
        } else {
            tvAbnormalDetail.visibility = View.GONE
            rlAbnormalItem.background = context.getDrawable(R.drawable.mr_bg_faf7fe_ffffff)
            ivAbnormalIsOpen.setImageResource(R.drawable.mr_item_up)
            tvAbnormalStatus.setTextColor(context.resources.getColor(R.color.mr_txt_color1))
            tvItemName.setTextColor(context.resources.getColor(R.color.mr_txt_color1))
        }
    }
}
