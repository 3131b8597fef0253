/*
 * Static senders for follow and attention calls between users. Each builds a JSON body, from a
 * request object's toString(), from Gson, or from org.json, then posts it and leaves the response
 * to the callback. Methods wrapped in try/catch print any exception and return normally.
 * getMyFollowUsers, getApplyAttentionUsers, getBeAttentionedUsers, getOrgByUserPhone and
 * addAttention have no wrapper, so their exceptions reach the caller. Both cancelAttention
 * overloads post to the same endpoint, one with a single applyId and one with a JSON array.
 */
package net.ellazo;

import com.lorlerex.network.BaseReq;
import com.google.gson.Gson;
import com.dalsatec.android.personnurse.data.PageIndexPageSizeReq;
import com.dalsatec.android.personnurse.data.follow.AddAttentionReq;
import com.dalsatec.android.personnurse.data.follow.AddUserAttentionReq;
import com.dalsatec.android.personnurse.data.follow.ApplyAttendIdReq;
import com.dalsatec.android.personnurse.data.follow.CancelUserAttentionReq;
import com.dalsatec.android.personnurse.data.follow.HandleAttentionRequestReq;
import com.dalsatec.android.personnurse.data.follow.OrgIdReq;

import java.util.List;

import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;
import callback.NoBodyCallback;

public abstract class AttentionApi {

    /**
     * org is wrapped in OrgIdReq and sent as that object's toString().
     */
    public static void getKinsfolkType(String org, JsonCallback callback) {
        // Any exception from building the body or posting is printed and swallowed, and the caller
        // gets no signal of it.
        try {
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getKinsfolkType")
                    .body(new OrgIdReq(org).toString())
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getApplyAttentionDetail(String applyId, JsonCallback callback) {
        try {
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getApplyAttentionDetail")
                    .body(new ApplyAttendIdReq(applyId).toString())
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes a NoBodyCallback, as do handleAttentionRequest and the single-item cancelAttention.
     */
    public static void applyAttention(String applyUserId, String kinsfolkId, NoBodyCallback callback) {
        try {
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/appPro/person/applyAttention")
                    .body(new AddUserAttentionReq(applyUserId, kinsfolkId).toString())
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The eight strings reach HandleAttentionRequestReq by position, so their order must match
     * that constructor.
     */
    public static void handleAttentionRequest(String applyId, String handlerUserId, String kinsfolkType, String kinsfolktTypeName,
                                              String kinsfolkBorn, String kinsfolkName, String kinsfolkMobile, String approveResult, NoBodyCallback callback) {
        try {
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/handleAttentionRequest")
                    .body(new HandleAttentionRequestReq(applyId, handlerUserId, kinsfolkType, kinsfolktTypeName, kinsfolkBorn, kinsfolkName, kinsfolkMobile, approveResult).toString())
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-item cancel: it wraps one applyId in CancelUserAttentionReq.
     */
    public static void cancelAttention(String applyId, NoBodyCallback callback) {
        try {
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/cancelUserAttention")
                    .body(new CancelUserAttentionReq(applyId).toString())
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the attention to every user in the list (AttentionSort entries) in one request; the
     * list goes as a JSON array.
     */
    public static void cancelAttention(List list, JsonCallback callback) {
        // Gson writes an empty list as [] and a null list as null.
        try {
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/cancelUserAttention")
                    .body(new Gson().toJson(list))
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getUserPortraitById(String kinsfolkId, JsonCallback callback) {
        try {
            // kinsfolkId is sent under the key userId; a JSONException from put is caught by the
            // handler below.
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getUserPortraitById")
                    .body(new JSONObject().put("userId", kinsfolkId).toString())
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getMyFollowUsers(String pageIndex, String pageSize, JsonCallback callback) {
        // A null pageSize becomes "10", while pageIndex is passed unchanged. Example: ("1", null)
        // asks for page 1 with 10 entries.
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/appPro/person/getMyFollowUsers")
                .body(new PageIndexPageSizeReq(pageIndex, pageSize == null ? "10" : pageSize).toString())
                .post(callback);
    }

    public static void getApplyAttentionUsers(String pageIndex, String pageSize, JsonCallback callback) {
        // Passes pageSize unchanged, null included, unlike getMyFollowUsers.
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getApplyAttentionUsers")
                .body(new PageIndexPageSizeReq(pageIndex, pageSize).toString())
                .post(callback);
    }

    public static void getBeAttentionedUsers(String pageIndex, String pageSize, JsonCallback callback) {
        // Same body shape as getApplyAttentionUsers; only the endpoint differs.
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getBeAttentionedUsers")
                .body(new PageIndexPageSizeReq(pageIndex, pageSize).toString())
                .post(callback);
    }

    public static void getUserInfoByPhone(String mobile, JsonCallback callback) {
        try {
            // The body comes from BaseReq.toString(), while getOrgByUserPhone serialises the same
            // type with Gson, so the two bodies need not match.
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v4/person/getUserInfoByPhone")
                    .body(new BaseReq(mobile).toString())
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateKinsfolk(String json,JsonCallback callback){
        try {
            // json is sent unchanged; building it is the caller's job.
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v4/person/updateKinsfolk")
                    .body(json)
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sortAttention(List list,JsonCallback callback){
        try {
            // Elements are sent in list order.
            NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/attentionSort")
                    .body(new Gson().toJson(list))
                    .post(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** The organisations of the account with this phone (GetOrgByUserPhoneRsp). */
    public static void getOrgByUserPhone(String phone, JsonCallback callback) {
        // There is no try/catch here, so Gson or request errors reach the caller.
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getOrgByUserPhone")
                .body(new Gson().toJson(new BaseReq(phone)))
                .post(callback);
    }

    /** Follows the account with this phone in orgId as relation typeId, proved by mode "code" (verifyCode) or "password". */
    public static void addAttention(String mode, String phone, String typeId, String verifyCode, String password,
                                    String orgId, JsonCallback callback) {
        // Arguments reach AddAttentionReq in this order, so callers must keep mode, phone, typeId,
        // verifyCode, password and orgId aligned.
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/addAttention")
                .body(new Gson().toJson(new AddAttentionReq(mode, phone, typeId, verifyCode, password, orgId)))
                .post(callback);
    }
}
