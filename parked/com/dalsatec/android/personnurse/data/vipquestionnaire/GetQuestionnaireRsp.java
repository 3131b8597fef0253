/*
 * Response type carrying a QuestionnaireRspData payload in data, with a plain getter and setter,
 * no checks, and null until set.
 */
package com.dalsatec.android.personnurse.data.vipquestionnaire;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRspData;

public class GetQuestionnaireRsp extends BaseRsp {
    private QuestionnaireRspData data;

    public QuestionnaireRspData getData() {
        return data;
    }

    public void setData(QuestionnaireRspData data) {
        this.data = data;
    }

}
