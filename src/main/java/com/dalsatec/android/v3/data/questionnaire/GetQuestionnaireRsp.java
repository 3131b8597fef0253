/*
 * Response carrying QuestionnaireRspData, from the personnurse entity package, in data, with a
 * matching getter and setter.
 */
package com.dalsatec.android.v3.data.questionnaire;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRspData;

public class GetQuestionnaireRsp extends BaseRsp {
    public QuestionnaireRspData data;

    public QuestionnaireRspData getData() {
        return data;
    }

    public void setData(QuestionnaireRspData data) {
        this.data = data;
    }
}
