/*
 * Serializable option of one questionnaire question, linked to its question by questionId. It
 * carries its name, value, point, sort and notice as strings. It also keeps an isCheck flag, read
 * with isCheck and changed with setCheck, so the selection state travels with the option object
 * itself.
 */
package com.dalsatec.android.personnurse.entity.vipquestionnaire;

import java.io.Serializable;

/**
 * <p>
 * Describe:问卷的答案
 */

public class QuestionnaireAnswer implements Serializable{

    private String id;
    private String isSingle;
    private String point;
    private String questionId;
    private String name;
    private String value;
    private String answerExtendType;
    private String notice;
    private String sort;
    /**
     * Set to false when the object is constructed. Because it is an ordinary field of a
     * Serializable object, its current value is written and restored along with the other fields.
     */
    private boolean isCheck=false;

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

    /**
     * sort is a String, so ordering options by it compares text unless callers parse it; for
     * example, "10" sorts before "9".
     */
    public String getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAnswerExtendType(String answerExtendType) {
        this.answerExtendType = answerExtendType;
    }

    public void setCheck(boolean check) {
        isCheck = check;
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
}
