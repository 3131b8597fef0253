/*
 * Request for a user's info within an organisation, carrying userId and orgId next to the token
 * passed to BaseReq.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetUserInfoReq extends BaseReq {
    public String userId;
    public String orgId;
    public GetUserInfoReq(String token, String userId, String orgId) {
        super(token);
        this.userId =userId;
        this.orgId =orgId;
    }
}
