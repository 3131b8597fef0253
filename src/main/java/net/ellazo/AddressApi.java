/*
 * Posts {"code": pcode} to the address-area lookup. The response goes to callback, and a
 * JSONException from building the body goes to the caller.
 */
package net.ellazo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonCallback;
import app.network.NetworkClient;

public final class AddressApi {

    public final void getAddressAreaByCode(String pcode, JsonCallback callback) throws JSONException {
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/getAddressAreaByPcode")
                .body(new JSONObject().put("code",pcode).toString())
                .post(callback);
    }


}
