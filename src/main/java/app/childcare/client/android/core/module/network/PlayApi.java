/*
 * Talks to the activity endpoints. getActivities serializes a list request with Gson and posts it
 * through UserApi with an OkGo callback. signUp and signOff share playBody and post through
 * NetworkClient with a JsonCallback. Each page holds ten activities.
 */
package app.childcare.client.android.core.module.network;

import com.billy.android.swipe.childrennurse.old.data.GetListByUserIdReq;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;
import nurse.care.app.core.base.user.UserManager;

/**
 * The activities of the older (bed) version: one page of them (all, or those a phone signed up
 * for), and signing a phone up for one or off it. They carry the common headers, and with them
 * the user's token. Bodies are JSON.
 */
public class PlayApi {
    public static final String URL_ACTIVITIES = "https://mobile.nursing.example/INS-MOBILE/api/v3/activity/list";
    public static final String URL_SIGN_UP = "https://mobile.nursing.example/INS-MOBILE/api/v3/activity/signUp";
    public static final String URL_SIGN_OFF = "https://mobile.nursing.example/INS-MOBILE/api/v3/activity/signOff";

    public static final int PAGE_SIZE = 10;

    /** phone is the filter: empty for all activities, a phone number for those it signed up for. */
    public static void getActivities(String phone, int page, AbsCallback callback) {
        // The user id always comes from UserManager, whatever phone filter is passed; page 2 goes
        // out as "2" with page size "10".
        GetListByUserIdReq req = new GetListByUserIdReq(phone, UserManager.getInstance().getUserId(), page + "", PAGE_SIZE + "");
        UserApi.postWithHeaders(URL_ACTIVITIES, new Gson().toJson(req), callback);
    }

    public static void signUp(String phone, String playId, JsonCallback callback) {
        NetworkClient.newRequest(URL_SIGN_UP).setBody(playBody(phone, playId)).postWithHeaders(callback);
    }

    public static void signOff(String phone, String playId, JsonCallback callback) {
        NetworkClient.newRequest(URL_SIGN_OFF).setBody(playBody(phone, playId)).postWithHeaders(callback);
    }

    /**
     * Both sign calls send the same two fields, phone and playId, and differ only in the URL.
     */
    private static String playBody(String phone, String playId) {
        try {
            return new JSONObject().put("phone", phone).put("playId", playId).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the body fails, the request still goes out, with an empty JSON object as
            // its body.
            return "{}";
        }
    }
}
