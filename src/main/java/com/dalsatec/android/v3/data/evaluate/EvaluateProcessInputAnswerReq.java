/*
 * Request sending a text answer for one question within an evaluation.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class EvaluateProcessInputAnswerReq extends RealBaseReq {
    public String outServiceId;
    public String opType;
    public String questionId;//问题

    public String answer;//答案

    /**
     * The parameter order puts answer before questionId, the reverse of the field order. Both are
     * strings, so swapped arguments still compile and go unnoticed.
     */
    public EvaluateProcessInputAnswerReq(String outServiceId, String opType, String answer, String questionId) {
        this.outServiceId = outServiceId;
        this.opType = opType;
        this.questionId = questionId;
        this.answer = answer;
    }
}
