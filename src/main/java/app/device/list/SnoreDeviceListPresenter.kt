/*
 * Supplies the snore device list: it writes the title with the device name and offers four tiles,
 * which the base presenter lays out and routes by id.
 */
package app.device.list

import android.content.Context
import app.bed.databinding.RecyclerLayoutBaseBinding
import com.dalsatec.device.DeviceItem
import com.dalsatec.module_bed.R

class SnoreDeviceListPresenter(
    context: Context,
    binding: RecyclerLayoutBaseBinding?
):DeviceListPresenter(context,binding) {
    override fun setTitle(name: String?) {
        val title2 = binding?.title2
        // Unlike the full list, no null or empty check is made, so a null name shows as null after
        // the base title.
        title2?.text = mContext.resources.getString(R.string.device_title) + mContext.resources.getString(R.string.device_title1, "" + name)
    }

    override fun onPageReady() {
    }

    override fun getItems():ArrayList<DeviceItem>{
        val mList: ArrayList<DeviceItem> = ArrayList()
        // Items fill the two-column grid in insertion order: snore and data submit form the first
        // row, real time and siesta the second.
        mList.add(
            DeviceItem(
                0,
                mContext.resources.getString(R.string.device_common_snore),
                mContext.resources.getString(R.string.device_common_snore_desc),
                R.drawable.device_snore
            )
        )
        mList.add(
            DeviceItem(
                3,
                mContext.resources.getString(R.string.device_common_datasubmit),
                mContext.resources.getString(R.string.device_common_datasubmit_desc),
                R.drawable.device_datasubmit
            )
        )
        mList.add(
            DeviceItem(
                4,
                mContext.resources.getString(R.string.device_common_realtime),
                mContext.resources.getString(R.string.device_common_realtime_desc),
                R.drawable.device_realtime
            )
        )
        // Id 7 opens its screen in openFunction without an analytics event, unlike the other ids
        // here.
        mList.add(
            DeviceItem(
                7, mContext.resources.getString(R.string.device_common_siesta),
                mContext.resources.getString(R.string.device_common_siesta_desc),
                R.drawable.device_siesta
            )
        )
        return mList
    }

}
