/*
 * Request type built from a service code, which goes to the BaseReq constructor, and the list of
 * questionnaire answers to send.
 */
package com.dalsatec.android.personnurse.data.vipquestionnaire;

import com.lorlerex.network.BaseReq;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireAnswerDetail;

import java.util.ArrayList;

public class PushQuestionnaireReq extends BaseReq {
    private ArrayList<QuestionnaireAnswerDetail> details;

    public PushQuestionnaireReq(String serviceCode, ArrayList<QuestionnaireAnswerDetail> details) {
        super(serviceCode);
        // The list is kept by reference, so later changes the caller makes to it show in this
        // request.
        this.details = details;
    }
}
