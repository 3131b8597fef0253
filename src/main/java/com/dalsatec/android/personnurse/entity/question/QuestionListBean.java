/*
 * Serializable wrapper around one list of QuestionBean. The list starts null, and the setter
 * stores the given reference, so later changes to that list show through the getter.
 */
package com.dalsatec.android.personnurse.entity.question;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 问卷调查的实体类
 */
public final class QuestionListBean implements Serializable {

    private ArrayList<QuestionBean> questionListBean;

    //问卷列表
    public final ArrayList<QuestionBean> getQuestionListBean() {
        return questionListBean;
    }

    public final void setQuestionListBean(ArrayList<QuestionBean> questionListBean) {
        this.questionListBean = questionListBean;
    }
}
