/*
 * Sends the given integer as the sleepRemind field of a JSON body to the set-sleep-remind endpoint
 * and reports the result through the JsonCallback.
 */
package com.dalsatec.znsleep;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import base.HttpRequest;

/**
 * desc: 请求
 */
public final class SleepRemindApi {
    public final void updateSleepRemind(int i, JsonCallback jsonCallback) throws JSONException {
        HttpRequest.create("https://api.sleepcare.example/INS-MOBILE/api/appPro/person/setSleepRemind")
                .jsonBody(new JSONObject().put("sleepRemind", i).toString()).execute(jsonCallback);
    }
}
