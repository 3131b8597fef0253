/*
 * Binds pie-chart legend entries, setting each row's label text and the colour of its swatch view.
 */
package com.dalsatec.report.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.report.R
import tip.TipPieItem

class TipPieAdapter(
    private val context: Context
) : BaseQuickAdapter<TipPieItem, BaseViewHolder>(R.layout.mr_item_tippie) {

    override fun convert(helper: BaseViewHolder, item: TipPieItem) {
        bindItem(helper, item)
    }

    private fun bindItem(helper: BaseViewHolder, item: TipPieItem) {
        // `item.color` is applied as a colour value, not as a resource id.
        helper.setText(R.id.tvTip, item.text).setBackgroundColor(R.id.view, item.color)
    }
}
