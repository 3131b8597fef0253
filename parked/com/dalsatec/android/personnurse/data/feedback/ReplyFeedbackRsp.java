/*
 * Response holding one FeedbackChat in data, the single-message counterpart to FeedbackAnswerRsp's
 * list, on the data package's BaseRsp.
 */
package com.dalsatec.android.personnurse.data.feedback;

import com.dalsatec.android.personnurse.data.BaseRsp;
import com.dalsatec.android.personnurse.entity.feedback.FeedbackChat;

public class ReplyFeedbackRsp extends BaseRsp {

    public FeedbackChat data;

    public FeedbackChat getData() {
        return data;
    }

    public void setData(FeedbackChat data) {
        this.data = data;
    }

}
