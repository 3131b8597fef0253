/*
 * Sends the on-bed pressure test requests, each as
 * HttpRequest.create(url).body(json).execute(callback), with the reply going to the caller's
 * callback. The methods keep no state, so the test's steps (find the user, check the bed, start,
 * poll the measurements, fetch the report by its bindkey) are ordered by the callers and the
 * server, not here. Methods that build a body with JSONObject declare JSONException and let it
 * reach the caller before anything is sent. The others send "{}", because the token picks the
 * user.
 */
package api;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;

import com.dalsatec.android.personnurse.entity.person.EvaluationUserInfo;
import com.google.gson.Gson;

import base.HttpRequest;

/**
 * Requests of the on-bed pressure (stress) test: the user taking the test, the test commands,
 * the measurements while it runs and the report it ends with. Each posts a JSON body with the
 * common headers, so the signed-in user's token identifies whose test it is.
 */
public class JsonUtils {

    public static final String URL_EVALUATION_USER = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/getEvaluationUser";
    public static final String URL_SEND_PRESSURE = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/sendPressureRequest";
    public static final String URL_PRESSURE = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/getPressure";
    public static final String URL_PRESSURE_DATAS = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/getPressureDatas";
    public static final String URL_FORCE_REPORT = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/getForceReport";
    public static final String URL_FORCE_REPORT_DETAIL = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/getForceReportDetail";
    public static final String URL_EXPERIENCE_DURING = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/getExperienceDuring";
    public static final String URL_START_PRESS_TEST = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/startPressTest";
    public static final String URL_SEND_TEST = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/sendTestRequest";
    public static final String URL_SUBMIT_RESULT = "https://mobile.nursing.example/INS-MOBILE/api/v3/pressure/submitResult";

    /** The user the test is for (EvaluationUserRsp). */
    public static void request(JsonCallback callback) {
        // "{}" because the user is taken from the token in the headers, not from the body.
        HttpRequest.create(URL_EVALUATION_USER).body("{}").execute(callback);
    }

    /** Sends the test command; the reply carries no data (BaseRsp). */
    public static void sendPressureRequest(JsonCallback callback) {
        HttpRequest.create(URL_SEND_PRESSURE).body("{}").execute(callback);
    }

    /** The latest measurement of the running test (PressureRsp). */
    public static void getPressure(JsonCallback callback) {
        // One call gives one reading; a screen that shows the test live calls it again for each
        // new value.
        HttpRequest.create(URL_PRESSURE).body("{}").execute(callback);
    }

    /** Every measurement of the running test so far (PressureDatasRsp). */
    public static void getPressureDatas(JsonCallback callback) {
        HttpRequest.create(URL_PRESSURE_DATAS).body("{}").execute(callback);
    }

    /** The report of the test with this key (ForceReportRsp). */
    public static void getForceReport(String bindkey, JsonCallback callback) throws JSONException {
        // A null bindkey drops the key, leaving the body as "{}".
        HttpRequest.create(URL_FORCE_REPORT).body(new JSONObject().put("bindkey", bindkey).toString()).execute(callback);
    }

    /** The report page (address and id) of the test with this key (ForceReportRsp). */
    public static void getForceReportDetail(String bindkey, JsonCallback callback) throws JSONException {
        HttpRequest.create(URL_FORCE_REPORT_DETAIL).body(new JSONObject().put("bindkey", bindkey).toString()).execute(callback);
    }

    /** Whether the user's trial test is still in progress (ExperienceDuringRsp). */
    public static void getExperienceDuring(JsonCallback callback) {
        HttpRequest.create(URL_EXPERIENCE_DURING).body("{}").execute(callback);
    }

    /** Starts the test for this user, bed side and device (PressTestStartRsp). */
    public static void startPressTest(EvaluationUserInfo userInfo, JsonCallback callback) {
        // Gson writes the object's fields under their names and leaves null fields out by default,
        // so a field of EvaluationUserInfo set to null is missing from the body rather than sent
        // as null.
        HttpRequest.create(URL_START_PRESS_TEST).body(new Gson().toJson(userInfo)).execute(callback);
    }

    /** Ends the trial test; the reply carries no data (BaseRsp). */
    public static void sendTestRequest(JsonCallback callback) {
        HttpRequest.create(URL_SEND_TEST).body("{}").execute(callback);
    }

    /** Checks the bed for the test on this bed side and device; the result code tells the state (BaseRsp). */
    public static void submitResult(int bedside, String deviceId, JsonCallback callback) throws JSONException {
        // bedside is written as a JSON number and deviceId as a string: bedside 1 with device "D1"
        // gives {"bedside":1,"deviceId":"D1"}.
        HttpRequest.create(URL_SUBMIT_RESULT).body(new JSONObject().put("bedside", bedside).put("deviceId", deviceId).toString()).execute(callback);
    }
}
