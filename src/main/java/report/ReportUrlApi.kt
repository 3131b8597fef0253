/*
 * Requests the report URL with a body built by the caller, first cancelling any earlier request to
 * the same endpoint so only the newest one reports back.
 */
package report

import com.lzy.okgo.OkGo
import app.network.JsonCallback
import base.HttpRequest as JsonRequests

class ReportUrlApi {
    fun getReportUrl(params: String, callback: JsonCallback<*>) {
        val url = "https://mobile.vendor.example/INS-MOBILE/report/getDailyMonthlyReportUrl"
        OkGo.getInstance().cancelTag(url)
        JsonRequests.create(url)
                .body(params)
                .tag(url)
                .execute(callback)
    }
}
