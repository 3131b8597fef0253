package api;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Account requests. Registration, login, verification code and password reset happen before
 * sign-in, so they go without the common headers; the rest carry them, and with them the user's
 * token. Bodies are JSON.
 */
public class AccountApi {

    public static final String URL_LOGIN = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/login";
    public static final String URL_REGISTER = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/register";
    public static final String URL_SEND_VERIFY_CODE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/sendVerifyCode";
    public static final String URL_RESET_PASSWORD = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/resetPassword";
    public static final String URL_SETTINGS = "https://mobile.nursing.example/INS-MOBILE/api/person/setting/notify";
    public static final String URL_DELETE_USER = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/deleteUser";
    public static final String URL_CHECK_DELETE_STATUS = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/checkDeleteStatus";
    public static final String URL_REGISTRATION_ID = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/setRegistrationId";

    public static void login(String phone, String password, String orgId, String appCode, JsonCallback callback) {
        try {
            String body = new JSONObject()
                    .put("phone", phone)
                    .put("password", password)
                    .put("orgId", orgId)
                    .put("appCode", appCode)
                    .toString();
            NetworkClient.newRequest(URL_LOGIN).setBody(body).post(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Makes an account for the phone with the password, proven by the SMS code sent to it. */
    public static void register(String phone, String password, String verifyCode, JsonCallback callback) {
        try {
            String body = new JSONObject()
                    .put("phone", phone)
                    .put("password", password)
                    .put("verifyCode", verifyCode)
                    .toString();
            NetworkClient.newRequest(URL_REGISTER).setBody(body).post(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void sendVerifyCode(String phone, JsonCallback callback) {
        try {
            String body = new JSONObject().put("phone", phone).toString();
            NetworkClient.newRequest(URL_SEND_VERIFY_CODE).setBody(body).post(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void resetPassword(String phone, String verifyCode, String password, String appCode, JsonCallback callback) {
        try {
            String body = new JSONObject()
                    .put("phone", phone)
                    .put("verifyCode", verifyCode)
                    .put("password", password)
                    .put("appCode", appCode)
                    .toString();
            NetworkClient.newRequest(URL_RESET_PASSWORD).setBody(body).post(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the server about the signed-in user's settings; the token in the headers names the
     * user, so the body is empty.
     */
    public void requestSettings(JsonCallback callback) {
        NetworkClient.newRequest(URL_SETTINGS).setBody("{}").postWithHeaders(callback);
    }

    /**
     * Asks to delete the signed-in account. reasons and reasonCodes are comma-separated lists in
     * the same order; userReason is the user's own text.
     */
    public void deleteUser(String reasons, String reasonCodes, String userReason, JsonCallback callback) {
        try {
            String body = new JSONObject()
                    .put("reason", reasons)
                    .put("reasonCode", reasonCodes)
                    .put("userReason", userReason)
                    .toString();
            NetworkClient.newRequest(URL_DELETE_USER).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void checkDeleteStatus(JsonCallback callback) {
        NetworkClient.newRequest(URL_CHECK_DELETE_STATUS).setBody("{}").postWithHeaders(callback);
    }

    /**
     * Sends the push registration id for the signed-in user. Nothing waits for the answer.
     */
    public void setRegistrationId(String registrationId) {
        try {
            String body = new JSONObject().put("registrationId", registrationId).toString();
            NetworkClient.newRequest(URL_REGISTRATION_ID).setBody(body).postWithHeaders(new JsonCallback(BaseRsp.class) {
                @Override
                public void onSuccess(Response response) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The same as setRegistrationId. */
    public void uploadRegistrationId(String registrationId) {
        setRegistrationId(registrationId);
    }
}
