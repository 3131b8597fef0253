/*
 * Static helpers that each post a JSON body to one feedback endpoint through HttpRequest and pass
 * the response to the caller's JsonCallback. verifyVipBenefit sends the caller's string as is,
 * requestAbnormalLabels builds a JSONObject, and the other two serialise a request object with
 * Gson. Only requestAbnormalFeedback sets a tag explicitly, its own URL, which is what its
 * cancelTag call matches.
 */
package com.dalsatec.report.relate.feekback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import base.HttpRequest;
import app.network.JsonCallback;

public abstract class FeedbackApi {
    public static void verifyVipBenefit(String params, JsonCallback callback) {
        String tag = "https://mobile.example/INS-MOBILE/api/v4/abnormal/verifyAbnormalVipBenefit";
        HttpRequest.create(tag)
                .jsonBody(params)
                .execute(callback);
    }

    /**
     * 获取异常反馈标签
     */
    public static void requestAbnormalLabels(String abnormalId,JsonCallback callback) throws JSONException {
        String tag = "https://mobile.example/INS-MOBILE/api/abnormal/labels";
        String params = new JSONObject().put("abnormalId", abnormalId).toString();
        HttpRequest.create(tag)
                .jsonBody(params)
                .execute(callback);
    }

    /**
     * 获取异常反馈，先取消同一接口未完成的请求
     */
    public static void requestAbnormalFeedback(String abnormalId,String monitorId, String type, JsonCallback callback) {
        String tag = "https://mobile.example/INS-MOBILE/api/v3/person/getAbnormalfeedback";
        OkGo.getInstance().cancelTag(tag);
        // Phone is sent empty, and by the constructor's order (phone, abnormalId, userId, orgId)
        // monitorId fills userId and type fills orgId.
        String params = new Gson().toJson(new GetAbnormalfeedbackReq("", abnormalId,monitorId, type));
        HttpRequest.create(tag)
                .jsonBody(params)
                .tag(tag)
                .execute(callback);
    }


    /**
     * 异常回复
     */
    public static void replyFeedback(String monitorId, String type, String abnormalId, String content,JsonCallback callback) {
        String tag = "https://mobile.example/INS-MOBILE/api/v3/person/replyFeedback";
        // Arguments map in ReplyFeedbackReq's order: phone empty, userId from monitorId, orgId
        // from type, then abnormalId and content.
        String params = new Gson().toJson(new ReplyFeedbackReq("", monitorId, type, abnormalId, content));
        HttpRequest.create(tag)
                .jsonBody(params)
                .execute(callback);
    }


}
