/*
 * Binds DeviceItem rows into one shared layout, filling in the name, description and icon. A tap
 * on the row container is logged by item name and then passed to the presenter's openFunction.
 */
package com.dalsatec.device

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.module_bed.R
import app.device.list.DeviceListPresenter
import util.Logger2

class DeviceAdapter(private val context: Context, private val listener: DeviceListPresenter)
    : BaseQuickAdapter<DeviceItem, BaseViewHolder>(R.layout.device_adapter_common, null) {

    /**
     * item 点击事件
     */
    private fun onItemClick(item: DeviceItem, view: View) {
        Logger2.d("${item.name}")
        listener.openFunction(item)
    }


    override fun convert(helper: BaseViewHolder, item: DeviceItem) {
        helper.setText(R.id.tvItem, item.name)
            .setText(R.id.tvItemDesc, item.desc)
            .setImageResource(R.id.ivIcon, item.iconRes)
        // The click listener is set again on each bind, so a recycled row always opens the item it
        // is now showing, not an earlier one.
        helper.getView<View>(R.id.rlItem).setOnClickListener {
           onItemClick(item, it)
        }
    }
}
