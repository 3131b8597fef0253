/*
 * Posts notification calls: menu data, marking one or all notifications as read, and two paged
 * menu lists. The list methods build their bodies with org.json and let a JSONException reach the
 * caller.
 */
package net.ellazo;

import com.dalsatec.android.personnurse.data.message.ReadPushNotificationReq;
import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

public abstract class PushApi {

    public PushApi() {
    }

    public static void getMenuNotificationsData(JsonCallback callback) {
        // The request URL doubles as its tag. Any earlier menu-data request still pending is
        // cancelled before the new one is tagged the same way, so overlapping refreshes leave one
        // live request.
        OkGo.getInstance().cancelTag("https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/menus/data");
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/menus/data").body("").tag("https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/menus/data").post(callback);
    }

    /**
     * id, msgId and type pass to ReadPushNotificationReq in that order.
     */
    public static  void readPushNotification(String id, String msgId, String type, JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/readPushNotification")
                .body(new ReadPushNotificationReq("", id, msgId, type).toString())
                .post(callback);
    }

    public static void readAllNotifications(JsonCallback callback) {
        // No body is set for this call.
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/readAllNotifications").post(callback);
    }

    /**
     * The two list calls differ only in endpoint and in the key the type goes under:
     * notificationType here, notificationV2Type in listMenuNotificationsV2.
     */
    public static void listMenuNotifications(String pageIndex, String pageSize, String msgType, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/menu/list")
                .body(new JSONObject().put("pageIndex", pageIndex).put("pageSize", pageSize).put("notificationType", msgType).toString())
                .post(callback);
    }

    public static void listMenuNotificationsV2(String pageIndex, String pageSize, String notificationType, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/notification/menu/listV2")
                .body(new JSONObject().put("pageIndex", pageIndex).put("pageSize", pageSize).put("notificationV2Type", notificationType).toString())
                .post(callback);
    }
}
