/*
 * Sends JSON POST requests to two endpoints. One starts or stops drinking care on a device for a
 * given step; the other fetches articles. Each result goes to the caller's JsonCallback.
 */
package com.dalsatec.drinkcare

import org.json.JSONObject
import app.network.JsonCallback
import base.HttpRequest

class DrinkCareApi {

    fun requestStartDrinking(deviceId: String, step: String, callback: JsonCallback<*>) {
        val url = "https://mobile.example/INS-MOBILE/api/appPro/device/startDrinkingCare"
        val data = JSONObject().put("deviceId", deviceId)
                .put("step", step)
        HttpRequest.post(url)
                .jsonBody(data.toString())
                .execute(callback)
    }

    fun requestArticles(callback: JsonCallback<*>) {
        val url = "https://mobile.example/INS-MOBILE/api/appPro/person/drinkCareArticles"
        // The paging is fixed to the first page of three, so no more than three articles are ever
        // requested.
        val data = JSONObject().put("pageSize", 3)
                .put("pageIndex", 1)
        HttpRequest.post(url)
                .jsonBody(data.toString())
                .execute(callback)
    }
}
