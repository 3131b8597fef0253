/*
 * Sends the alarm-clock requests, list, add, update, switch on or off, and delete, as JSON POST
 * bodies through HttpRequest, delivering each response to the caller's JsonCallback. Every method
 * first cancels any pending request tagged with the same URL, so a repeated call supersedes one
 * still in flight. The weekday list is joined into one string with StringUtils.join before
 * sending.
 */
package com.dalsatec.alarmclock;

import com.lzy.okgo.OkGo;

import util.StringUtils;

import app.network.JsonCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import base.HttpRequest;

public final class AlarmClockApi {
    public final void getAlarmClockList(JsonCallback callback) {
        String ALARM_CLOCK_LIST = "https://mobile.app.example/INS-MOBILE/api/appPro/alarmClock/list";
        OkGo.getInstance().cancelTag(ALARM_CLOCK_LIST);
        // The list request carries an empty JSON object, "{}", as its body.
        HttpRequest.post(ALARM_CLOCK_LIST).body(new JSONObject().toString()).tag(ALARM_CLOCK_LIST).execute(callback);
    }

    /**
     * A new alarm is keyed by deviceId, while update, activation and deletion are keyed by the
     * alarm's id.
     */
    public final void addAlarmClock(String deviceId, String alarmTime, ArrayList activeWeekDay, String isOnce, JsonCallback callback) throws JSONException {
        String join = StringUtils.join(activeWeekDay);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("deviceId", deviceId);
        jSONObject.put("alarmTime", alarmTime);
        jSONObject.put("activeWeekDay", join);
        // isOnce is sent as given, with no check against the weekday list.
        jSONObject.put("isOnce", isOnce);
        String ALARM_CLOCK_ADD = "https://mobile.app.example/INS-MOBILE/api/appPro/alarmClock/add";
        OkGo.getInstance().cancelTag(ALARM_CLOCK_ADD);
        HttpRequest.post(ALARM_CLOCK_ADD).body(jSONObject.toString()).tag(ALARM_CLOCK_ADD).execute(callback);
    }

    public final void updateAlarmClock(String id, String alarmTime, ArrayList activeWeekDay, String isOnce, JsonCallback callback) throws JSONException {
        String join = StringUtils.join(activeWeekDay);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("id", id);
        jSONObject.put("alarmTime", alarmTime);
        jSONObject.put("activeWeekDay", join);
        jSONObject.put("isOnce", isOnce);
        String ALARM_CLOCK_UPDATE = "https://mobile.app.example/INS-MOBILE/api/appPro/alarmClock/update";
        OkGo.getInstance().cancelTag(ALARM_CLOCK_UPDATE);
        HttpRequest.post(ALARM_CLOCK_UPDATE).body(jSONObject.toString()).tag(ALARM_CLOCK_UPDATE).execute(callback);
    }

    public final void setAlarmClockActive(String id, String isActive, JsonCallback callback) throws JSONException {
        String ALARM_CLOCK_ACTIVE;
        // "0" selects the close endpoint and any other value, null included, the activate one;
        // since each URL is its own tag, a pending close is not cancelled by a later activate.
        if ("0".equals(isActive)) {
            ALARM_CLOCK_ACTIVE = "https://mobile.app.example/INS-MOBILE/api/appPro/alarmClock/close";
        } else {
            ALARM_CLOCK_ACTIVE = "https://mobile.app.example/INS-MOBILE/api/appPro/alarmClock/active";
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("id", id);
        OkGo.getInstance().cancelTag(ALARM_CLOCK_ACTIVE);
        HttpRequest.post(ALARM_CLOCK_ACTIVE).body(jSONObject.toString()).tag(ALARM_CLOCK_ACTIVE).execute(callback);
    }

    public final void deleteAlarmClock(String id, JsonCallback callback) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("id", id);
        String ALARM_CLOCK_DELETE = "https://mobile.app.example/INS-MOBILE/api/appPro/alarmClock/delete";
        OkGo.getInstance().cancelTag(ALARM_CLOCK_DELETE);
        HttpRequest.post(ALARM_CLOCK_DELETE).body(jSONObject.toString()).tag(ALARM_CLOCK_DELETE).execute(callback);
    }
}
