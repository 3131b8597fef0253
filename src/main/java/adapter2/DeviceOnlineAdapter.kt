/*
 * Lists the devices logged in to the account, with each device's name, type and last active time.
 * A device whose MAC matches this phone's MAC gets an "online now" label instead of a logout icon.
 * Tapping the logout icon passes that device to the ILoginDeviceView.
 */
package adapter2

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsatec.android.personnurse.R
import com.dalsatec.android.personnurse.entity.person.DeviceLogin

import app.navigation.NetworkUtils

import onTabSwitch.DeletableItems

import util.StringUtils

import ui.ILoginDeviceView

class DeviceOnlineAdapter(private val context: Context, private val deviceView: ILoginDeviceView) :
    BaseQuickAdapter<DeviceLogin, BaseViewHolder>(R.layout.person_item_device_online), DeletableItems {

    private fun onLogoutClick(deviceLogin: DeviceLogin, v: View) {
        deviceView.logout(deviceLogin)
    }

    fun bindDevice(holder: BaseViewHolder, deviceLogin: DeviceLogin) {
        holder.setText(R.id.tv_device_name, deviceLogin.name)
            .setText(R.id.tv_device_type, deviceLogin.type)
            .setText(R.id.tv_device_lasttime, deviceLogin.activeDate)
        val ivDeviceIcon = holder.getView<View>(R.id.iv_device_outling)
        // The listener is rebound on each bind, so a recycled row logs out the device it now
        // shows.
        ivDeviceIcon.setOnClickListener { v -> onLogoutClick(deviceLogin, v) }

        val mac: String? = deviceLogin.mac
        // Example: a record with no MAC, or a MAC that differs from this phone's, shows the logout
        // icon and hides the label. Only an exact match hides the icon, so a row cannot log out
        // the phone it is running on.
        if (StringUtils.isEmpty(mac) || NetworkUtils.getDeviceMac() != mac) {
            // 非本机设备
            holder.setGone(R.id.tv_device_online_now, true)
            holder.setGone(R.id.iv_device_outling, false)
        } else {
            holder.setGone(R.id.tv_device_online_now, false)
            holder.setGone(R.id.iv_device_outling, true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: DeviceLogin) {
        bindDevice(holder, item)
    }

}
