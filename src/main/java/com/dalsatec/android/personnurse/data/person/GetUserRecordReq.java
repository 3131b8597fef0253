/*
 * Request sending the token with the user and organization ids whose record is wanted.
 */
package com.dalsatec.android.personnurse.data.person;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetUserRecordReq extends BaseReq {
    public String userId;
    public String orgId;

    public GetUserRecordReq(String token, String userId, String orgId) {
        super(token);
        this.userId = userId;
        this.orgId = orgId;
    }
}
