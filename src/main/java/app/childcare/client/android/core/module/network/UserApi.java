package app.childcare.client.android.core.module.network;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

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
    public static void getApartments(String userId, JsonCallback callback) {
        try {
            String body = new JSONObject().put("userId", userId).toString();
            NetworkClient.newRequest(URL_APARTMENTS).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
