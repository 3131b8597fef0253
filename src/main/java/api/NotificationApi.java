/*
 * Sends the signed-in user's notification requests, each posted with the common headers, with the
 * reply going to the callback. getMenus cancels its own earlier request by tag before sending, so
 * only the newest menus reply comes back. addAttention and cancelAttention build the same body
 * through attentionBody and differ only in the endpoint. The methods that build a body declare
 * JSONException and pass it to the caller, and nothing is sent when it is thrown.
 */
package api;

import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Notification requests for the signed-in user, sent as JSON with the common headers.
 */
public class NotificationApi {

    public static final String URL_MENUS = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/menus/data";
    public static final String URL_CONFIRM = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/confirm";
    public static final String URL_ADD_ATTENTION = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/addAttention";
    public static final String URL_CANCEL_ATTENTION = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/cancelAttention";
    public static final String URL_READ_PUSH = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/readPushNotification";

    /**
     * Loads the notification menus. A request still pending under the same tag is cancelled
     * first, so only the newest one answers.
     */
    public static void getMenus(JsonCallback callback) {
        // Must come before the new request: cancelling after sending would cancel the new one too,
        // since it carries the same tag.
        OkGo.getInstance().cancelTag(URL_MENUS);
        NetworkClient.newRequest(URL_MENUS).setBody("{}").setTag(URL_MENUS).postWithHeaders(callback);
    }

    /** The same as getMenus. */
    public static void getNotificationMenus(JsonCallback callback) {
        getMenus(callback);
    }

    public static void confirm(JsonCallback callback) {
        NetworkClient.newRequest(URL_CONFIRM).setBody("{}").postWithHeaders(callback);
    }

    /**
     * Marks the item with this id and type as followed; flag is passed through unchanged, and
     * cancelAttention undoes it with the same three values.
     */
    public static void addAttention(String flag, String id, String type, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest(URL_ADD_ATTENTION).setBody(attentionBody(flag, id, type)).postWithHeaders(callback);
    }

    public static void cancelAttention(String flag, String id, String type, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest(URL_CANCEL_ATTENTION).setBody(attentionBody(flag, id, type)).postWithHeaders(callback);
    }

    /** Marks one push notification read for the user. */
    public static void readPushNotification(String userId, String token, String pushId, JsonCallback callback) throws JSONException {
        String body = new JSONObject()
                .put("userId", userId)
                .put("token", token)
                .put("id", pushId)
                .toString();
        NetworkClient.newRequest(URL_READ_PUSH).setBody(body).postWithHeaders(callback);
    }

    /**
     * A null argument drops its key, so cancelAttention(flag, id, null, ...) sends only flag and
     * id.
     */
    private static String attentionBody(String flag, String id, String type) throws JSONException {
        return new JSONObject()
                .put("flag", flag)
                .put("id", id)
                .put("type", type)
                .toString();
    }
}
