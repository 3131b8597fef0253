/*
 * Supplies the full device list with five tiles and a title that names the device only when a name
 * is given; the base presenter renders the tiles and routes taps by id.
 */
package app.device.list

import android.content.Context
import app.bed.databinding.RecyclerLayoutBaseBinding
import com.dalsatec.device.DeviceItem
import com.dalsatec.module_bed.R

class FullDeviceListPresenter(
    context: Context,
    binding: RecyclerLayoutBaseBinding?
):DeviceListPresenter(context,binding) {
    override fun setTitle(name: String?) {
        // Despite its name, isEmpty is true when name is non-null and has at least one character,
        // so the first branch appends the formatted name.
        val isEmpty = !name.isNullOrEmpty()
        if (isEmpty) {
            val title2 = binding?.title2
            title2?.text = mContext.resources.getString(R.string.device_title) + mContext.resources.getString(R.string.device_title1, "" + name)
        } else {
            val title2 = binding?.title2
            // For a null or empty name, for example "", only the base title is shown, so no null
            // text appears.
            title2?.text = mContext.resources.getString(R.string.device_title)
        }
    }

    override fun onPageReady() {
    }

    override fun getItems(): ArrayList<DeviceItem> {
        val mList: ArrayList<DeviceItem> = ArrayList()
        // Ids 0, 1, 3, 4 and 7; list order gives grid order, filled row by row in two columns.
        mList.add(DeviceItem(0, mContext.resources.getString(R.string.device_common_snore), mContext.resources.getString(R.string.device_common_snore_desc), R.drawable.device_snore))
        mList.add(DeviceItem(1, mContext.resources.getString(R.string.device_common_alarm), mContext.resources.getString(R.string.device_common_alarm_desc), R.drawable.device_alarm))
        mList.add(DeviceItem(3, mContext.resources.getString(R.string.device_common_datasubmit), mContext.resources.getString(R.string.device_common_datasubmit_desc), R.drawable.device_datasubmit))
        mList.add(DeviceItem(4, mContext.resources.getString(R.string.device_common_realtime), mContext.resources.getString(R.string.device_common_realtime_desc), R.drawable.device_realtime))
        mList.add(DeviceItem(7, mContext.resources.getString(R.string.device_common_siesta), mContext.resources.getString(R.string.device_common_siesta_desc), R.drawable.device_siesta))
        return mList
    }
}
