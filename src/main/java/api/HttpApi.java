/*
 * Posts health-record requests whose JSON bodies the callers build; each string goes out unchanged
 * with the common headers, and the reply reaches the callback. Nothing here checks or builds the
 * JSON, so the body's shape is up to each caller. getRecordIndex and updateRecordIndex pair up:
 * the order read by the first is what the second saves back.
 */
package api;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Health-record requests of the record screens (the chart of one sign, the order of the record
 * items, the latest record of each kind), sent as JSON with the common headers.
 */
public class HttpApi {

    public static final String URL_DAILY_REPORT = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/dailyReport";
    public static final String URL_RECORD_INDEX = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/getRecordIndex";
    public static final String URL_UPDATE_RECORD_INDEX = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/updateRecordIndex";
    public static final String URL_RECORD_LAST = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/last";

    /** The chart series of one sign over the last days; body is a HealthDailyReq. */
    public static void getHealthDailyReport(String body, JsonCallback callback) {
        // body is sent as given, so a malformed string is passed straight to the server and not
        // caught here.
        NetworkClient.newRequest(URL_DAILY_REPORT).setBody(body).postWithHeaders(callback);
    }

    /** The user's order of the record items; body names the user. */
    public static void getRecordIndex(String body, JsonCallback callback) {
        NetworkClient.newRequest(URL_RECORD_INDEX).setBody(body).postWithHeaders(callback);
    }

    /** Saves the order: body maps each item to its position, -1 for a hidden item. */
    public static void updateRecordIndex(String body, JsonCallback callback) {
        // An item mapped to 0 comes first, one mapped to 1 comes next, and one mapped to -1 is
        // hidden.
        NetworkClient.newRequest(URL_UPDATE_RECORD_INDEX).setBody(body).postWithHeaders(callback);
    }

    /** The latest record of each kind; body names the user. */
    public static void getRecordLast(String body, JsonCallback callback) {
        NetworkClient.newRequest(URL_RECORD_LAST).setBody(body).postWithHeaders(callback);
    }
}
