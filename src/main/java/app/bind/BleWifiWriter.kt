/*
 * Sends WiFi credentials to a BLE device. It builds a framed hex string from the SSID and
 * password, turns it into bytes, and writes those bytes to one fixed service and characteristic in
 * pieces of at most 20 bytes. Each write's result is handled on the UI thread: on success the
 * credentials go to the bind view, and on failure the exception is only logged.
 */
package app.bind

import android.content.Context
import android.text.TextUtils
import app.bed.view.BedBindView
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.lzy.okgo.utils.HttpUtils
import codec.ByteUtils
import java.util.Locale
import util.Logger2

class BleWifiWriter(private val context: Context, val view: BedBindView) {

    /**
     * 发送 WiFi 信息到设备。
     * @param device 要配网的设备。
     * @param wifiName WiFi 名称。
     * @param wifiPassword WiFi 密码。
     */
    fun sendWifiCredentials(device: BleDevice?, wifiName: String, wifiPassword: String, wifiNameFormat: String?, wifiType: Int) {
        // The frame is 0D0A, then the hex of "ssid:<name>pwd:<password>", then 0A0D. The name and
        // the literal "pwd:" are joined with no separator between them.
        val ss = "0D0A" + ByteUtils.stringToHex("ssid:" + wifiName + "pwd:" + wifiPassword) + "0A0D"
        val bleWrite = ss.uppercase(Locale.getDefault())
        if (TextUtils.isEmpty(bleWrite)) {
            return
        }
        // the payload carries the WiFi password, so only its length is logged
        Logger2.debug("bleWrite length = ${bleWrite.length}")
        val data = o3.b_2.d(bleWrite)
        // the characteristic takes at most 20 bytes per write
        for (i in 0 until data.size step 20) {
            // For a 45-byte array, i takes the values 0, 20 and 40, so end is 20, 40 and 45. The
            // last chunk holds the remaining 5 bytes.
            val end = i + Math.min(20, data.size - i)
            val chunk = data.copyOfRange(i, end)
            // Each chunk is sent as its own write inside the loop, without waiting for the
            // previous write's callback, and each write gets its own callback object.
            BleManager.getInstance().write(
                device,
                "d973f2e0-b19e-11e2-9e96-0800200c9a66",
                "d973f2e2-b19e-11e2-9e96-0800200c9a66",
                chunk,
                object : BleWriteCallback() {
                    // This runs once per successful chunk, so a payload of several chunks calls
                    // showDeviceDetail once for each chunk.
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                        // Logging and the view call are posted to the UI thread because the view
                        // is touched here.
                        HttpUtils.runOnUiThread {
                            Logger2.debug("write success, current: $current total: $total")
                            Logger2.debug("请到easylink配网界面搜索设备并绑定")
                            view.showDeviceDetail(wifiName, wifiPassword, wifiNameFormat, wifiType)
                        }
                    }

                    override fun onWriteFailure(exception: BleException) {
                        HttpUtils.runOnUiThread { showWriteError(exception) }
                    }
                }
            )
        }
    }

    /**
     * A failed write is only logged, and the view is not told about it.
     */
    private fun showWriteError(exception: BleException) {
        Logger2.error(exception.toString())
    }
}
