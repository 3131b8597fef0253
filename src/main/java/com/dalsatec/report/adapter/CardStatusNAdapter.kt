/*
 * Binds each CardiacTip into a row whose background comes from ReportStatusStyler for item.level
 * and whose text is factorName. The rlStatus part is hidden on every row.
 */
package com.dalsatec.report.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.report.R
import com.dalsatec.report.entity.day.datastructure.CardiacTip

import app.report.ReportStatusStyler

class CardStatusNAdapter(mContext: Context)  :
    BaseQuickAdapter<CardiacTip, BaseViewHolder>(R.layout.mr_item_card_status) {
    private var context: Context = mContext
    override fun convert(helper: BaseViewHolder, item: CardiacTip) {
        //background resource
        val resourceId = ReportStatusStyler().getBackgroundRes(item.level)
        helper.setBackgroundResource(R.id.ll_item1, resourceId)
        helper.setText(R.id.tv_item1, item.factorName)
        // Passing true to setGone hides rlStatus for every item, whatever its level.
        helper.setGone(R.id.rlStatus, true)
    }

}
