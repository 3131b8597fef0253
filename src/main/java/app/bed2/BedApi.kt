/*
 * Sends bed, mattress and night-lamp device requests to a single backend base address, to which
 * each method appends its own endpoint path. Each method builds a request body in one of three
 * ways: an empty string, a small JSONObject from its arguments, or a Gson serialization of a whole
 * entity. It then hands the request to enqueue together with the caller's JsonCallback, which
 * receives the reply. The class keeps no state between calls. Calls scoped to the user read orgId
 * and userId from AccountManager's current user info at the moment the request is built.
 */
package app.bed2

import account.AccountManager
import app.network.JsonCallback
import app.network.NetworkClient
import com.google.gson.Gson
import com.dalsatec.bed.entity.BedInfo
import com.dalsatec.inductionLamp.LampBean
import org.json.JSONObject

/**
 * Holds no fields, so instances are interchangeable, and every Gson serialization uses a fresh
 * Gson instance.
 */
class BedApi {

    /**
     * The list is first turned into JSON text by Gson and then stored as a string, so a list of
     * "a" and "b" gives deviceIds as the quoted string "[\"a\",\"b\"]" rather than a nested JSON
     * array.
     */
    fun batchQueryBindStatus(list: ArrayList<*>, listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/v4/person/batchQueryBindStatus"))
                .body(JSONObject().put("deviceIds", Gson().toJson(list)).toString()).enqueue(listener)
    }

    /**
     * The empty body carries no parameters, so the reply depends only on what the request layer
     * attaches.
     */
    fun checkBedBind(listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/person/bed/check/bind"))
                .body("").enqueue(listener)
    }

    /**
     * Every Gson-visible field of BedInfo becomes part of the body, so adding a field to that
     * entity changes what this endpoint receives.
     */
    fun bindBed(bedInfo: BedInfo, listener: JsonCallback<*>) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/v4/person/bindBed"))
                .body(Gson().toJson(bedInfo)).enqueue(listener)
    }

    fun bindCourse(listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/app/home/bindCourse"))
                .body("").enqueue(listener)
    }

    fun checkDeviceConsistency(listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/v4/person/checkDeviceConsistency"))
                .body("").enqueue(listener)
    }

    fun saleStableCheck(reportName: String, listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/V2/saleStableCheck"))
                .body(JSONObject().put("reportName", reportName).toString()).enqueue(listener)
    }

    /**
     * The type travels in the query string while the body stays empty, so an appType of 2 produces
     * the path ending in checkIsEnjoy?type=2.
     */
    fun checkIsEnjoy(appType: Int, listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/v1/checkIsEnjoy?type=$appType"))
                .body("").enqueue(listener)
    }

    /** 查询床垫信息 */
    fun getBedInfo(listener: JsonCallback<*>?) {
        // orgId and userId are read twice from AccountManager's current user info on every call,
        // so the body reflects whoever is signed in at that moment.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/person/getBedInfo"))
                .body(JSONObject().put("orgId", AccountManager.getInstance().getUserInfo().getOrgId()).put("userId", AccountManager.getInstance().getUserInfo().getUserId()).toString())
                .enqueue(listener)
    }

    /** 查询设备信息 */
    fun getDeviceById(deviceId: String?, listener: JsonCallback<*>?) {
        // A null deviceId drops the key, as in unbindBed.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/getDeviceById"))
                .body(JSONObject().put("deviceId", deviceId).toString()).enqueue(listener)
    }

    /** 查询小夜灯设置 */
    fun getLampInfo(deviceId: String, listener: JsonCallback<*>?) {
        // deviceId is non-nullable here, so unlike getDeviceById the key is always present in the
        // body.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/getLampInfo"))
                .body(JSONObject().put("deviceId", deviceId).toString()).enqueue(listener)
    }

    /** 更新小夜灯设置 */
    fun updateLampInfo(lamp: LampBean, listener: JsonCallback<*>?) {
        // The whole LampBean is serialized by Gson, as bindBed does with BedInfo.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/updateLampInfo"))
                .body(Gson().toJson(lamp)).enqueue(listener)
    }

    /** Sets the anti-snore level (CLOSE, WEAK, MEDIAN, STRONG) of the device. */
    fun setAntiSnoreLevel(deviceId: String?, antiSnoreLevel: String, listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/setAntiSnoreLevel"))
                .body(JSONObject().put("deviceId", deviceId).put("antiSnoreLevel", antiSnoreLevel).toString()).enqueue(listener)
    }

    /** 查询绑定二维码信息 */
    fun getBindQrcodeInfo(deviceId: String, listener: JsonCallback<*>?) {
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/V2/getBindQrcodeInfo"))
                .body(JSONObject().put("deviceId", deviceId).toString()).enqueue(listener)
    }

    /**
     * 查询绑定床垫信息（V3版本）
     */
    fun getBindBedInfo(listener: JsonCallback<*>?) {
        // The request is tagged with the same full URL string it is sent to, and it is the only
        // method here that sets a tag.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/V3/getBindBedInfo"))
                .body("").tag("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/V3/getBindBedInfo")).enqueue(listener)
    }

    /** 重新获取绑定床垫信息 */
    fun reloadBedInfo(listener: JsonCallback<*>?) {
        // The path and body are identical to getBedInfo's, so both methods send the same request.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/person/getBedInfo"))
                .body(JSONObject().put("orgId", AccountManager.getInstance().getUserInfo().getOrgId()).put("userId", AccountManager.getInstance().getUserInfo().getUserId()).toString())
                .enqueue(listener)
    }

    fun queryNetworkConfig(list: ArrayList<*>?, listener: JsonCallback<*>?) {
        // Unlike batchQueryBindStatus, the list is put into the JSONObject as is rather than
        // pre-encoded by Gson. A null list removes the deviceIds key, which leaves the body as {}.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/v4/person/bed/config/network"))
                .body(JSONObject().put("deviceIds", list).toString()).enqueue(listener)
    }

    /**
     * 扫码绑定床垫
     */
    fun scanBind(qrcode: String, listener: JsonCallback<*>) {
        // The scanned qrcode text is forwarded unchanged as the only body field.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/V2/scanBind"))
                .body(JSONObject().put("qrcode", qrcode).toString()).enqueue(listener)
    }

    /**
     * 查询床垫厚度
     */
    fun selectMattressThickList(listener: JsonCallback<*>?) {
        // The body is the text {} of an empty JSON object rather than the empty string the
        // parameterless calls send.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/selectMattressThickList"))
                .body(JSONObject().toString()).enqueue(listener)
    }

    /** 解绑床垫 */
    fun unbindBed(deviceId: String?, listener: JsonCallback<*>?) {
        // phone is always sent as an empty string. A null deviceId drops only that key, while
        // orgId and userId are still taken from the current user.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/V2/unbindBed"))
                .body(JSONObject()
                        .put("orgId", AccountManager.getInstance().getUserInfo().getOrgId())
                        .put("userId", AccountManager.getInstance().getUserInfo().getUserId())
                        .put("phone", "")
                        .put("deviceId", deviceId).toString()).enqueue(listener)
    }

    /** 更新床垫绑定信息 */
    fun updateBindBedInfo(deviceId: String, mattressThick: String, bedTypeId: String, bedSide: String, listener: JsonCallback<*>?) {
        // All four settings are sent as JSON strings, so a thickness is passed as text, for
        // example "20", and not as a number.
        NetworkClient.newRequest("https://mobile.sleepdata.example/INS-MOBILE".plus("/api/appPro/device/V3/updateBindBedInfo"))
                .body(JSONObject().put("deviceId", deviceId).put("mattressThick", mattressThick)
                        .put("bedTypeId", bedTypeId).put("bedSide", bedSide).toString())
                .enqueue(listener)
    }

}
