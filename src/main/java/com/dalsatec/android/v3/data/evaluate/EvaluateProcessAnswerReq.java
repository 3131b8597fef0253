/*
 * Request sending one chosen answer id for a question within an evaluation, together with
 * outServiceId and opType, all stored as passed.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class EvaluateProcessAnswerReq extends RealBaseReq {

    public String outServiceId;
    public String opType;
    public String answerId;//答案
    public String questionId;//问题

    public EvaluateProcessAnswerReq(String outServiceId, String opType, String answerId, String questionId) {
        this.outServiceId = outServiceId;
        this.opType = opType;
        this.answerId = answerId;
        this.questionId = questionId;
    }
}
