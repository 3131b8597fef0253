/*
 * Holds the list of FeedbackChat entries a feedback-answer response returns, built on the data
 * package's BaseRsp rather than the network library's.
 */
package com.dalsatec.android.personnurse.data.feedback;

import com.dalsatec.android.personnurse.data.BaseRsp;
import com.dalsatec.android.personnurse.entity.feedback.FeedbackChat;

import java.util.ArrayList;

public class FeedbackAnswerRsp extends BaseRsp{

    public ArrayList<FeedbackChat> data;

    public ArrayList<FeedbackChat> getData() {
        return data;
    }

    public void setData(ArrayList<FeedbackChat> data) {
        this.data = data;
    }

}
