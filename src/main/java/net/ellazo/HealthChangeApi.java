/*
 * Each static method turns its request object into JSON with Gson and sends it through
 * NetworkClient to a path under one base address. The reply goes to the caller's JsonCallback, and
 * nothing is kept between calls.
 */
package net.ellazo;

import com.dalsatec.android.personnurse.data.healthchange.GetUserHealthyReq;
import com.dalsatec.android.personnurse.data.healthchange.SaveOrUpdateUserHealthyIndicationReq;
import com.google.gson.Gson;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Requests of the health-record and health-change screens: a day's readings saved, the readings
 * of one day (GetUserHealthyIndicationReportRsp) and those of one kind over a month
 * (GetUserHealthyRsp). Sent with the common headers, so the token names the user.
 */
public abstract class HealthChangeApi {

    private static final String BASE_URL = "https://mobile.nursing.example/INS-MOBILE/api/v3/person";

    public HealthChangeApi() {
    }

    public static void saveOrUpdateUserHealthyIndication(SaveOrUpdateUserHealthyIndicationReq req, JsonCallback callback) {
        // The request object is serialised as given; no field is checked here.
        NetworkClient.newRequest(BASE_URL + "/saveOrUpdateUserHealthyIndication")
                .body(new Gson().toJson(req))
                .execute(callback);
    }

    /** The readings of the day (yyyy-MM-dd) and the days before it. */
    public static void getUserHealthyIndicationReport(String date, JsonCallback callback) {
        // Uses the two-argument GetUserHealthyReq with an empty first argument and the date as the
        // second.
        NetworkClient.newRequest(BASE_URL + "/getUserHealthyIndicationReport")
                .body(new Gson().toJson(new GetUserHealthyReq("", date)))
                .execute(callback);
    }

    /** The readings of one kind (type, as UserHealthyData names it) in a month of a year. */
    public static void getUserHealthy(String year, String month, String type, JsonCallback callback) {
        // Uses the four-argument GetUserHealthyReq with an empty first argument; year, month and
        // type pass through as the caller's strings.
        NetworkClient.newRequest(BASE_URL + "/getUserHealthy")
                .body(new Gson().toJson(new GetUserHealthyReq("", year, month, type)))
                .execute(callback);
    }
}
