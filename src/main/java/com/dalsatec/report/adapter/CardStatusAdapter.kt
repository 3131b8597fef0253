/*
 * Binds cardiac tips into list rows showing a background, factor name, risk level and icon.
 * `ReportStatusStyler` maps the tip's `level` to the background and its `iconCode` to the icon.
 */
package com.dalsatec.report.adapter

import android.content.Context
import app.report.ReportStatusStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.datastructure.CardiacTip

class CardStatusAdapter(
    private val context: Context
) : BaseQuickAdapter<CardiacTip, BaseViewHolder>(R.layout.mr_item_card_status) {

    override fun convert(helper: BaseViewHolder, item: CardiacTip) {
        bindItem(helper, item)
    }

    private fun bindItem(helper: BaseViewHolder, item: CardiacTip) {
        // The `level` value alone picks the row background. The setters are chained because each
        // one returns the same helper.
        val backgroundId = ReportStatusStyler().getBackgroundRes(item.level)
        helper.setBackgroundResource(R.id.ll_item1, backgroundId)
            .setText(R.id.tv_item1, item.factorName)
            .setText(R.id.tv_item1_1, item.riskLevel)
        val imageId = ReportStatusStyler().getIconRes(item.iconCode)
        helper.setImageResource(R.id.iv_item1, imageId)
    }
}
