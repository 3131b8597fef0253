package net.ellazo;

import app.network.JsonCallback;
import app.network.NetworkClient;

public abstract class DayReportApi {

    /**
     * The id is posted as the raw body, not wrapped in JSON.
     */
    public static void isDailyReportBefore(String id, JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/assessmentReport/ifDailyReportBefore").body(id).post(callback);
    }
}
