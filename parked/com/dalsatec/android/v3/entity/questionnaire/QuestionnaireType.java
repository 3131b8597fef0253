/*
 * Describes one questionnaire question: its text, type, sheet, default answer id, display flags,
 * age range, size and value limits, order and list of answer options. Every accessor only copies a
 * field in or out without validating it. Nothing here checks that ageMin is at most ageMax, that
 * min is at most max, or that defaultAnswerId names one of the answers.
 */
package com.dalsatec.android.v3.entity.questionnaire;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionnaireType implements Serializable {
    public String id;
    public String sheetId;
    public String type;
    public String question;
    /**
     * The is-prefixed flags here and below (isMust, isManShow, isWomanShow, isDefaultShow,
     * isDelete) are strings, not booleans. Null or any text can arrive, and callers decide how to
     * read it.
     */
    public String isMust;
    public String defaultAnswerId;
    public String key;
    public String dataRuleType;
    /**
     * The limits from group through sort are primitive ints, so a field never set holds 0 rather
     * than null. An absent limit therefore cannot be told apart from a limit of zero.
     */
    public int group;
    public String isManShow;
    public String isWomanShow;
    public String isDefaultShow;
    /**
     * The two bounds are stored independently with no ordering rule. A pair such as ageMin 60 and
     * ageMax 18 is accepted as is, so any age test built on them must handle it.
     */
    public int ageMin;
    public int ageMax;
    public int minSize;
    public int maxSize;
    public int min;
    public int max;
    public int sort;
    public String isDelete;
    /**
     * weight and point are strings, so any numeric use needs parsing that copes with null or
     * malformed text.
     */
    public String weight;
    public String point;
    public String questionRemark;
    /**
     * Holds this question's options. Each QuestionnaireAnswer carries its own questionId, which
     * nothing here checks against id.
     */
    public ArrayList<QuestionnaireAnswer> answers;
    public String sheet;

    public int getAgeMax() {
        return ageMax;
    }

    public int getAgeMin() {
        return ageMin;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing options through it changes this
     * question.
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

    public String getIsDefaultShow() {
        return isDefaultShow;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsManShow() {
        return isManShow;
    }

    public String getIsMust() {
        return isMust;
    }

    public String getIsWomanShow() {
        return isWomanShow;
    }

    public String getKey() {
        return key;
    }

    public int getMax() {
        return max;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMin() {
        return min;
    }

    public int getMinSize() {
        return minSize;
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

    public String getSheet() {
        return sheet;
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

    public String getWeight() {
        return weight;
    }

    public void setAgeMax(int ageMax) {
        this.ageMax = ageMax;
    }

    public void setAgeMin(int ageMin) {
        this.ageMin = ageMin;
    }

    public void setAnswers(ArrayList<QuestionnaireAnswer> answers) {
        this.answers = answers;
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

    public void setIsDefaultShow(String isDefaultShow) {
        this.isDefaultShow = isDefaultShow;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsManShow(String isManShow) {
        this.isManShow = isManShow;
    }

    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }

    public void setIsWomanShow(String isWomanShow) {
        this.isWomanShow = isWomanShow;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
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
