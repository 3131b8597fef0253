/*
 * Request to fetch or create a conversation group for a user in an organisation, carrying an
 * abnormalId next to orgId and userId.
 */
package com.dalsatec.android.personnurse.data.homepage;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetOrCreateGroupReq extends BaseReq {

    public String orgId;
    public String userId;
    public String abnormalId;

    public GetOrCreateGroupReq(String token, String orgId, String userId, String abnormalId) {
        super(token);
        this.orgId = orgId;
        this.userId = userId;
        this.abnormalId = abnormalId;
    }
}
