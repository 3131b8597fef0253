/*
 * Request sending several answer ids for one question, together with outServiceId and opType.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

import java.util.List;

public class EvaluateProcessMultiAnswerReq extends RealBaseReq {
    public String outServiceId;
    public String opType;
    public List<String> answerIds;//答案
    public String questionId;//问题

    public EvaluateProcessMultiAnswerReq(String outServiceId, String opType, List<String> answerIds, String questionId) {
        this.outServiceId = outServiceId;
        this.opType = opType;
        // Keeps the caller's list itself, so later changes to that list show up in this request.
        this.answerIds = answerIds;
        this.questionId = questionId;
    }
}
