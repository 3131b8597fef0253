/*
 * Request with the phone, a user id and an organization id, stored exactly as passed, nulls
 * included.
 */
package com.dalsatec.android.personnurse.data;

public class UserIdOrgIdReq extends BaseReq{
    public String userId;
    public String orgId;

    public UserIdOrgIdReq(String phone, String userId, String orgId) {
        super(phone);
        this.userId = userId;
        this.orgId = orgId;
    }
}
