/*
 * Request on BaseReq1 that sends a feedback text for the record identified by abnormalId, together
 * with a range flag.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.dalsatec.android.v3.data.BaseReq1;

public class SendAbnormalFeedbackReq extends BaseReq1 {
    public String abnormalId;
    public String content;
    public String isInArea; // {"true","false"},是否在回电距离范围内

    public SendAbnormalFeedbackReq(String token, String abnormalId, String content,
                                   boolean isInRange, String userKey) {
        super(token, userKey);
        this.abnormalId = abnormalId;
        this.content = content;
        // The boolean is turned into text, so for example isInRange true stores "true". This
        // constructor never stores any other value.
        this.isInArea = isInRange ? "true":"false";
    }
}
