/*
 * Response body carrying a list of FeedbackChat entries, which the presenter's answer callback
 * hands to the view's showAnswers.
 */
package com.dalsatec.report.relate.feekback;

import com.lorlerex.network.BaseRsp;

import java.util.ArrayList;

public class FeedbackAnswerRsp extends BaseRsp {
    private ArrayList<FeedbackChat> data;

    public ArrayList<FeedbackChat> getData() {
        return data;
    }

    public void setData(ArrayList<FeedbackChat> data) {
        this.data = data;
    }
}
