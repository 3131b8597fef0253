/*
 * Posts two report queries. isDailyReportBefore sends id itself as the raw body, not wrapped in
 * JSON, while getSleepDetail wraps the date in a SleepReq; both responses go to callback.
 */
package net.ellazo;

import com.dalsatec.android.old.data.SleepReq;

import app.network.JsonCallback;
import app.network.NetworkClient;

public abstract class DayReportApi {

    public static void isDailyReportBefore(String id, JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/assessmentReport/ifDailyReportBefore").body(id).post(callback);
    }

    /**
     * One night's sleep detail; date is the night as yyyy-MM-dd.
     */
    public static void getSleepDetail(String date, JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/assessmentReport/getSleepDetail").body(new SleepReq("", date).toString()).post(callback);
    }
}
