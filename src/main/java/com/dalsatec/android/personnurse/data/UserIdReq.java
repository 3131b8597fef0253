/*
 * Request carrying the phone number and a single user id.
 */
package com.dalsatec.android.personnurse.data;

public class UserIdReq extends BaseReq {
    public String userId;

    public UserIdReq(String phone, String userId) {
        super(phone);
        this.userId = userId;
    }
}
