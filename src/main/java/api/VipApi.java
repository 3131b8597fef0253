/*
 * Posts the caller's JSON page request for the signed-in user's VIP benefit sources and hands the
 * reply to the callback.
 */
package api;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * VIP benefit requests for the signed-in user.
 */
public class VipApi {

    public static final String URL_BENEFIT_SOURCE = "https://mobile.nursing.example/INS-MOBILE/api/person/getUserBenefitSource";

    /**
     * Loads one page of the user's benefit sources (how each VIP benefit was obtained). The
     * caller supplies the JSON (a UserBenefitSourceReq), and it is sent as given.
     */
    public void getVipRecord(String json, JsonCallback callback) {
        // Sent through body and post, unlike setBody and postWithHeaders in the other request
        // classes; the JSON is not parsed or checked before it is sent.
        NetworkClient.newRequest(URL_BENEFIT_SOURCE)
                .body(json)
                .post(callback);
    }
}
