/*
 * Sends two JSON-bodied firmware requests through NetworkClient and hands each result to the
 * caller's JsonCallback.
 */
package firmware

import com.lzy.okgo.OkGo
import org.json.JSONObject
import app.network.JsonCallback
import app.network.NetworkClient

class FirmwareApi {
    
    fun checkFirmwareVersion(deviceId: String, listener: JsonCallback<*>) {
        val url = "https://mobile.bedvendor.example/INS-MOBILE/api/appPro/device/checkFirmwareVersion"
        // Cancelling by the URL tag first drops any earlier version check still in flight.
        OkGo.getInstance().cancelTag(url)
        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().put("deviceId", deviceId).toString())
            .tag(url)
            .execute(listener)
    }
    
    fun submitVersionUpgrade(req: String, listener: JsonCallback<*>) {
        val url = "https://mobile.bedvendor.example/INS-MOBILE/api/appPro/device/addUserVersionUpgrade"
        // Untagged, so the check's cancelTag never cancels an upgrade submission.
        NetworkClient.newRequest(url)
            .jsonBody(req)
            .execute(listener)
    }
}
