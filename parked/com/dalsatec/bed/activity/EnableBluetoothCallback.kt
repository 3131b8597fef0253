/*
 * Handles the answer to a permission request made for a Bluetooth connection screen. A grant
 * either asks the system to turn Bluetooth on, or, if it is already on, opens the network linking
 * steps with the Wi-Fi details and device information. The screen and the Wi-Fi name and password
 * come from the constructor.
 */
package com.dalsatec.bed.activity

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import permission.PermissionHelper

class EnableBluetoothCallback : PermissionHelper.PermissionCallback {

    override fun onResult(grant: Boolean) {
        // A denied permission ends here with no prompt and no navigation.
        if (!grant) return
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The request code comes from the activity, so its own result handling sees the user's
            // choice.
            activity.startActivityForResult(enableBtIntent, BlueToothConnectActivity.getRequestBluetoothCode(activity))
        } else {
            activity.startActivity(Intent(activity, LinkNetAllStepActivity::class.java)
                .putExtra("WIFI_NAME", wifiName)
                .putExtra("WIFI_PSD", wifiPassword)
                .putExtra("DEVICE_ID", BlueToothConnectActivity.getDeviceId(activity))
                .putExtra("BINDBED_TYPE", BlueToothConnectActivity.getBindBedType(activity))
                .putExtra("DISTRIBUTION_TYPE", 1)
                .putExtra("bind_bed", BlueToothConnectActivity.getDeviceBedInfo(activity))
            )
        }
    }

    private lateinit var activity: BlueToothConnectActivity
    private var wifiName: String? = null
    private var wifiPassword: String? = null

    constructor(activity: BlueToothConnectActivity, wifiName: String?, wifiPassword: String?) {
        this.activity = activity
        this.wifiName = wifiName
        this.wifiPassword = wifiPassword
    }


}
