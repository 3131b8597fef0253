/*
 * Listens for Wi-Fi network state broadcasts. It hides the progress indicator of the given
 * BedBindView when the network disconnects or when a Wi-Fi connection is established.
 */
package com.dalsatec.bed.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.bed.view.BedBindView

class WifiReceiver (private val mIWriteDeviceView: BedBindView) : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action is ignored.
        when (intent?.action) {
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                val info = intent!!.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)

                // If the extra is missing, info is null and neither branch runs, so the progress
                // stays shown.
                if (info?.state == NetworkInfo.State.DISCONNECTED) {

                    mIWriteDeviceView.hideProgress()
                } else if (info?.state == NetworkInfo.State.CONNECTED) {
                    // Wifi is connected
                    if (info?.type == ConnectivityManager.TYPE_WIFI) {
                        val myWifiInfo = context!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        // Connected states of other network types leave the progress visible.
                        mIWriteDeviceView.hideProgress()
                    }
                }
            }
        }
    }
}
