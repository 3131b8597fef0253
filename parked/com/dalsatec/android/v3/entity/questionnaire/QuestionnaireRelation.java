/*
 * Links an answer of one question to another affected question by id, with the relation action
 * kept as a plain string. All five fields are public strings, and the accessors apply no checks.
 * An unknown action or an id that matches nothing is stored unchanged.
 */
package com.dalsatec.android.v3.entity.questionnaire;

import java.io.Serializable;

public class QuestionnaireRelation implements Serializable {
    public String id;
    public String answerId;
    public String questionId;
    public String affectQuestionId;
    public String relationAction;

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
