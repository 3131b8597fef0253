/*
 * Builds the JSON bodies of three account requests and posts each one. The password and details
 * changes go through NetworkClient's request builder with a JsonCallback. The apartments request
 * goes through postWithHeaders directly on OkGo, so that any AbsCallback can read its reply. Each
 * public method either sends exactly one request or, if building the JSON throws, prints the stack
 * trace and sends nothing, and then the callback is never called. The class holds no state of its
 * own.
 */
package app.childcare.client.android.core.module.network;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.CommonHeaders;
import app.network.JsonCallback;
import app.network.NetworkClient;
import app.network.ServerAddress;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Account requests of the older (bed) version's person screens: changing the password with the
 * old one, saving the person's details, and the buildings and rooms of the care home. All carry the common headers, and with them the
 * user's token. Bodies are JSON.
 */
public class UserApi {
    public static final String URL_UPDATE_PASSWORD = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/updatePassword";
    public static final String URL_UPDATE_PERSON_INFO = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/updatePersonInfo";
    public static final String URL_APARTMENTS = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getApartments";

    public static void updatePassword(String account, String oldPassword, String newPassword, JsonCallback callback) {
        try {
            // The server reads the current password as oldPassword and the new one as password.
            // For example, ("a", "old1", "new2") gives account "a", oldPassword "old1" and
            // password "new2".
            String body = new JSONObject()
                    .put("account", account)
                    .put("oldPassword", oldPassword)
                    .put("password", newPassword)
                    .toString();
            NetworkClient.newRequest(URL_UPDATE_PASSWORD).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** gender is "MALE" or "FEMALE"; birthday is yyyy-MM-dd. */
    public static void updatePersonInfo(String userName, String gender, String birthday, String height,
                                        String weight, String address, JsonCallback callback) {
        try {
            String body = new JSONObject()
                    .put("userName", userName)
                    .put("gender", gender)
                    .put("birthday", birthday)
                    .put("height", height)
                    .put("weight", weight)
                    .put("address", address)
                    .toString();
            NetworkClient.newRequest(URL_UPDATE_PERSON_INFO).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The buildings of the user's care home, each with its rooms. */
    public static void getApartments(String userId, AbsCallback callback) {
        try {
            String body = new JSONObject().put("userId", userId).toString();
            postWithHeaders(URL_APARTMENTS, body, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the JSON body with the common headers, as RequestBuilder does, for the answers in this
     * version's own envelope (old.data.BaseRsp, read by its BaseCallBack), which a JsonCallback
     * can't read.
     */
    static void postWithHeaders(String url, String body, AbsCallback callback) {
        // A new HttpHeaders is made on every call, and its map is then replaced wholesale by the
        // common headers, so nothing from an earlier request carries over.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = CommonHeaders.buildHeaders();
        // The URL goes through ServerAddress.resolve before use. The body is sent as a raw JSON
        // entity with a UTF-8 charset rather than as form fields.
        OkGo.post(ServerAddress.resolve(url)).headers(headers)
                .upRequestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .execute(callback);
    }
}
