/*
 * Starts the report-related HTTP requests. Each method fixes an endpoint URL, builds a body and
 * runs it through HttpRequest with the caller's JsonCallback or NoBodyCallback, so results arrive
 * only through that callback. Bodies are either built here with org.json JSONObject or taken from
 * the caller as ready-made strings. Most methods first call OkGo cancelTag with the URL and tag
 * the new request with it, so a repeated call cancels the earlier request to the same endpoint;
 * methods that skip the tag let calls overlap. No state is kept between calls.
 */
package report

import callback.NoBodyCallback
import com.dalsatec.report.data.FeedBackReq
import com.dalsatec.report.data.IdReq
import com.lzy.okgo.OkGo
import app.network.JsonCallback
import base.HttpRequest
import org.json.JSONObject

class ReportApi {

    /**
     * The body holds userId and date, and either key is left out when its value is null.
     */
    fun getMonthSleepReport(
        userId: String?,
        date: String?,
        callback: JsonCallback<*>
    ) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/v4/report/month/sleep"
        // Cancelling before sending leaves only the newest request to this endpoint alive, so an
        // older month's reply cannot arrive after a newer one.
        OkGo.getInstance().cancelTag(url)
        HttpRequest.create(url)
            .body(JSONObject().put("userId", userId).put("date", date).toString()).tag(url)
            .execute(callback)
    }

    fun getDailyReport(
        flag: Boolean?,
        userId: String?,
        sleepDate: String?,
        callback: JsonCallback<*>
    ) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/getDailyReport"
        OkGo.getInstance().cancelTag(url)
        // org.json's put removes a key whose value is null. With userId and sleepDate set and flag
        // null, the body holds only the userId and sleepDate keys.
        HttpRequest.create(url)
            .body(
                JSONObject()
                    .put("userId", userId)
                    .put("sleepDate", sleepDate)
                    .put("flag", flag)
                    .toString()
            )
            .tag(url)
            .execute(callback)
    }

    // 某月有日报的日期 (yyyy-MM-dd)
    fun getReportDates(userId: String?, month: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/getReportDates"
        OkGo.getInstance().cancelTag(url)
        HttpRequest.create(url)
            .body(JSONObject().put("userId", userId).put("month", month).toString())
            .tag(url).execute(callback)
    }

    // 某月有监测数据的日期 (yyyy-MM-dd)
    fun getReportDatesByRange(userId: String?, month: String?, callback: JsonCallback<*>) {
        // Same body shape as getReportDates, userId and month, but on a different endpoint. Each
        // has its own tag, so the two never cancel each other.
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/getDataDates"
        OkGo.getInstance().cancelTag(url)
        HttpRequest.create(url)
            .body(JSONObject().put("userId", userId).put("month", month).toString())
            .tag(url).execute(callback)
    }

    //每年的月报 月份列表
    fun monthsInYear(req: String, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/monthlyReportUpgrade/monthsInYear"
        OkGo.getInstance().cancelTag(url)
        // req is sent as the body exactly as given, and no JSON is built here.
        HttpRequest.create(url).body(req).tag(url).execute(callback)
    }

    fun calDailyReport(userId: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/calDailyReport"
        // Tagged with its URL but with no cancelTag first, so calls made back to back all run.
        HttpRequest.create(url)
            .body(
                JSONObject().put("userId", userId).toString()
            )
            .tag(url).execute(callback)
    }

    fun getMonthlyReport(userId: String?, monthStr: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/monthlyReportUpgrade/getReport"
        OkGo.getInstance().cancelTag(url)
        // The keys are userId and monthStr; with monthStr null, only userId is sent.
        HttpRequest.create(url)
            .body(
                JSONObject().put("userId", userId).put("monthStr", monthStr).toString()
            )
            .tag(url).execute(callback)
    }

    fun calMonthlyReport(monthStr: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/monthlyReportUpgrade/calReport"
        OkGo.getInstance().cancelTag(url)
        // Only monthStr is sent, and no userId goes into this body.
        HttpRequest.create(url)
            .body(JSONObject().put("monthStr", monthStr).toString()).tag(url)
            .execute(callback)
    }

    //月报 月报是否已生成
    fun ifMonthlyReportBeforeByPhone(callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/monthlyReportUpgrade/ifMonthlyReportBeforeByPhone"
        OkGo.getInstance().cancelTag(url)
        // No body is set here, unlike the other tagged methods.
        HttpRequest.create(url).tag(url).execute(callback)
    }

    fun getSleepTimeRange(sleepDate: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/appPro/sleepPhase/getSleepTimeRange"
        OkGo.getInstance().cancelTag(url)
        // Built with the HttpRequest constructor directly rather than through HttpRequest.create.
        HttpRequest(url)
            .body(
                JSONObject().put("sleepDate", sleepDate).toString()
            )
            .tag(url)
            .execute(callback)
    }

    fun ifReachGetUpTime(callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/appPro/sleepPhase/ifReachGetUpTime"
        OkGo.getInstance().cancelTag(url)
        // Sends an empty JSON object, {}, as the body.
        HttpRequest(url)
            .body(
                JSONObject().toString()
            )
            .tag(url)
            .execute(callback)
    }

    fun getSleepPhaseInfo(requestParams: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/appPro/sleepPhase/info"
        // Neither cancelled nor tagged, so concurrent calls with different parameters run side by
        // side and each one reaches its own callback.
        HttpRequest.create(url).body(requestParams).execute(callback)
    }

    // 从阶段重算睡眠数据
    fun recalSleepPhase(requestParams: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/appPro/sleepPhase/recal"
        HttpRequest.create(url).body(requestParams).execute(callback)
    }

    fun readDailyReport(reportId: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/readDailyReport"
        OkGo.getInstance().cancelTag(url)
        HttpRequest.create(url)
            .body(JSONObject().put("reportId", reportId).toString()).tag(url)
            .execute(callback)
    }

    // 设置已读标记
    fun readReport(id: String, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/readReport"
        // The id parameter goes out under the key reportId, the same key readDailyReport uses.
        HttpRequest.create(url).body(JSONObject().put("reportId", id).toString())
            .execute(callback)
    }

    fun ifDailyReportBefore(params: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/ifDailyReportBefore"
        HttpRequest.create(url).body(params).execute(callback)
    }

    // 查询特权
    fun verifyReportVipBenefit(req: String, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/v4/report/verifyReportVipBenefit"
        // Like shieldReportDays and dailyReportFeedBack, this sends the caller's string untagged,
        // so nothing cancels an earlier call.
        HttpRequest.create(url).body(req).execute(callback)
    }

    fun batchDelete(req: String, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/batchDelete"
        OkGo.getInstance().cancelTag(url)
        HttpRequest.create(url).body(req)
            .tag(url).execute(callback)
    }

    fun getAbnormalDates(userId: String?, date: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/abnormal/dates"
        // The body keys match getMonthSleepReport: userId and date.
        OkGo.getInstance().cancelTag(url)
        HttpRequest.create(url)
            .body(JSONObject().put("userId", userId).put("date", date).toString())
            .tag(url).execute(callback)
    }

    //  用户端获取我关注的用户
    fun getMyFollowUsers(pageIndex: String?, pageSize: String?, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/v3/person/getMyFollowUsers"
        // With pageIndex "1" and pageSize "20", the body is {"pageIndex":"1","pageSize":"20"}; the
        // values stay JSON strings, not numbers.
        HttpRequest.create(url)
            .body(JSONObject().put("pageIndex", pageIndex).put("pageSize", pageSize).toString())
            .execute(callback)
    }

    fun noReport(id: String, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/v4/person/noreport"
        OkGo.getInstance().cancelTag(url)
        // The body is IdReq's toString result, so its format is whatever that class produces.
        HttpRequest.create(url).body(IdReq(id).toString())
            .tag(url)
            .execute(callback)
    }


    fun shieldReportDays(req: String, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/shieldReportDays"
        HttpRequest.create(url).body(req).execute(callback)
    }

    fun dailyReportFeedBack(req: String, callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/dailyReportFeedBack"
        HttpRequest.create(url).body(req).execute(callback)
    }

    /**
     * The only method here that takes a NoBodyCallback instead of a JsonCallback.
     */
    fun noReportFeedback(userId: String?, content: String?, callback: NoBodyCallback) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/v4/person/noreport/feedback"
        OkGo.getInstance().cancelTag(url)
        val request: HttpRequest = HttpRequest.create(url)
        // userId!! and content!! throw NullPointerException on a null argument before anything is
        // sent; by then the earlier request under this tag has already been cancelled.
        request.body(FeedBackReq(userId!!, content!!).toString())
            .tag(url).execute(callback)
    }

    fun getDatesBySleepDate(callback: JsonCallback<*>) {
        val url: String = "https://mobile.vendor.example/INS-MOBILE/api/assessmentReport/getDatesBySleepDate"
        OkGo.getInstance().cancelTag(url)
        // No body is set, and only the tag and callback are added.
        HttpRequest.create(url).tag(url)
            .execute(callback)
    }
}
