/*
 * Serializable definition of one questionnaire question: its text, key, type, sort, owning sheet,
 * option list and optional default answer, plus limits and display flags. Flags such as isMust,
 * isDefaultShow, isManShow, isWomanShow and isDelete are Strings rather than booleans, so their
 * meaning depends on the text values callers compare against. The limits are ints that default to
 * 0, so an unset bound reads the same as a bound of 0.
 */
package com.dalsatec.android.personnurse.entity.vipquestionnaire;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>
 * Describe:问卷的题
 */

public class QuestionnaireType implements Serializable {
    private String id;
    private String question;
    private String questionRemark;
    private String key;
    private String point;

    private String type;
    /**
     * Unlike the String sort on each option, sort here is an int, so questions order numerically
     * while options order as text.
     */
    private int sort;
    private String sheet;

    private String dataRuleType;
    /**
     * 选项
     */
    private ArrayList<QuestionnaireAnswer> answers;
    /**
     * Holds an option id as a string; nothing here checks that it matches the id of an entry in
     * answers.
     */
    private String defaultAnswerId;
    private String isMust;
    /**
     * min and max are separate from minSize and maxSize, and this class enforces no relation among
     * them, such as min not exceeding max.
     */
    private int min;
    private int max;
    private String sheetId;
    /**
     * 年龄区间
     */
    private int ageMin;
    /**
     * Like ageMin, this defaults to 0, so a question read without age bounds has the range 0 to 0
     * unless the caller treats 0 as unset.
     */
    private int ageMax;
    private int minSize,maxSize;

    private String isDefaultShow;
    private String isManShow;
    private String isWomanShow;

    //删除标志
    private String isDelete;

    /**
     * weight is text, so any numeric use needs a parse that tolerates null.
     */
    private String weight;

    /**
     * Defaults to 0, so a question with no group assigned reads as group 0.
     */
    private int group;//属于几组

    public int getAgeMin() {
        return ageMin;
    }

    public int getAgeMax() {
        return ageMax;
    }

    /**
     * Returns the stored list itself, so edits made through the returned list change this
     * question's options.
     */
    public ArrayList<QuestionnaireAnswer> getAnswers() {
        return answers;
    }

    public String getDataRuleType() {
        return dataRuleType;
    }

    public String getDefaultAnswerId() {
        return defaultAnswerId;
    }

    public int getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getPoint() {
        return point;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionRemark() {
        return questionRemark;
    }

    public String getIsDefaultShow() {
        return isDefaultShow;
    }

    public String getIsManShow() {
        return isManShow;
    }

    public String getIsWomanShow() {
        return isWomanShow;
    }

    public void setAnswers(ArrayList<QuestionnaireAnswer> answers) {
        this.answers = answers;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getMinSize() {
        return minSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsMust() {
        return isMust;
    }

    public String getSheet() {
        return sheet;
    }

    public String getWeight() {
        return weight;
    }

    public String getSheetId() {
        return sheetId;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setAgeMax(int ageMax) {
        this.ageMax = ageMax;
    }

    public void setAgeMin(int ageMin) {
        this.ageMin = ageMin;
    }

    public void setDataRuleType(String dataRuleType) {
        this.dataRuleType = dataRuleType;
    }

    public void setDefaultAnswerId(String defaultAnswerId) {
        this.defaultAnswerId = defaultAnswerId;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionRemark(String questionRemark) {
        this.questionRemark = questionRemark;
    }

    public void setIsDefaultShow(String isDefaultShow) {
        this.isDefaultShow = isDefaultShow;
    }

    public void setIsManShow(String isManShow) {
        this.isManShow = isManShow;
    }

    public void setIsWomanShow(String isWomanShow) {
        this.isWomanShow = isWomanShow;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setSheet(String sheet) {
        this.sheet = sheet;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
