/*
 * Request for abnormal-event feedback: passes the token to BaseReq and adds the abnormal, user and
 * organisation ids as public string fields.
 */
package com.dalsatec.android.personnurse.data.feedback;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetAbnormalfeedbackReq extends BaseReq {

    public String abnormalId;
    public String userId;
    public String orgId;

    public GetAbnormalfeedbackReq(String token, String abnormalId, String userId, String orgId) {
        super(token);
        this.abnormalId = abnormalId;
        this.userId = userId;
        this.orgId = orgId;
    }

}
