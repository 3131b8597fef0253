/*
 * Response to an evaluation step. data carries the same text fields as EvaluateCommand, but holds
 * the question as a full EvaluateReceiveQuestion object rather than a string. QuetionData getters
 * and setters read and write its public fields; question has a getter only.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class EvaluateReceiverQuetionRsp extends BaseRsp {

    public QuetionData data;

    public QuetionData getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so each QuetionData keeps a reference to its enclosing
     * response, and Java serialization of a QuetionData also tries to write that response.
     */
    public class QuetionData implements Serializable {

        public String autoNext;
        public String content;
        public String createDate;
        public String id;
        public String json;
        public String no;
        public String notice;
        public String opType;
        public String outServiceId;
        /**
         * questionId is kept apart from question.id, and nothing here checks that the two agree.
         */
        public String questionId;
        /**
         * In EvaluateCommand, question is a String, but here it is an EvaluateReceiveQuestion, so
         * code moving data between the two types cannot copy this field directly.
         */
        public EvaluateReceiveQuestion question;
        public String skip;

        public String getAutoNext() {
            return autoNext;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getId() {
            return id;
        }

        public String getJson() {
            return json;
        }

        public String getNo() {
            return no;
        }

        public String getNotice() {
            return notice;
        }

        public String getOpType() {
            return opType;
        }

        public String getOutServiceId() {
            return outServiceId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getSkip() {
            return skip;
        }

        public void setAutoNext(String autoNext) {
            this.autoNext = autoNext;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setOpType(String opType) {
            this.opType = opType;
        }

        public void setOutServiceId(String outServiceId) {
            this.outServiceId = outServiceId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setSkip(String skip) {
            this.skip = skip;
        }

        public EvaluateReceiveQuestion getQuestion() {
            return question;
        }
    }
}
