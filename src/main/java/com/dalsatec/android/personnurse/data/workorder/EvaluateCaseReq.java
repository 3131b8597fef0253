/*
 * Request carrying an access token, the id of a case and its evaluation text.
 */
package com.dalsatec.android.personnurse.data.workorder;

import com.dalsatec.android.personnurse.data.BaseReq;

public class EvaluateCaseReq extends BaseReq {
    public String id;
    public String caseEvaluation;

    /**
     * Stores both strings unchecked.
     */
    public EvaluateCaseReq(String accessToken, String id, String caseEvaluation) {
        super(accessToken);
        this.id = id;
        this.caseEvaluation = caseEvaluation;
    }
}
