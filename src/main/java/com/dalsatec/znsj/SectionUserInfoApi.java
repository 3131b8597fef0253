/*
 * Posts an empty JSON object to the section-user-info endpoint and hands the response to the
 * caller's JsonCallback.
 */
package com.dalsatec.znsj;

import org.json.JSONObject;

import app.network.JsonCallback;
import base.HttpRequest;

/**
 * desc 请求借口
 */
public final class SectionUserInfoApi {
    public final void fetchSectionUserInfo(JsonCallback jsonCallback) {
        HttpRequest.create("https://api.sleepcare.example/INS-MOBILE/api/v4/person/getMySectionUserInfo")
                .jsonBody(new JSONObject().toString()).execute(jsonCallback);
    }
}
