/*
 * Holds one answer option of a questionnaire question as plain strings: the owning question id,
 * name, value, point, sort, notice and extend type, plus a local checked flag. Each getter and
 * setter only reads or writes the matching public field with no checks. Values such as point and
 * sort therefore stay text, and any numeric use must parse them and handle null.
 */
package com.dalsatec.android.v3.entity.questionnaire;

import java.io.Serializable;

public class QuestionnaireAnswer implements Serializable {
    public String id;
    public String isSingle;
    public String questionId;
    public String name;
    public String value;
    public String point;
    public String sort;
    public String notice;
    public String answerExtendType;

    /**
     * Starts false on every new instance and changes only through setCheck or direct field access.
     * No other field here affects it.
     */
    public boolean isCheck = false;

    public String getAnswerExtendType() {
        return answerExtendType;
    }

    public String getId() {
        return id;
    }

    public String getIsSingle() {
        return isSingle;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getPoint() {
        return point;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }

    public void setAnswerExtendType(String answerExtendType) {
        this.answerExtendType = answerExtendType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSingle(String isSingle) {
        this.isSingle = isSingle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The getter shares its name with the field and returns the same boolean.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
