/*
 * Serializable link record holding the ids of a question, one of its answers and an affected
 * question, plus a relationAction string. It only stores these values. It does not check that the
 * ids exist or interpret the action, which is left to the code that reads it.
 */
package com.dalsatec.android.personnurse.entity.vipquestionnaire;

import java.io.Serializable;

/**
 * <p>
 * Describe:跳转问题
 */

public class QuestionnaireRelation implements Serializable {
    private String id;
    private String questionId;
    private String answerId;
    private String relationAction;
    private String affectQuestionId;

    public String getAffectQuestionId() {
        return affectQuestionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRelationAction() {
        return relationAction;
    }

    public void setAffectQuestionId(String affectQuestionId) {
        this.affectQuestionId = affectQuestionId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRelationAction(String relationAction) {
        this.relationAction = relationAction;
    }
}
