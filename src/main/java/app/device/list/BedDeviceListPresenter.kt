/*
 * Supplies the bed device list: it fills the shared title with the device name and offers three
 * feature tiles, which the base presenter renders and routes by id.
 */
package app.device.list

import android.content.Context
import app.bed.databinding.RecyclerLayoutBaseBinding
import com.dalsatec.device.DeviceItem
import com.dalsatec.module_bed.R

class BedDeviceListPresenter(
    context: Context,
    binding: RecyclerLayoutBaseBinding?
):DeviceListPresenter(context,binding) {

    override fun setTitle(name: String?) {
        val title2 = binding?.title2
        // Both strings are joined with no separator; a null name becomes the text null, because
        // string concatenation renders null that way.
        title2?.text = mContext.resources.getString(R.string.device_title) + mContext.resources.getString(R.string.device_title1, "" + name)
    }

    override fun onPageReady() {
    }

    override fun getItems(): ArrayList<DeviceItem>{
        val mList: ArrayList<DeviceItem> = ArrayList()
        // Ids 3, 4 and 7 must match branches in openFunction, or a tap on the tile does nothing.
        mList.add(DeviceItem(3, mContext.resources.getString(R.string.device_common_datasubmit), mContext.resources.getString(R.string.device_common_datasubmit_desc), R.drawable.device_datasubmit))
        mList.add(DeviceItem(4, mContext.resources.getString(R.string.device_common_realtime), mContext.resources.getString(R.string.device_common_realtime_desc), R.drawable.device_realtime))
        mList.add(DeviceItem(7, mContext.resources.getString(R.string.device_common_siesta), mContext.resources.getString(R.string.device_common_siesta_desc), R.drawable.device_siesta))
        return mList
    }

}
