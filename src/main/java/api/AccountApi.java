/*
 * Sends account requests and hands each reply to the caller's JsonCallback. The static methods run
 * before sign-in and post with plain post, without the common headers. The instance methods keep
 * no state but use postWithHeaders, so they need a signed-in token. Bodies are built with
 * JSONObject, where a null value removes its key and the field is left out of the body. When
 * building a body throws JSONException, the trace is printed and no request goes out, so that
 * callback is never called.
 */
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
    public static final String URL_LOGIN_BY_CODE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/loginByCode";
    public static final String URL_WX_LOGIN = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/wxLogin";
    public static final String URL_ORG_LIST = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getOrgList";
    public static final String URL_SET_PASSWORD = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/setPassword";
    public static final String URL_AGREEMENT_STATE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getAgreementReadState";
    public static final String URL_READ_AGREEMENT = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/readAgreement";
    public static final String URL_INVITE_CODE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/submitInviteCode";

    /**
     * Password sign-in for an organisation and app code; plain post, since no token exists before
     * login.
     */
    public static void login(String phone, String password, String orgId, String appCode, JsonCallback callback) {
        try {
            // A null argument drops its key: with password null, the body carries only phone,
            // orgId and appCode.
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

    /**
     * Signs in with the SMS code sent to the phone; a phone without an account gets one on its
     * first login.
     */
    public static void loginByCode(String phone, String verifyCode, JsonCallback callback) {
        try {
            String body = new JSONObject()
                    .put("phone", phone)
                    .put("verifyCode", verifyCode)
                    .toString();
            NetworkClient.newRequest(URL_LOGIN_BY_CODE).setBody(body).post(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs in with the phone and its SMS code after a WeChat authorisation, joining the WeChat
     * account (unionId, name, portrait) to it.
     */
    public static void wxLogin(String phone, String verifyCode, String unionId, String userName, String portrait,
                               JsonCallback callback) {
        try {
            String body = new JSONObject()
                    .put("phone", phone)
                    .put("verifyCode", verifyCode)
                    .put("unionId", unionId)
                    .put("userName", userName)
                    .put("portrait", portrait)
                    .toString();
            NetworkClient.newRequest(URL_WX_LOGIN).setBody(body).post(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The organisations a login can choose from. */
    public static void getOrgList(JsonCallback callback) {
        // "{}" because the request needs no input, and it goes without headers so the list can be
        // read before anyone signs in.
        NetworkClient.newRequest(URL_ORG_LIST).setBody("{}").post(callback);
    }

    /**
     * Asks the server to send the SMS code that register, loginByCode, wxLogin and resetPassword
     * later take as verifyCode; no headers, as no user is signed in yet.
     */
    public static void sendVerifyCode(String phone, JsonCallback callback) {
        try {
            String body = new JSONObject().put("phone", phone).toString();
            NetworkClient.newRequest(URL_SEND_VERIFY_CODE).setBody(body).post(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a new password for the phone, proven by its SMS code instead of the old password;
     * appCode is sent as in login.
     */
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
        // The two lists pair up by position: reasons "r1,r2" with reasonCodes "1,2" ties r1 to 1
        // and r2 to 2. The body keys are singular (reason, reasonCode) even though the values are
        // lists.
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

    /** Sets a password for the signed-in account, which has none yet (no old password is asked). */
    public void setPassword(String account, String password, JsonCallback callback) {
        // account goes in the body next to the token in the headers.
        try {
            String body = new JSONObject()
                    .put("account", account)
                    .put("password", password)
                    .toString();
            NetworkClient.newRequest(URL_SET_PASSWORD).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Whether the user has read the current privacy terms, and their text when not. */
    public void getAgreementReadState(String userId, JsonCallback callback) {
        // userId is sent in the body as well as the token in the headers.
        try {
            String body = new JSONObject().put("userId", userId).toString();
            NetworkClient.newRequest(URL_AGREEMENT_STATE).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Records that the user agreed to the privacy terms. */
    public void readAgreement(String userId, JsonCallback callback) {
        try {
            String body = new JSONObject().put("userId", userId).toString();
            NetworkClient.newRequest(URL_READ_AGREEMENT).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Sends the invitation code the signed-in user entered. */
    public void submitInviteCode(String inviteCode, JsonCallback callback) {
        try {
            String body = new JSONObject().put("inviteCode", inviteCode).toString();
            NetworkClient.newRequest(URL_INVITE_CODE).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the state of the signed-in account's deletion, such as one asked for through
     * deleteUser; the token in the headers names the account, so the body is empty.
     */
    public void checkDeleteStatus(JsonCallback callback) {
        NetworkClient.newRequest(URL_CHECK_DELETE_STATUS).setBody("{}").postWithHeaders(callback);
    }

    /**
     * Sends the push registration id for the signed-in user. Nothing waits for the answer.
     */
    public void setRegistrationId(String registrationId) {
        try {
            String body = new JSONObject().put("registrationId", registrationId).toString();
            // The reply is parsed as BaseRsp and dropped by the empty onSuccess, so a failed
            // upload is not repeated from here.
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
