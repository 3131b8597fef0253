/*
 * Sends pharmacy test requests: adding a test, reading one test or a filtered list, posting
 * feedback and checking whether there are enough diary reports. Each method pairs a fixed endpoint
 * with a JSON body and passes the non-null listener to execute. Nothing is cached or shared
 * between calls.
 */
package net.ellazo

import app.network.JsonCallback
import app.network.NetworkClient
import com.dalsatec.android.personnurse.data.drukuserisk.UserPharmacyTestsReq
import org.json.JSONObject

class NetworkApi {
    fun addPharmacyTest(
        pharmacyType: String?,
        pharmacyName: String?,
        testDays: String?,
        listener: JsonCallback<*>
    ) {
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/person/pharmacyTest/addPharmacyTest"

        // Any null argument is dropped from the body, because org.json removes a key put with a
        // null value.
        val wm = JSONObject()
        wm.put("pharmacyType", pharmacyType)
            .put("pharmacyName", pharmacyName)
            .put("testDays", testDays)

        NetworkClient.newRequest(url)
            .jsonBody(wm.toString())
            .execute(listener)
    }

    fun getPharmacyTestInfo(testId: String?, listener: JsonCallback<*>) {
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/person/pharmacyTest/getUserPharmacyTestInfo"

        val wm = JSONObject()
        wm.put("testId", testId)

        NetworkClient.newRequest(url)
            .jsonBody(wm.toString())
            .execute(listener)
    }

    fun getPharmacyTests(
        pharmacyType: String?,
        pharmacyName: String?,
        reportTimeStart: String?,
        reportTimeEnd: String?,
        listener: JsonCallback<*>
    ) {
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/person/pharmacyTest/getUserPharmacyTests"

        val req = UserPharmacyTestsReq(
            pharmacyType,
            pharmacyName, reportTimeStart, reportTimeEnd
        )

        // The body is whatever UserPharmacyTestsReq.toString returns, so changing that class's
        // toString changes the request.
        NetworkClient.newRequest(url)
            .jsonBody(req.toString())
            .execute(listener)
    }

    fun addFeedbackResult(req: String, listener: JsonCallback<*>) {
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/person/pharmacyTest/addUserFeedbackResult"

        // req is forwarded as it is, with no parsing or checks.
        NetworkClient.newRequest(url)
            .jsonBody(req)
            .execute(listener)
    }

    fun checkEnoughDiaryReport(listener: JsonCallback<*>) {
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/person/pharmacyTest/checkHasEnoughDairyReport"

        // The size sent is fixed at 30; callers cannot pass another value.
        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().put("size", 30).toString())
            .execute(listener)
    }
}
