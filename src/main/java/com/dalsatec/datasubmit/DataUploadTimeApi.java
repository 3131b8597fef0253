/*
 * Sends five kinds of per-user requests about sleep and siesta settings and data upload time, and
 * returns each result through the caller's JsonCallback. Every method follows one pattern: it
 * cancels any pending OkGo request tagged with its own URL, builds an HttpRequest with a JSON
 * body, tags it with that same URL and executes it. Because cancellation is per URL, a new call
 * cancels only an earlier call of the same method, and requests to different endpoints do not
 * affect each other. The four setters build a DataUploadTimeReq that fills only the fields the
 * endpoint needs and passes "" for the rest.
 */
package com.dalsatec.datasubmit;

import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import base.HttpRequest;

/**
 * 数据提交时间API
 */
public final class DataUploadTimeApi {

    private static final String URL_DATAUPLOADTIME = "https://api.service.example/INS-MOBILE/api/v3/person/getDataUploadTime";
    private static final String URL_SETSIESTASWITCH = "https://api.service.example/INS-MOBILE/api/v3/person/setSiestaSwitch";
    private static final String URL_SETSIESTATIME = "https://api.service.example/INS-MOBILE/api/v3/person/setSiestaTime";
    private static final String URL_SETSLEEPSWITCH = "https://api.service.example/INS-MOBILE/api/v3/person/setSleepSwitch";
    private static final String URL_SETSLEEPTIME = "https://api.service.example/INS-MOBILE/api/v3/person/setSleepTime";

    //获取数据提交时间
    public final void fetchDataUploadTime(String userId, JsonCallback jsonCallback) throws JSONException {
        // Cancelling before building the new request means a quick repeat call leaves only the
        // newest fetch tagged with this URL.
        OkGo.getInstance().cancelTag(URL_DATAUPLOADTIME);
        // The body holds only userId; org.json drops a key whose value is null, so a null userId
        // sends "{}". JSONObject.put can throw JSONException, which is why this method declares
        // it.
        new HttpRequest(URL_DATAUPLOADTIME).jsonBody(new JSONObject().put("userId", userId).toString()).tag(URL_DATAUPLOADTIME).execute(jsonCallback);
    }

    //设置午睡开关
    public final void setSiestaSwitch(String userId, String siestaSwitch, JsonCallback jsonCallback) {
        OkGo.getInstance().cancelTag(URL_SETSIESTASWITCH);
        // The constructor order is userId, sleepSwitch, siestaSwitch, sleepTime, wakeTime,
        // siestaBedTime, siestaWakeTime, so siestaSwitch goes in third place.
        new HttpRequest(URL_SETSIESTASWITCH).jsonBody(new DataUploadTimeReq(userId, "", siestaSwitch, "", "", "", "").toString()).tag(URL_SETSIESTASWITCH).execute(jsonCallback);
    }

    //设置午睡时间
    public final void setSiestaTime(String userId, String siestaBedTime, String siestaWakeTime, JsonCallback jsonCallback) {
        OkGo.getInstance().cancelTag(URL_SETSIESTATIME);
        // The bed and wake times go in the last two slots, and all other settings are sent as "".
        new HttpRequest(URL_SETSIESTATIME).jsonBody(new DataUploadTimeReq(userId, "", "", "", "", siestaBedTime, siestaWakeTime).toString()).tag(URL_SETSIESTATIME).execute(jsonCallback);
    }

    //设置夜间睡眠开关
    public final void setSleepSwitch(String userId, String sleepSwitch, JsonCallback jsonCallback) {
        OkGo.getInstance().cancelTag(URL_SETSLEEPSWITCH);
        // sleepSwitch takes the second slot; swapping it with the third would change the siesta
        // switch instead.
        new HttpRequest(URL_SETSLEEPSWITCH).jsonBody(new DataUploadTimeReq(userId, sleepSwitch, "", "", "", "", "").toString()).tag(URL_SETSLEEPSWITCH).execute(jsonCallback);
    }

    //设置夜间睡眠时间
    public final void setSleepTime(String userId, String sleepTime, String wakeTime, JsonCallback jsonCallback) {
        OkGo.getInstance().cancelTag(URL_SETSLEEPTIME);
        // The night sleep and wake times take slots four and five, not the last two slots, which
        // hold the siesta times.
        new HttpRequest(URL_SETSLEEPTIME).jsonBody(new DataUploadTimeReq(userId, "", "", sleepTime, wakeTime, "", "").toString()).tag(URL_SETSLEEPTIME).execute(jsonCallback);

    }

}
