/*
 * The body is always the empty object "{}", so which user the data is for rests on the headers
 * alone.
 */
package net.ellazo;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Home page requests for the signed-in user, sent as JSON with the common headers: the home's
 * function data (the home's user info and its notifications and articles are in PersonApi).
 */
public class HomeApi {

    public static final String URL_HOME_FUNC = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getHomeFuncData";

    public static void getHomeFuncData(JsonCallback callback) {
        NetworkClient.newRequest(URL_HOME_FUNC).setBody("{}").postWithHeaders(callback);
    }
}
