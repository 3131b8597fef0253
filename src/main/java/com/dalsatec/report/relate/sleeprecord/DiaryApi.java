/*
 * Posts diary requests: each static method sends the given string as the request body to its fixed
 * add or update endpoint and passes the response to the callback.
 */
package com.dalsatec.report.relate.sleeprecord;

import app.network.JsonCallback;

import base.HttpRequest;

/**
 * 日记接口
 */
public abstract class DiaryApi {

    // 添加日记
    public static void addDiary(String url, JsonCallback callback) {
        HttpRequest.create("https://mobile.example/INS-MOBILE/api/diary/add").body(url).execute(callback);
    }

    // 更新日记
    public static void updateDiary(String url, JsonCallback callback) {
        HttpRequest.create("https://mobile.example/INS-MOBILE/api/diary/update").body(url).execute(callback);
    }

}
