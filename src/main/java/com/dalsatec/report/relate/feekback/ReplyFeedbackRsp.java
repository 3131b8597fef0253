/*
 * Response body for a reply, carrying one FeedbackChat; the presenter checks only the result code,
 * not this data.
 */
package com.dalsatec.report.relate.feekback;

import com.lorlerex.network.BaseRsp;

public class ReplyFeedbackRsp extends BaseRsp {
    private FeedbackChat data;

    public FeedbackChat getData() {
        return data;
    }

    public void setData(FeedbackChat data) {
        this.data = data;
    }
}
