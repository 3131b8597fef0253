/*
 * Bundles the three lists a questionnaire response carries: question definitions, relations
 * between answers, and recorded answer details. Each list stays null until set. The setters store
 * the given list itself, so later edits to that list show through the getters.
 */
package com.dalsatec.android.v3.entity.questionnaire;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionnaireRspData implements Serializable {
    public ArrayList<QuestionnaireType> questions;
    public ArrayList<QuestionnaireRelation> relations;
    public ArrayList<QuestionnaireAnswerDetail> details;

    public ArrayList<QuestionnaireAnswerDetail> getDetails() {
        return details;
    }

    public ArrayList<QuestionnaireType> getQuestions() {
        return questions;
    }

    public ArrayList<QuestionnaireRelation> getRelations() {
        return relations;
    }

    public void setDetails(ArrayList<QuestionnaireAnswerDetail> details) {
        this.details = details;
    }

    public void setQuestions(ArrayList<QuestionnaireType> questions) {
        this.questions = questions;
    }

    public void setRelations(ArrayList<QuestionnaireRelation> relations) {
        this.relations = relations;
    }
}
