/*
 * Posts one feedback entry built from model, label, remark, userId, uniqueCode and userType,
 * passed in that order to AddUserFeedBackReq; the response goes to callback.
 */
package net.ellazo;

import com.dalsatec.android.personnurse.data.person.AddUserFeedBackReq;

import app.network.JsonCallback;
import app.network.NetworkClient;

public abstract class FeedbackApi {

    public FeedbackApi() {
    }

    public static void addUserFeedBack(String model, String label, String remark, String userId, String uniqueCode, String userType, JsonCallback callback) {

        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/addUserFeedBack")
                .body(new AddUserFeedBackReq("", model, label, remark, userId, uniqueCode, userType).toString())
                .post(callback);
    }
}
