package app.childcare.client.android.core.module.network;

import com.billy.android.swipe.childrennurse.data.GetListByUserIdReq;
import com.billy.android.swipe.childrennurse.data.treatment.GetTreatmentRecordInfoReq;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;
import nurse.care.app.core.base.user.UserManager;

/**
 * The care record of a followed person in the older (bed) version, one page at a time: the
 * activities, inspections (ward rounds), physical examinations and medical treatments the care
 * home recorded. They carry the common headers, and with them the user's token. Bodies are JSON.
 */
public class CareRecordApi {
    public static final String URL_PLAY_INFOS = "https://mobile.nursing.example/INS-MOBILE/api/v3/care/getPlayInfos";
    public static final String URL_INSPECTION_INFOS = "https://mobile.nursing.example/INS-MOBILE/api/v3/care/getInspectionInfos";
    public static final String URL_PHYSICAL_EXAMS = "https://mobile.nursing.example/INS-MOBILE/api/v3/care/getPhysicalExams";
    public static final String URL_TREATMENT_INFOS = "https://mobile.nursing.example/INS-MOBILE/api/v3/care/getTreatmentRecordInfo";

    public static final int PAGE_SIZE = 10;

    public static void getPlayInfos(String userId, int page, String orgId, JsonCallback callback) {
        postPage(URL_PLAY_INFOS, userId, page, orgId, callback);
    }

    public static void getInspectionInfos(String userId, int page, String orgId, JsonCallback callback) {
        postPage(URL_INSPECTION_INFOS, userId, page, orgId, callback);
    }

    public static void getPhysicalExams(String userId, int page, String orgId, JsonCallback callback) {
        postPage(URL_PHYSICAL_EXAMS, userId, page, orgId, callback);
    }

    /** oldPeopleId is the person's userId. */
    public static void getTreatmentRecordInfo(String oldPeopleId, int page, String orgId, JsonCallback callback) {
        GetTreatmentRecordInfoReq req = new GetTreatmentRecordInfoReq(UserManager.getInstance().getToken(), oldPeopleId, page, PAGE_SIZE, orgId);
        NetworkClient.newRequest(URL_TREATMENT_INFOS).setBody(new Gson().toJson(req)).postWithHeaders(callback);
    }

    /** The request's fields go one by one: its userId hides the one of its base, which Gson refuses. */
    private static void postPage(String url, String userId, int page, String orgId, JsonCallback callback) {
        GetListByUserIdReq req = new GetListByUserIdReq(UserManager.getInstance().getPhone(), userId, page + "", PAGE_SIZE + "", orgId);
        try {
            String body = new JSONObject()
                    .put("phone", req.getMobile())
                    .put("userId", req.userId)
                    .put("pageIndex", req.pageIndex)
                    .put("pageSize", req.pageSize)
                    .put("orgId", req.orgId)
                    .toString();
            NetworkClient.newRequest(url).setBody(body).postWithHeaders(callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
