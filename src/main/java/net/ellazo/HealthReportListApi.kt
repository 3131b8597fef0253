/*
 * Client calls for the health report list, the unread count, comparison reports, the monthly
 * report and URL lookups. Each method builds its own JSON body, or forwards a ready-made string,
 * and sends it through NetworkClient to a fixed endpoint. The result goes only to the given
 * callback, and no state is shared between methods.
 */
package net.ellazo

import app.network.JsonCallback
import app.network.NetworkClient
import org.json.JSONObject
import util.StringUtils

class HealthReportListApi {
    //  健康评估报告列表
    fun requestHealthReportList(
        userId: String,
        pageSize: String,
        pageNo: String,
        reportType: String,
        jsonCallback: JsonCallback<*>?
    ) {
        val wm = JSONObject()
        // userId is left out entirely when StringUtils.isEmpty says it is empty, so the server
        // sees no key rather than a blank one.
        if (!StringUtils.isEmpty(userId)) wm.put("userId", userId)
        wm.put("pageSize", pageSize)
            .put("pageNo", pageNo)
        // Only the exact empty string drops reportType; a value such as a single space is still
        // sent.
        if ("" != reportType) wm.put("reportType", reportType)

        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/assessmentReport/healthReportList"

        NetworkClient.newRequest(url)
            .jsonBody(wm.toString())
            .execute(jsonCallback)
    }

    //	查询未阅读的报告数量
    fun requestReportCount(jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/comparison/imme/reportCount"

        // The body is an empty JSON object, not a missing body.
        NetworkClient.newRequest(url)
            .jsonBody("{}")
            .execute(jsonCallback)
    }

    //   获取对比报告URL
    fun requestCompareUrl(req: String, jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/comparison/imme/compareUrl"

        NetworkClient.newRequest(url)
            .jsonBody(req)
            .execute(jsonCallback)
    }

    //	获取对比报告信息
    fun requestComparisonInfoList(req: String, jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/comparison/imme/getInfoList"

        NetworkClient.newRequest(url)
            .jsonBody(req)
            .execute(jsonCallback)
    }

    // 月报
    fun requestMonthlyReport(reportId: String, jsonCallback: JsonCallback<*>?) {
        val wm = JSONObject()
        wm.put("reportId", reportId)

        val reportUrl = "https://mobile.nurseapp.example/INS-MOBILE/api/monthlyReportUpgrade/getReportMonthlyById"

        NetworkClient.newRequest(reportUrl)
            .jsonBody(wm.toString())
            .execute(jsonCallback)
    }

    fun requestEncryptUrl(url: String, jsonCallback: JsonCallback<*>?){
        val wm = JSONObject()
        // The url argument is the payload, sent as the url field, not the address the request goes
        // to.
        wm.put("url", url)
        NetworkClient.newRequest("https://mobile.nurseapp.example/INS-MOBILE/report/encryptUrl")
            .jsonBody(wm.toString())
            .execute(jsonCallback)
    }

    //获取药物报告的报告地址
    fun requestPharmacyReportUrl(req:String,jsonCallback: JsonCallback<*>?){
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/report/getPharmacyReportUrl"
        NetworkClient.newRequest(url)
            .jsonBody(req)
            .execute(jsonCallback)
    }

}
