/*
 * Request body for fetching feedback; the constructor's order (phone, abnormalId, userId, orgId)
 * differs from field order, and Gson sends the field names.
 */
package com.dalsatec.report.relate.feekback;

import com.lorlerex.network.RealBaseReq;

public class GetAbnormalfeedbackReq extends RealBaseReq {

    private String phone;
    private String userId;
    private String orgId;
    private String abnormalId;

    public GetAbnormalfeedbackReq(String phone, String abnormalId, String userId, String orgId) {
        this.phone = phone;
        this.abnormalId = abnormalId;
        this.userId = userId;
        this.orgId = orgId;
    }
}
