/*
 * Binds each BedCanmoItem into the adapter_bedcanmo row and forwards taps on the row's button to
 * the SytaTecItemClickListener passed in at construction. convert hands off to convertItem, which
 * sets the name and image and shows the minutes tip only for type 2 items whose tipMinutes is
 * nonzero. It also wires the button through onItemButtonClick, which logs the item name before
 * calling onItemClick with the item and the tapped view.
 */
package com.dalsatec.sytatec

import android.content.Context
import android.view.View
import android.widget.Button
import util.Logger2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.module_bed.R

class BedCanmoAdapter(private val mContext: Context, private val mFragment: SytaTecItemClickListener) :
    BaseQuickAdapter<BedCanmoItem, BaseViewHolder>(R.layout.adapter_bedcanmo) {
    override fun convert(baseViewHolder: BaseViewHolder, item: BedCanmoItem) {
        // 根据条目类型设置不同的数据绑定
        convertItem(baseViewHolder, item)
    }
    private fun convertItem(holder: BaseViewHolder, item: BedCanmoItem) {
        // 设置子条目蒙目按摩数据
        holder.setText(R.id.itemName, item.itemName).setImageResource(R.id.ivItem, item.imageResource)
        // The tip is hidden first because rows are recycled, so a reused row would otherwise keep
        // the tip of an earlier item.
        holder.setGone(R.id.itemTip, true)
        if (2 == item.type && 0 != item.tipMinutes) {
            holder.setGone(R.id.itemTip, false)
            holder.setText(R.id.itemTip, mContext.resources.getString(R.string.bed_anmo_min, item.tipMinutes))
        }
        holder.getView<Button>(R.id.btnBedC).setOnClickListener {
            onItemButtonClick(item, this@BedCanmoAdapter, it)
        }
    }
    // 处理子条目按钮点击事件
    private fun onItemButtonClick(item: BedCanmoItem, adapter: BedCanmoAdapter, v: View) {
        Logger2.debug(item.itemName)
        adapter.mFragment.onItemClick(item, v)
    }
}
