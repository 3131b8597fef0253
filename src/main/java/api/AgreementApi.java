package api;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * The service agreement of the signed-in user: whether they have read it (with its texts), and
 * the mark that they agreed to it. Sent as JSON with the common headers.
 */
public class AgreementApi {

    public static final String URL_READ_STATE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/agreement/getReadState";
    public static final String URL_CONFIRM_READ = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/agreement/confirmRead";

    public static void getReadState(String userId, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest(URL_READ_STATE).setBody(new JSONObject().put("userId", userId).toString()).postWithHeaders(callback);
    }

    public static void confirmRead(String userId, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest(URL_CONFIRM_READ).setBody(new JSONObject().put("userId", userId).toString()).postWithHeaders(callback);
    }
}
