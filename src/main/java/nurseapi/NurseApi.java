/*
 * Builds the health-check requests by joining the fixed base address with an endpoint path and
 * posting an empty JSON object through NetworkClient with its common headers. Each method only
 * starts the request; its outcome reaches the caller through the given callback.
 */
package nurseapi;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Requests of the health-check screen. Each posts an empty JSON body with the common headers, so
 * the token identifies the user.
 */
public class NurseApi {

    /**
     * Every endpoint path is appended to this prefix, so changing it moves all three requests
     * together.
     */
    private static final String BASE_URL = "https://mobile.nursing.example/INS-MOBILE";

    /** Asks for a health check of the user's bound device. */
    public void sendHealthCheck(JsonCallback callback) {
        NetworkClient.newRequest(BASE_URL + "/api/person/healthCheck/send").setBody("{}").postWithHeaders(callback);
    }

    /** Unbinds the device the health check runs on. */
    public void unbind(JsonCallback callback) {
        NetworkClient.newRequest(BASE_URL + "/api/person/healthCheck/unbind").setBody("{}").postWithHeaders(callback);
    }

    /** Loads the user's VIP breathing report. */
    public void getVipBreathReport(JsonCallback callback) {
        NetworkClient.newRequest(BASE_URL + "/api/person/getVipBreathReportInfo").setBody("{}").postWithHeaders(callback);
    }
}
