/*
 * RecyclerView adapter that inflates blue_adapter_device for each BleDevice and writes the device
 * name into tvTitle whenever a row is bound.
 */
package app.device.ui

import com.clj.fastble.data.BleDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.module_firmwareupdate.R

class DeviceAdapter : BaseQuickAdapter<BleDevice, BaseViewHolder>(R.layout.blue_adapter_device) {

    override fun convert(helper: BaseViewHolder, item: BleDevice) {
        helper.setText(R.id.tvTitle, item.getName())
    }
}
