/*
 * Posts a logout for one id and a paged token listing. appProLogout lets a JSONException from
 * building its body reach the caller, and findUserToken builds its body from PageIndexPageSizeReq.
 */
package net.ellazo;

import com.dalsatec.android.personnurse.data.PageIndexPageSizeReq;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

public abstract class DeviceApi {

    public static void appProLogout(String id, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/appPro/person/appProLogout").body(new JSONObject().put("id", id).toString()).post(callback);
    }

    public static void findUserToken(String pageIndex, String pageSize, JsonCallback callback) {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/appPro/person/findUserToken").body(new PageIndexPageSizeReq(pageIndex, pageSize).toString()).post(callback);
    }

}
