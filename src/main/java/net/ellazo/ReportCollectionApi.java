/*
 * Posts report and article collection calls, plus benefit and VIP report requests. These are
 * instance methods on a final class, so callers need an object even though no state is kept. JSON
 * bodies are built with org.json, and a JSONException from that goes to the caller; responses go
 * to callback.
 */
package net.ellazo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

public final class ReportCollectionApi {

    /**
     * userId goes under the key id, not userId.
     */
    public final void addCollection(String userId, String reportId, String reportType, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v1/report/personal/collection/add")
                .body((new JSONObject()).put("id", userId).put("reportId", reportId).put("reportType", reportType).toString())
                .post(callback);
    }

    /**
     * Same body as addCollection, so a removal must repeat the userId, reportId and reportType
     * used to add.
     */
    public final void removeCollection(String userId, String reportId, String reportType, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v1/report/personal/collection/remove")
                .body((new JSONObject()).put("id", userId).put("reportId", reportId).put("reportType", reportType).toString())
                .post(callback);
    }

    /**
     * Only reportId and reportType are sent; the body carries no user id.
     */
    public final void getCollection(String reportId, String reportType, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v1/report/personal/collection/get")
                .body((new JSONObject()).put("reportId", reportId).put("reportType", reportType).toString())
                .post(callback);
    }

    /**
     * Paging here uses the key pageNo, while getCollectArticles uses pageIndex.
     */
    public final void listCollectionReports(String pageNo, String pageSize, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v1/report/personal/collection/report")
                .body((new JSONObject()).put("pageNo", pageNo).put("pageSize", pageSize).toString())
                .post(callback);
    }

    /**
     * The article calls identify the article by articleId alone, unlike the report calls, which
     * need reportId and reportType.
     */
    public final void checkCollectArticle(String articleId, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/app/appPro/checkUserCollectArticle")
                .body((new JSONObject()).put("articleId", articleId).toString())
                .post(callback);
    }

    /**
     * pageIndex and pageSize are put into the body as the strings given.
     */
    public final void getCollectArticles(String pageIndex,String pageSize, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/app/appPro/getUserCollectArticle")
                .body((new JSONObject()).put("pageIndex", pageIndex).put("pageSize", pageSize).toString())
                .post(callback);
    }

    public final void deleteCollectArticle(String articleId, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/app/appPro/deleteUserCollectArticle")
                .body((new JSONObject()).put("articleId", articleId).toString())
                .post(callback);
    }

    /**
     * Add, check and delete all send only {articleId}.
     */
    public final void addCollectArticle(String articleId, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/app/appPro/addUserCollectArticle")
                .body((new JSONObject()).put("articleId", articleId).toString())
                .post(callback);
    }

    /**
     * json is posted unchanged; its shape is up to the caller.
     */
    public final void getUserConsumeBenefit(String json, JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/person/getUserConsumeBenefit")
                .body(json)
                .post(callback);
    }

    /**
     * This call and the next two post an empty string body and take no arguments besides the
     * callback.
     */
    public final void getVipAnalysisReportInfo(  JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/person/getVipAnalysisReportInfo")
                .body("")
                .post(callback);
    }

    public final void applyVipAnalysisReport(  JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/person/applyVipAnalysisReport")
                .body("")
                .post(callback);
    }

    public final void verifyIfAllowApply(  JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/person/verifyIfAllowApply")
                .body("")
                .post(callback);
    }

}
