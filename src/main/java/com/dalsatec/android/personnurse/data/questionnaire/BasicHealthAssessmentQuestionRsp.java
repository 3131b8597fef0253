/*
 * Holds a list of QuestionBean items as the data payload; getData returns the stored list itself
 * rather than a copy, and it is null until setData runs.
 */
package com.dalsatec.android.personnurse.data.questionnaire;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.question.QuestionBean;

import java.util.ArrayList;

public final class BasicHealthAssessmentQuestionRsp extends BaseRsp {

    private ArrayList<QuestionBean> data;

    public final ArrayList<QuestionBean> getData() {
        return data;
    }

    public final void setData(ArrayList<QuestionBean> data) {
        this.data = data;
    }
}
