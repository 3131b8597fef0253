/*
 * Builds and posts the large-print home screen's four requests through NetworkClient, each with
 * postWithHeaders and the given JsonCallback, which also decides the type the response is parsed
 * into. Request bodies come from the request objects' toString.
 */
package app.nurse.main.old.network;

import com.dalsatec.android.old.data.ReadReq;
import com.dalsatec.android.old.data.SendReq;
import com.dalsatec.android.old.data.WeatherReq;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Requests of the large-print home screen: today's weather for a place, the health tip marked
 * heard, the user's customer-service contact, and a chat asked of that contact. They carry the
 * common headers, and with them the user's token. Bodies are JSON; phone is the user's.
 */
public class OldHomeApi {
    public static final String URL_WEATHER = "https://mobile.nursing.example/INS-MOBILE/api/v3/weather/getWeather";
    public static final String URL_READ_TIPS = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/readAdminTips";
    public static final String URL_CUSTOMER = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/getCustomerService";
    public static final String URL_SEND_CHAT = "https://mobile.nursing.example/INS-MOBILE/api/v3/person/sendToCustomerService";

    /** name is the place: a city, or the street address of a location fix. */
    public static void getWeather(String phone, String name, JsonCallback callback) {
        // The phone and place are both written into the WeatherReq body.
        NetworkClient.newRequest(URL_WEATHER).setBody(new WeatherReq(phone, name).toString()).postWithHeaders(callback);
    }

    /**
     * tipsId identifies the tip being marked as heard.
     */
    public static void readTips(String phone, String tipsId, JsonCallback callback) {
        NetworkClient.newRequest(URL_READ_TIPS).setBody(new ReadReq(phone, tipsId).toString()).postWithHeaders(callback);
    }

    public static void getCustomerService(JsonCallback callback) {
        // Sends an empty JSON object; the headers alone identify the user.
        NetworkClient.newRequest(URL_CUSTOMER).setBody("{}").postWithHeaders(callback);
    }

    /**
     * saleUserId is the contact returned by getCustomerService.
     */
    public static void sendToCustomerService(String phone, String saleUserId, JsonCallback callback) {
        NetworkClient.newRequest(URL_SEND_CHAT).setBody(new SendReq(phone, saleUserId).toString()).postWithHeaders(callback);
    }
}
