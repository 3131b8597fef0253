/*
 * Renders bed rows whose details come from the item's bed object. Its Bed_MOD value picks the icon
 * and decides whether the extra marker shows, and a bind badge appears when the item has a bind
 * flag. convert hands off to bindItem, which also installs the row click handled by onItemClick.
 * Items not allowed to bind show a toast and stop, and repeat taps are throttled. Unbound items go
 * to the BedDeviceView to show bed details, and bound items get an already-bound toast.
 */
package app.bed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.bed.view.BedDeviceView
import util.StringUtils
import util.ToastUtils2
import app.util.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.bed.entity.DeviceBedInfo
import com.dalsatec.module_bed.R

class NewBedAdapter(private val mContext: Context, val INewBedView: BedDeviceView) :
    BaseQuickAdapter<DeviceBedInfo, BaseViewHolder>(R.layout.bed_adapter_newbed) {

    override fun convert(helper: BaseViewHolder, item: DeviceBedInfo) {
        bindItem(helper, item)
    }

    private fun onItemClick(
        item: DeviceBedInfo,
        isBind: Boolean,
        adapter: NewBedAdapter,
        it: View
    ) {
        // The allowed check runs before the throttle, so every tap on a disallowed item shows the
        // toast.
        if (!item.isAllowedBind) {
            ToastUtils2.showToast("\u8be5\u5e8a\u578b\u4e0e\u5f53\u524dApp\u4e0d\u5339\u914d")
            return
        }
        if (ClickThrottle.isRepeatClick()) {
            return
        }
        if (!isBind) {
            val bedinfo = item.bed
            if (null != bedinfo) {
                // Bed_MOD 0 goes to showBedInfo. Any other value, such as 3, goes to showBedInfoAt
                // with index 0.
                if (bedinfo.getInt("Bed_MOD") == 0) {
                    adapter.INewBedView.showBedInfo(item)
                } else {
                    adapter.INewBedView.showBedInfoAt(item, 0)
                }
            }
        } else {
            ToastUtils2.showContextToast(adapter.mContext, adapter.mContext.resources.getString(R.string.newbed_bindedtip))
        }
    }

    fun bindItem(helper: BaseViewHolder, item: DeviceBedInfo) {
        val bedinfo = item.bed
        // With no bed object, every view is reset and the click is cleared, because a recycled row
        // may still hold the previous item's text, icon and listener.
        if (null == bedinfo) {
            helper.setText(R.id.tv_itemnewbed_type, "")
            helper.setText(R.id.tv_itemnewbed_deviceId, "")
            helper.getView<ImageView>(R.id.iv_itemnewbed_bed).setImageDrawable(null)
            helper.setGone(R.id.ivYic, true)
            helper.setGone(R.id.rl_bindbed, true)
            helper.getView<RelativeLayout>(R.id.rl_beddevice_info).setOnClickListener(null)
            return
        }
        helper.setGone(R.id.ivYic, true)
        val bedType = bedinfo.getInt("Bed_MOD")
        var imgId = R.drawable.bed_icon1
        // Bed_MOD 3 swaps in the second icon. A value of 0 keeps the first icon and shows the
        // ivYic marker, and any other value keeps the first icon with the marker hidden.
        if (3 == bedType) {
            imgId = R.drawable.bed_icon2
        } else if (bedinfo.getInt("Bed_MOD") == 0) {
            helper.setGone(R.id.ivYic, false)
        }
        val bedtype = if (StringUtils.isEmpty(item.bedTypeName)) {
            mContext.resources.getString(R.string.bed_notype)
        } else {
            item.bedTypeName!!
        }
        helper.setText(R.id.tv_itemnewbed_type, bedtype)
        helper.setImageResource(R.id.iv_itemnewbed_bed, imgId)
        val deviceName = item.bed?.getString("Devicename") ?: ""
        helper.setText(R.id.tv_itemnewbed_deviceId, deviceName)

        helper.setGone(R.id.rl_bindbed, !(item.isBind != null))
        if (item.isBind != null) {
            val bind = (item.isBind?.toInt() == 1)
            helper.setBackgroundResource(
                R.id.rl_bindbed,
                if (bind) R.drawable.bed_bind_iconbg1 else R.drawable.bed_bind_iconbg
            )
            helper.setText(
                R.id.tvBind,
                if (bind) mContext.resources.getString(R.string.newbed_binded) else mContext.resources.getString(
                    R.string.newbed_bind
                )
            )
            helper.setTextColor(
                R.id.tvBind,
                if (bind) mContext.resources.getColor(R.color.color_808080) else mContext.resources.getColor(
                    R.color.color_558ffa
                )
            )
            // This overrides the setGone above, so a flagged item that is not allowed to bind
            // still has its badge hidden.
            helper.setGone(R.id.rl_bindbed, !item.isAllowedBind)
            helper.getView<RelativeLayout>(R.id.rl_beddevice_info)
                .setOnClickListener {
                    onItemClick(
                        item, bind, this, it
                    )
                }
        } else {
            helper.getView<RelativeLayout>(R.id.rl_beddevice_info).setOnClickListener(null)
        }
    }
}
