/*
 * Serializable response bundle with three lists: question definitions, submitted answer details
 * and relation records. Each list starts null, and each setter keeps the passed reference without
 * copying. Callers should therefore check for null, and any change made to a list after setting it
 * shows through the getter.
 */
package com.dalsatec.android.personnurse.entity.vipquestionnaire;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  根据问卷跳转ID获取问卷题目答案
 */
public final class QuestionnaireRspData implements Serializable {



    private ArrayList<QuestionnaireType> questions;

    private ArrayList<QuestionnaireAnswerDetail> details;

    private ArrayList<QuestionnaireRelation> relations;

    public final ArrayList<QuestionnaireAnswerDetail> getDetails() {
        return details;
    }

    public final ArrayList<QuestionnaireType> getQuestions() {
        return questions;
    }

    public final ArrayList<QuestionnaireRelation> getRelations() {
        return relations;
    }

    public final void setDetails(ArrayList<QuestionnaireAnswerDetail> details) {
        this.details = details;
    }

    public final void setQuestions(ArrayList<QuestionnaireType> questions) {
        this.questions = questions;
    }

    public final void setRelations(ArrayList<QuestionnaireRelation> relations) {
        this.relations = relations;
    }
}
