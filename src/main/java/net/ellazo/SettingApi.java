/*
 * Fetches customer status and the system board with GET requests that send no body, unlike the
 * POST calls elsewhere; each response goes to callback.
 */
package net.ellazo;

import app.network.JsonCallback;
import app.network.NetworkClient;

public abstract class SettingApi {

    public static void getCustomerStatus(JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/person/setting/system/customer/status")
                .get( callback);
    }

    public static void getSystemBoard(JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/person/setting/system/board")
                .get(callback);
    }
}
