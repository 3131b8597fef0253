/*
 * Posts paged queries for abnormal records and health-data history as JSON bodies; each response
 * goes to the given JsonCallback.
 */
package net.ellazo;

import com.dalsatec.android.personnurse.data.healthchange.ListAbnormalRecordReq;
import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

public abstract class AbnormalRecordApi {

    public AbnormalRecordApi() {
    }

    public static void listAbnormalRecord(String pageIndex, String pageSize, String type, JsonCallback callback) {
        // Cancels any earlier request still carrying the "AbnormalRecords" tag, then tags this
        // request the same way, so only the latest list request stays live.
        OkGo.getInstance().cancelTag("AbnormalRecords");
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/listAbnormalRecord")
                .body(new ListAbnormalRecordReq("", pageIndex, pageSize, type).toString())
                .tag("AbnormalRecords")
                .post(callback);
    }

    /**
     * One page of a user's health records of one type (an empty type: all). JSONException from
     * building the body reaches the caller.
     */
    public static void getRecordHistory(String userId, String pageIndex, String pageSize, String type, JsonCallback callback) throws JSONException {
        // Unlike listAbnormalRecord, this call sets no tag, so earlier history requests are not
        // cancelled.
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/healthData/history")
                .body(new JSONObject().put("userId", userId).put("pageIndex", pageIndex).put("pageSize", pageSize).put("type", type).toString())
                .post(callback);
    }
}
