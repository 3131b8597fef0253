/*
 * Renders device rows for a bed list. Each row shows a type name or a fallback string, a fixed
 * icon and the device id, plus a badge reading bound or connect when the item carries a bind flag.
 * convert hands off to bindItem. Tapping a flagged row goes through onItemClick, which drops
 * repeated taps and then either asks the owning fragment to start connecting to that device id or
 * shows an already-bound toast.
 */
package app.bed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import util.StringUtils
import util.ToastUtils2
import app.util.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.bed.entity.DeviceBedInfo
import com.dalsatec.bed.fragment.BedLyFragment
import com.dalsatec.module_bed.R

class LyBedAdapter(private val mContext: Context, val fragment: BedLyFragment) :
    BaseQuickAdapter<DeviceBedInfo, BaseViewHolder>(R.layout.bed_adapter_newbed) {

    override fun convert(helper: BaseViewHolder, item: DeviceBedInfo) {
        bindItem(helper, item)
    }

    private fun onItemClick(
        bind: Boolean,
        item: DeviceBedInfo,
        adapter: LyBedAdapter,
        it: View
    ) {
        // A tap inside the throttle window is dropped before any navigation or toast.
        if (ClickThrottle.isRepeatClick()) {
            return
        }
        if (!bind) {
            val deviceid = item.deviceId
            // Rows without a device id do nothing on tap.
            if (null != deviceid) {
                adapter.fragment.startConnectActivity(deviceid)
            }
        } else {
            ToastUtils2.showContextToast(adapter.mContext, adapter.mContext.resources.getString(R.string.newbed_bindedtip))
        }
    }

    fun bindItem(helper: BaseViewHolder, item: DeviceBedInfo) {
        helper.setGone(R.id.ivYic, true)
        val imgId = R.drawable.bed_icon_ly
        val bedtype = if (StringUtils.isEmpty(item.bedTypeName)) {
            mContext.resources.getString(R.string.bed_notype)
        } else {
            item.bedTypeName!!
        }
        helper.setText(R.id.tv_itemnewbed_type, bedtype)
        helper.setImageResource(R.id.iv_itemnewbed_bed, imgId)
        val deviceName = item.deviceId ?: ""
        helper.setText(R.id.tv_itemnewbed_deviceId, deviceName)
        // A null bind flag hides the badge. Only a value whose toInt is 1 counts as bound, so 0 or
        // 2 both show the connect badge.
        helper.setGone(R.id.rl_bindbed, item.isBind?.toInt() == null)
        if (item.isBind?.toInt() != null) {
            val bind = (item.isBind?.toInt() == 1)
            helper.setBackgroundResource(
                R.id.rl_bindbed,
                if (bind) R.drawable.bed_bind_iconbg1 else R.drawable.bed_bind_iconbg
            )
            helper.setText(
                R.id.tvBind,
                if (bind) mContext.resources.getString(R.string.newbed_binded) else mContext.resources.getString(
                    R.string.newbed_net_connect
                )
            )
            helper.setTextColor(
                R.id.tvBind,
                if (bind) mContext.resources.getColor(R.color.color_808080) else mContext.resources.getColor(
                    R.color.color_558ffa
                )
            )

            helper.getView<RelativeLayout>(R.id.rl_beddevice_info)
                .setOnClickListener {
                    onItemClick(
                        bind, item, this, it
                    )
                }
        } else {
            // Clears any listener left from a recycled row, so a row without a flag cannot fire
            // the previous item's click.
            helper.getView<RelativeLayout>(R.id.rl_beddevice_info).setOnClickListener(null)
        }
    }


}
