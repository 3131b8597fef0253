/*
 * Request carrying the phone plus organization and user ids, stored as given, with no fallback to
 * the session.
 */
package com.dalsatec.android.personnurse.data;

public class GetByOrgIdAndUserIdReq extends BaseReq{
    public String orgId;
    public String userId;

    public GetByOrgIdAndUserIdReq(String phone, String orgId, String userId) {
        super(phone);
        this.orgId = orgId;
        this.userId = userId;
    }
}
