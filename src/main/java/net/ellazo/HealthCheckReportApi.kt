/*
 * Wraps five report endpoints. Each method builds a JSON string body, either from its arguments or
 * taken ready-made, and hands it with a fixed URL to NetworkClient, whose execute receives the
 * caller's callback. No state is kept between calls, so the methods can be called in any order,
 * and results arrive only through the callback.
 */
package net.ellazo

import app.network.JsonCallback
import app.network.NetworkClient
import callback.NoBodyCallback
import org.json.JSONObject

class HealthCheckReportApi {
    //	获取报告信息
    fun requestReportInfo(redirectId: String?, jsonCallback: JsonCallback<*>?) {
        // The type is fixed here, unlike markReportRead, which takes it from the caller. A null
        // redirectId drops that key from the body, since org.json removes a key put with a null
        // value.
        val wm = JSONObject()
        wm.put("redirectId", redirectId)
            .put("type", "HEALTH_REPORT_REMIND")

        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/v1/report/info"

        NetworkClient.newRequest(url)
            .jsonBody(wm.toString())
            .execute(jsonCallback)
    }

    //	报告阅读
    fun markReportRead(redirectId: String?, type: String?, callback: NoBodyCallback?) {
        val wm = JSONObject()
        wm.put("redirectId", redirectId)
            .put("type", type)

        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/v1/report/read"

        NetworkClient.newRequest(url)
            .jsonBody(wm.toString())
            .execute(callback)
    }

    //	我的记录(提醒列表)
    fun requestNotificationMenus(req: String, jsonCallback: JsonCallback<*>?) {
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/v3/person/notification/menus/dataV2"

        NetworkClient.newRequest(url)
            .jsonBody(req)
            .execute(jsonCallback)
    }

    //健康评估报告处理
    fun requestDealResult(req: String, jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/assessmentReport/getDealResult"

        NetworkClient.newRequest(url)
            .jsonBody(req)
            .execute(jsonCallback)
    }

    //	获取报告信息
    fun requestReportUrl(reportId: String, reportCode: String, jsonCallback: JsonCallback<*>?) {
        val wm = JSONObject()
        wm.put("reportId", reportId)
            .put("reportCode", reportCode)

        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/assessmentReport/reportUrl"

        NetworkClient.newRequest(url)
            .jsonBody(wm.toString())
            .execute(jsonCallback)
    }
}
