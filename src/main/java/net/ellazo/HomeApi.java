package net.ellazo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Home page requests for the signed-in user, sent as JSON with the common headers: the home's
 * user info, its notifications and articles, and its function data.
 */
public class HomeApi {

    public static final String URL_HOME_USER_INFO = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getHomeUserInfo";
    public static final String URL_NOTIFICATION_AND_ARTICLE = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getNotificationAndArticle";
    public static final String URL_HOME_FUNC = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getHomeFuncData";

    public static void getHomeUserInfo(String userId, String orgId, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest(URL_HOME_USER_INFO).setBody(userBody(userId, orgId)).postWithHeaders(callback);
    }

    public static void getNotificationAndArticle(String userId, String orgId, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest(URL_NOTIFICATION_AND_ARTICLE).setBody(userBody(userId, orgId)).postWithHeaders(callback);
    }

    public static void getHomeFuncData(JsonCallback callback) {
        NetworkClient.newRequest(URL_HOME_FUNC).setBody("{}").postWithHeaders(callback);
    }

    private static String userBody(String userId, String orgId) throws JSONException {
        return new JSONObject()
                .put("userId", userId)
                .put("orgId", orgId)
                .toString();
    }
}
