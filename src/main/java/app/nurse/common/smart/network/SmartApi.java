/*
 * Each call builds a request object holding the session's token and turns it into JSON with Gson.
 * It then posts it with the common headers to a fixed endpoint through NetworkClient, and the
 * answer is left entirely to the caller's callback. The product request passes two empty strings
 * beside the keyword as they are.
 */
package app.nurse.common.smart.network;

import com.dalsatec.android.smartpension.data.smarthome.ListProductReq;
import com.dalsatec.android.smartpension.data.smarthome.UploadLocationReq;
import com.google.gson.Gson;

import app.network.JsonCallback;
import app.network.NetworkClient;
import common.nurse.app.core.session.AppSession;

/**
 * Smart-pension requests of the signed-in user: the services, those whose name holds a keyword
 * (the home's product request), and the user's location. Sent as JSON with the common headers.
 */
public class SmartApi {
    public static final String URL_PRODUCTS = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/order/listProduct";
    public static final String URL_LOCATION = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/person/uploadLocation";

    public static void listProducts(String keyword, JsonCallback callback) {
        // The token is read from the session on every call, not kept here.
        ListProductReq req = new ListProductReq(AppSession.getInstance().getToken(), "", "", keyword);
        NetworkClient.newRequest(URL_PRODUCTS).setBody(new Gson().toJson(req)).postWithHeaders(callback);
    }

    public static void uploadLocation(String longitude, String latitude, JsonCallback callback) {
        UploadLocationReq req = new UploadLocationReq(AppSession.getInstance().getToken(), longitude, latitude);
        NetworkClient.newRequest(URL_LOCATION).setBody(new Gson().toJson(req)).postWithHeaders(callback);
    }
}
