/*
 * Request body that sends a list of questionnaire answer details; the list reference is stored as
 * passed, together with the method string given to BaseReq.
 */
package com.dalsatec.android.v3.data.questionnaire;

import com.lorlerex.network.BaseReq;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireAnswerDetail;

import java.util.ArrayList;

public class PushQuestionnaireReq extends BaseReq {
    public ArrayList<QuestionnaireAnswerDetail> details;

    public PushQuestionnaireReq(String method, ArrayList<QuestionnaireAnswerDetail> details) {
        super(method);
        this.details = details;
    }
}
