/*
 * Request body for posting a feedback reply; the constructor fills five fields from its arguments
 * and always sets save to the string "false".
 */
package com.dalsatec.report.relate.feekback;

import com.lorlerex.network.RealBaseReq;

public class ReplyFeedbackReq extends RealBaseReq {

    private String phone;
    private String userId;
    private String orgId;
    private String abnormalId;
    private String content;
    private String save;

    public ReplyFeedbackReq(String phone, String userId, String orgId, String abnormalId, String content) {
        this.phone = phone;
        this.userId = userId;
        this.orgId = orgId;
        this.abnormalId = abnormalId;
        this.content = content;
        this.save = "false";
    }
}
