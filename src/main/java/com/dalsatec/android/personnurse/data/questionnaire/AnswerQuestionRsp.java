/*
 * Wraps one AnswerQuestion object as the data payload of a BaseRsp; the getter and setter pass it
 * through unchanged, and it is null until set.
 */
package com.dalsatec.android.personnurse.data.questionnaire;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.question.AnswerQuestion;

public final class AnswerQuestionRsp extends BaseRsp {

    private AnswerQuestion data;

    public final AnswerQuestion getData() {
        return data;
    }

    public final void setData(AnswerQuestion data) {
        this.data = data;
    }
}
