/*
 * Request posting a reply to abnormal-event feedback, with save fixed to the string "false" by its
 * only constructor.
 */
package com.dalsatec.android.personnurse.data.feedback;

import com.dalsatec.android.personnurse.data.BaseReq;

public class ReplyFeedbackReq extends BaseReq {

    public String abnormalId;
    public String userId;
    public String orgId;
    public String content;
    public String save;

    /**
     * Argument order differs from GetAbnormalfeedbackReq: here abnormalId comes after userId and
     * orgId.
     */
    public ReplyFeedbackReq(String token, String userId, String orgId, String abnormalId, String content) {
        super(token);
        this.userId = userId;
        this.orgId = orgId;
        this.abnormalId = abnormalId;
        this.content = content;
        save = "false";
    }

}
